/*
 * Wires a WebDetailViewModel, a MenuViewModel, two adapter and layout-manager pairs, and a share
 * handler to the views of a game detail screen, which also contains an included title_bar binding.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. LiveData
 * changes for loading, detailResponse and gameList set their own bits through onFieldChange.
 * executeBindings then snapshots and clears the bits, reads only the sources whose bits are set,
 * writes only the views that depend on them, and finally runs the included binding. invalidateAll
 * sets the one bit that every mask in executeBindings contains, which forces a full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.viewmodel.MenuViewModel;
import app.ui.binding.RecyclerBindingAdapters;
import app.ui.binding.ViewBindingAdapters;

import com.sw.ugames.R;
import com.sw.ugames.bean.GameBean;
import com.sw.ugames.bean.GameDetailsResponse;
import com.sw.ugames.ui.view.ExpandTextView;
import com.sw.ugames.ui.webgame.WebDetailActivity;
import com.sw.ugames.ui.webgame.vm.WebDetailViewModel;

import java.util.List;

public class GameDetailBinding extends ActivityDetailH5Binding  {

    /**
     * Slot 0, the root, includes the title_bar layout, and its binding is placed at index 11 of
     * the 17-entry bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array indices 12 to 16, so mapBindings can place those views by
     * id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(
                0
                , new String[] {"title_bar"}
                , new int[] {11}
                , new int[] {R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mid, 12);
        sViewsWithIds.put(R.id.tv_discount, 13);
        sViewsWithIds.put(R.id.game_detail_title, 14);
        sViewsWithIds.put(R.id.tv_app_game_recommend_tip, 15);
        sViewsWithIds.put(R.id.bottom_bar, 16);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // variables
    private PresenterClickListener android_view_View_OnClickListener;

    public GameDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns views and nested bindings by
        // index; the private constructor then casts each one to its expected type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private GameDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields, matching localFieldId 0 to 3 in
        // onFieldChange. The casts must follow the superclass constructor's parameter order. Index
        // 0 is left out because it is the root, kept here as rootLayout.
        super(bindingComponent, root, 4
            , (RecyclerView) bindings[9]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[16]
            , (TextView) bindings[10]
            , (ExpandTextView) bindings[6]
            , (TextView) bindings[14]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[5]
            , (NestedScrollView) bindings[12]
            , (RecyclerView) bindings[8]
            , (TitleBarBinding) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            );
        // Resets the tag of each mapped view to null once mapping has located it.
        this.recyclerView.setTag(null);
        this.imageView.setTag(null);
        this.textTitle.setTag(null);
        this.expandText.setTag(null);
        this.imageBadge.setTag(null);
        this.textLabel.setTag(null);
        this.textTag.setTag(null);
        this.textCount.setTag(null);
        this.buttonBar.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerViewBottom.setTag(null);
        // Registers the title_bar binding as a child of this one before invalidateAll runs, since
        // invalidateAll also invalidates includeBottom.
        setContainedBinding(this.includeBottom);
        // Associates this binding with the root view, so a later lookup from that view returns
        // this instance.
        setRootTag(root);
        // Schedules the first full bind; nothing is written to the views until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x800 alone covers everything, because every mask
                // tested in executeBindings contains it.
                mDirtyFlags = 0x800L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        includeBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit or the included title bar reports
            // pending work; the lock covers only this binding's flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter, e.g. 26 to setViewModel. An unknown id returns
        // false, and a value of the wrong type for a known id throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (24 == variableId) {
            setDetail((MenuViewModel) variable);
        }
        else if (26 == variableId) {
            setViewModel((WebDetailViewModel) variable);
        }
        else if (10 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        }
        else if (11 == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
        }
        else if (18 == variableId) {
            setBottomLayoutManager((RecyclerView.LayoutManager) variable);
        }
        else if (17 == variableId) {
            setBottomAdapter((RecyclerView.Adapter) variable);
        }
        else if (5 == variableId) {
            setHandler((WebDetailActivity.ShareListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetail(@Nullable MenuViewModel detail) {
        // Bit 0x10 is tested only in mask 0x810, so a new detail reaches nothing except
        // includeBottom.setTitleModel.
        this.detail = detail;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable WebDetailViewModel viewModel) {
        // Bit 0x20 is in masks 0x821, 0x822 and 0xa28, so swapping the view model re-reads
        // loading, detailResponse and gameList and moves their observers. Layout managers and the
        // share listener stay untouched.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable RecyclerView.Adapter adapter) {
        // Bit 0x40 appears only in 0x840, so the new adapter goes to recyclerViewBottom alone.
        this.adapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager) {
        // Bit 0x80 appears only in 0x880, which sets recyclerViewBottom's layout manager.
        this.layoutManager = layoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setBottomLayoutManager(@Nullable RecyclerView.LayoutManager bottomLayoutManager) {
        // Bit 0x100 is tested in 0x900, which applies this value to recyclerView, not
        // recyclerViewBottom.
        this.bottomLayoutManager = bottomLayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setBottomAdapter(@Nullable RecyclerView.Adapter bottomAdapter) {
        // Bit 0x200 is in 0xa28, so gameList is read again too, because both feed the same
        // bindRecyclerAdapter call on recyclerView.
        this.bottomAdapter = bottomAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable WebDetailActivity.ShareListener handler) {
        // Bit 0x400 is in 0xc00, which rebuilds the share click listener on textTitle.
        this.handler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on, so LiveData in the included title bar is observed under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is loading, 1 is
        // detailResponse, 3 is gameList, and 2 is the title bar binding. Any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDetails((androidx.lifecycle.LiveData<com.sw.ugames.bean.GameDetailsResponse>) object, fieldId);
            case 2 :
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
            case 3 :
                return onChangeGameList((androidx.lifecycle.LiveData<java.util.List<com.sw.ugames.bean.GameBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> Loading, int fieldId) {
        // Only fieldId 0, reported for a change of the whole value, sets the bit and returns true,
        // which asks for a rebind; other field ids change nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDetails(androidx.lifecycle.LiveData<com.sw.ugames.bean.GameDetailsResponse> Details, int fieldId) {
        // Same rule as onChangeLoading, but it marks bit 0x2, which masks 0xa2b and 0x822 test.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeGameList(androidx.lifecycle.LiveData<java.util.List<com.sw.ugames.bean.GameBean>> GameList, int fieldId) {
        // Marks bit 0x8, which masks 0xa2b and 0xa28 test, so a new game list is pushed into
        // recyclerView.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults (null, false, 0) give defined view values when the view model, a LiveData
        // value or the game is missing.
        boolean viewModelLoading1 = false;
        java.lang.Boolean viewModelLoadingGetValue = null;
        GameDetailsResponse viewModelDetailsGetValue = null;
        androidx.lifecycle.LiveData<List<GameBean>> viewModelGameList = null;
        List<GameBean> viewModelGameListGetValue = null;
        java.lang.Object viewModelDetailsDetailGetGameGetGameBackGroundPic = null;
        java.lang.String viewModelDetailsDetailGetGameGetGameDetails = null;
        java.lang.String viewModelDetailsDetailGetGameGetGameName = null;
        java.lang.String viewModelDetailsDetailGetGameGetImgUrl = null;
        java.lang.String viewModelDetailsDetailGetGameGetGameDesc = null;
        int viewModelDetailsDetailGetGameGetIsRebate = 0;
        GameBean viewModelDetailsDetailGetGame = null;
        boolean viewModelDetailsDetailGetGameGetIsRebateInt1 = false;
        RecyclerView.Adapter adapter = this.adapter;
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        RecyclerView.LayoutManager bottomLayoutManager = this.bottomLayoutManager;
        RecyclerView.Adapter bottomAdapter = this.bottomAdapter;
        MenuViewModel detail = this.detail;
        androidx.lifecycle.LiveData<GameDetailsResponse> viewModelDetails = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        WebDetailViewModel viewModel = this.viewModel;
        WebDetailActivity.ShareListener handler = this.handler;
        PresenterClickListener handlerOnShareClick = null;

        // 0xa2b is the union of the three LiveData masks below, so all source reads are skipped
        // when only adapters, layout managers, the handler or detail changed. Example: after
        // setViewModel alone the flags are 0x20, and 0x20 & 0xa2b is non-zero.
        if ((dirtyFlags & 0xa2bL) != 0) {

            if ((dirtyFlags & 0x821L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    // Runs even when viewModelLoading is null, so the slot-0 observer follows the
                    // current LiveData, or is dropped when there is none.
                    updateLiveDataRegistration(0, viewModelLoading);

                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }
                    // safeUnbox turns a null Boolean into false, so having no view model or no
                    // value yet gives false.
                    viewModelLoading1 = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                }
            if ((dirtyFlags & 0x822L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detail
                        viewModelDetails = viewModel.detailResponse;
                    }
                    // Slot 1 observes detailResponse; a later value change comes back through
                    // onChangeDetails as bit 0x2.
                    updateLiveDataRegistration(1, viewModelDetails);

                    if (viewModelDetails != null) {
                        // read viewModel.detail.getValue()
                        viewModelDetailsGetValue = viewModelDetails.getValue();
                    }
                    // Each step from detailResponse down to getGame is null-checked, so a response
                    // without a game leaves all six game values at their defaults.
                    if (viewModelDetailsGetValue != null) {
                        // read viewModel.detail.getValue().getGame()
                        viewModelDetailsDetailGetGame = viewModelDetailsGetValue.getGame();
                    }

                    // With no game, isRebate stays 0, so the comparison with 1 gives false and
                    // buttonBar gets a false flag.
                    if (viewModelDetailsDetailGetGame != null) {
                        viewModelDetailsDetailGetGameGetGameBackGroundPic = viewModelDetailsDetailGetGame.getGameBackGroundPic();
                        viewModelDetailsDetailGetGameGetGameDetails = viewModelDetailsDetailGetGame.getGameDetails();
                        viewModelDetailsDetailGetGameGetGameName = viewModelDetailsDetailGetGame.getGameName();
                        viewModelDetailsDetailGetGameGetImgUrl = viewModelDetailsDetailGetGame.getImgUrl();
                        viewModelDetailsDetailGetGameGetGameDesc = viewModelDetailsDetailGetGame.getGameDesc();
                        viewModelDetailsDetailGetGameGetIsRebate = viewModelDetailsDetailGetGame.getIsRebate();
                    }

                    // read viewModel.detail.getValue().getGame().getIsRebate() == 1
                    viewModelDetailsDetailGetGameGetIsRebateInt1 = viewModelDetailsDetailGetGameGetIsRebate == 1;
                }
            if ((dirtyFlags & 0xa28L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gameList
                        viewModelGameList = viewModel.gameList;
                    }
                    // Slot 3 observes gameList; its value stays null until the LiveData holds one.
                    updateLiveDataRegistration(3, viewModelGameList);

                    if (viewModelGameList != null) {
                        // read viewModel.gameList.getValue()
                        viewModelGameListGetValue = viewModelGameList.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // A single PresenterClickListener is created lazily and reused. withCallback only
            // swaps its target and returns null for a null handler.
            if (handler != null) {
                // read handler::onShareClick
                handlerOnShareClick = (((android_view_View_OnClickListener == null) ? (android_view_View_OnClickListener = new PresenterClickListener()) : android_view_View_OnClickListener).withCallback(handler));
            }
        }
        if ((dirtyFlags & 0x900L) != 0) {
            // recyclerView takes the bottom layout manager and bottom adapter, while
            // recyclerViewBottom takes layoutManager and adapter. Each write is guarded by its own
            // mask, so views whose inputs did not change are left alone.
            this.recyclerView.setLayoutManager(bottomLayoutManager);
        }
        if ((dirtyFlags & 0xa28L) != 0) {
            // Passes the current gameList value, which may be null, together with bottomAdapter.
            RecyclerBindingAdapters.bindRecyclerAdapter(this.recyclerView, bottomAdapter, viewModelGameListGetValue, null, true, false);
        }
        if ((dirtyFlags & 0x822L) != 0) {
            // The six game-derived writes happen together whenever viewModel, detailResponse or
            // invalidateAll is dirty. Null values from a missing game go straight to the image
            // loaders and setText.
            ViewBindingAdapters.loadGameImage(this.imageView, (java.lang.String) viewModelDetailsDetailGetGameGetGameBackGroundPic);
            TextViewBindingAdapter.setText(this.expandText, viewModelDetailsDetailGetGameGetGameDesc);
            ViewBindingAdapters.loadGameImage(this.imageBadge, viewModelDetailsDetailGetGameGetImgUrl);
            TextViewBindingAdapter.setText(this.textLabel, viewModelDetailsDetailGetGameGetGameName);
            TextViewBindingAdapter.setText(this.textTag, viewModelDetailsDetailGetGameGetGameDetails);
            ViewBindingAdapters.setVisibilityFlag(this.buttonBar, viewModelDetailsDetailGetGameGetIsRebateInt1);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // handlerOnShareClick is null when handler is null, which removes any earlier listener
            // from textTitle.
            this.textTitle.setOnClickListener(handlerOnShareClick);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            // The loading value, false when absent, drives textCount's visibility flag.
            ViewBindingAdapters.setVisibilityFlag(this.textCount, viewModelLoading1);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            this.recyclerViewBottom.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            // recyclerViewBottom gets adapter with no list data passed.
            RecyclerBindingAdapters.bindRecyclerAdapter(this.recyclerViewBottom, adapter, null, null, true, false);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            this.includeBottom.setTitleModel(detail);
        }
        // Runs after setTitleModel, so the included binding applies the new model in this same
        // pass; it also flushes the include's own pending changes.
        ViewDataBinding.executeBindingsOn(includeBottom);
    }
    // Listener Stub Implementations
    public static class PresenterClickListener implements android.view.View.OnClickListener{
        /**
         * The target of every click; it is replaced on each withCallback call instead of creating
         * a new listener.
         */
        private com.sw.ugames.ui.webgame.WebDetailActivity.ShareListener value;
        public PresenterClickListener withCallback(com.sw.ugames.ui.webgame.WebDetailActivity.ShareListener value) {
            this.value = value;
            // Returning null for a null callback means a listener is only ever attached with a
            // non-null value, which onClick relies on.
            return value == null ? null : this;
        };
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's onShareClick.
            this.value.onShareClick(arg0);
        }
}
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Loading
        flag 1 (0x2L): Details
        flag 2 (0x4L): TitleBar
        flag 3 (0x8L): GameList
        flag 4 (0x10L): detail
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): adapter
        flag 7 (0x80L): layoutManager
        flag 8 (0x100L): bottomLayoutManager
        flag 9 (0x200L): bottomAdapter
        flag 10 (0x400L): handler
        flag 11 (0x800L): invalidateAll
    flag mapping end*/
}
