/*
 * Binds one ActivityBean to a row under a ConstraintLayout root: a status label, an icon, a date
 * line and a description. setActivity(), or setVariable() with id 4, stores the bean, sets dirty
 * bit 0x1 and requests a rebind; invalidateAll() sets bit 0x2 instead. executeBindings() takes the
 * flag word, reads the bean once, and pushes subtitle, image URL, name and status string to the
 * views. It also picks the label's background and text color by whether the status equals 1. Every
 * flag read and write is inside synchronized(this), so a setter on one thread and a binding pass
 * on another share one flag word.
 */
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

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * The fields titleText, iconImage, dateText, descText and mActivity are not declared here; they
 * come from ItemActivitiesBinding, whose constructor receives the four child views.
 */
public class ActivityItemBinding extends ItemActivitiesBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = null;
    @androidx.annotation.NonNull
    private final ConstraintLayout root;
    /**
     * Starts with every bit set, so the view counts as having pending changes until the first executeBindings()
     * pass clears it.
     */
    private long dirtyFlags = -1;
    public ActivityItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: slot 0 is the root and slots 1 to 4 are the children, which the private
        // constructor casts one by one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    private ActivityItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; the children go in as title (slot 2), icon
        // (slot 1), date (slot 4) and desc (slot 3).
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
        );
        // Clears the binding tags once each view is captured, so no view keeps a leftover tag.
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.dateText.setTag(null);
        this.descText.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Replaces the -1 start value with 0x2 and schedules the first pass, which fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "rebind all" bit; together with the activity bit 0x1 it forms the 0x3
                // mask executeBindings() tests.
                dirtyFlags = 0x2L;
        }
        // Schedules executeBindings() rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the -1 present before invalidateAll() runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted; a non-null value that is not an ActivityBean fails the cast with
        // ClassCastException.
        if (4 == variableId) {
            setActivity((ActivityBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@androidx.annotation.Nullable ActivityBean Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets the flag before notifyPropertyChanged(4) and requestRebind(), so the scheduled pass sees the new activity as
            // changed.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist here, so no field change is handled.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags in one locked step, so a setter that runs during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ActivityBean activity = this.mActivity;
        boolean activityStautsIsOne = false;
        java.lang.String activitySubtitle = null;
        Drawable statusBackground = null;
        // Example: after construction the flags are 0x2, giving 0x2 & 0x3 = 2; after only
        // setActivity() they are 0x1, giving 1; either way the views are refreshed.
        long changedBits = dirtyFlags & 0x3L;
        java.lang.String activityImgUrlString;
        java.lang.String activityName;
        java.lang.String activityStautsStr;
        int statusTextColor = 0;

        if (changedBits != 0) {
                int activityStauts;
                // With no bean the strings stay null and the status is 0, so the check below fails
                // and the label gets the plain outline and txt_9 color.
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
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

            // red outline for status 1, plain outline otherwise
            statusBackground = AppCompatResources.getDrawable(this.titleText.getContext(), activityStautsIsOne ? R.drawable.bg_red_stroke_round : R.drawable.bg_line_stroke);
            // The color is resolved through titleText, the same view the background drawable is
            // taken for.
            statusTextColor = ViewDataBinding.getColorFromResource(this.titleText, activityStautsIsOne ? R.color.red : R.color.txt_9);
        }
        else {
            activitySubtitle = null;
            activityImgUrlString = null;
            activityName = null;
            activityStautsStr = null;
        }
        // Tests the same mask as changedBits, so the views are written only in a pass where the
        // values above were computed.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.titleText, statusBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, activityStautsStr);
            this.titleText.setTextColor(statusTextColor);
            ViewBindingAdapters.loadActivityImage(this.iconImage, activityImgUrlString);
            // dateText receives the subtitle and descText receives the name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, activitySubtitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, activityName);
        }
    }
}
