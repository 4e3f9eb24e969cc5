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

/**
 * Binding for an installed-game row; a DownInfo supplies the icon URL and the app name.
 */
public class DownloadAppBinding extends ItemGameInstalledBinding {

    @f.b.i0
    private static final ViewDataBinding.j_2 includedLayouts = null;
    @f.b.i0
    private static final SparseIntArray viewsWithIds;
    @f.b.h0
    private final ConstraintLayout root;
    private long dirtyFlags = -1;
    static {
        viewsWithIds = new SparseIntArray();
        // Slots 3 and 4 are looked up by id; slots 1 and 2 are left unnamed in the map and still
        // fill the five-slot array.
        viewsWithIds.put(R.id.button, 3);
        viewsWithIds.put(R.id.describe, 4);
    }
    public DownloadAppBinding(@f.b.i0 f.n.k_2 bindingComponent, @f.b.h0 View root) {
        this(bindingComponent, root, ViewDataBinding.s0(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    private DownloadAppBinding(f.n.k_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DownloadRectangleButton) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
        );
        this.iconImage.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.sizeText.setTag(null);
        T0(root);
        p0();
    }

    @Override
    public void p0() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; with the DownInfo bit 0x1 it makes the 0x3 mask G()
                // tests.
                dirtyFlags = 0x2L;
        }
        H0();
    }

    @Override
    public boolean n0() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean m1(int variableId, @f.b.i0 Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is the DownInfo; other ids return false.
        if (8 == variableId) {
            setDownInfo((DownInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDownInfo(@f.b.i0 DownInfo DownInfo) {
        this.downInfo = DownInfo;
        synchronized(this) {
            // Marks the DownInfo as changed before the rebind is scheduled.
            dirtyFlags |= 0x1L;
        }
        r(8);
        super.H0();
    }

    @Override
    public boolean u0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void G() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DownInfo downInfo = this.downInfo;
        java.lang.String downInfoAppName = null;
        java.lang.String downInfoAppImageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null DownInfo leaves both values null, so the icon loads without a URL and the
                // text is cleared.
                if (downInfo != null) {
                    // read downInfo.appImageUrl
                    downInfoAppImageUrl = downInfo.getAppImageUrl();
                    // read downInfo.appName
                    downInfoAppName = downInfo.getAppName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                ViewBindingAdapters.loadImageWithPlaceholder(this.iconImage, downInfoAppImageUrl, null);
                // The app name is written into sizeText, the view the layout binds to it.
                f.n.d0.f0.A(this.sizeText, downInfoAppName);
        }
    }
}
