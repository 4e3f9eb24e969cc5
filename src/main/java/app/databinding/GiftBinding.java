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

    @f.b.i0
    private static final ViewDataBinding.j_2 includes;

    @f.b.i0
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;

        viewsWithIds = new SparseIntArray();
        // Slots 5 to 7 are views found by id only; slots 1 to 4 carry bound expressions and have
        // their tags cleared.
        viewsWithIds.put(com.sw.ugames.R.id.gift_layout, 5);
        viewsWithIds.put(com.sw.ugames.R.id.receive_suffix, 6);
        viewsWithIds.put(com.sw.ugames.R.id.button, 7);
    }

    // views
    @f.b.h0
    private final ConstraintLayout root;

    private long dirtyFlags = -1L;

    public GiftBinding(@f.b.i0 f.n.k_2 bindingComponent, @f.b.h0 View root) {
        this(bindingComponent, root, ViewDataBinding.s0(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private GiftBinding(f.n.k_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (DownloadGiftProgressButton) bindings[7], (ConstraintLayout) bindings[5], (ImageView) bindings[1]
            , (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[6]
            , (RecyclerView) bindings[4]
        );
        iconView.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        titleView.setTag(null);
        priceView.setTag(null);
        listView.setTag(null);
        T0(root);
        p0();
    }


    @Override
    public boolean n0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void p0() {
        synchronized (this) {
            // 0x2 is the initial flag; 0x1 marks a new gift response, and the 0x3 mask in G reacts
            // to either.
            dirtyFlags = 0x2L;
        }
        H0();
    }



    @Override
    public boolean m1(int variableId, @f.b.i0 Object variable)  {
        boolean variableSet = true;
            // Only variable id 4 is accepted; other ids return false.
            if (4 == variableId) {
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
    public boolean u0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setGiftResponse(@f.b.i0 com.sw.ugames.bean.GiftResponse GiftResponse) {
        this.giftResponse = GiftResponse;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        r(4);
        super.H0();
    }

    @Override
    public void G() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String giftResponseGameGameName = null;
        com.sw.ugames.bean.GiftResponse giftResponse = this.giftResponse;
        java.lang.String giftResponseTotalClaimReceiveCount = null;
        com.sw.ugames.bean.GameBean giftResponseGame = null;
        java.lang.String giftResponseGameImgUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each step is null-guarded, so a null response or null game leaves the strings
                // null and the views get cleared.
                if (giftResponse != null) {
                    // read giftResponse.totalClaimReceiveCount
                    giftResponseTotalClaimReceiveCount = giftResponse.getTotalClaimReceiveCount();
                    // read giftResponse.game
                    giftResponseGame = giftResponse.getGame();
                }


                if (giftResponseGame != null) {
                    // read giftResponse.game.gameName
                    giftResponseGameGameName = giftResponseGame.getGameName();
                    // read giftResponse.game.imgUrl
                    giftResponseGameImgUrl = giftResponseGame.getImgUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Icon, title and count are set together whenever the response changes or on the first
            // pass.
            ViewBindingAdapters.loadGameImage(this.iconView, giftResponseGameImgUrl);
            f.n.d0.f0.A(this.titleView, giftResponseGameGameName);
            f.n.d0.f0.A(this.priceView, giftResponseTotalClaimReceiveCount);
        }
        // The list adapter is bound only on the initial pass, not again when the response changes.
        if ((dirtyFlags & 0x2L) != 0) {
            RecyclerBindingAdapters.bindRecyclerAdapter(this.listView, null, null
                , null, true, false);
        }
    }
}
