/*
 * Binds a GameBean to one game row. The name goes to a text view and the image URL to the image
 * loader. The hasBag flag sets the subtitle's visibility, and being H5 or an app game sets the
 * download button's visibility. setGame sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings takes and clears the bits under the lock and pushes values when either bit is
 * set. The constructor maps the views and ends with invalidateAll so that the first bind runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sw.ugames.R;

import com.sw.ugames.bean.GameBean;
import com.sw.ugames.ui.view.download.DownloadManagerRectangleButton;

import app.ui.binding.ViewBindingAdapters;

public class GameItemBinding2 extends GameLikeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts three layout ids into slots 5 to 7 of the bindings array. Slots 1 to 4 are found by
     * their binding tags, and slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 means the game changed and 0x2 means a full rebind. 0x4 and 0x8 are only ever set on
     * the local copy in executeBindings. The field starts at -1 so every bit reads as pending
     * until invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(com.sw.ugames.R.id.flow_layout, 6);
        sViewsWithIds.put(com.sw.ugames.R.id.describe, 7);
    }

    public GameItemBinding2( @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots: the root, four tagged views and three id views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private GameItemBinding2( DataBindingComponent bindingComponent
            , View root
            , Object[] bindings) {
        // The binding passes zero local field ids because it observes no observable field or
        // LiveData, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (DownloadManagerRectangleButton) bindings[1]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[4]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                );
        // Clears the tags that mapBindings used to find these views.
        this.buttonDownload.setTag(null);
        this.textSubtitle.setTag(null);
        this.imageGame.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textTag.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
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
        synchronized (this) {
                // This assigns the value rather than OR-ing it, so a pending 0x1 is folded into
                // the full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String gameGameNameGame = null;
        String gameImgUrl = null;
        GameBean game = this.game;
        boolean gameIsH5Game = false;
        boolean gameIsAppGame = false;
        boolean gameHasBagGame = false;
        boolean gameIsH5GameOrIsAppGame = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null game leaves every string null and every flag false. The button and
                // subtitle then follow false, the loader gets a null URL and the text is set to
                // null.
                if (game != null) {
                    // read game.gameName
                    gameGameNameGame = game.getGameName();
                    // read game.imgUrl
                    gameImgUrl = game.getImgUrl();
                    // read game.isH5()
                    gameIsH5Game = game.isH5();
                    // read game.hasBag
                    gameHasBagGame = game.isHasBag();
                }


                // 0x8 marks an H5 game, 0x4 means isApp() still has to be read
                if((dirtyFlags & 0x3L) != 0) {
                    if(gameIsH5Game) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            // isApp() is read only when the game is not H5, so an H5 game shows the button without
            // ever calling it.
            if((dirtyFlags & 0x4L) != 0) {



                    if (game != null) {
                        // read game.isApp()
                        gameIsAppGame = game.isApp();
                    }
            }
        }

        // Example: isH5 false with isApp true gives true. isH5 true gives true without isApp being
        // consulted.
        if ((dirtyFlags & 0x3L) != 0) {

                // read game.isH5() ? true : game.isApp()
                gameIsH5GameOrIsAppGame = ((gameIsH5Game) ? (true) : (gameIsAppGame));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapters.setVisibilityFlag(this.buttonDownload, gameIsH5GameOrIsAppGame);
            ViewBindingAdapters.setVisibilityFlag(this.textSubtitle, gameHasBagGame);
            ViewBindingAdapters.loadGameImage(this.imageGame, gameImgUrl);
            TextViewBindingAdapter.setText(this.textTag, gameGameNameGame);
        }
    }

    /**
     * Stores the game, ORs bit 0x1 and notifies property id 4, which is the id setVariable
     * accepts, then requests a rebind.
     */
    @Override
    public void setGame( @Nullable GameBean Game) {
        this.game = Game;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the game. Any other id returns false so the caller knows it was not consumed.
        if (4 == variableId) {
            setGame((GameBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
