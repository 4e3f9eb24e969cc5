/*
 * Binds one row of the download list. It keeps a DownInfo and, on each pass, loads the app image
 * into icon and the app name into name. setDownInfo marks bit 0x1 and invalidateAll marks bit 0x2.
 * executeBindings takes and clears the flags under the lock, then refreshes both views when either
 * bit is set. The other three views are only looked up by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding.ViewBindingAdapters;
import com.sw.ugames.R;
import com.sw.ugames.net.db.DownInfo;

/**
 * item_game_download: the icon and name come from downInfo; the describe text, the button and
 * the status image are driven by the download manager page. Bits: 0x1 downInfo, 0x2 full rebind.
 */
public class ItemGameDownloadBindingImpl extends ItemGameDownloadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array. Slot 0 is the root, icon and name sit at
        // slots 1 and 2, and only these three id-only views are listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.describe, 3);
        sViewsWithIds.put(R.id.download_button, 4);
        sViewsWithIds.put(R.id.status_image, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with every bit set, so any check made before the constructor's invalidateAll sees
     * pending work. invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemGameDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, icon and name at 1 and 2, and the id-only views at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGameDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.sw.ugames.ui.view.download.DownloadManagerRectangleButton) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        // The tags used to locate these two views are cleared once they are mapped.
        this.icon.setTag(null);
        this.name.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so a row is filled even if setDownInfo is never called; in
        // that case both views get null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 8 is the id this binding sends in notifyPropertyChanged for downInfo. Any other id
        // returns false, so the caller knows the variable was not taken.
        if (8 == variableId) {
            setDownInfo((DownInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDownInfo(@Nullable DownInfo DownInfo) {
        this.downInfo = DownInfo;
        synchronized(this) {
            // The bit is set before requestRebind, so the scheduled pass sees the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock. A setter that runs during the
        // pass then marks a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DownInfo downInfo = this.downInfo;
        String downInfoAppImageUrl = null;
        String downInfoAppName = null;
        // 0x3 covers both a new downInfo and a full rebind. A null downInfo leaves both values
        // null, which blanks the row.
        if ((dirtyFlags & 0x3L) != 0) {
            if (downInfo != null) {
                downInfoAppImageUrl = downInfo.getAppImageUrl();
                downInfoAppName = downInfo.getAppName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This also runs on a full rebind, so a reused row never keeps the previous icon or
            // name.
            ViewBindingAdapters.loadImageWithPlaceholder(this.icon, downInfoAppImageUrl, null);
            TextViewBindingAdapter.setText(this.name, downInfoAppName);
        }
    }
}
