/*
 * Binds a layout of a title TextView, a MagicIndicator and a ViewPager to two variables, of which
 * only the SortTabFragment affects the views. Setting the fragment marks bit 0x2 and requests a
 * rebind. executeBindings then routes title clicks to the fragment's dispatchClick through a
 * reused IndicatorClickListener. The indicator and pager are only handed to the superclass by id
 * and get no bindings here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sw.ugames.R;

import net.lucode.hackware.magicindicator.MagicIndicator;
import app.ui.viewmodel.TitleStateViewModel;
import app.ui.webgame.SortTabFragment;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityHomeIndicatorBinding extends FragmentWebSortMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two are found by id into slots 2 and 3 of the 4-slot array; slot 1 is the tagged
        // title and slot 0 the root.
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.view_pager2, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // listeners
    private IndicatorClickListener mIndicatorListener;

    public ActivityHomeIndicatorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityHomeIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are registered, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (MagicIndicator) bindings[2]
            , (ViewPager) bindings[3]
            );
        this.titleText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 26 goes to setSortOptions and 9 to setWebSortItem; any other id is rejected with
        // false.
        if (26 == variableId) {
            setSortOptions((TitleStateViewModel) variable);
        }
        else if (9 == variableId) {
            setWebSortItem((SortTabFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSortOptions(@Nullable TitleStateViewModel Listener) {
        // Only stored: no dirty bit is set, no rebind is requested, and executeBindings here never
        // reads it.
        this.mSortOptions = Listener;
    }
    @Override
    public void setWebSortItem(@Nullable SortTabFragment HomeViewModel) {
        this.mWebSortItem = HomeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SortTabFragment webSortItem = this.mWebSortItem;
        IndicatorClickListener homeViewModelDispatchClickViewAndroidViewView = null;
        // 0x6 covers the fragment bit 0x2 and the full-rebind bit 0x4, so the click wiring is
        // redone on either.
        long handlerFlags = dirtyFlags & 0x6L;
        // The listener stays null when the fragment is null, so the assignment below clears the
        // title's click.
        if (handlerFlags != 0 && webSortItem != null) {
            if (mIndicatorListener == null) {
                mIndicatorListener = new IndicatorClickListener();
            }
            homeViewModelDispatchClickViewAndroidViewView = mIndicatorListener.setHandler(webSortItem);
        }
        if (handlerFlags != 0) {
            this.titleText.setOnClickListener(homeViewModelDispatchClickViewAndroidViewView);
        }
    }
    // Listener Stub Implementations
    public static class IndicatorClickListener implements View.OnClickListener{
        private SortTabFragment value;
        public IndicatorClickListener setHandler(SortTabFragment value) {
            this.value = value;
            // A null handler yields a null listener, so the title gets no click at all.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.dispatchClick(arg0);
        }
    }
    // dirty flag: 0x2 webSortItem, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
