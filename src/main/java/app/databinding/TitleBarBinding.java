/*
 * Holds the title bar's views and the MenuViewModel it shows. The six views come from a subclass
 * constructor, and five more fields give some of them other names. The favorite icon is looked up
 * by id under the root. The model reaches the subclass only through setTitleModel, which
 * setPresenter forwards to. Every inflate and bind overload uses R.layout.title_bar, with the
 * default component unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.viewmodel.MenuViewModel;
import com.sw.ugames.R;

/**
 * title_bar 版面的綁定
 */
public abstract class TitleBarBinding extends ViewDataBinding {
  /**
   * The model shown by the title bar. It is set from outside through setTitleModel, for example by
   * a parent binding that includes title_bar.
   */
  @Bindable
  public MenuViewModel mTitleModel;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView centerText;

  /** The names the screens use: back, title, menu and share (the right text), and the collect icon. */
  public final ImageView backView;
  public final TextView titleView;
  public final TextView menuButton;
  public final TextView shareButton;
  public final ImageView favoriteIcon;

  /**
   * Holds the bar's views. The local field count is forwarded unchanged to ViewDataBinding.
   */
  public TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, TextView titleLabel, ConstraintLayout titleLayout,
      TextView rightText, TextView leftText, TextView centerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.titleLabel = titleLabel;
    this.titleLayout = titleLayout;
    this.rightText = rightText;
    this.leftText = leftText;
    this.centerText = centerText;
    this.backView = backIcon;
    this.titleView = titleLabel;
    // menuButton and shareButton are both rightText. A listener or text set through one name
    // replaces what was set through the other.
    this.menuButton = rightText;
    this.shareButton = rightText;
    // Unlike the other views, this one is not passed in. It is found by id under the root during
    // construction, so it is null when the inflated layout has no view with that id.
    this.favoriteIcon = _root.findViewById(com.sw.ugames.R.id.favorite_icon);
  }

  /**
   * A parent binding calls this whenever its own view model changes. Null is allowed.
   */
  public abstract void setTitleModel(@Nullable MenuViewModel titleModel);

  /** The name the list bindings use for setTitleModel. */
  public void setPresenter(@Nullable MenuViewModel titleModel) {
    // A plain forwarder; the subclass's setTitleModel does all the work.
    setTitleModel(titleModel);
  }

  @Nullable
  public MenuViewModel getTitleModel() {
    return mTitleModel;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root gets no layout params from a container.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleBarBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Every inflate overload uses the title_bar layout.
    return (TitleBarBinding)inflateInternal(inflater, R.layout.title_bar, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static TitleBarBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (TitleBarBinding)inflateInternal(inflater, R.layout.title_bar, null, false, _bindingComponent);
  }

  /**
   * The view passed in must be the root of a title_bar layout.
   */
  public static TitleBarBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBarBinding bindWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // bind returns the binding registered for the layout id, and the cast assumes that binding is
    // a TitleBarBinding.
    return (TitleBarBinding)bind(_bindingComponent, view, R.layout.title_bar);
  }
}
