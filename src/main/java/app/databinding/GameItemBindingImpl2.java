/*
 * Binds one GameBean to a ranking row. setGame stores the bean, sets dirty bit 0x1, notifies
 * property 4 and asks for a rebind. executeBindings then copies and clears the flags under the
 * lock and reads name, image URL and hasBag from the bean. It writes them through the binding
 * adapters: rankText gets the game name, iconImage loads the URL and nameText's visibility follows
 * hasBag. setPresenter only stores its value and sets no bit, so on its own it triggers no pass.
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
import com.sw.ugames.ui.view.download.DownloadRectangleButton;

import app.common.UrlConfig;
import app.ui.binding.ViewBindingAdapters;

public class GameItemBindingImpl2 extends GameRankItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // View ids mapped to their index in the bindings array
  static {
    sViewsWithIds.put(R.id.button, 4);
    sViewsWithIds.put(R.id.tv_rank, 5);
    sViewsWithIds.put(R.id.flow_layout, 6);
    sViewsWithIds.put(R.id.tv_size, 7);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  public GameItemBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slots 4 to 7 come from the id table; slots 0 to 3 have no id entry and are found by their
    // binding tags, which the constructor clears below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private GameItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (DownloadRectangleButton) bindings[4]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        );
    this.nameText.setTag(null);
    this.iconImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rankText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 means full invalidation; with 0x1 for the game, the pass checks the mask 0x5,
        // e.g. after construction flags are 0x4 and a setGame makes them 0x5.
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
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 4 sets the game and id 1 sets the presenter; any other id returns false so the caller
    // knows it was not handled here.
    if (4 == variableId) {
      setGame((GameBean) variable);
    }
    else if (1 == variableId) {
      setPresenter((UrlConfig) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGame(@Nullable GameBean Game) {
    this.game = Game;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Tells property observers that the game (id 4) changed, separately from the rebind request
    // that follows.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setPresenter(@Nullable UrlConfig Presenter) {
    // Only stored: no dirty bit and no rebind request, so the views do not react until some other
    // change causes a pass.
    this.presenter = Presenter;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying then zeroing the flags under the lock means a setGame that arrives during this pass
    // sets bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // These defaults apply when the game is null: name and URL null, hasBag false, so a cleared
    // game still resets all three views.
    boolean gameHasBag = false;
    String gameGameName = null;
    GameBean game = this.game;
    String gameImgUrl = null;

    // 0x1: game changed, 0x4: full invalidation
    if ((dirtyFlags & 0x5L) != 0) {
        if (game != null) {
            gameGameName = game.getGameName();
            gameImgUrl = game.getImgUrl();
            gameHasBag = game.isHasBag();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
        ViewBindingAdapters.setVisibilityFlag(this.nameText, gameHasBag);
        ViewBindingAdapters.loadGameImage(this.iconImage, gameImgUrl);
        TextViewBindingAdapter.setText(this.rankText, gameGameName);
    }
  }

  // All bits set until the first binding pass
  private long mDirtyFlags = 0xffffffffffffffffL;
}
