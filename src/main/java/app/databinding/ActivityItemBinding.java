package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;
import com.sw.ugames.bean.ActivityBean;

import app.ui.binding.ViewBindingAdapters;

import f.n.d0.j0;
import f.c.b.a.a_2;

/**
 * Binding for one activity row: an ActivityBean drives the status badge, icon, subtitle and name
 * texts.
 */
public class ActivityItemBinding extends ItemActivitiesBinding  {

    @f.b.i0
    private static final ViewDataBinding.j_2 includedLayouts = null;
    @f.b.i0
    private static final SparseIntArray viewsWithIds = null;
    @f.b.h0
    private final ConstraintLayout root;
    /**
     * Starts with every bit set, so the view counts as having pending changes until the first G()
     * pass clears it.
     */
    private long dirtyFlags = -1;
    public ActivityItemBinding(@f.b.i0 f.n.k_2 bindingComponent, @f.b.h0 View root) {
        // Five slots: the root at 0 and the four bound views at 1 to 4, matching the casts in the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.s0(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    private ActivityItemBinding(f.n.k_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
        );
        // Tags are cleared on bound views once they are captured, so no layout tag is left on
        // them.
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.dateText.setTag(null);
        this.descText.setTag(null);
        T0(root);
        p0();
    }

    @Override
    public void p0() {
        synchronized(this) {
                // 0x2 is the "rebind all" bit; together with the activity bit 0x1 it forms the 0x3
                // mask G() tests.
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
        // Variable id 4 is the activity; any other id is refused with false so the caller knows it
        // was not applied.
        if (4 == variableId) {
            setActivity((ActivityBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@f.b.i0 ActivityBean Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Sets the flag before r(4) and H0(), so the scheduled pass sees the new activity as
            // changed.
            dirtyFlags |= 0x1L;
        }
        r(4);
        super.H0();
    }

    @Override
    public boolean u0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void G() {
        // The flags are copied and reset under the lock; changes made during the pass mark a fresh
        // pass and are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ActivityBean activity = this.activity;
        boolean activityStautsIsOne = false;
        java.lang.String activitySubtitle = null;
        Drawable statusBackground = null;
        long changedBits = dirtyFlags & 0x3L;
        java.lang.String activityImgUrlString;
        java.lang.String activityName;
        java.lang.String activityStautsStr;
        int statusTextColor = 0;

        if (changedBits != 0) {
                int activityStauts;
                // A null activity blanks every text and image and counts as status 0, which gets
                // the plain outline and grey colour.
                if (activity != null) {
                    // read activity.subtitle
                    activitySubtitle = activity.getSubtitle();
                    // read activity.imgUrl
                    activityImgUrlString = activity.getImgUrl();
                    // read activity.name
                    activityName = activity.getName();
                    // read activity.stautsStr
                    activityStautsStr = activity.getStautsStr();
                    activityStauts = activity.getStauts();
                }
                else {
                    activityImgUrlString = null;
                    activityName = null;
                    activityStautsStr = null;
                    activityStauts = 0;
                }

                // read activity.stauts == 1
                activityStautsIsOne = activityStauts == 1;
            if(changedBits != 0) {
                if(activityStautsIsOne) {
                        // These bits are set only on the local copy and are never read afterwards
                        // in this method.
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

            // red outline for status 1, plain outline otherwise
            statusBackground = a_2.d(this.titleText.getContext(), activityStautsIsOne ? R.drawable.bg_red_stroke_round : R.drawable.bg_line_stroke);
            statusTextColor = ViewDataBinding.Q(this.titleText, activityStautsIsOne ? R.color.red : R.color.txt_9);
        }
        else {
            activitySubtitle = null;
            activityImgUrlString = null;
            activityName = null;
            activityStautsStr = null;
        }
        // All views are written together: any change to the activity rewrites the badge, image and
        // all three texts.
        if ((dirtyFlags & 0x3L) != 0) {
            j0.b(this.titleText, statusBackground);
            f.n.d0.f0.A(this.titleText, activityStautsStr);
            this.titleText.setTextColor(statusTextColor);
            ViewBindingAdapters.loadActivityImage(this.iconImage, activityImgUrlString);
            f.n.d0.f0.A(this.dateText, activitySubtitle);
                f.n.d0.f0.A(this.descText, activityName);
        }
    }
}
