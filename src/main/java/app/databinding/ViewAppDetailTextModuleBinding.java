/*
 * Declares the typed handle for view_app_detail_text_module: an ExpandTextView and a TextView
 * stored by the constructor, with no bindable variables. Instances come from bind on a view
 * already inflated from that layout, or from inflate, which builds it. The short overloads fill in
 * the default DataBindingUtil component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;
import com.sw.ugames.ui.view.ExpandTextView;

public abstract class ViewAppDetailTextModuleBinding extends ViewDataBinding {
  @NonNull
  public final ExpandTextView expandText;

  @NonNull
  public final TextView textView;

  public ViewAppDetailTextModuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandTextView expandText, TextView textView) {
    // The arguments before the views go to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.expandText = expandText;
    this.textView = textView;
  }

  public static ViewAppDetailTextModuleBinding bind(@NonNull View view) {
    // Fills in the default component before delegating to the two-argument bind.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAppDetailTextModuleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAppDetailTextModuleBinding)ViewDataBinding.bind(component, view, R.layout.view_app_detail_text_module);
  }

  @NonNull
  public static ViewAppDetailTextModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent and without attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAppDetailTextModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the new view is also added
    // to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAppDetailTextModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Ends in inflateInternal with this layout's id, so ViewDataBinding creates the matching
    // binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_app_detail_text_module, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewAppDetailTextModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_app_detail_text_module, null, false, component);
  }
}
