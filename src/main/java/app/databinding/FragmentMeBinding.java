/*
 * Declares the contract for the fragment_me layout: a RecyclerView, an included TitleBarBinding,
 * and four bindable variables (adapter, MainViewModel listener, MenuViewModel presenter,
 * SparseViewModel view model) whose setters subclasses implement. Every static inflate and bind
 * overload resolves to layout fragment_me with the default component unless one is passed. The
 * object returned is therefore whichever concrete binding the library maps to that layout.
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

import app.main.core.viewmodel.global.MainViewModel;
import app.ui.viewmodel.MenuViewModel;
import app.ui.viewmodel.account.SparseViewModel;

public abstract class FragmentMeBinding extends ViewDataBinding {
  @Bindable
  public RecyclerView.Adapter mAdapter;

  @Bindable
  public MainViewModel mListener;

  @Bindable
  public MenuViewModel mPresenter;

  @Bindable
  public SparseViewModel mViewModel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * titleBar is the binding of an included layout, not a View. The caller must hand over that
   * child binding along with the RecyclerView.
   */
  public FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter Adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setListener(@Nullable MainViewModel Listener);

  @Nullable
  public MainViewModel getListener() {
    return mListener;
  }

  public abstract void setPresenter(@Nullable MenuViewModel Presenter);

  @Nullable
  public MenuViewModel getPresenter() {
    return mPresenter;
  }

  public abstract void setViewModel(@Nullable SparseViewModel ViewModel);

  @Nullable
  public SparseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned tree is detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  public static FragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_me layout.
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
