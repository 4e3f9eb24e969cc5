/*
 * Fills one gift bag row from a GameBagDetails bean: name, total count, description, an icon
 * chosen by bag type, and a pick button whose text, background, text colour and enabled state
 * follow the bean. setDetails stores the bean, raises a dirty bit and requests a rebind;
 * executeBindings takes and clears the bits, then works in three stages. The first reads the
 * bean's fields and records in local bits which conditional branches apply. The second reads
 * isPick only when the bag has no CDK, and the third merges both branches and writes every view in
 * one block.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.ui.binding.ViewBindingAdapters;

import com.sw.ugames.R;

/**
 * Binds one gift bag row. Bits 0x1 mDetails and 0x2 full rebind come from outside; the bits
 * above 0x2 are set only inside executeBindings to record which branch of each conditional needs
 * evaluating.
 */
public class GameBagBinding extends ItemAppDetailGiftBinding {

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
        // No includes and no id-only views, so all 6 slots passed to mapBindings are tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    public GameBagBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GameBagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.appDetailIntroductionContent.setTag(null);
        this.tvDes.setTag(null);
        this.gameName1.setTag(null);
        this.gameIco.setTag(null);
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
                // The full-rebind bit alone is enough: the first and last stages test the 0x3
                // mask, and the second stage is reached through bits the first one sets.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Id 4 is the only variable; any other id returns false without changing state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setDetails((com.sw.ugames.bean.GameBagDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetails(@Nullable com.sw.ugames.bean.GameBagDetails BagDetails) {
        // The bean is stored before 0x1 is raised, so the rebind it requests reads the new value.
        this.mDetails = BagDetails;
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
            // Copying and zeroing the bits in one locked step keeps a concurrent setDetails from
            // being lost; its bit waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sw.ugames.bean.GameBagDetails mDetails = this.mDetails;
        java.lang.String bagDetailsContent = null;
        boolean bagDetailsCdkIsEmpty = false;
        Drawable titleIcon = null;
        java.lang.String bagDetailsTotalNumStr = null;
        java.lang.String bagDetailsBagName = null;
        java.lang.String bagDetailsButtonStr = null;
        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.String bagDetailsCdk = null;
                int bagDetailsTotalNum = 0;
                int type = 0;


                // With a null bean the defaults remain: null texts, a missing CDK, type 0 and
                // count 0, so the count view shows "0".
                if (mDetails != null) {
                    // read com.sw.ugames.bean.GameBagDetails.content
                    bagDetailsContent = mDetails.getContent();
                    // read com.sw.ugames.bean.GameBagDetails.cdk
                    bagDetailsCdk = mDetails.getCdk();
                    // read com.sw.ugames.bean.GameBagDetails.bagType
                    type = mDetails.getBagType();
                    // read com.sw.ugames.bean.GameBagDetails.totalNum
                    bagDetailsTotalNum = mDetails.getTotalNum();
                    // read com.sw.ugames.bean.GameBagDetails.bagName
                    bagDetailsBagName = mDetails.getBagName();
                    // read com.sw.ugames.bean.GameBagDetails.buttonStr
                    bagDetailsButtonStr = mDetails.getButtonStr();
                }


                // TextUtils.isEmpty counts both null and a zero-length CDK as missing, so a null
                // bean also takes the no-CDK branch.
                bagDetailsCdkIsEmpty = TextUtils.isEmpty(bagDetailsCdk);


                // Only bag type 1 selects ic_gift_area_cdk; any other value, including 0 from a
                // null bean, selects ic_gift_all_cdk.
                boolean show = (type) == (1);


                // read String.valueOf(gameName1)
                bagDetailsTotalNumStr = java.lang.String.valueOf(bagDetailsTotalNum);


