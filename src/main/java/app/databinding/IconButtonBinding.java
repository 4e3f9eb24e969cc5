/*
 * Concrete binding for a layout with an icon, a name and a button, found by id, with no variables.
 * The constructor passes the views to ItemAppSub3Binding and keeps the root LinearLayout. It then
 * marks one dirty flag, which executeBindings just clears.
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

public class IconButtonBinding extends ItemAppSub3Binding {
  @Nullable
  private static final  ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final  SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(com.sw.ugames.R.id.name, 2);
    sViewsWithIds.put(com.sw.ugames.R.id.button, 3);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  public IconButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0 and the three ids at 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private IconButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the button at slot 3 first, cast to TextView, then the icon at 1 and
    // the name at 2.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Single flag; while it is set, hasPendingBindings returns true.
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
    // Accepts any id and stores nothing, since this class holds no variables.
    boolean variableSet = true;
        return variableSet;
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
  // dirty flag
  private  long mDirtyFlags = -1L;
  /* flag mapping
    flag 0 (0x1L): null
    flag mapping end*/
}
