/*
 * Binds the home list screen: a refresh layout wrapping a recycler view, two included layouts and
 * several image views. Setters and LiveData change callbacks each OR a bit into mDirtyFlags and
 * request a rebind. executeBindings snapshots and clears the flags, then runs only the blocks
 * whose mask intersects the snapshot. The tipsInfo model supplies three LiveData values (items,
 * page count, loading), which are re-registered as observers whenever tipsInfo changes, so later
 * emissions flow back through onFieldChange. Each pass ends by executing both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RecyclerBindingAdapters;
import app.ui.binding.SmartRefreshBindings;
import app.ui.binding.ViewBindingAdapters;
import app.ui.viewmodel.MenuViewModel;
import app.ui.viewmodel.account.EmptyStateViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sw.ugames.R;

import java.util.List;

public class HomeFragmentBinding extends ListTipsGameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mRoot;
    private long mDirtyFlags = -1L;

    static {
        // Eight slots in all: root 0, refresh layout 1 and recycler 2 come from tagged views, the
        // includes take slots 3 and 4, and the three id-only image views take 5 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"title_bar", "item_empty"},
                new int[]{3, 4},
                new int[]{R.layout.title_bar, R.layout.item_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goTop, 5);
        sViewsWithIds.put(R.id.touch_ball, 6);
        sViewsWithIds.put(R.id.touch_award, 7);
    }

    public HomeFragmentBinding(@Nullable DataBindingComponent bindingComponent
            , @NonNull View root) {

        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable slots, matching onFieldChange cases 0 through 4.
        super(bindingComponent, root, 5
                , (ImageView) bindings[5]
                , (ItemEmptyBinding) bindings[4]
                , (RecyclerView) bindings[2]
                , (SmartRefreshLayout) bindings[1]
                , (TitleBarBinding) bindings[3]
                , (ImageView) bindings[7]
                , (ImageView) bindings[6]
        );
        // Marks the included binding as contained, so its rebind requests go through this binding.
        this.setContainedBinding(this.includeToolbar);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.setContainedBinding(this.includeEmpty);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Own flags are checked first; if they are clear, pending work in either included binding
        // still counts, since executeBindings runs them.
        return includeEmpty.hasPendingBindings() || includeToolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1024 is the full-rebind bit and appears in every mask executeBindings tests, so the
            // first pass runs every block.
            this.mDirtyFlags = 1024L;
        }

        this.includeEmpty.invalidateAll();
        this.includeToolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 2 and 3 are the LiveData slots registered in executeBindings and set bits
        // 1, 4 and 8; ids 1 and 4 receive the included binding types and set bits 2 and 16. A
        // fieldId of 0 means the whole object changed; any other field is ignored and returns
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return this.onChangeItemList((MutableLiveData<List>) object, fieldId);
            case 1:
                return this.onChangeItemEmpty((TitleBarBinding) object, fieldId);
            case 2:
                return this.onChangeScrollPosition((MutableLiveData<Integer>) object, fieldId);
            case 3:
                return this.onChangeIsLoading((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return this.onChangeTitleBar((ItemEmptyBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleBar(ItemEmptyBinding androidIncludeBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeItemEmpty(TitleBarBinding androidIncludeBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeScrollPosition(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeIsLoading(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeItemList(MutableLiveData<List> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setAdapter(@Nullable RecyclerView.Adapter adapter) {
        // The variable id 3 passed to notifyPropertyChanged is the same id setVariable routes to
        // this setter; bit 256 reruns the recycler block, so the adapter is rebound with the
        // current list.
        this.adapter = adapter;
        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {

        long dirtyFlags = 0;
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener refreshFooter1 = null;
        MenuViewModel menuViewModel = null;
        EmptyStateViewModel tipsInfo1 = null;
        RecyclerView.Adapter adapter1 = null;
        boolean visibilityFlagUIGamePresenterLoading = false;
        List uIGamePresenterItemList = null;
        int lifecycleGetLifecycleViewModelJavaLangInteger2ViewStringUtilsEmptyViewPageViewModel = 0;
        com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshHeader1 = null;

        synchronized (this) {
            // Snapshot and clear under the lock: a change that lands while the pass runs sets a
            // fresh bit and schedules another pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        LiveData tipsInfoItemList = null;
        Boolean tipsInfoLoadingGetValue = null;
        LiveData tipsInfoLoading = null;
        Integer tipsInfoPageCountGetValue = null;
        LiveData tipsInfoPageCount = null;

        refreshFooter1 = this.refreshFooter;
        menuViewModel = this.tipsBean;
        tipsInfo1 = this.tipsInfo;
        adapter1 = this.adapter;
        refreshHeader1 = this.refreshHeader;
        // dirty bits: 1 items, 2 includeEmpty, 4 page count, 8 loading, 16 includeToolbar,
        // 32 footer, 64 tips bean, 128 tips info, 256 adapter, 512 header, 1024 full rebind
        boolean flag = (dirtyFlags & 1568L) != 0L;
        // Set when tipsInfo itself is replaced (bit 128) or on a full rebind, so the toolbar
        // include receives the new presenter.
        boolean flag1 = (dirtyFlags & 1152L) != 0L;

        // Union of the three LiveData masks below: when none of items, page count, loading,
        // adapter, tipsInfo or full rebind is dirty, no LiveData is read or re-registered.
        if ((dirtyFlags & 1421L) != 0L) {

            // The list is fetched on adapter changes too (bit 256), because bindRecyclerAdapter
            // needs both the adapter and the current items.
            if ((dirtyFlags & 1409L) != 0L) {

                if (tipsInfo1 != null) {
                    tipsInfoItemList = tipsInfo1.items;
                }
                // Registering under local id 0 points the observer at the current LiveData; with a
                // null tipsInfo the slot is passed null and the list stays null.
                this.updateLiveDataRegistration(0, tipsInfoItemList);

                if (tipsInfoItemList != null) {
                    uIGamePresenterItemList = (List) tipsInfoItemList.getValue();
                }
            }

            if ((dirtyFlags & 1156L) != 0L) {

                if (tipsInfo1 != null) {
                    tipsInfoPageCount = tipsInfo1.pageCount;
                }
                this.updateLiveDataRegistration(2, tipsInfoPageCount);
                tipsInfoPageCountGetValue = tipsInfoPageCount != null ? (Integer) tipsInfoPageCount.getValue() : null;
                // safeUnbox turns a missing value into 0, so a page count LiveData with no value
                // yet still calls finishRefreshLoad with 0.
                lifecycleGetLifecycleViewModelJavaLangInteger2ViewStringUtilsEmptyViewPageViewModel =
                        ViewDataBinding.safeUnbox(tipsInfoPageCountGetValue);
            }

            if ((dirtyFlags & 1160L) != 0L) {

                if (tipsInfo1 != null) {
                    tipsInfoLoading = tipsInfo1.loading;
                }
                this.updateLiveDataRegistration(3, tipsInfoLoading);
                tipsInfoLoadingGetValue = tipsInfoLoading != null ? (Boolean) tipsInfoLoading.getValue() : null;
                // A null or unset loading value unboxes to false.
                visibilityFlagUIGamePresenterLoading = ViewDataBinding.safeUnbox(tipsInfoLoadingGetValue);
            }
        }

        if (flag1) {
            this.includeToolbar.setPresenter(tipsInfo1);
        }

        if ((dirtyFlags & 1409L) != 0L) {
            RecyclerBindingAdapters.bindRecyclerAdapter(this.recyclerView, adapter1, uIGamePresenterItemList,
                    null, false, false);
        }

        if ((dirtyFlags & 1156L) != 0L) {
            SmartRefreshBindings.finishRefreshLoad(this.refreshLayout,
                    lifecycleGetLifecycleViewModelJavaLangInteger2ViewStringUtilsEmptyViewPageViewModel);
        }

        // Header and footer listeners are rebound together whenever either one changes or on a
        // full rebind: 1568 is 1024 + 512 + 32.
        if (flag) {
            SmartRefreshBindings.bindRefreshListeners(this.refreshLayout, refreshHeader1, refreshFooter1);
        }

        if ((dirtyFlags & 1160L) != 0L) {
            // The visibility flag of the empty-state include's root follows the loading value,
            // which is read only from tipsInfo's loading LiveData.
            ViewBindingAdapters.setVisibilityFlag(this.includeEmpty.getRoot(),
                    visibilityFlagUIGamePresenterLoading);
        }

        if ((dirtyFlags & 1088L) != 0L) {
            // Bit 64 plus full rebind (1088): a new tips bean is handed to the empty-state include
            // as its title model.
            this.includeEmpty.setTitleModel(menuViewModel);
        }
        // Included bindings are executed on every pass, dirty or not, so their own pending changes
        // are flushed along with this binding's.
        ViewDataBinding.executeBindingsOn(this.includeEmpty);
        ViewDataBinding.executeBindingsOn(this.includeToolbar);
    }

    @Override
    public void setFooter(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener footer) {
        this.refreshFooter = footer;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setRefreshHeader(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshHeader) {
        this.refreshHeader = refreshHeader;
        synchronized (this) {
            this.mDirtyFlags |= 512L;
        }
        this.notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setTipsBean(@Nullable MenuViewModel tipsBean) {
        this.tipsBean = tipsBean;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        this.notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setTipsInfo(@Nullable EmptyStateViewModel tipsInfo) {
        this.tipsInfo = tipsInfo;
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        this.notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so LiveData observed by the includes follows the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeEmpty.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids match the notifyPropertyChanged calls in the setters: 15 footer, 24 tips bean, 26
        // tips info, 3 adapter, 19 header; any other id leaves state untouched and returns false.
        boolean variableSet = true;
        if (15 == variableId) {
            this.setFooter((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) variable);
        } else if (24 == variableId) {
            this.setTipsBean((MenuViewModel) variable);
        } else if (26 == variableId) {
            this.setTipsInfo((EmptyStateViewModel) variable);
        } else if (3 == variableId) {
            this.setAdapter((RecyclerView.Adapter) variable);
        } else if (19 == variableId) {
            this.setRefreshHeader((com.scwang.smartrefresh.layout.listener.OnRefreshListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
