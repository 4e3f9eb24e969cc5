/*
 * Binds a ConstraintLayout that includes the item_main_title layout as a header and holds a
 * RecyclerView, with no variables of its own. The header binding is both a contained binding and
 * local observable field 0; a change it reports with field id 0 sets bit 0x1. executeBindings
 * clears the flags and then runs the header's pending bindings. hasPendingBindings, invalidateAll
 * and setLifecycleOwner each pass through to the header, so the two bindings stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;

public class RecyclerWithTitleBinding extends ItemAppBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout;

  /* flag mapping
      flag 0 (0x1L): Title
      flag 1 (0x2L): invalidateAll
    flag mapping end*/
  private long mDirtyFlags = 0xffffffffffffffffL;

  static {
    // Inside slot 0, the item_main_title layout is bound into slot 1, which becomes the header
    // binding.
    sIncludes.setIncludes(0, new String[] {"item_main_title"}, new int[] {1},
        new int[] {R.layout.item_main_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 2);
  }

  public RecyclerWithTitleBinding(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    // Runs even when this binding has nothing to do, so header changes are applied in the same
    // pass.
    executeBindingsOn(header);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A rebind is needed when either this binding or the included header has work pending.
    if (header.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks the full invalidation; the header is invalidated separately on the next
        // line.
        mDirtyFlags = 0x2L;
    }
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the header, registered through the constructor's field count of 1.
        return onChangeTitle((TitleItemBinding2) object, fieldId);
    }
    return false;
  }

  private boolean onChangeTitle(TitleItemBinding2 Title, int fieldId) {
    // Only field id 0 marks this binding dirty; other ids return false and cause no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private RecyclerWithTitleBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindingsLocal) {
    super(bindingComponent, root, 1, (TitleItemBinding2) bindingsLocal[1],
        (androidx.recyclerview.widget.RecyclerView) bindingsLocal[2]);
    // Registers the header so this binding treats it as its child.
    setContainedBinding(this.header);
    this.rootLayout = (ConstraintLayout) bindingsLocal[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Queues the first pass for both this binding and the header.
    invalidateAll();
  }
}
