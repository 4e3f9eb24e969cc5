/*
 * Declares the binding for the activity_scan_result layout: three bindable variables (a
 * ScanResultActivity.ClickProxy, a MenuViewModel and a shared MainViewModel) and the included
 * title bar binding. Concrete subclasses implement the setters, and each getter only returns its
 * field. Each inflate or bind overload without a component forwards to the one that takes
 * DataBindingUtil's default component, and that one maps the view to this layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.main.core.viewmodel.global.MainViewModel;
import app.ui.viewmodel.MenuViewModel;
import com.sw.ugames.ui.webgame.ScanResultActivity;

public abstract class ActivityScanResultBinding extends ViewDataBinding {
  @Bindable
  public ScanResultActivity.ClickProxy mClickHandler;

  @Bindable
  public MenuViewModel mViewModel;

  @Bindable
  public MainViewModel mSharedViewModel;

  /**
   * Binding of the included title bar, assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final TitleBarBinding contentBinding;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields the subclass
   * registers.
   */
  public ActivityScanResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBinding contentBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentBinding = contentBinding;
  }

  public abstract void setClickHandler(@Nullable ScanResultActivity.ClickProxy clickHandler);

  @Nullable
  public ScanResultActivity.ClickProxy getClickHandler() {
    return mClickHandler;
  }

  public abstract void setViewModel(@Nullable MenuViewModel viewModel);

  @Nullable
  public MenuViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSharedViewModel(@Nullable MainViewModel sharedViewModel);

  @Nullable
  public MainViewModel getSharedViewModel() {
    return mSharedViewModel;
  }

  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater's meaning: when true and root is non-null, the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanResultBinding>inflateInternal(inflater, com.sw.ugames.R.layout.activity_scan_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned binding's root view is not
    // attached to any container.
    return ViewDataBinding.<ActivityScanResultBinding>inflateInternal(inflater, com.sw.ugames.R.layout.activity_scan_result, null, false, component);
  }

  public static ActivityScanResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_scan_result, since bind looks the
    // binding up by that layout id.
    return (ActivityScanResultBinding)bind(component, view, com.sw.ugames.R.layout.activity_scan_result);
  }
}
