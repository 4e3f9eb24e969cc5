/*
 * Binds the item_app_detail_gift layout: five views set in the constructor and one GameBagDetails
 * variable. titleText is a second reference to the gameName TextView, not a separate view, so text
 * set through either name shows in the same place. setBagDetails forwards to the abstract
 * setDetails, and getDetails reads the @Bindable field. The static inflate and bind methods are
 * how an instance is obtained.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;
import com.sw.ugames.bean.GameBagDetails;

public abstract class ItemAppDetailGiftBinding extends ViewDataBinding {

    @NonNull
    public final TextView gameName;

    /**
     * gameName1 is a different TextView from gameName; only gameName has the titleText alias.
     */
    @NonNull
    public final TextView gameName1;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final ImageView gameIco;

    @NonNull
    public final TextView appDetailIntroductionContent;

    /** The name the detail screen uses for the gift's name. */
    public final TextView titleText;

    @Bindable
    public GameBagDetails mDetails;

    public ItemAppDetailGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView gameName, TextView gameName1, TextView tvDes, ImageView gameIco,
        TextView appDetailIntroductionContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameName = gameName;
        this.gameName1 = gameName1;
        this.tvDes = tvDes;
        this.gameIco = gameIco;
        this.appDetailIntroductionContent = appDetailIntroductionContent;
        // Assigned from the gameName parameter, and both fields are final, so titleText ==
        // gameName holds for the object's lifetime.
        this.titleText = gameName;
    }

    public abstract void setDetails(@Nullable GameBagDetails details);

    /**
     * A second entry point for the same variable that adds nothing but the call, so any change in
     * behaviour belongs in setDetails.
     */
    public void setBagDetails(@Nullable GameBagDetails details) {
        setDetails(details);
    }

    /**
     * Returns the field directly, which is null until a details object has been stored.
     */
    @Nullable
    public GameBagDetails getDetails() {
        return mDetails;
    }

    @NonNull
    public static ItemAppDetailGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Null parent and attachToRoot false, so the caller adds the returned root to a parent.
     */
    @NonNull
    public static ItemAppDetailGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAppDetailGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAppDetailGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_app_detail_gift, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemAppDetailGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_app_detail_gift, null, false, component);
    }

    /**
     * Casts the base bind result for item_app_detail_gift to this class.
     */
    @Deprecated
    public static ItemAppDetailGiftBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAppDetailGiftBinding) bind(component, view, R.layout.item_app_detail_gift);
    }
}
