/*
 * Base binding for the welfare rebate view: a RecyclerView, a nested ViewWelfareTitleBinding for
 * an included title, and one bindable TitleBean. A subclass implements setTitle, and getTitle
 * returns the field that setter fills. The static overloads either inflate view_welfare_rebate or
 * attach to an existing view, filling in DataBindingUtil's default component when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sw.ugames.R;
import com.sw.ugames.ui.square.bean.TitleBean;

public abstract class ViewWelfareRebateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding for the included title layout, not a View; its views are reached through it.
   */
  @NonNull
  public final ViewWelfareTitleBinding titleView;

  /**
   * Null until setTitle stores a bean, so getTitle can return null.
   */
  @Bindable
  public TitleBean mTitle;

  /**
   * titleView comes before recyclerView in the parameter list; both are stored unchanged.
   */
  public ViewWelfareRebateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewWelfareTitleBinding titleView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.recyclerView = recyclerView;
  }

  public abstract void setTitle(@Nullable TitleBean title);

  @Nullable
  public TitleBean getTitle() {
    return mTitle;
  }

  @NonNull
  @Deprecated
  public static ViewWelfareRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: no parent layout params, and the caller attaches the
    // returned root.
    return ViewDataBinding.<ViewWelfareRebateBinding>inflateInternal(inflater, R.layout.view_welfare_rebate, null, false, component);
  }

  /**
   * Works only on a view that is the root of view_welfare_rebate, because binding is resolved
   * against that layout id.
   */
  public static ViewWelfareRebateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWelfareRebateBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.bind(component, view, R.layout.view_welfare_rebate);
  }

  @NonNull
  public static ViewWelfareRebateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload above, so the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWelfareRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWelfareRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params; attachToRoot true also adds the view to root.
    return ViewDataBinding.<ViewWelfareRebateBinding>inflateInternal(inflater, R.layout.view_welfare_rebate, root, attachToRoot, component);
  }
}
