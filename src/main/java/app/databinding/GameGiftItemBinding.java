/*
 * Concrete binding for a gift list item that maps nine views by id and has no variables, so
 * binding only clears dirty flags. The constructor finds the views once and hands them to
 * ItemGameLineBinding in that class's parameter order. It also keeps the root LinearLayout
 * privately and calls invalidateAll; after that, executeBindings only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;

public class GameGiftItemBinding extends ItemGameLineBinding {
  @Nullable
  private static final  ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final  SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers index the array from mapBindings; slot 0 is the root, so the array has ten
    // entries.
    sViewsWithIds.put(R.id.index, 1);
    sViewsWithIds.put(R.id.button, 2);
    sViewsWithIds.put(R.id.time, 3);
    sViewsWithIds.put(R.id.icon, 4);
    sViewsWithIds.put(R.id.name, 5);
    sViewsWithIds.put(R.id.giftTag, 6);
    sViewsWithIds.put(R.id.flow_layout, 7);
    sViewsWithIds.put(R.id.describe, 8);
    sViewsWithIds.put(R.id.iv_line, 9);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  public GameGiftItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private GameGiftItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass parameters, not slot order: slot 2 (button) comes first
    // and slot 1 (index) sixth.
    super(bindingComponent, root, 0
        , (com.sw.ugames.ui.view.download.DownloadRectangleButton) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag now that the views are mapped.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only one flag exists; hasPendingBindings returns true until executeBindings resets it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id while storing nothing, since this class holds no variables.
    boolean variableSet = true;
        return variableSet;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There is nothing to write to the views; clearing the flags makes hasPendingBindings return
    // false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
  /* flag mapping
    flag 0 (0x1L): null
    flag mapping end*/
}
