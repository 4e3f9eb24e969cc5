/*
 * Base binding for the search_app_bar layout, giving typed access to its title TextView and search
 * EditText. It has no bindable variables. Each overload that takes no component adds
 * DataBindingUtil's default and passes it on to the overload that calls ViewDataBinding with this
 * layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;

public abstract class SearchAppBarBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView titleText;

  /**
   * A subclass passes titleText before searchInput; both are stored as given after the superclass
   * is set up.
   */
  public SearchAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, EditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.searchInput = searchInput;
  }

  @NonNull
  public static SearchAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the two-argument overload below: no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout params; attachToRoot true also adds the bar to root.
    return ViewDataBinding.<SearchAppBarBinding>inflateInternal(inflater, R.layout.search_app_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent no layout params apply, and the caller must add the returned root to a
    // view tree.
    return ViewDataBinding.<SearchAppBarBinding>inflateInternal(inflater, R.layout.search_app_bar, null, false, component);
  }

  /**
   * The view must be the root of a search_app_bar layout, since binding resolves against that
   * layout id.
   */
  public static SearchAppBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchAppBarBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.bind(component, view, R.layout.search_app_bar);
  }
}
