/*
 * Abstract binding for the search screen. It holds the layout's list, its two included layouts as
 * their own bindings, and the MenuViewModel variable, and it creates instances only through the
 * mapper.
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
import app.ui.viewmodel.MenuViewModel;
import com.sw.ugames.R;

/**
 * Binding for activity_search.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchAppBarBinding searchBar;

  @NonNull
  public final TitleBarBinding topBar;

  /**
   * Written by the subclass's setViewModel; getViewModel just reads it back and is null until it
   * is set.
   */
  @Bindable
  protected MenuViewModel viewModel;

  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SearchAppBarBinding searchBar, TitleBarBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.topBar = topBar;
  }

  public abstract void setViewModel(@Nullable MenuViewModel viewModel);

  @Nullable
  public MenuViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view; the mapper throws IllegalArgumentException unless the view's
   * tag is layout/activity_search_0.
   */
  public static ActivitySearchBinding bind(@NonNull View view) {
    return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_search);
  }
}
