/*
 * Declares the data-binding class for the activity_detail_app layout. It holds final references to
 * that layout's views, plus an included TitleBarBinding, and nine @Bindable variables for
 * adapters, layout managers, listeners and the view model. The static inflate and bind factories
 * pass R.layout.activity_detail_app to ViewDataBinding and cast the result to this type. A
 * concrete subclass therefore has to be registered for that layout id. Getters just read the
 * fields, while setters are abstract, so storing a value and scheduling a rebind belong to the
 * subclass. Callers inflate or bind first and then set variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.ugames.R;
import com.sw.ugames.bridge.state.AppDetailViewModel;
import com.sw.ugames.ui.mobilegame.AppDetailActivity;
import com.sw.ugames.ui.view.ExpandTextView;
import com.sw.ugames.ui.view.download.DownloadProgressButton;
import app.ui.viewmodel.MenuViewModel;

/**
 * Abstract, so inflate and bind hand back an instance of a concrete subclass. That subclass finds
 * the views, passes them to the constructor and implements the setters and executeBindings.
 */
public abstract class ActivityDetailAppBinding extends ViewDataBinding {

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout rebateLayout;

  @NonNull
  public final DownloadProgressButton downloadButton;

  @NonNull
  public final ExpandTextView descriptionText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout screenshotLayout;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final RecyclerView screenshotList;

  @NonNull
  public final RecyclerView relatedList;

  /**
   * This is a nested binding object for an included layout, not a View. Its own views are reached
   * through it, such as includedRating.getRoot().
   */
  @NonNull
  public final TitleBarBinding includedRating;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View divider;

  @Bindable
  public RecyclerView.LayoutManager previewLayoutManager;

  @Bindable
  public RecyclerView.Adapter tagAdapter;

  @Bindable
  public RecyclerView.LayoutManager tagLayoutManager;

  @Bindable
  public MenuViewModel loadingListener;

  @Bindable
  public AppDetailViewModel viewModel;

  @Bindable
  public AppDetailActivity.ActionHandler detailListener;

  @Bindable
  public RecyclerView.Adapter relatedAdapter;

  @Bindable
  public RecyclerView.LayoutManager relatedLayoutManager;

  @Bindable
  public RecyclerView.Adapter previewAdapter;

  /**
   * The subclass passes in views it has already located, in this order. _localFieldCount tells
   * ViewDataBinding how many observable fields it must track listeners for.
   */
  public ActivityDetailAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, RecyclerView tagList, TextView sizeText, TextView versionText,
      TextView dateText, LinearLayout rebateLayout, DownloadProgressButton downloadButton,
      ExpandTextView descriptionText, TextView moreText, ImageView iconImage,
      LinearLayout screenshotLayout, TextView commentText, RecyclerView screenshotList,
      RecyclerView relatedList, TitleBarBinding includedRating, TextView ratingText,
      TextView footerText, View divider) {
      super(_bindingComponent, _root, _localFieldCount);
  this.nameText = nameText;
  this.tagList = tagList;
  this.sizeText = sizeText;
  this.versionText = versionText;
  this.dateText = dateText;
  this.rebateLayout = rebateLayout;
  this.downloadButton = downloadButton;
  this.descriptionText = descriptionText;
  this.moreText = moreText;
  this.iconImage = iconImage;
  this.screenshotLayout = screenshotLayout;
  this.commentText = commentText;
  this.screenshotList = screenshotList;
  this.relatedList = relatedList;
  this.includedRating = includedRating;
  this.ratingText = ratingText;
  this.footerText = footerText;
  this.divider = divider;
  }

  @NonNull
  public static ActivityDetailAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() is null unless the app installed one with
    // setDefaultComponent. This overload therefore uses whatever binding adapters are registered
    // globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDetailAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with a null parent and attachToRoot false. The inflated
    // root is not attached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which builds the binding registered for
    // this layout id. The cast holds only if that binding extends this class.
    return (ActivityDetailAppBinding)inflateInternal(inflater, R.layout.activity_detail_app, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDetailAppBinding inflate(@NonNull LayoutInflater inflater,@Nullable Object component) {
    // Same as the four-argument form, but with no parent, so the caller must attach getRoot()
    // itself.
    return (ActivityDetailAppBinding)inflateInternal(inflater, R.layout.activity_detail_app, null, false, component);
  }

  public static ActivityDetailAppBinding bind(@NonNull View view) {
    // Wraps an already inflated view, which should be the root of an activity_detail_app layout,
    // and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailAppBinding bind(@NonNull View view,@Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id, then narrows the result to this type.
    return (ActivityDetailAppBinding)bind(component, view, R.layout.activity_detail_app);
  }

  @Nullable
  public AppDetailViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Abstract. An implementation is expected to store the value so that getViewModel returns it,
   * and to refresh views that depend on it.
   */
  public abstract void setViewModel(@Nullable AppDetailViewModel viewModel);

  @Nullable
  public RecyclerView.Adapter getPreviewAdapter() {
    return previewAdapter;
  }

  /**
   * The preview adapter and preview layout manager are separate variables. Each can be set on its
   * own, in either order.
   */
  public abstract void setPreviewAdapter(@Nullable RecyclerView.Adapter previewAdapter);

  @Nullable
  public RecyclerView.LayoutManager getPreviewLayoutManager() {
    return previewLayoutManager;
  }

  public abstract void setPreviewLayoutManager(@Nullable RecyclerView.LayoutManager previewLayoutManager);

  @Nullable
  public RecyclerView.Adapter getTagAdapter() {
    return tagAdapter;
  }

  public abstract void setTagAdapter(@Nullable RecyclerView.Adapter tagAdapter);

  @Nullable
  public RecyclerView.LayoutManager getTagLayoutManager() {
    return tagLayoutManager;
  }

  public abstract void setTagLayoutManager(@Nullable RecyclerView.LayoutManager tagLayoutManager);

  @Nullable
  public MenuViewModel getLoadingListener() {
    return loadingListener;
  }

  /**
   * Takes a MenuViewModel under the name loadingListener. The layout, not this class, decides
   * which views read it.
   */
  public abstract void setLoadingListener(@Nullable MenuViewModel loadingListener);

  @Nullable
  public AppDetailActivity.ActionHandler getDetailListener() {
    return detailListener;
  }

  public abstract void setDetailListener(@Nullable AppDetailActivity.ActionHandler detailListener);

  @Nullable
  public RecyclerView.Adapter getRelatedAdapter() {
    return relatedAdapter;
  }

  public abstract void setRelatedAdapter(@Nullable RecyclerView.Adapter relatedAdapter);

  @Nullable
  public RecyclerView.LayoutManager getRelatedLayoutManager() {
    return relatedLayoutManager;
  }

  /**
   * This is the last of the nine abstract setters. Each has a matching getter above that returns
   * the stored field.
   */
  public abstract void setRelatedLayoutManager(@Nullable RecyclerView.LayoutManager relatedLayoutManager);
}
