/*
 * Binds a web home header. Two labels show the names of the first two TitleBean items in
 * data.titles, and two image views forward clicks to the handler's scan and search actions.
 * setHandler and setData set dirty bits and schedule a rebind, and onFieldChange sets the titles
 * bit when the observed LiveData reports a change. executeBindings clears the flags, reuses one
 * listener object per action, re-registers the LiveData in slot 0 and writes only the parts whose
 * bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import java.util.List;

import app.ui.viewmodel.TitleViewModel;
import app.ui.webgame.WebHomeFragment;
import com.sw.ugames.R;
import com.sw.ugames.bean.TitleBean;

/**
 * title_fragment_web: the two tab labels read data.titles (items 0 and 1); the two icons call the
 * handler's scan and search actions. Bits: 0x1 data.titles, 0x2 handler, 0x4 data, 0x8 full rebind.
 */
public class TitleFragmentWebBindingImpl extends TitleFragmentWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only divider and pager are found by id. The four views with expressions sit at slots 1
        // to 4 and have their tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.pager, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnScanClickListener mHandlerOnScanClick;
    /**
     * Both listener objects are created on first use and reused on every later pass; setValue
     * swaps in the current handler.
     */
    private OnSearchClickListener mHandlerOnSearchClick;

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public TitleFragmentWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TitleFragmentWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1: slot 0 holds the titles LiveData observed through
        // updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.backButton.setTag(null);
        this.shareButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
        // 5 and 26 are the ids sent by notifyPropertyChanged for handler and data. Unknown ids
        // return false.
        if (5 == variableId) {
            setHandler((WebHomeFragment.HeaderClickHandler) variable);
        }
        else if (26 == variableId) {
            setData((TitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable WebHomeFragment.HeaderClickHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable TitleViewModel Data) {
        this.data = Data;
        synchronized(this) {
            // 0x4 falls under the 0xd mask, so the next pass re-reads and re-registers the new
            // data's titles.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because slot 0 is only ever registered with data.titles.
                return onChangeDataTitles((LiveData<List<TitleBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTitles(LiveData<List<TitleBean>> DataTitles, int fieldId) {
        // Only the whole-object notice sets the bit. Other field ids return false and trigger no
        // rebind.
        if (fieldId == com.sw.ugames.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WebHomeFragment.HeaderClickHandler handler = this.handler;
        TitleViewModel data = this.data;
        View.OnClickListener handlerOnScanClick = null;
        View.OnClickListener handlerOnSearchClick = null;
        String firstTitle = null;
        String secondTitle = null;

        // 0xa is handler (0x2) plus full rebind (0x8), and listeners are rebuilt only then. With a
        // null handler both stay null, so both clicks are removed.
        if ((dirtyFlags & 0xaL) != 0) {
            if (handler != null) {
                // setValue returns null only for a null handler. Here the handler is non-null, so
                // the shared listener itself is returned.
                handlerOnScanClick = (((mHandlerOnScanClick == null) ? (mHandlerOnScanClick = new OnScanClickListener()) : mHandlerOnScanClick).setValue(handler));
                handlerOnSearchClick = (((mHandlerOnSearchClick == null) ? (mHandlerOnSearchClick = new OnSearchClickListener()) : mHandlerOnSearchClick).setValue(handler));
            }
        }
        // 0xd is titles (0x1), data (0x4) and full rebind (0x8). A new data object and a new
        // titles value both refresh the labels.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<List<TitleBean>> dataTitles = null;
            if (data != null) {
                dataTitles = data.titles;
            }
            // Moves the observer to the current data's LiveData. With null data, slot 0 is
            // cleared, so a replaced view model no longer drives the labels.
            updateLiveDataRegistration(0, dataTitles);
            // A LiveData that holds no value yet gives null, which leaves both labels null.
            List<TitleBean> titles = dataTitles != null ? dataTitles.getValue() : null;
            // Example: a one-item list gives firstTitle from item 0 and a null secondTitle, so
            // subtitleText is cleared.
            TitleBean first = getFromList(titles, 0);
            TitleBean second = getFromList(titles, 1);
            if (first != null) {
                firstTitle = first.getName();
            }
            if (second != null) {
                secondTitle = second.getName();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // backButton gets the scan action and shareButton gets the search action.
            this.backButton.setOnClickListener(handlerOnScanClick);
            this.shareButton.setOnClickListener(handlerOnSearchClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, firstTitle);
            TextViewBindingAdapter.setText(this.subtitleText, secondTitle);
        }
    }

    /**
     * Returns null for a null list or an index outside 0 to size - 1, instead of throwing.
     */
    private static TitleBean getFromList(List<TitleBean> list, int index) {
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
    }

    public static class OnScanClickListener implements View.OnClickListener {
        private WebHomeFragment.HeaderClickHandler value;
        public OnScanClickListener setValue(WebHomeFragment.HeaderClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener, which clears the click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Reached only through a view this listener was set on. The listener is set only when
            // setValue returned it, which means value was non-null.
            this.value.onScanClick(arg0);
        }
    }
    public static class OnSearchClickListener implements View.OnClickListener {
        private WebHomeFragment.HeaderClickHandler value;
        public OnSearchClickListener setValue(WebHomeFragment.HeaderClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onSearchClick(arg0);
        }
    }
}
