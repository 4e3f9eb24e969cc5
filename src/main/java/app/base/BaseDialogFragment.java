/*
 * Base for data-bound dialogs. onAttach keeps the host activity, onCreate fetches the app-wide
 * MainViewModel and calls the subclass's initViews, and onCreateView inflates the layout from the
 * subclass's DataBindingBuilder. It adds this dialog (or the one getDialogParent returns) and a
 * CommonDialogBean as binding variables. Taps on the cancel and confirm views and the back key
 * dismiss the dialog and report to an optional DialogListener, whose onShow fires from each show
 * path before the fragment is added. Chainable setters store text, arguments and the listener
 * before showing.
 */
package app.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import com.sw.ugames.BR;
import com.sw.ugames.R;
import com.sw.ugames.app.ShoukaApplication;
import com.sw.ugames.bean.CommonDialogBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import java.util.Observable;

import app.main.core.viewmodel.global.MainViewModel;

public abstract class BaseDialogFragment<binding extends ViewDataBinding>
        extends DialogFragment implements View.OnClickListener, DialogInterface.OnKeyListener {

    private MainViewModel mAppViewModel;
    public  FragmentActivity activity;
    @StyleRes
    public    int        theme = R.style.base_dialog;
    private binding mBinding;
    private ViewModelProvider mViewModelProvider;
    public    DialogListener listener;
    public    String         title, message, subtitle;

    /**
     * A null context, or one that is not a FragmentActivity, shows nothing and fires no callback.
     */
    public void showFromContext(Context context) {
        // The listener fires once, in showWithManager.
        if (context != null && context instanceof FragmentActivity) {
            showWithManager(((FragmentActivity) context).getSupportFragmentManager());
        }
    }

    public void showWithManager(FragmentManager manager) {
        if (manager != null) {
            if (listener != null) {
                listener.onShow();
            }
            // Calling DialogFragment.show directly skips this class's show override. The tag is
            // the subclass's simple name, so every instance of one subclass uses the same tag.
            super.show(manager, getClass().getSimpleName());
        }
    }

    public String getStringArg(String key) {
        Bundle args = getArguments();
        if (args != null) {
            // A missing key and missing arguments both give the empty string.
            return args.getString(key, "");
        }
        return "";
    }

    public Bundle getArgsOrEmpty() {
        Bundle args = getArguments();
        if (args != null) {
            return args;
        }
        return new Bundle();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be an AppCompatActivity or this cast throws. onCreate and onCreateDialog
        // rely on this field, which is already set because onAttach runs before them.
        activity = (AppCompatActivity) context;
    }

    @Override
    public void onClick(View v) {
        // a tap on the dialog body only dismisses when the dialog is cancelable
        if (v.getId() != R.id.dialog || isCancelable()) {
            // Dismissal starts before the listener callback below runs.
            dismiss();
        }
        switch (v.getId()) {
            case R.id.dialog_cancel:
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            case R.id.dialog_confirm:
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews runs here, before onCreateView, so no view or binding exists yet.
        mAppViewModel = ((ShoukaApplication) activity.getApplicationContext()).getAppViewModelProvider(activity).get(MainViewModel.class);
        initViews();
    }

    public abstract void initViews();

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(activity, theme);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnim;
        // Routes the back key to onKey.
        dialog.setOnKeyListener(this);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DataBindingBuilder params = createBindingParams();
        CommonDialogBean dialogBean = getDialogBean();
        // If the subclass returns null, a bean built from a null argument is used instead, so id 4
        // never receives null.
        if (dialogBean == null)
            dialogBean = new CommonDialogBean.Builder(null).build();

        BaseDialogFragment parent = getDialogParent();
        // Ids 5 and 4 get the click host (this dialog unless getDialogParent returns one) and the
        // bean, through putIfAbsent on the subclass's builder.
        params.putIfAbsent(5, parent == null ? this : parent).putIfAbsent(4, dialogBean);
        mBinding = DataBindingUtil.inflate(inflater, params.getLayoutId(), container, false);

        mBinding.setLifecycleOwner(this);
        // Entries in getValues are set after vm, in ascending key order, so an entry with vm's id
        // replaces it.
        mBinding.setVariable(BR.vm, params.getViewModel());
        SparseArray<Object> values = params.getValues();
        for (int i = 0, size = values.size(); i < size; i++) {
            mBinding.setVariable(values.keyAt(i), values.valueAt(i));
        }
        return mBinding.getRoot();
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Back always dismisses and is consumed, even when the dialog is not cancelable. Other
        // keys return false and keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both hooks run after onCreateView has set mBinding, with onBindingReady first.
        onBindingReady();
        onBindingCreated(mBinding);
    }

    public void onBindingCreated(binding mBinding) {
    }

    public abstract DataBindingBuilder createBindingParams();

    public void onBindingReady() {
    }

    /**
     * The provider is created on first use and is scoped to this fragment, not the activity.
     */
    public <T extends ViewModel> T getViewModel(@NonNull Class<T> clz) {
        if (mViewModelProvider == null)
            mViewModelProvider = new ViewModelProvider(this);
        return mViewModelProvider.get(clz);
    }

    public BaseDialogFragment getDialogParent() {
        return null;
    }

    public abstract CommonDialogBean getDialogBean();

    public MainViewModel getAppViewModel() {
        return mAppViewModel;
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        if (listener != null) {
            listener.onShow();
        }
        // onShow fires before the fragment is added. The return value is DialogFragment's back
        // stack id.
        return super.show(transaction, tag);
    }

    public NavController getNavController() {
        return NavHostFragment.findNavController(this);
    }

    public BaseDialogFragment putArgument(String key, String value) {
        // The current Bundle is reused, so earlier keys survive and a repeated key is overwritten.
        Bundle args = getArguments();
        if (args == null)
            args = new Bundle();
        args.putString(key, value);
        setArguments(args);
        return this;
    }

    public BaseDialogFragment setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public BaseDialogFragment setTitle(String title) {
        this.title = title;
        return this;
    }

    public BaseDialogFragment setListener(DialogListener listener) {
        this.listener = listener;
        return this;
    }

    public BaseDialogFragment setMessage(String message) {
        this.message = message;
        return this;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (listener != null) {
            listener.onShow();
        }
        super.show(manager, tag);
    }

    public static class DialogListener {
        public void onConfirm() {
        }

        public void onCancel() {
        }

        public void onShow() {
        }
    }

    public class IntObservable extends Observable {
        private int value = 0;

        public int getValue() {
            return value;
        }

        /**
         * Every call marks the object changed, so observers are notified even when the value is
         * the same.
         */
        public void setValue(int value) {
            this.value = value;
            setChanged();
            notifyObservers();
        }
    }
}
