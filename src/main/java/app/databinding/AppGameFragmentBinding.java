/*
 * Binding for the game page layout that wires two image buttons to a NavigationClickHandler:
 * btnDownload calls openDownloadManager and btnShare calls openSearch. Setting the handler marks a
 * dirty bit and requests a rebind. executeBindings then takes and clears the dirty bits under the
 * lock, points two cached listener objects at the handler, and sets or clears the buttons' click
 * listeners. The title view model is only stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sw.ugames.R;
import com.sw.ugames.ui.mobilegame.AppGameFragment;

import app.ui.viewmodel.TitleViewModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class AppGameFragmentBinding extends TitleFragmentAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // listeners
    private DetailClickListener mDetailClick;
    /**
     * Both listeners are created when first needed and reused on later rebinds.
     */
    private DownloadClickListener mDownloadClick;

    /**
     * All bits are set until the constructor calls invalidateAll. After that, 0x4 means a full
     * rebind and 0x2 a new handler.
     */
    private long mDirtyFlags = -1;

    static {
            sIncludes = null;
            // Maps view ids to slots in the bindings array. Slots 0 to 2 are found through binding
            // tags instead.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.download_count, 3);
            sViewsWithIds.put(R.id.view_line, 4);
            sViewsWithIds.put(R.id.tv_recommend, 5);
            sViewsWithIds.put(R.id.tv_rank, 6);
            sViewsWithIds.put(R.id.view_pager_app, 7);
            sViewsWithIds.put(R.id.goTop, 8);
            sViewsWithIds.put(R.id.touch_ball, 9);
            sViewsWithIds.put(R.id.touch_award, 10);
        }

    public AppGameFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            // 11 is the slot count, one per view the constructor reads.
            this(bindingComponent, root, ViewDataBinding.mapBindings(
                    bindingComponent, root, 11, sIncludes, sViewsWithIds));
        }
    private AppGameFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                    , (RelativeLayout) bindings[0]
                    , (TextView) bindings[3]
                    , (ImageView) bindings[8]
                    , (ImageView) bindings[1]
                    , (ImageView) bindings[2]
                    , (ImageView) bindings[10]
                    , (ImageView) bindings[9]
                    , (TextView) bindings[6]
                    , (TextView) bindings[5]
                    , (View) bindings[4]
                    , (ViewPager) bindings[7]
                );
            // The tags used to find these views are cleared once the views are mapped.
            this.llTitle.setTag(null);
            this.btnDownload.setTag(null);
            this.btnShare.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 26 sets the title and id 5 the handler. Any other id returns false, so callers know
        // it was not taken.
        if (26 == variableId) {
            setTvTitle((TitleViewModel) variable);
        }
        else if (5 == variableId) {
            setAgf((AppGameFragment.NavigationClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAgf(@Nullable AppGameFragment.NavigationClickHandler FragmentHandler) {
        this.mAgf = FragmentHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        // notifyPropertyChanged lets observers of this binding see id 5 change, and requestRebind
        // schedules executeBindings.
        super.requestRebind();
    }
    @Override
    public void setTvTitle(@Nullable TitleViewModel PageListener) {
        // No dirty bit or rebind follows, so a new title alone updates no view.
        this.mTvTitle = PageListener;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes made during binding set fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sw.ugames.ui.mobilegame.AppGameFragment.NavigationClickHandler fragmentHandler = mAgf;
        DetailClickListener fragmentHandlerOpenSearchAndroidViewViewOnClickListener = null;
        DownloadClickListener fragmentHandlerOpenDownloadManagerAndroidViewViewOnClickListener = null;

        // 0x6 covers a full invalidate (0x4) and a new handler (0x2). With a null handler, both
        // listeners stay null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (fragmentHandler != null) {
                    // read fragmentHandler.openSearch(View view)
                    fragmentHandlerOpenSearchAndroidViewViewOnClickListener = (((mDetailClick == null) ? (mDetailClick = new DetailClickListener()) : mDetailClick).setFragment(fragmentHandler));
                    // read fragmentHandler.openDownloadManager(View view)
                    fragmentHandlerOpenDownloadManagerAndroidViewViewOnClickListener = (((mDownloadClick == null) ? (mDownloadClick = new DownloadClickListener()) : mDownloadClick).setFragment(fragmentHandler));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passing null removes a button's click listener.
            this.btnDownload.setOnClickListener(fragmentHandlerOpenDownloadManagerAndroidViewViewOnClickListener);
            this.btnShare.setOnClickListener(fragmentHandlerOpenSearchAndroidViewViewOnClickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    // Listener Stub Implementations
    public static class DownloadClickListener implements android.view.View.OnClickListener{
        private AppGameFragment.NavigationClickHandler value;
        public DownloadClickListener setFragment(AppGameFragment.NavigationClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so the caller installs no listener. value must be
            // non-null by the time a click arrives.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openDownloadManager(arg0); 
        }
    }
    public static class DetailClickListener implements android.view.View.OnClickListener{
        private AppGameFragment.NavigationClickHandler value;
        public DetailClickListener setFragment(AppGameFragment.NavigationClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to openSearch; executeBindings installs this listener on btnShare.
            this.value.openSearch(arg0); 
        }
    }
}
