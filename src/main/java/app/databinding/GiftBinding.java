/*
 * Fills a gift list item from a GiftResponse. setGiftResponse stores the response, marks bit 0x1
 * and requests a rebind. executeBindings then reads the game's image URL, game name and claim
 * count into the icon, title and price views. The nested list is set up through the recycler
 * adapter helper only on a full invalidation (bit 0x2), not on each new response. A null anywhere
 * along giftResponse.game leaves the dependent values null, and those nulls are passed on to the
 * adapters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.ugames.ui.view.download.DownloadGiftProgressButton;

import app.ui.binding.RecyclerBindingAdapters;
import app.ui.binding.ViewBindingAdapters;

public class GiftBinding extends ItemGiftSubtitleBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;

        viewsWithIds = new SparseIntArray();
        // Slots 5 to 7 are views found by id. Slots 1 to 4 are the views with bound expressions,
        // which get their tags cleared below. Slot 0 is the root, giving 8 slots in all.
        viewsWithIds.put(com.sw.ugames.R.id.gift_layout, 5);
        viewsWithIds.put(com.sw.ugames.R.id.receive_suffix, 6);
        viewsWithIds.put(com.sw.ugames.R.id.button, 7);
    }

    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout root;

    private long dirtyFlags = -1L;

    public GiftBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private GiftBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (DownloadGiftProgressButton) bindings[7], (ConstraintLayout) bindings[5], (ImageView) bindings[1]
            , (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[6]
            , (RecyclerView) bindings[4]
        );
        // The tags on the bound views are cleared after mapping, so they hold no lookup marker.
        iconView.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        titleView.setTag(null);
        priceView.setTag(null);
        listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }



    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            if (4 == variableId) {
                // Id 4 is the only variable accepted. It matches the id passed to
                // notifyPropertyChanged in setGiftResponse.
                setGiftResponse((com.sw.ugames.bean.GiftResponse) variable)
                        ;
                variableSet= true;
            }
            else {
                variableSet= false;
            }

        return variableSet;
    }




    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setGiftResponse(@androidx.annotation.Nullable com.sw.ugames.bean.GiftResponse GiftResponse) {
        this.mGiftResponse = GiftResponse;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are read and reset in one locked step, so a response set mid-pass marks a
            // new change instead of being wiped.
            this.dirtyFlags = 0;
        }
        java.lang.String giftResponseGameGameName = null;
        com.sw.ugames.bean.GiftResponse giftResponse = this.mGiftResponse;
        java.lang.String giftResponseTotalClaimReceiveCount = null;
        com.sw.ugames.bean.GameBean giftResponseGame = null;
        java.lang.String giftResponseGameImgUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Both reads depend on the response. A null response leaves the count and game
                // null, and the null game then skips the game reads below.
                if (giftResponse != null) {
                    // read giftResponse.totalClaimReceiveCount
                    giftResponseTotalClaimReceiveCount = giftResponse.getTotalClaimReceiveCount();
                    // read giftResponse.game
                    giftResponseGame = giftResponse.getGame();
                }


                // This is checked on its own because a response can carry a null game. In that
                // case the title and image URL stay null while the claim count is still shown.
                if (giftResponseGame != null) {
                    // read giftResponse.game.gameName
                    giftResponseGameGameName = giftResponseGame.getGameName();
                    // read giftResponse.game.imgUrl
                    giftResponseGameImgUrl = giftResponseGame.getImgUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setGiftResponse alone the flags are 0x1, so these three setters run
            // but the list block below does not.
            ViewBindingAdapters.loadGameImage(this.iconView, giftResponseGameImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, giftResponseGameGameName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, giftResponseTotalClaimReceiveCount);
        }
        // Only bit 0x2, set by invalidateAll including the constructor's call, reaches this block.
        // So the list adapter is bound once per full invalidation, and every argument passed is a
        // constant.
        if ((dirtyFlags & 0x2L) != 0) {
            RecyclerBindingAdapters.bindRecyclerAdapter(this.listView, null, null
                , null, true, false);
        }
    }
}
