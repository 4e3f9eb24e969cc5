/*
 * Binds a game detail screen's views to an AppDetailViewModel and eight setter-supplied variables,
 * tracking what changed in a long of dirty bits. Each setter and each LiveData change callback ORs
 * in one bit and requests a rebind. executeBindings later takes and clears the bits under the
 * object lock, reads the view model's details and game list, and writes text, image, visibility
 * and RecyclerView state only for groups whose mask matches. Bit 0x1000, set by invalidateAll,
 * appears in every mask, so a full invalidation refreshes everything. The included title bar
 * binding is invalidated, given the lifecycle owner and executed along with this one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RecyclerBindingAdapters;
import app.ui.binding.ViewBindingAdapters;
import app.ui.viewmodel.MenuViewModel;

import com.sw.ugames.R;
import com.sw.ugames.bean.GameBagBean;
import com.sw.ugames.bean.GameBean;
import com.sw.ugames.bean.GameDetailsResponse;
import com.sw.ugames.bridge.state.AppDetailViewModel;

import java.text.MessageFormat;
import java.util.List;

public class AppDetailBindingImpl extends ActivityDetailAppBinding {

    /**
     * Declares one include: the root at binding slot 0 hosts a title_bar layout whose binding
     * lands in slot 12 of the 20-slot array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 13 to 19; these views carry no binding expressions, so the
     * constructor passes them to the superclass but never clears their tags or writes to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {12},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 13);
        sViewsWithIds.put(R.id.ll_module, 14);
        sViewsWithIds.put(R.id.gift_title, 15);
        sViewsWithIds.put(R.id.app_type, 16);
        sViewsWithIds.put(R.id.tv_app_game_recommend_tip, 17);
        sViewsWithIds.put(R.id.bottom_bar, 18);
        sViewsWithIds.put(R.id.button, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout titleBarContainer;
    /**
     * Slot 4 of the bindings array; executeBindings shows or hides it depending on whether the
     * game bag has a details list.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    /**
     * mapBindings walks the root view, fills a 20-element array from binding tags, the include
     * table and the id table, and hands that array to the private constructor.
     */
    public AppDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private AppDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields and matches onFieldChange cases 0 to 2.
        // Each cast assumes its slot holds the view type declared by the layout; a mismatch throws
        // ClassCastException during construction.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (com.sw.ugames.ui.view.download.DownloadProgressButton) bindings[19]
            , (com.sw.ugames.ui.view.ExpandTextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (TitleBarBinding) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[13]
            );
        // The tags on bound views were only needed for mapBindings to locate them, so each one is
        // reset to null once the reference is held.
        this.nameText.setTag(null);
        this.relatedList.setTag(null);
        this.sizeText.setTag(null);
        this.dateText.setTag(null);
        this.descriptionText.setTag(null);
        this.iconImage.setTag(null);
        // Slot 0 is the root container, which is also where the title_bar include is attached.
        this.titleBarContainer = (android.widget.LinearLayout) bindings[0];
        this.titleBarContainer.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.contentLayout.setTag(null);
        this.commentText.setTag(null);
        this.screenshotList.setTag(null);
        this.tagList.setTag(null);
        // The title bar is a binding rather than a view, so it is registered as contained in this
        // one instead of having a tag cleared.
        setContainedBinding(this.includedRating);
        this.footerText.setTag(null);
        // Ties this binding to the root view so the binding can be looked up again from that view.
        setRootTag(root);
        // Starts the first full bind; the field's all-ones initial value is replaced here by the
        // single 0x1000 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because every mask tested in
                // executeBindings already contains 0x1000, so any individual bits would be
                // redundant.
                mDirtyFlags = 0x1000L;
        }
        // Invalidating the included title bar as well means its work also runs when
        // executeBindingsOn is reached.
        includedRating.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedRating.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setPreviewLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (24 == variableId) {
            setLoadingListener((app.ui.viewmodel.MenuViewModel) variable);
        }
        else if (26 == variableId) {
            setViewModel((com.sw.ugames.bridge.state.AppDetailViewModel) variable);
        }
        else if (10 == variableId) {
            setTagAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (20 == variableId) {
            setPreviewAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (11 == variableId) {
            setTagLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (18 == variableId) {
            setRelatedLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (17 == variableId) {
            setRelatedAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (5 == variableId) {
            setDetailListener((com.sw.ugames.ui.mobilegame.AppDetailActivity.ActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailListener(@Nullable com.sw.ugames.ui.mobilegame.AppDetailActivity.ActionHandler DetailListener) {
        this.detailListener = DetailListener;
    }
    @Override
    public void setTagAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter TagAdapter) {
        this.tagAdapter = TagAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setTagLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager TagLayoutManager) {
        this.tagLayoutManager = TagLayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setRelatedAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter RelatedAdapter) {
        this.relatedAdapter = RelatedAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setRelatedLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager RelatedLayoutManager) {
        this.relatedLayoutManager = RelatedLayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setPreviewAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter PreviewAdapter) {
        this.previewAdapter = PreviewAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setPreviewLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager PreviewLayoutManager) {
        this.previewLayoutManager = PreviewLayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setLoadingListener(@Nullable app.ui.viewmodel.MenuViewModel LoadingListener) {
        this.loadingListener = LoadingListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.sw.ugames.bridge.state.AppDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedRating.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailsResponse((androidx.lifecycle.LiveData<com.sw.ugames.bean.GameDetailsResponse>) object, fieldId);
            case 1 :
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
            case 2 :
                return onChangeGameList((androidx.lifecycle.LiveData<java.util.List<com.sw.ugames.bean.GameBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        // A true return tells the caller that a bit was set and a rebind should be scheduled;
        // other field ids are reported as no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsResponse(androidx.lifecycle.LiveData<com.sw.ugames.bean.GameDetailsResponse> DetailsResponse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGameList(androidx.lifecycle.LiveData<java.util.List<com.sw.ugames.bean.GameBean>> gameList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a setter that runs during this pass
        // sets fresh bits that trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading each field once into a local keeps the whole pass on one consistent set of
        // values, even if a setter replaces a field meanwhile.
        RecyclerView.LayoutManager previewLayoutManager = this.previewLayoutManager;
        MenuViewModel loadingListener = this.loadingListener;
        AppDetailViewModel viewModel = this.viewModel;
        RecyclerView.Adapter tagAdapter = this.tagAdapter;
        RecyclerView.Adapter previewAdapter = this.previewAdapter;
        RecyclerView.LayoutManager tagLayoutManager = this.tagLayoutManager;
        RecyclerView.LayoutManager relatedLayoutManager = this.relatedLayoutManager;
        RecyclerView.Adapter relatedAdapter = this.relatedAdapter;
        String companyText = null;
        String detailsResponseGameGameDesc = null;
        List<GameBean> gameListValue = null;
        String detailsResponseGameGameSizeStr = null;
        String detailsResponseGameImgUrl = null;
        String detailsResponseGameVersionNameStr = null;
        String detailsResponseGameMobileGameDesc = null;
        String detailsResponseGameGameName = null;
        boolean hasGameBagDetails = false;

        // 0x1425 is the union of the two inner masks: all bindings, relatedAdapter, viewModel,
        // gameList and the details LiveData.
        if ((dirtyFlags & 0x1425L) != 0) {

            // 0x1021 covers all bindings, viewModel and the details LiveData, which are the inputs
            // of the detail texts. For example, a change to relatedAdapter alone (0x400) skips
            // this block and leaves the texts untouched.
            if ((dirtyFlags & 0x1021L) != 0) {
                LiveData<GameDetailsResponse> detailState = null;
                if (viewModel != null) {
                    // read viewModel.detailState
                    detailState = viewModel.gameDetails;
                }
                // Observes the details LiveData as local field 0 and replaces any earlier
                // registration; with a null view model nothing is observed and every derived value
                // stays null.
                updateLiveDataRegistration(0, detailState);

                GameDetailsResponse detailsResponse = null;
                if (detailState != null) {
                    // read viewModel.detailState.getValue()
                    detailsResponse = detailState.getValue();
                }

                // Every read below is null-guarded, so a missing response, game or game bag leaves
                // its values null instead of throwing. hasGameBagDetails is true for any non-null
                // details list, even an empty one.
                GameBean detailsResponseGame = null;
                GameBagBean detailsResponseGameBag = null;
                if (detailsResponse != null) {
                    // read viewModel.detailState.getValue().game
                    detailsResponseGame = detailsResponse.getGame();
                    // read viewModel.detailState.getValue().gameBag
                    detailsResponseGameBag = detailsResponse.getGameBag();
                }

                // The company name is only the argument of the MessageFormat pattern; when the
                // game is null, MessageFormat writes the word null into the pattern.
                String detailsResponseGameCompanyName = null;
                if (detailsResponseGame != null) {
                    // read viewModel.detailState.getValue().game.gameName
                    detailsResponseGameGameName = detailsResponseGame.getGameName();
                    // read viewModel.detailState.getValue().game.gameSizeStr
                    detailsResponseGameGameSizeStr = detailsResponseGame.getGameSizeStr();
                    // read viewModel.detailState.getValue().game.mobileGameDesc
                    detailsResponseGameMobileGameDesc = detailsResponseGame.getMobileGameDesc();
                    // read viewModel.detailState.getValue().game.imgUrl
                    detailsResponseGameImgUrl = detailsResponseGame.getImgUrl();
                    // read viewModel.detailState.getValue().game.companyName
                    detailsResponseGameCompanyName = detailsResponseGame.getCompanyName();
                    // read viewModel.detailState.getValue().game.versionNameStr
                    detailsResponseGameVersionNameStr = detailsResponseGame.getVersionNameStr();
                    // read viewModel.detailState.getValue().game.gameDesc
                    detailsResponseGameGameDesc = detailsResponseGame.getGameDesc();
                }

                // read viewModel.detailState.getValue().gameBag.webGameBagDetails
                List detailsResponseGameBagWebGameBagDetails = detailsResponseGameBag != null ? detailsResponseGameBag.getWebGameBagDetails() : null;
                // read java.text.MessageFormat.format("运营商：{0}", viewModel.detailState.getValue().game.companyName)
                companyText = MessageFormat.format("运营商：{0}", detailsResponseGameCompanyName);
                // the content layout is shown only when the game bag has details
                hasGameBagDetails = detailsResponseGameBagWebGameBagDetails != null;
            }

            // 0x1424 covers all bindings, relatedAdapter, viewModel and the game list. The list is
            // re-read even when only the adapter changed, because bindRecyclerAdapter below takes
            // both together.
            if ((dirtyFlags & 0x1424L) != 0) {
                LiveData<List<GameBean>> gameList = null;
                if (viewModel != null) {
                    // read viewModel.gameList
                    gameList = viewModel.gameList;
                }
                // Observes the game list as local field 2; changes arrive in onChangeGameList,
                // which sets bit 0x4.
                updateLiveDataRegistration(2, gameList);

                if (gameList != null) {
                    // read viewModel.gameList.getValue()
                    gameListValue = gameList.getValue();
                }
            }
        }

        // Uses the same mask as the read block, so these views are written only after their values
        // were recomputed; with no view model or response they receive null.
        if ((dirtyFlags & 0x1021L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, companyText);
            TextViewBindingAdapter.setText(this.sizeText, detailsResponseGameGameSizeStr);
            TextViewBindingAdapter.setText(this.dateText, detailsResponseGameVersionNameStr);
            TextViewBindingAdapter.setText(this.descriptionText, detailsResponseGameGameDesc);
            ViewBindingAdapters.loadGameImage(this.iconImage, detailsResponseGameImgUrl);
            ViewBindingAdapters.setVisibilityFlag(this.contentLayout, hasGameBagDetails);
            TextViewBindingAdapter.setText(this.commentText, detailsResponseGameGameName);
            TextViewBindingAdapter.setText(this.footerText, detailsResponseGameMobileGameDesc);
        }
        // Each list's layout manager and adapter have separate bits, so replacing one does not
        // reapply the other; setRelatedLayoutManager's 0x200 matches only this mask.
        if ((dirtyFlags & 0x1200L) != 0) {
            this.relatedList.setLayoutManager(relatedLayoutManager);
        }
        if ((dirtyFlags & 0x1424L) != 0) {
            RecyclerBindingAdapters.bindRecyclerAdapter(this.relatedList, relatedAdapter, gameListValue, null, true, false);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            this.screenshotList.setLayoutManager(previewLayoutManager);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            // The screenshot and tag lists get a null list argument, so their contents come only
            // from the adapters passed to the setters.
            RecyclerBindingAdapters.bindRecyclerAdapter(this.screenshotList, previewAdapter, null, null, true, false);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            this.tagList.setLayoutManager(tagLayoutManager);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            RecyclerBindingAdapters.bindRecyclerAdapter(this.tagList, tagAdapter, null, null, true, false);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            // The loadingListener value (bit 0x10) becomes the included title bar's title model.
            this.includedRating.setTitleModel(loadingListener);
        }
        // Runs the included title bar's pending bindings last, after its title model may have been
        // updated above.
        executeBindingsOn(includedRating);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.detailState
        flag 1 (0x2L): includedRating
        flag 2 (0x4L): viewModel.gameList
        flag 3 (0x8L): previewLayoutManager
        flag 4 (0x10L): loadingListener
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): tagAdapter
        flag 7 (0x80L): previewAdapter
        flag 8 (0x100L): tagLayoutManager
        flag 9 (0x200L): relatedLayoutManager
        flag 10 (0x400L): relatedAdapter
        flag 12 (0x1000L): all bindings
    flag mapping end*/
}
