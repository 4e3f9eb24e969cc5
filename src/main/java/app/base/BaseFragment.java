/*
 * Base for data-bound screens hosted in an AppCompatActivity. onAttach keeps the activity,
 * onCreate sets the status bar mode, and onCreateView fetches the app-wide MainViewModel and calls
 * the subclass's initViews. It then inflates the layout from the subclass's DataBindingBuilder and
 * sets the view model and extra variables. onViewCreated hands off to onBindingReady, and the
 * first transition animation triggers onFirstShown once, 280 ms later. Helpers provide activity-
 * or fragment-scoped view models, toasts, navigation and a debug-build overlay on the binding
 * root.
 */
package app.base;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.sw.ugames.BR;
import com.sw.ugames.R;
import com.sw.ugames.app.ShoukaApplication;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import app.main.core.viewmodel.global.MainViewModel;
import app.ui.viewmodel.MenuViewModel;
import app.util.ScreenUtils;

public abstract class BaseFragment extends Fragment {

    public AppCompatActivity activity;

    /**
     * Shared by all instances. A delayed callback keeps a reference to its fragment until it runs.
     */
    private static final Handler sHandler    = new Handler();
    private              TextView   mDebugWarning;
    private ViewModelProvider mActivityViewModels;
    private ViewModelProvider mFragmentViewModels;
    private MainViewModel mAppViewModel;

    public ViewDataBinding mBinding;
    /**
     * Set once onFirstShown has run and never reset, so one fragment instance reports first-shown
     * at most once.
     */
    public                 boolean    mAnimationDone;

    private void onShownOnce() {
        if (!mAnimationDone) {
            mAnimationDone = true;
            onFirstShown();
        }
    }

    public void showShortToast(String msg) {
        // Needs the activity set in onAttach. Before attach, the field is null and this call
        // throws.
        Toast.makeText(activity.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Scoped to the host activity, so fragments in the same activity get the same instance of a
     * given class.
     */
    public <T extends ViewModel> T getActivityViewModel(@NonNull Class<T> clz) {
        if (mActivityViewModels == null)
            mActivityViewModels = new ViewModelProvider(activity);
        return mActivityViewModels.get(clz);
    }

    // in debug builds, overlays a warning label on the binding root once
    public ViewDataBinding getBindingWithDebugWarning() {
        // In release builds, with a null binding, or once the label has been added, mBinding is
        // returned without change.
        if (isDebuggable() && mBinding != null && mDebugWarning == null) {
            mDebugWarning = new TextView(getContext());
            mDebugWarning.setAlpha(0.5F);
            mDebugWarning.setTextSize(16);
            mDebugWarning.setBackgroundColor(Color.WHITE);
            mDebugWarning.setText(R.string.debug_fragment_databinding_warning);
            ((ViewGroup) mBinding.getRoot()).addView(mDebugWarning);
        }
        return mBinding;
    }

    public <T extends ViewModel> T getFragmentViewModel(@NonNull Class<T> clz) {
        // Scoped to this fragment, so each fragment gets its own instance, and it is kept across
        // configuration changes.
        if (mFragmentViewModels == null)
            mFragmentViewModels = new ViewModelProvider(this);
        return mFragmentViewModels.get(clz);
    }

    public MainViewModel getAppViewModel() {
        return mAppViewModel;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (AppCompatActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs for every subclass on each creation, before any view exists.
        ScreenUtils.setStatusBarMode(false, getActivity());
    }

    @Nullable
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // runs onFirstShown once the transition has had time to finish
        sHandler.postDelayed(() -> onShownOnce(), 280);
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Fetched here rather than in onCreate, so getAppViewModel returns null until the first
        // onCreateView.
        mAppViewModel = ((ShoukaApplication) activity.getApplicationContext()).getAppViewModelProvider(activity).get(MainViewModel.class);
        // initViews runs before createBindingParams, so it can prepare fields that the builder
        // reads.
        initViews();
        DataBindingBuilder params = createBindingParams();
        // getLayoutId supplies the layout resource passed to inflate.
        mBinding = DataBindingUtil.inflate(inflater, params.getLayoutId(), container, false);
        mBinding.setLifecycleOwner(this);
        // BR.vm is the page view model; values set in the loop after it can override it.
        mBinding.setVariable(BR.vm, params.getViewModel());
        SparseArray<Object> values = params.getValues();
        for (int i = 0, size = values.size(); i < size; i++) {
            mBinding.setVariable(values.keyAt(i), values.valueAt(i));
        }
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onBindingReady();
    }

    public abstract DataBindingBuilder createBindingParams();

    public boolean isDebuggable() {
        // Tests the FLAG_DEBUGGABLE bit of the app flags. With flags 0x2 the bit is set and the
        // result is true; with 0 the result is false.
        return activity.getApplicationContext().getApplicationInfo() != null && (activity.getApplicationContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public void onBindingReady() {
    }

    public NavController getNavController() {
        return NavHostFragment.findNavController(this);
    }

    public abstract void initViews();

    public void onFirstShown() {

    }

    public MenuViewModel setLoadedFlags(MenuViewModel obj) {
        // Both flags are set to TRUE, and the same object is returned so calls can chain.
        obj.loading.setValue( Boolean.TRUE);
        obj.showSettings.setValue(Boolean.TRUE);

        return obj;
    }

    /** The name the personal center uses for setLoadedFlags. */
    public MenuViewModel configureHeader(MenuViewModel obj) {
        return setLoadedFlags(obj);
    }

    public void showLongToastRes(int resId) {
        // Resolves the resource against the application context, so an unknown id throws
        // Resources.NotFoundException.
        showLongToast(activity.getApplicationContext().getString(resId));
    }

    public void showLongToast(String msg) {
        Toast.makeText(activity.getApplicationContext(), msg, Toast.LENGTH_LONG).show();
    }

    public void showShortToastRes(int resId) {
        showShortToast(activity.getApplicationContext().getString(resId));
    }
}
