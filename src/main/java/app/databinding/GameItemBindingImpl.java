/*
 * Binds one GameBean to a grid cell with a container, cover and title, all taken from the layout's
 * binding tags because viewsWithIds is null. setGameBean sets dirty bit 0x1 and invalidateAll sets
 * 0x2; either one makes executeBindings reload the cover image from getImgUrl and set the title
 * from getGameName. Flags are read and cleared under the instance lock so a concurrent setter
 * triggers another pass.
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
import com.sw.ugames.bean.GameBean;

public class GameItemBindingImpl extends ItemGameGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    private long mDirtyFlags = -1L;

    public GameItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the container, 1 the cover and 2 the title, in the order
        // the superclass constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private GameItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]);
        this.container.setTag(null);
        this.cover.setTag(null);
        this.title.setTag(null);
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
            // A full rebind overwrites the flags with 0x2. The next executeBindings then redraws
            // both views even if no GameBean was ever set.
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
        // Variable id 4 is the only one accepted. Other ids return false, letting the caller know
        // the variable does not belong to this layout.
        if (4 == variableId) {
            setGameBean((GameBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGameBean(@Nullable GameBean GameBean) {
        this.mGameBean = GameBean;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String anim = null;
        String GameItemCover = null;
        GameBean GameItem = this.mGameBean;
        // 0x1: game bean changed, 0x2: full rebind
        if ((dirtyFlags & 0x3L) != 0) {
            if (GameItem != null) {
                // anim carries the game name and goes to title, while GameItemCover carries the
                // image URL and goes to cover. When the bean is null both stay null and are still
                // written.
                anim = GameItem.getGameName();
                GameItemCover = GameItem.getImgUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.loadGameImage(this.cover, GameItemCover);
            TextViewBindingAdapter.setText(this.title, anim);
        }
    }
}
