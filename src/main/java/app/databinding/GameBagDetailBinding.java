/*
 * Binds one GameBagDetails bean to a gift item's views: nameText, which shows the button string,
 * plus the content, total count, a bag-type icon and the bag name. setGameBagDetails and
 * invalidateAll record dirty bits and schedule a rebind. executeBindings then takes and clears
 * those bits under the lock and reads the bean once. From that one read it derives the icon, the
 * pick state and the button's look, then writes every view in one pass. The setters and
 * executeBindings share mDirtyFlags only through synchronized access.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.ui.binding.ViewBindingAdapters;
import com.sw.ugames.R;
import com.sw.ugames.bean.GameBagDetails;

public class GameBagDetailBinding extends ItemGiftContentBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @androidx.annotation.NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * Bit 0x1 means a new bean was set and 0x2 means invalidateAll; the start value -1 keeps
     * hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public GameBagDetailBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: the root layout plus the five views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GameBagDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        // mapBindings has already found these views through their layout tags, so the tags are
        // cleared before the root gets its own binding tag.
        this.nameText.setTag(null);
        this.countText.setTag(null);
        this.priceText.setTag(null);
        this.icon.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.description.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; the 0x3 mask in executeBindings treats 0x1 and 0x2
                // alike, so a pending 0x1 is still covered.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the only one handled; any other id returns false so the caller knows it
        // was not taken.
        if (4 == variableId) {
            setGameBagDetails((GameBagDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameBagDetails(@androidx.annotation.Nullable GameBagDetails GameBagDetails) {
        this.gameBagDetails = GameBagDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter running during this pass sets fresh bits and
            // requests another rebind instead of being lost.
            mDirtyFlags = 0L;
        }
        GameBagDetails gameBagDetails = this.gameBagDetails;
        long detailsDirty = dirtyFlags & 0x3L;
        String gameBagDetailsContent;
        boolean gameBagDetailsCdkEmpty;
        Drawable iconDrawable;
        String gameBagDetailsTotalNumText;
        String gameBagDetailsBagName;
        String gameBagDetailsButtonStr;
        if (detailsDirty != 0L) {
            String gameBagDetailsCdk;
            int gameBagDetailsTotalNum;
            int gameBagDetailsBagType;
            if (gameBagDetails != null) {
                gameBagDetailsContent = gameBagDetails.getContent();
                gameBagDetailsCdk = gameBagDetails.getCdk();
                gameBagDetailsBagType = gameBagDetails.getBagType();
                gameBagDetailsTotalNum = gameBagDetails.getTotalNum();
                gameBagDetailsBagName = gameBagDetails.getBagName();
                gameBagDetailsButtonStr = gameBagDetails.getButtonStr();
            } else {
                // A null bean binds as type 0, count 0 and null strings, so the count text becomes
                // "0" and the icon is ic_gift_all_cdk.
                gameBagDetailsBagType = 0;
                gameBagDetailsContent = null;
                gameBagDetailsCdk = null;
                gameBagDetailsTotalNum = 0;
                gameBagDetailsBagName = null;
                gameBagDetailsButtonStr = null;
            }
            gameBagDetailsCdkEmpty = TextUtils.isEmpty(gameBagDetailsCdk);
            // Only bag type 1 selects ic_gift_area_cdk; every other value, including the 0 used
            // for a null bean, selects ic_gift_all_cdk.
            boolean areaBag = gameBagDetailsBagType == 1;
            gameBagDetailsTotalNumText = String.valueOf(gameBagDetailsTotalNum);
            // an empty cdk marks the pick-state dependent bits (0x8/0x80/0x800) dirty
            if (detailsDirty != 0L) {
                if (gameBagDetailsCdkEmpty) {
                    dirtyFlags = dirtyFlags | 0x8L | 0x80L | 0x800L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4L | 0x40L | 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= areaBag ? 0x20L : 0x10L;
            }
            Context iconContext;
            int iconRes;
            if (areaBag) {
                iconContext = icon.getContext();
                iconRes = R.drawable.ic_gift_area_cdk;
            } else {
                iconContext = icon.getContext();
                iconRes = R.drawable.ic_gift_all_cdk;
            }
            iconDrawable = AppCompatResources.getDrawable(iconContext, iconRes);
        } else {
            iconDrawable = null;
            gameBagDetailsContent = null;
            gameBagDetailsCdkEmpty = false;
            gameBagDetailsTotalNumText = null;
            gameBagDetailsBagName = null;
            gameBagDetailsButtonStr = null;
        }
        boolean gameBagDetailsPick;
        Drawable pickBackground;
        int pickTextColor;
        // Entered only when the cdk was empty, since only that branch sets 0x8, 0x80 or 0x800; a
        // null bean counts as not picked.
        if ((dirtyFlags & 0x888L) != 0L) {
            boolean notPickable = !(gameBagDetails != null ? gameBagDetails.isPick() : false);
            if ((dirtyFlags & 0x8L) != 0L) {
                dirtyFlags |= notPickable ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x80L) != 0L) {
                dirtyFlags |= notPickable ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x800L) != 0L) {
                dirtyFlags |= notPickable ? 0x8000L : 0x4000L;
            }
            // Example: empty cdk with isPick() false gives notPickable true, so the pick state is
            // false, the background bg_line_stroke and the color txt_9; with isPick() true it
            // becomes true, bg_red_stroke_round and red.
            gameBagDetailsPick = (dirtyFlags & 0x8L) != 0L ? !notPickable : false;
            pickBackground = (dirtyFlags & 0x80L) != 0L
                    ? notPickable ? AppCompatResources.getDrawable(nameText.getContext(), R.drawable.bg_line_stroke)
                    : AppCompatResources.getDrawable(nameText.getContext(), R.drawable.bg_red_stroke_round) : null;
            pickTextColor = (dirtyFlags & 0x800L) != 0L
                    ? notPickable ? ViewDataBinding.getColorFromResource(nameText, R.color.txt_9)
                    : ViewDataBinding.getColorFromResource(nameText, R.color.red) : 0;
        } else {
            pickTextColor = 0;
            pickBackground = null;
            gameBagDetailsPick = false;
        }
        long buttonDirty = dirtyFlags & 0x3L;
        Drawable buttonBackground;
        int buttonTextColor;
        boolean buttonEnabled;
        if (buttonDirty != 0L) {
            // With a non-empty cdk the button is always enabled, red-stroked and red whatever
            // isPick() returns; only an empty cdk lets the pick state decide.
            buttonEnabled = gameBagDetailsCdkEmpty ? gameBagDetailsPick : true;
            buttonBackground = gameBagDetailsCdkEmpty ? pickBackground
                    : AppCompatResources.getDrawable(nameText.getContext(), R.drawable.bg_red_stroke_round);
            buttonTextColor = !gameBagDetailsCdkEmpty ? ViewDataBinding.getColorFromResource(nameText, R.color.red) : pickTextColor;
        } else {
            buttonEnabled = false;
            buttonBackground = null;
            buttonTextColor = 0;
        }
        // Every value above derives from 0x1 or 0x2, so all views are written together: nameText
        // gets the button string, countText the content, priceText the total number and
        // description the bag name.
        if (buttonDirty != 0L) {
            ViewBindingAdapter.setBackground(this.nameText, buttonBackground);
            this.nameText.setEnabled(buttonEnabled);
            TextViewBindingAdapter.setText(this.nameText, gameBagDetailsButtonStr);
            this.nameText.setTextColor(buttonTextColor);
            this.countText.setText(gameBagDetailsContent);
            TextViewBindingAdapter.setText(this.priceText, gameBagDetailsTotalNumText);
            ViewBindingAdapters.setImageDrawableValue(this.icon, iconDrawable);
            TextViewBindingAdapter.setText(this.description, gameBagDetailsBagName);
        }
    }
}
