/*
 * Shows one coupon's fields on the coupon item layout's views. setCoupon() stores the coupon, sets
 * dirty bit 0x1 and asks for a rebind, while invalidateAll() sets bit 0x2. executeBindings() takes
 * and clears the bits under the object lock, reads every coupon property at once, and writes text,
 * enabled state, visibility flags and a header background colour onto twelve views. mDirtyFlags is
 * the state they share: it starts at -1, and the constructor's invalidateAll() replaces it with
 * 0x2. As a result hasPendingBindings() stays true until the first pass, and that pass fills every
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindingAdapters;
import com.sw.ugames.R;
import com.sw.ugames.bean.CouponBean;

public class CouponItemBindingImpl extends CouponItemBinding {

    /**
     * No included layouts, so mapBindings has none to expand.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the body view is looked up by id, into slot 13; mapBindings fills slot 0 with the
        // root and the other slots from the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.body, 13);
    }

    /**
     * Root ConstraintLayout from slot 0; in this class it is used only to clear its tag.
     */
    @androidx.annotation.NonNull
    private final ConstraintLayout mRootLayout;

    public CouponItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 14 is the slot count, indices 0 to 13, which covers the highest index the private
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    @Override
    public void setCoupon(@androidx.annotation.Nullable CouponBean coupon) {
        // The field is written before the lock is taken; only the flag update is synchronized.
        this.coupon = coupon;
        synchronized (this) {
            // Bit 0x1 marks the coupon as changed; it is ORed in so a pending 0x2 from invalidateAll() is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        // 4 is the same id setVariable() routes to this setter; listeners are notified before the
        // rebind is scheduled.
        notifyPropertyChanged(4);
        // requestRebind() only schedules a pass; the views change when executeBindings() runs.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset under the lock, so a setCoupon() arriving during this
        // pass sets a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults survive when coupon is null: null text, status, type and colour 0, and a
        // null useType. Every view below is then reset rather than left showing an earlier coupon.
        String coupondescStr = null;
        String coupontypeName = null;
        String couponuseStr = null;
        String couponbeginTime = null;
        android.text.Spannable couponamountStr = null;
        String coupondesc = null;
        int couponstatus = 0;
        Byte couponuseType = null;
        boolean coupontypeTwo = false;
        int coupontype = 0;
        boolean couponuseTypeOne = false;
        // The field is read once into a local, so the whole pass works from a single coupon.
        CouponBean coupon = this.coupon;
        int couponheaderBackgroundColor = 0;
        String couponconditionStr = null;
        boolean statusTwo = false;
        java.lang.String couponvalidTimeText = null;
        boolean couponnearExpire = false;
        boolean couponcouponCode = false;

        // Either the coupon bit (0x1) or the bit invalidateAll() sets (0x2) reruns every read below.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null coupon no getter is called, and every derived boolean comes out
                // false. A null useType unboxes to 0, a null beginTime counts as empty, and status
                // and type stay 0.
                if (coupon != null) {
                    // read coupon.nearExpire
                    couponnearExpire = coupon.isNearExpire();
                    // read coupon.headerBackgroundColor
                    couponheaderBackgroundColor = coupon.getHeaderBackgroundColor();
                    // read coupon.amountStr
                    couponamountStr = coupon.getAmountStr();
                    // read coupon.desc
                    coupondesc = coupon.getDesc();
                    // read coupon.useType
                    couponuseType = coupon.getUseType();
                    // read coupon.descStr
                    coupondescStr = coupon.getDescStr();
                    // read coupon.conditionStr
                    couponconditionStr = coupon.getConditionStr();
                    // read coupon.useStr
                    couponuseStr = coupon.getUseStr();
                    // read coupon.typeName
                    coupontypeName = coupon.getTypeName();
                    // read coupon.timeStr
                    couponvalidTimeText = coupon.getTimeStr();
                    // read coupon.beginTime
                    couponbeginTime = coupon.getBeginTime();
                    // read coupon.status
                    couponstatus = coupon.getStatus();
                    // read coupon.type
                    coupontype = coupon.getType();
                }


                // useType == 1, a missing useType counting as 0
                couponuseTypeOne = (safeUnbox(couponuseType)) == (1);
                // read !TextUtils.isEmpty(coupon != null ? coupon.getBeginTime() : null)
                couponcouponCode = !android.text.TextUtils.isEmpty(couponbeginTime);
                // read (coupon != null ? coupon.getStatus() : 0) == 2
                statusTwo = (couponstatus) == (2);
                // read (coupon != null ? coupon.getType() : 0) == 2
                coupontypeTwo = (coupontype) == (2);
        }
        // The reads and the view writes use the same mask, so a pass with neither bit set reads
        // nothing and touches no view.
        if ((dirtyFlags & 0x3L) != 0) {

            // titleView receives the Spannable amount as it is, so any spans it carries reach the
            // view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, couponamountStr);
            // selectBox and dateView both follow statusTwo: status 2 enables both, and status 1 or
            // a null coupon disables both.
            selectBox.setEnabled(statusTwo);
            // priceView's flag is true only for type 2; for example, type 1 passes false while its
            // text is still set from conditionStr.
            ViewBindingAdapters.setVisibilityFlag(priceView, coupontypeTwo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(priceView, couponconditionStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(validView, coupondescStr);
            // The int colour is turned into a ColorDrawable; with a null coupon it stays 0, which
            // is fully transparent.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(tagLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(couponheaderBackgroundColor));
            // logoView's flag is true only when useType is 1; a useType of 0 or null gives false.
            ViewBindingAdapters.setVisibilityFlag(logoView, couponuseTypeOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(limitView, coupondesc);
            // useView's flag comes straight from nearExpire.
            ViewBindingAdapters.setVisibilityFlag(useView, couponnearExpire);
            // codeView's flag is true when beginTime has text: null or "" gives false, and any
            // non-empty string gives true.
            ViewBindingAdapters.setVisibilityFlag(codeView, couponcouponCode);
            // rangeView shows timeStr, held in couponvalidTimeText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(rangeView, couponvalidTimeText);
            // dateView is enabled by the same status test as selectBox before its text is set.
            dateView.setEnabled(statusTwo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(dateView, couponuseStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(statusView, coupontypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Returns true while any bit is set, including the initial -1 before any pass has run.
     */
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is handled. A value of another type fails the cast with ClassCastException,
        // and null is passed on as a null coupon.
        if (4 == variableId) {
            setCoupon((CouponBean) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell the variable was not taken.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, so it replaces any pending coupon bit; 0x2 alone
                // still passes the 0x3 mask in executeBindings().
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private CouponItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the local field count. The thirteen views go to the base in its parameter order,
        // which is not slot order; for example, slot 10 comes first and slot 1 last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared on every bound view, the root included, before setRootTag(root).
        this.codeView.setTag(null);
        this.dateView.setTag(null);
        this.limitView.setTag(null);
        this.logoView.setTag(null);
        // Slot 0 is the root layout itself; it is kept here rather than passed to the base.
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.priceView.setTag(null);
        this.rangeView.setTag(null);
        this.selectBox.setTag(null);
        this.statusView.setTag(null);
        this.tagLayout.setTag(null);
        this.titleView.setTag(null);
        this.useView.setTag(null);
        this.validView.setTag(null);
        // Ties the root view to this binding, after all the tags are cleared.
        setRootTag(root);
        // Marks everything dirty after the fields are set, so the first executeBindings() pass fills all the
        // views.
        invalidateAll();
    }

}
