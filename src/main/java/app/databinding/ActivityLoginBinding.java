/*
 * Holds direct references to every view of the login screen layout, plus two bindable variables
 * that the layout's expressions read: a login handler and a login view model. All static inflate
 * and bind factories end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_login. The overloads without a component argument first fetch
 * DataBindingUtil.getDefaultComponent(). The constructor receives views the library has already
 * located and stores them in final fields, so they stay fixed for the binding's lifetime.
 * Assigning the variables is left to a concrete subclass through the abstract setters, and the
 * getters only read the public fields back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;
import com.sw.ugames.bridge.state.LoginViewModel;
import com.sw.ugames.ui.login.LoginActivity;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final RadioButton agreementRadio;

    @NonNull
    public final CheckBox agreeCheck;

    @NonNull
    public final EditText accountInput;

    @NonNull
    public final RadioButton codeRadio;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final ImageView weiboIcon;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView eyeIcon;

    @NonNull
    public final EditText passwordInput;

    @NonNull
    public final ImageView qqIcon;

    @NonNull
    public final ImageView wechatIcon;

    @NonNull
    public final Button loginButton;

    @NonNull
    public final ConstraintLayout phoneLayout;

    @NonNull
    public final Button registerButton;

    @NonNull
    public final ConstraintLayout passwordLayout;

    @NonNull
    public final ConstraintLayout codeLayout;

    @NonNull
    public final TextView sendCodeText;

    @NonNull
    public final ConstraintLayout thirdPartyLayout;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final TextView forgotText;

    @NonNull
    public final ImageView passwordToggle;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView hintText;

    /**
     * Handler object bound into the layout. It is null until setLoginHandler stores one, and
     * getLoginHandler returns whatever is held here.
     */
    @Bindable
    public LoginActivity.LoginHandler mLoginHandler;

    /**
     * View model read by the layout's expressions. Like the handler it starts null and is filled
     * only through setLoginViewModel.
     */
    @Bindable
    public LoginViewModel mLoginViewModel;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView protocolText;

    @NonNull
    public final RadioGroup loginTypeGroup;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final EditText codeInput;
    /** The agreement check icons of the two login panels (backIcon and clearIcon). */
    public final ImageView rightCheckIcon;
    public final ImageView leftCheckIcon;

    /**
     * Parameters arrive in the order the layout's views are handed over, which is not the order
     * the fields are declared in. Each assignment below pairs a parameter with its field by
     * position, so moving a parameter without adjusting the assignments would put a view in the
     * wrong field.
     */
    public ActivityLoginBinding(Object obj, View view, int i2, RadioButton radioButton, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, CheckBox checkBox, ImageView imageView6, ImageView imageView7, Button button, ConstraintLayout constraintLayout, Button button2, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, TextView textView, ImageView imageView8, ImageView imageView9, TextView textView2, RadioGroup radioGroup, ImageView imageView10, RadioButton radioButton2, TextView textView3, TextView textView4, TextView textView5, EditText editText, EditText editText2, EditText editText3, EditText editText4, TextView textView6, View view2) {
        // The int passed on is the count of locally observed fields that the base ViewDataBinding
        // tracks for this layout.
        super(obj, view, i2);
        this.agreementRadio = radioButton;
        this.closeIcon = imageView;
        this.qqIcon = imageView2;
        this.wechatIcon = imageView3;
        this.weiboIcon = imageView4;
        this.passwordToggle = imageView5;
        this.agreeCheck = checkBox;
        this.backIcon = imageView6;
        this.clearIcon = imageView7;
        // rightCheckIcon and leftCheckIcon receive the same ImageView objects as backIcon and
        // clearIcon. Each pair therefore names one view, and anything done through either name
        // affects that single view.
        this.rightCheckIcon = imageView6;
        this.leftCheckIcon = imageView7;
        this.loginButton = button;
        this.phoneLayout = constraintLayout;
        this.registerButton = button2;
        this.passwordLayout = constraintLayout2;
        this.codeLayout = constraintLayout3;
        this.thirdPartyLayout = constraintLayout4;
        this.forgotText = textView;
        this.logoImage = imageView8;
        this.bannerImage = imageView9;
        this.hintText = textView2;
        this.loginTypeGroup = radioGroup;
        this.eyeIcon = imageView10;
        this.codeRadio = radioButton2;
        this.sendCodeText = textView3;
        this.protocolText = textView4;
        this.titleText = textView5;
        this.phoneInput = editText;
        this.codeInput = editText2;
        this.passwordInput = editText3;
        this.accountInput = editText4;
        this.errorText = textView6;
        this.dividerView = view2;
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflateActivityLogin(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Inflates activity_login into the given parent, attaching it only when z is true. The
        // cast relies on the library creating this type's concrete subclass for that layout id.
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_login, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflateActivityLogin(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Passes no parent and false for attachment, so the returned root is detached and has no
        // parent layout params.
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_login, null, false, obj);
    }

    public static ActivityLoginBinding bindActivityLogin(@NonNull View view) {
        // Binds a view already inflated from activity_login, using the default component.
        return bindActivityLogin(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bindActivityLogin(@NonNull View view, @Nullable Object obj) {
        // Creates no views. The view must be the root of an activity_login hierarchy for the cast
        // to hold.
        return (ActivityLoginBinding) ViewDataBinding.bind(obj, view, R.layout.activity_login);
    }

    @NonNull
    public static ActivityLoginBinding inflateActivityLogin(@NonNull LayoutInflater layoutInflater) {
        // Delegates to the deprecated two-argument overload, supplying the default component.
        return inflateActivityLogin(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflateActivityLogin(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateActivityLogin(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public LoginActivity.LoginHandler getLoginHandler() {
        // Returns the stored field directly, so it shows the latest value written by the subclass
        // setter, or null.
        return this.mLoginHandler;
    }

    @Nullable
    public LoginViewModel getLoginViewModel() {
        return this.mLoginViewModel;
    }

    /**
     * Only declared here. The base class supplies the storage fields mLoginHandler and
     * mLoginViewModel, and a concrete subclass provides these setters.
     */
    public abstract void setLoginHandler(@Nullable LoginActivity.LoginHandler loginHandler);

    public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);
}