                // 0x8/0x80/0x800 mark the expressions needed without a CDK, 0x4/0x40/0x400 those with one
                if((dirtyFlags & 0x3L) != 0) {
                    if(bagDetailsCdkIsEmpty) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(show) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read type == 1 ? ic_gift_area_cdk : ic_gift_all_cdk
                titleIcon = show
                        ? AppCompatResources.getDrawable(this.gameIco.getContext(), R.drawable.ic_gift_area_cdk)
                        : AppCompatResources.getDrawable(this.gameIco.getContext(), R.drawable.ic_gift_all_cdk);
        }
        // These keep their defaults of false, null and 0 when the bag has a CDK, because the
        // second stage is then skipped.
        boolean bagDetailsPick = false;
        boolean unable = false;
        boolean picked = false;
        Drawable pickBackgroundWithoutCdk = null;
        int pickTextColorWithoutCdk = 0;
        // 0x888 is the set of "no CDK" bits, so isPick is read only when the appDetailIntroductionContent button state
        // depends on it.
        if ((dirtyFlags & 0x888L) != 0) {



                // A null bean counts as not picked, which makes unable true.
                if (mDetails != null) {
                    // read com.sw.ugames.bean.GameBagDetails.pick
                    bagDetailsPick = mDetails.isPick();
                }


                unable = !bagDetailsPick;
                // Each no-CDK output gets its own pair of bits: 0x100/0x200 for enabled,
                // 0x1000/0x2000 for background and 0x4000/0x8000 for text colour. The higher bit
                // of each pair means unable.
                if((dirtyFlags & 0x8L) != 0) {
                    if(unable) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x80L) != 0) {
                    if(unable) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x800L) != 0) {
                    if(unable) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // Example: isPick true gives unable false, so picked is true and the button stays
                // enabled; isPick false disables it.
                picked = (dirtyFlags & 0x8L) != 0 ? !unable : false;


                // Example: isPick false loads bg_line_stroke and isPick true loads
                // bg_red_stroke_round; when 0x80 is clear the result is null.
                pickBackgroundWithoutCdk = (dirtyFlags & 0x80L) != 0
                        ? unable ? AppCompatResources.getDrawable(this.appDetailIntroductionContent.getContext(), R.drawable.bg_line_stroke)
                        : AppCompatResources.getDrawable(this.appDetailIntroductionContent.getContext(), R.drawable.bg_red_stroke_round) : null;


                // Colours are resolved against the button's context: txt_9 when unable, red
                // otherwise, and 0 when 0x800 is clear.
                pickTextColorWithoutCdk = (dirtyFlags & 0x800L) != 0
                        ? unable ? getColorFromResource(this.appDetailIntroductionContent, R.color.txt_9) : getColorFromResource(this.appDetailIntroductionContent, R.color.red) : 0;
        }
        boolean pickEnabled = false;
        Drawable pickBackground = null;
        int pickTextColor = 0;
        if ((dirtyFlags & 0x3L) != 0) {

                // With a CDK the button is always enabled, red-stroked and red-texted; only
                // without one does the appDetailIntroductionContent state decide. Example: no CDK and appDetailIntroductionContent true gives
                // disabled, bg_line_stroke, txt_9.
                pickEnabled = bagDetailsCdkIsEmpty ? picked : true;
                // With a CDK the second stage never ran, so pickBackgroundWithoutCdk is null and
                // the red-stroke drawable has to be loaded here directly.
                pickBackground = bagDetailsCdkIsEmpty ? pickBackgroundWithoutCdk : AppCompatResources.getDrawable(this.appDetailIntroductionContent.getContext(), R.drawable.bg_red_stroke_round);
                // The test is negated relative to the lines above but chooses the same way: a CDK
                // gives red, and no CDK gives the second-stage colour.
                pickTextColor = !bagDetailsCdkIsEmpty ? getColorFromResource(this.appDetailIntroductionContent, R.color.red) : pickTextColorWithoutCdk;
        }
        // Every view is rewritten on any change, since the row depends on a single variable.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setBackground(this.appDetailIntroductionContent, pickBackground);
            this.appDetailIntroductionContent.setEnabled(pickEnabled);
            TextViewBindingAdapter.setText(this.appDetailIntroductionContent, bagDetailsButtonStr);
            this.appDetailIntroductionContent.setTextColor(pickTextColor);
            this.tvDes.setText(bagDetailsContent);
            TextViewBindingAdapter.setText(this.gameName1, bagDetailsTotalNumStr);
            ViewBindingAdapters.setImageDrawableValue(this.gameIco, titleIcon);
            TextViewBindingAdapter.setText(this.gameName, bagDetailsBagName);
        }
    }
}
