/*
 * Binds one DownInfo to a download list row. The constructor maps five views, takes slots 3 and 4
 * from their ids, and then marks everything for rebinding. setDownInfo and invalidateAll only set
 * bits in mDirtyFlags and request a rebind. executeBindings takes a snapshot of those bits under
 * the lock, clears them, and then writes the image URL into icon and the app name into size
 * whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding.ViewBindingAdapters;
import com.sw.ugames.R;
import com.sw.ugames.net.db.DownInfo;
import com.sw.ugames.ui.view.download.DownloadRectangleButton;

public class DownloadItemBindingImpl extends ItemMyGameInstalledBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The button and describe views are located by id only, at binding slots 3 and 4. Nothing
        // in executeBindings writes to them.
        viewsWithIds.put(R.id.button, 3);
        viewsWithIds.put(R.id.describe, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * This starts with every bit set. The constructor's call to invalidateAll then replaces it
     * with 0x2, so hasPendingBindings reports true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public DownloadItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: slot 0 is the root layout, slots 1 and 2 are the
        // icon and size views, and slots 3 and 4 come from viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private DownloadItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is button, describe, icon, size, so the array slots are 3, 4, 1, 2.
        // The count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0, (DownloadRectangleButton) bindings[3], (TextView) bindings[4], (ImageView) bindings[1], (TextView) bindings[2]);
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.size.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces a full rebind. It replaces any pending 0x1 instead of ORing with it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable( int variableId
, @Nullable  Object variable ) {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (8 == variableId) {
            setDownInfo((DownInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDownInfo(@Nullable DownInfo DownInfo) {
        this.mDownInfo = DownInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a setDownInfo racing with this
            // call sets a fresh bit and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String anim = null;
        String DownInfoAppName = null;
        DownInfo DownInfo = this.mDownInfo;
        // 0x1: download info changed, 0x2: full rebind
        if ((dirtyFlags & 0x3L) != 0) {
            if (DownInfo != null) {
                anim = DownInfo.getAppImageUrl();
                DownInfoAppName = DownInfo.getAppName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null DownInfo both values stay null, so icon is loaded with a null URL and
            // size is set to null text.
            ViewBindingAdapters.loadImageWithPlaceholder(this.icon, anim, null);
            TextViewBindingAdapter.setText(this.size, DownInfoAppName);
        }
    }
}
