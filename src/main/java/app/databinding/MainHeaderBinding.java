/*
 * Binds the main header layout: a share icon, three text views, a divider line and a touch-aware
 * view pager under a relative layout root. It accepts a menu view model and a title presenter
 * through setVariable but evaluates no expressions. As a result executeBindings only resets the
 * dirty flags that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.viewmodel.MenuViewModel;
import app.ui.viewmodel.TitleViewModel;
import com.sw.ugames.R;
import com.sw.ugames.ui.view.ConstraintTouchViewPager;

public class MainHeaderBinding extends FragmentSquareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_ITEMS;
    static {
        VIEW_ITEMS = new SparseIntArray();
        // Indexes 1 to 6 must match the order of the typed casts passed to the super constructor,
        // or the wrong view would be cast.
        VIEW_ITEMS.put(R.id.view_line, 1);
        VIEW_ITEMS.put(R.id.tv_mall, 2);
        VIEW_ITEMS.put(R.id.tv_welfare, 3);
        VIEW_ITEMS.put(R.id.tv_coin_count, 4);
        VIEW_ITEMS.put(R.id.share, 5);
        VIEW_ITEMS.put(R.id.view_pager_square, 6);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public MainHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at index 0 plus the six entries in VIEW_ITEMS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_ITEMS));
    }
    private MainHeaderBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[1]
            , (ConstraintTouchViewPager) bindings[6]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit this class ever sets. It is enough to make
                // hasPendingBindings true until the next executeBindings.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setViewModel(@Nullable MenuViewModel ViewModel) {
        // Only stores the model. No dirty bit is set and no rebind is requested, so no view is
        // touched here.
        this.viewModel = ViewModel;
     }
    @Override
    public void setPresenter(@Nullable TitleViewModel Presenter) {
        this.presenter = Presenter;
     }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 24 goes to setViewModel and 26 goes to setPresenter. Any other id returns
        // false, so the caller knows the variable was not consumed.
        if (24 == variableId) {
            setViewModel((MenuViewModel) variable);
        }
        else if (26 == variableId) {
            setPresenter((TitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
