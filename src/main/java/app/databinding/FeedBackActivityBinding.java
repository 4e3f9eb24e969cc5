/*
 * Declares the view fields and bindable variables for the activity_feedback layout: a submit
 * button, a text input, a count label and an included title bar, plus item, view-model and
 * activity variables. Concrete setters come from a subclass, and the getters here return the last
 * value stored in the m-prefixed fields. The short inflate and bind methods pass the default
 * binding component on to their longer forms, which name the layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;
import com.sw.ugames.ui.personal.FeedBackActivity;

import app.ui.viewmodel.MenuViewModel;
import app.ui.viewmodel.TextViewModel;

public abstract class FeedBackActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final EditText contentInput;

  @Bindable
  public TextViewModel mItem;

  @Bindable
  public MenuViewModel mViewModel;

  @NonNull
  public final TextView countText;

  @Bindable
  public FeedBackActivity mActivity;

  /**
   * Called by the subclass after it has located each view; the order of the view parameters here
   * is the contract it must follow.
   */
  public FeedBackActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, EditText contentInput, TextView countText,
      TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.contentInput = contentInput;
    this.countText = countText;
    this.titleBar = titleBar;
  }

  /**
   * Abstract, so the subclass can store the value, mark its bindings dirty and schedule a rebind.
   */
  public abstract void setItem(@Nullable TextViewModel item);

  @Nullable
  public TextViewModel getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable MenuViewModel viewModel);

  @Nullable
  public MenuViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable FeedBackActivity activity);

  @Nullable
  public FeedBackActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static FeedBackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedBackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedBackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; either way, root supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FeedBackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  /**
   * For a view already inflated from activity_feedback.
   */
  public static FeedBackActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedBackActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_feedback.
    return (FeedBackActivityBinding) ViewDataBinding.bind(component, view, R.layout.activity_feedback);
  }
}
