/*
 * Fills one game row from a GameBean: the name text, an image loaded from the bean's URL, and the
 * visibility of the download button and of the size view. setBean stores the bean, raises a dirty
 * bit and requests a rebind. executeBindings takes and clears the bits, reads the bean and writes
 * all four views in one block. isApp is read only for games that are not H5, using a branch bit
 * set during the same pass.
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

/**
 * Binds one mBean row: name, imgGame, bag flag and download button visibility. Dirty bits: 0x1 mBean,
 * 0x2 full rebind; 0x4 and 0x8 mark the non-H5 and H5 branches.
 */
public class GameItemBinding3 extends ItemGameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root layout at slot 0, held only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // time, flow_layout and describe take slots 5 to 7 without binding expressions, bringing
        // the array passed to mapBindings to 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(com.sw.ugames.R.id.flow_layout, 6);
        sViewsWithIds.put(com.sw.ugames.R.id.describe, 7);
    }
    public GameItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GameItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sw.ugames.ui.view.download.DownloadRectangleButton) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.btnDownload.setTag(null);
        this.size.setTag(null);
        this.imgGame.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.gameName.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Each step of executeBindings is reached through the 0x3 mask or a bit set under
                // it, so this one bit refreshes the whole row.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 4 is the only variable; other ids return false.
        boolean variableSet = true;
        if (4 == variableId) {
            setBean((com.sw.ugames.bean.GameBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.sw.ugames.bean.GameBean Game) {
        // The bean is stored before the dirty bit is raised, so the requested rebind sees the new
        // bean.
        this.mBean = Game;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and zeroed under the lock, so a setBean arriving during the pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean gameBoolHasBag = false;
        java.lang.String gameGameName = null;
        java.lang.String gameImgUrl = null;
        boolean gameIsH5 = false;
        boolean downloadButtonVisible = false;

        com.sw.ugames.bean.GameBean mBean = this.mBean;
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null mBean all values stay null or false, so the button and size views are
                // hidden.
                if (mBean != null) {
                    // read com.sw.ugames.bean.GameBean.gameName
                    gameGameName = mBean.getGameName();
                    // read com.sw.ugames.bean.GameBean.imgUrl
                    gameImgUrl = mBean.getImgUrl();
                    // read com.sw.ugames.bean.GameBean.isH5
                    gameIsH5 = mBean.isH5();
                    // read com.sw.ugames.bean.GameBean.hasBag()
                    gameBoolHasBag = mBean.isHasBag();
                }


                // 0x8 marks an H5 game and 0x4 a non-H5 game; 0x4 then gates the isApp read below.
                if((dirtyFlags & 0x3L) != 0) {
                    if(gameIsH5) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        // isApp() is only read for games that are not H5
        boolean gameBoolIsApp = (dirtyFlags & 0x4L) != 0 && mBean != null ? mBean.isApp() : false;
        // Example: an H5 game shows the button without calling isApp, a non-H5 game shows it only
        // when isApp is true, and a null bean gives false.
        if ((dirtyFlags & 0x3L) != 0) {

                // read mBean.isH5() || mBean.isApp()
                downloadButtonVisible = gameIsH5 ? true : gameBoolIsApp;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapters.setVisibilityFlag(this.btnDownload, downloadButtonVisible);
            // The file size view shows only when the mBean has a bag.
            ViewBindingAdapters.setVisibilityFlag(this.size, gameBoolHasBag);
            // With a null bean the URL passed to loadGameImage is null.
            ViewBindingAdapters.loadGameImage(this.imgGame, gameImgUrl);
            TextViewBindingAdapter.setText(this.gameName, gameGameName);
        }
    }
}
