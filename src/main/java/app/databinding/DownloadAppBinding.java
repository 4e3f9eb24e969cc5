/*
 * Binds a DownInfo to a download row: the icon loads from its image URL and sizeText shows its app
 * name, while a DownloadRectangleButton and a describe text view are captured but left unbound.
 * setInfo(), or setVariable() with id 8, stores the record, sets bit 0x1 and requests a rebind;
 * invalidateAll() sets bit 0x2. executeBindings() takes the flag word under the lock and, if
 * either bit was set, reads both fields once and pushes them to the views. Without a record both
 * values are passed as null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;
import com.sw.ugames.net.db.DownInfo;
import com.sw.ugames.ui.view.download.DownloadRectangleButton;

import app.ui.binding.ViewBindingAdapters;

public class DownloadAppBinding extends ItemGameInstalledBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    @androidx.annotation.NonNull
    private final ConstraintLayout root;
    private long dirtyFlags = -1;
    static {
        viewsWithIds = new SparseIntArray();
        // button and describe are located by id into slots 3 and 4; slots 1 and 2 are the views
        // whose binding tags the constructor clears.
        viewsWithIds.put(R.id.button, 3);
        viewsWithIds.put(R.id.describe, 4);
    }
    public DownloadAppBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: 0 for the root and 1 to 4 for the children.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    private DownloadAppBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Children go to the parent in the order button, describe, icon, size text.
        super(bindingComponent, root, 0
            , (DownloadRectangleButton) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
        );
        // Only the tagged views are cleared; button and describe were found by id.
        this.iconImage.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.sizeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; with the DownInfo bit 0x1 it makes the 0x3 mask executeBindings()
                // tests.
                dirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is accepted; any other id returns false and changes nothing.
        if (8 == variableId) {
            setInfo((DownInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@androidx.annotation.Nullable DownInfo DownInfo) {
        this.mInfo = DownInfo;
        synchronized(this) {
            // Bit 0x1 marks the record as changed for the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags together, so a setInfo() during the pass sets new bits and
        // schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DownInfo mInfo = this.mInfo;
        java.lang.String downInfoAppName = null;
        java.lang.String downInfoAppImageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null record leaves both strings null, so the name text is emptied and the
                // loader receives a null URL.
                if (mInfo != null) {
                    // read mInfo.appImageUrl
                    downInfoAppImageUrl = mInfo.getAppImageUrl();
                    // read mInfo.appName
                    downInfoAppName = mInfo.getAppName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                ViewBindingAdapters.loadImageWithPlaceholder(this.iconImage, downInfoAppImageUrl, null);
                // sizeText receives the app name, not a size value.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, downInfoAppName);
        }
    }
}
