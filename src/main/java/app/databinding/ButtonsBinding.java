/*
 * Wires three image buttons to one click handler. setWelfareInfo stores the handler, sets dirty
 * bit 0x1 and requests a rebind, and executeBindings later turns the handler into three click
 * listeners. Each listener is a small class that forwards onClick to one handler method. One
 * instance of each is created lazily and rebound on every pass, so a new handler reuses the same
 * objects. When the handler is null, the listeners stay null and the three icons lose their click
 * listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class ButtonsBinding extends ViewWelfareWelfareBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;

        viewsWithIds = null;
    }

    // views
    @androidx.annotation.NonNull
    private final LinearLayout root;

    // listeners
    private ButtonsBinding.TertiaryClickListenerImpl limitedClickListener;
    /**
     * Field names and classes do not line up by number. firstClickListener holds the Secondary
     * class, which calls onFirstClick; secondClickListener holds the Primary class, which calls
     * onSecondClick; limitedClickListener holds the Tertiary class, which calls onLimitedClick.
     */
    private ButtonsBinding.SecondaryClickListenerImpl firstClickListener;
    private ButtonsBinding.PrimaryClickListenerImpl secondClickListener;

    /**
     * Bit 0x1 marks a handler change and 0x2 a full invalidation. Starting at -1 sets every bit,
     * so hasPendingBindings reports true even before invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public ButtonsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private ButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (ImageView) bindings[2], (ImageView) bindings[1], (ImageView) bindings[3]
        );
        firstIcon.setTag(null);
        secondIcon.setTag(null);
        thirdIcon.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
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
            // Only the full-invalidation bit is set. Since executeBindings tests 0x3, this alone
            // still rebuilds all three listeners.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }



    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // This is the only id accepted; it is the same id that setWelfareInfo reports through
            // notifyPropertyChanged.
            if (5 == variableId) {
                setWelfareInfo((app.welfare.ui.WelfareDrawHolder.DrawClickHandler) variable)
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
    public void setWelfareInfo(@androidx.annotation.Nullable app.welfare.ui.WelfareDrawHolder.DrawClickHandler DrawHandler) {
        this.mWelfareInfo = DrawHandler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that variable 5 changed, then schedules the
        // pass that applies the new handler.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made during the pass
            // sets fresh bits and causes another rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.welfare.ui.WelfareDrawHolder.DrawClickHandler welfareInfo = this.mWelfareInfo;
        ButtonsBinding.TertiaryClickListenerImpl welfareInfoLimitedClickLimitedClickAndroidViewViewOnClickListener = null;
        ButtonsBinding.SecondaryClickListenerImpl welfareInfoFirstClickFirstClickAndroidViewViewOnClickListener = null;
        ButtonsBinding.PrimaryClickListenerImpl welfareInfoSecondClickSecondClickAndroidViewViewOnClickListener = null;

        // 0x3 covers both a handler change and a full invalidation. Example: after invalidateAll
        // the flags are 0x2, and 0x2 & 0x3 = 2, so the listeners are rebuilt even when the handler
        // never changed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (welfareInfo != null) {
                    // read welfareInfo::limitedClick
                    welfareInfoLimitedClickLimitedClickAndroidViewViewOnClickListener = (this.limitedClickListener == null) ? (this.limitedClickListener = new ButtonsBinding.TertiaryClickListenerImpl()) : this.limitedClickListener;
                    // bind returns null only for a null argument. This branch runs only for a
                    // non-null handler, so here it returns the reused instance.
                    welfareInfoLimitedClickLimitedClickAndroidViewViewOnClickListener = welfareInfoLimitedClickLimitedClickAndroidViewViewOnClickListener.bind(welfareInfo);
                    // read welfareInfo::firstClick
                    welfareInfoFirstClickFirstClickAndroidViewViewOnClickListener = (this.firstClickListener == null) ? (this.firstClickListener = new ButtonsBinding.SecondaryClickListenerImpl()) : this.firstClickListener;
                    welfareInfoFirstClickFirstClickAndroidViewViewOnClickListener = welfareInfoFirstClickFirstClickAndroidViewViewOnClickListener.bind(welfareInfo);
                    // read welfareInfo::secondClick
                    welfareInfoSecondClickSecondClickAndroidViewViewOnClickListener = (this.secondClickListener == null) ? (this.secondClickListener = new ButtonsBinding.PrimaryClickListenerImpl()) : this.secondClickListener;
                    welfareInfoSecondClickSecondClickAndroidViewViewOnClickListener = welfareInfoSecondClickSecondClickAndroidViewViewOnClickListener.bind(welfareInfo);
                }
        }
        // This sits outside the null check. With a null handler the three locals stay null, so
        // each icon's listener is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstIcon.setOnClickListener(welfareInfoFirstClickFirstClickAndroidViewViewOnClickListener);
            this.secondIcon.setOnClickListener(welfareInfoSecondClickSecondClickAndroidViewViewOnClickListener);
            this.thirdIcon.setOnClickListener(welfareInfoLimitedClickLimitedClickAndroidViewViewOnClickListener);
        }
    }



    // Listener Stub Implementations
    public static class SecondaryClickListenerImpl implements android.view.View.OnClickListener{
        private app.welfare.ui.WelfareDrawHolder.DrawClickHandler value;
        /**
         * Points the reused listener at a new handler and returns itself, or returns null for a
         * null handler so the view gets no listener at all.
         */
        public ButtonsBinding.SecondaryClickListenerImpl bind(app.welfare.ui.WelfareDrawHolder.DrawClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls whatever handler the last bind stored, so a listener already on a view follows
            // later handler changes.
            this.value.onFirstClick(view);
        }
    }
    public static class PrimaryClickListenerImpl implements android.view.View.OnClickListener{
        private app.welfare.ui.WelfareDrawHolder.DrawClickHandler value;
        public ButtonsBinding.PrimaryClickListenerImpl bind(app.welfare.ui.WelfareDrawHolder.DrawClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSecondClick(view);
        }
    }
    public static class TertiaryClickListenerImpl implements android.view.View.OnClickListener{
        private app.welfare.ui.WelfareDrawHolder.DrawClickHandler value;
        public ButtonsBinding.TertiaryClickListenerImpl bind(app.welfare.ui.WelfareDrawHolder.DrawClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onLimitedClick(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): welfareInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
