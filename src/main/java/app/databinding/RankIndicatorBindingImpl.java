/*
 * Binds the ranking page layout: a LinearLayout root holding a MagicIndicator and a ViewPager,
 * with one TitleStateViewModel variable. The view model is accepted through setVariable id 26 or
 * setViewModel and only stored. It sets no dirty bit and no expression reads it, so
 * executeBindings just clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sw.ugames.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.home.vm.TitleStateViewModel;

public class RankIndicatorBindingImpl extends GameAppRankFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // View ids mapped to their index in the bindings array
  static {
    sViewsWithIds.put(R.id.indicator_rank, 1);
    sViewsWithIds.put(R.id.view_pager_rank, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public RankIndicatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: root at 0, found by its tag, with the indicator at 1 and the pager at 2 from
    // the id table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private RankIndicatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The indicator and pager are passed to the superclass in slot order.
    super(bindingComponent, root, 0
        , (MagicIndicator) bindings[1]
        , (ViewPager) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the only bit set here; it marks a pass as pending until executeBindings
        // clears it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 26 is handled; any other id returns false.
    if (26 == variableId) {
      setViewModel((TitleStateViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TitleStateViewModel ViewModel) {
    // Stores the model without requesting a rebind, so setting it does not change any view in this
    // binding.
    this.viewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  // All bits set until the first binding pass
  private long mDirtyFlags = 0xffffffffffffffffL;
}
