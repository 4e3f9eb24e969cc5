/*
 * Binds a layout whose root includes the item_main_title layout as a nested TitleItemBinding2,
 * kept as headerLayout, next to a RecyclerView. It has no variables of its own and mostly passes
 * work on to the nested binding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on headerLayout. The nested binding is watched as local field 0,
 * and a change to it sets dirty bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.ugames.R;

public class MainRecyclerBindingImpl extends AppItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized to the three slots; slot 0, the root, holds the include item_main_title at slot 1 with
    // its layout id.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"item_main_title"}, new int[] {1}, new int[] {R.layout.item_main_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 2);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public MainRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: root 0, the included title 1, and the RecyclerView 2 from the id table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private MainRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves one observed field, which the included title uses as field
    // 0.
    super(bindingComponent, root, 1
        , (TitleItemBinding2) bindings[1]
        , (RecyclerView) bindings[2]
        );
    // Registers the included binding as a child of this one; it must come after super has assigned
    // headerLayout.
    setContainedBinding(this.headerLayout);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks full invalidation; the header is invalidated too so both rebind in the
        // same pass.
        mDirtyFlags = 0x2L;
    }
    headerLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Reports a pending pass when only the header is dirty, even if this binding's own flags are
    // clear.
    if (headerLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included binding the same lifecycle owner as this one.
    headerLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the included title; any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludedTitle((TitleItemBinding2) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludedTitle(TitleItemBinding2 IncludedTitle, int fieldId) {
    switch (fieldId) {
      // Field id 0 covers a change to the whole included binding; it sets 0x1 and returns true so
      // a rebind is requested.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs the header's pending bindings inside this binding's pass, after the flags have been
    // cleared.
    ViewDataBinding.executeBindingsOn(headerLayout);
  }

  // All bits set until the first binding pass
  private long mDirtyFlags = 0xffffffffffffffffL;
}
