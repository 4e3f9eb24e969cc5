/*
 * Declares the typed handle for item_platform_coin: three TextViews set by the constructor and
 * four bindable variables whose setters a concrete subclass implements. Instances come from
 * inflate or bind, which go through ViewDataBinding with the default component unless one is
 * given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;
import app.game.vm.CoinBean;
import app.main.core.viewmodel.global.MainViewModel;
import ui.personal.PersonalFragment.PersonalActions;

public abstract class ItemPlatformCoinBinding extends ViewDataBinding {
  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  /**
   * The field names do not match the types they hold: platformBean holds a CoinBean and coinBean
   * holds a MainViewModel, and the accessors are named after the type.
   */
  @Bindable
  public PersonalActions coinViewModel;

  @Bindable
  public String coinTitle;

  @Bindable
  public CoinBean platformBean;

  @Bindable
  public MainViewModel coinBean;

  public ItemPlatformCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textFirst, TextView textSecond, TextView textThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }

  public abstract void setCoinViewModel(@Nullable PersonalActions coinViewModel);

  public abstract void setCoinTitle(@Nullable String coinTitle);

  /**
   * Takes the CoinBean that getCoinBean later reads from the platformBean field.
   */
  public abstract void setCoinBean(@Nullable CoinBean platformBean);

  /**
   * Takes the MainViewModel that getPlatformBean later reads from the coinBean field.
   */
  public abstract void setPlatformBean(@Nullable MainViewModel coinBean);

  @Nullable
  public PersonalActions getCoinViewModel() {
    return coinViewModel;
  }

  @Nullable
  public String getCoinTitle() {
    return coinTitle;
  }

  @Nullable
  public CoinBean getCoinBean() {
    return platformBean;
  }

  @Nullable
  public MainViewModel getPlatformBean() {
    return coinBean;
  }

  @NonNull
  public static ItemPlatformCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and uses the overload that inflates with no parent and
    // without attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPlatformCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlatformCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate path ends in inflateInternal with item_platform_coin, so ViewDataBinding builds
    // the matching binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_platform_coin, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPlatformCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_platform_coin, null, false, component);
  }

  public static ItemPlatformCoinBinding bind(@NonNull View view) {
    // For a view already inflated from item_platform_coin; fills in the default component before
    // delegating.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlatformCoinBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPlatformCoinBinding)ViewDataBinding.bind(component, view, R.layout.item_platform_coin);
  }
}
