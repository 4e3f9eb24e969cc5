/*
 * Declares the typed handle for the activity_detail_h5 layout. It holds fifteen view references
 * and one included binding, all set once by the constructor, plus seven bindable variables. Their
 * setters are abstract, so a concrete subclass decides how each value reaches the views, and the
 * getters here just return the public fields. Callers get an instance from inflate, which builds
 * the view tree from the layout, or from bind, which attaches to a view already inflated from it.
 * Both go through ViewDataBinding with the default DataBindingComponent unless a component is
 * passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.ugames.R;
import com.sw.ugames.ui.view.ExpandTextView;
import com.sw.ugames.ui.webgame.WebDetailActivity;
import com.sw.ugames.ui.webgame.vm.WebDetailViewModel;
import app.ui.viewmodel.MenuViewModel;

public abstract class ActivityDetailH5Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ExpandTextView expandText;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final ImageView imageBadge;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView textTag;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final LinearLayout buttonBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerViewBottom;

  /**
   * Typed as a nested binding for an included layout rather than as a view, so its own views are
   * reached through this object.
   */
  @NonNull
  public final TitleBarBinding includeBottom;

  @NonNull
  public final TextView textFooter;

  @NonNull
  public final TextView textBottom;

  @Bindable
  public WebDetailActivity.ShareListener handler;

  @Bindable
  public RecyclerView.Adapter adapter;

  @Bindable
  public RecyclerView.LayoutManager layoutManager;

  @Bindable
  public RecyclerView.Adapter bottomAdapter;

  @Bindable
  public RecyclerView.LayoutManager bottomLayoutManager;

  @Bindable
  public MenuViewModel detail;

  @Bindable
  public WebDetailViewModel viewModel;

  /**
   * Only stores the references as given; the first three arguments go to ViewDataBinding
   * unchanged.
   */
  public ActivityDetailH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ImageView imageView, RelativeLayout headerLayout,
      TextView textTitle, ExpandTextView expandText, TextView textSubtitle, ImageView imageBadge,
      TextView textLabel, TextView textTag, TextView textCount, LinearLayout buttonBar,
      NestedScrollView scrollView, RecyclerView recyclerViewBottom,
      TitleBarBinding includeBottom, TextView textFooter, TextView textBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.imageView = imageView;
    this.headerLayout = headerLayout;
    this.textTitle = textTitle;
    this.expandText = expandText;
    this.textSubtitle = textSubtitle;
    this.imageBadge = imageBadge;
    this.textLabel = textLabel;
    this.textTag = textTag;
    this.textCount = textCount;
    this.buttonBar = buttonBar;
    this.scrollView = scrollView;
    this.recyclerViewBottom = recyclerViewBottom;
    this.includeBottom = includeBottom;
    this.textFooter = textFooter;
    this.textBottom = textBottom;
  }

  /**
   * Abstract, so the concrete binding decides how the value is stored and which views it
   * refreshes; getHandler only returns the public field.
   */
  public abstract void setHandler(@Nullable WebDetailActivity.ShareListener handler);

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  public abstract void setBottomAdapter(@Nullable RecyclerView.Adapter bottomAdapter);

  public abstract void setBottomLayoutManager(@Nullable RecyclerView.LayoutManager bottomLayoutManager);

  public abstract void setDetail(@Nullable MenuViewModel detail);

  public abstract void setViewModel(@Nullable WebDetailViewModel viewModel);

  @Nullable
  public WebDetailActivity.ShareListener getHandler() {
    return handler;
  }

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return adapter;
  }

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return layoutManager;
  }

  @Nullable
  public RecyclerView.Adapter getBottomAdapter() {
    return bottomAdapter;
  }

  @Nullable
  public RecyclerView.LayoutManager getBottomLayoutManager() {
    return bottomLayoutManager;
  }

  @Nullable
  public MenuViewModel getDetail() {
    return detail;
  }

  @Nullable
  public WebDetailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityDetailH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Used when the layout goes under a parent: root supplies layout parameters, and attachToRoot
   * decides whether the new view is also added to it.
   */
  @NonNull
  public static ActivityDetailH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The inflate overloads end here or in the next method, passing the activity_detail_h5 id so
    // ViewDataBinding creates the binding that matches this layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_detail_h5, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDetailH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_detail_h5, null, false, component);
  }

  /**
   * For a view already inflated from activity_detail_h5; fills in the default component before
   * delegating.
   */
  public static ActivityDetailH5Binding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailH5Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDetailH5Binding)ViewDataBinding.bind(component, view, R.layout.activity_detail_h5);
  }
}
