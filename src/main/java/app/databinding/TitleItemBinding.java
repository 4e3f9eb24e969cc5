/*
 * Binds a TitleBean to a title row whose root LinearLayout holds two text views and a left view
 * found by id. setTitleBean stores the bean, marks bit 0x1 and schedules a rebind, and
 * invalidateAll marks 0x2. executeBindings takes and clears the bits under the lock. On either bit
 * it copies the bean's title and subTitle into the two text views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sw.ugames.R;
import com.sw.ugames.ui.square.bean.TitleBean;

public class TitleItemBinding extends ViewWelfareTitleBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the container, slot 1 is "moreText" and slot 2 is "titleText", as in the superclass
        // call below.
        sViewsWithIds.put(R.id.left, 3);
    }
    /**
     * -1 keeps hasPendingBindings true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public TitleItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots: three tagged views plus left at slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TitleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // The tags that located these three views are cleared once mapped; left has none to clear,
        // since it is found by id.
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.moreText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright; the 0x3 mask below still covers a 0x1 that was pending.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 26 is the only one handled; any other id returns false.
        if (26 == variableId) {
            setTitleBean((TitleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleBean(@androidx.annotation.Nullable TitleBean TitleBean) {
        this.titleBean = TitleBean;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBean titleBean = this.titleBean;
        // Both strings start null, so binding a null bean clears both texts.
        String titleBeanSubTitle = null;
        String titleBeanTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (titleBean != null) {
                    // read titleBean.subTitle
                    titleBeanSubTitle = titleBean.getSubTitle();
                    // read titleBean.title
                    titleBeanTitle = titleBean.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The titleText view shows title and the moreText view shows subTitle.
            TextViewBindingAdapter.setText(this.titleText, titleBeanTitle);
            TextViewBindingAdapter.setText(this.moreText, titleBeanSubTitle);
        }
    }
}
