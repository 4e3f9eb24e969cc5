/*
 * Shows the home page as a non-paged list of modules and wires the screen's floating pop images.
 * Each row's layout is chosen by the module's count value. Data comes from HomeViewModel, which
 * createDataSource stores in homeViewModel; onViewCreated then observes its module, pop and ready
 * streams. Fetched modules are copied into ModuleCache at its top position. A tapped pop image
 * either opens a web page or shows the activity popup, and a non-null user update reloads the list
 * from page 0.
 */
package app.ui.webgame;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.sw.ugames.R;
import com.sw.ugames.bean.PopBean;
import com.sw.ugames.bean.UserBean;

import app.framework.base.list.adapter.BaseRecyclerAdapter;
import app.game.vm.HomeViewModel;
import app.base.list.PagedListViewModel;
import app.databinding.ListTipsGameBinding;
import app.base.tab.SimpleListFragment;
import app.ui.dialog.ActivityPopupDialog;
import app.home.ads.BannerTagHolder;
import app.home.ads.FeatureAdHolder;
import app.home.ads.AdSectionHolder;
import app.home.ads.HorizontalAdHolder;
import app.home.ads.HotGameListHolder;
import app.home.ads.AdGameListHolder;
import app.home.ads.AdListHolder;
import app.home.ads.NoticeHolder;
import app.home.ads.ModuleCache;
import app.ui.common.CountedData;
import app.coupon.newbie.AwardNewbieDialog;
import app.image.loader.ImageLoader;
import app.common.UrlConfig;
import app.util.AppNavigator;

public class HomeFragment extends SimpleListFragment<CountedData> {
    /**
     * Set only by createDataSource. onViewCreated and onUserChanged read it, so they rely on the
     * base class having created the data source before they run.
     */
    public HomeViewModel homeViewModel;

    private void onPopClick(PopBean popBean, View v) {
        handlePopClick(popBean, v);
    }

    /**
     * Hides the tapped view, then lets the newbie award dialog show its popup over the current
     * activity.
     */
    private void onCloseClick(View v) {
        v.setVisibility(View.GONE);
        AwardNewbieDialog.getInstance().showPopup(getActivity());
    }

    /**
     * Shows imageThird and loads the pop picture from reboundImgPrefix plus the bean's picUrl;
     * taps go to handlePopClick.
     */
    private void bindPop(ListTipsGameBinding bind, PopBean popBean) {
        bind.imageThird.setVisibility(View.VISIBLE);
        ImageLoader.loadWithCurrentDrawable(bind.imageThird, UrlConfig.reboundImgPrefix + popBean.getPicUrl());
        bind.imageThird.setOnClickListener(v -> onPopClick(popBean, v));
    }

    /**
     * Null user updates are ignored; any non-null one refreshes the list from page 0.
     */
    private void onUserChanged(UserBean userBean) {
        if (userBean != null) {
            homeViewModel.refresh(0);
        }
    }

    /**
     * position is stored under "tagId".
     */
    public static HomeFragment newInstance(int position) {
        HomeFragment fragment = new HomeFragment();

        Bundle args = new Bundle();
        args.putInt("tagId", position);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new BaseRecyclerAdapter<CountedData, BaseRecyclerAdapter.BaseViewHolder2>(getContext()) {

            @Override
            public BaseRecyclerAdapter.BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                BaseRecyclerAdapter.BaseViewHolder2 holder = null;

                // viewType is a layout resource id (see getItemViewType), and each case builds the
                // holder class for that layout. The banner holder also takes a label string.
                switch (viewType) {

                    case R.layout.item_banner_wheel:
                        holder = new BannerTagHolder(parent, viewType, "轮播位");
                        break;
                    case R.layout.item_main_commend:
                        holder = new FeatureAdHolder(parent, viewType);
                        break;
                    case R.layout.item_main_comment:
                        holder = new AdSectionHolder(parent, viewType);
                        break;

                    case R.layout.item_main_gather:
                        holder = new HorizontalAdHolder(parent, viewType);
                        break;
                    case R.layout.item_main_hot:
                        holder = new HotGameListHolder(parent, viewType);
                        break;
                    case R.layout.item_main_likes:
                        holder = new AdGameListHolder(parent, viewType);
                        break;

                    case R.layout.item_main_list:
                        holder = new AdListHolder(parent, viewType);
                        break;

                    case R.layout.item_main_notice:
                        holder = new NoticeHolder(parent, viewType);
                        break;
                }

                return holder;
            }

            @Override
            public int getItemViewType(int position) {
                // A row's CountedData count doubles as its view type, so it has to equal one of
                // the layout ids handled in onCreateViewHolder.
                return ((CountedData) getData().get(position)).getCount();
            }
        };
    }

    @Override
    public PagedListViewModel<CountedData> createDataSource() {
        return homeViewModel = getFragmentViewModel(HomeViewModel.class);
    }

    @Override
    public boolean isPagingEnabled() {
        return false;
    }

    /**
     * Null items do nothing. Web items open their reboundUrl with an empty title. Popup items get
     * their rebound rate set to "0" and are then shown in the activity popup dialog, which needs
     * the view's context to be a FragmentActivity. Items that are neither are ignored.
     */
    public void handlePopClick(PopBean item, View view) {
        if (item != null) {
            if (item.isWeb()) {
                AppNavigator.openWebPage(view.getContext(), "", item.getReboundUrl());
            } else if (item.isPop()) {
                item.setReboundRate("0");
                ActivityPopupDialog.getInstance().showPopup((FragmentActivity) view.getContext(), item);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getLayoutId returns list_tips_game, so the base binding is cast to that layout's
        // generated binding class.
        final ListTipsGameBinding binding = (ListTipsGameBinding) this.mBinding;

        binding.imageSecond.setOnClickListener(v -> onCloseClick(v));

        // All four observers below are tied to getViewLifecycleOwner(), which is the view's
        // lifecycle rather than the fragment's.
        homeViewModel.homeModules.observe(getViewLifecycleOwner(), data ->
                ModuleCache.getInstance().putModules(ModuleCache.POSITION_TOP, data));
        homeViewModel.popData.observe(getViewLifecycleOwner(), item -> bindPop(binding, item));
        homeViewModel.popOnceData.observe(getViewLifecycleOwner(), item -> ActivityPopupDialog.getInstance().refresh(item));
        // The ready value itself is not read; each emission just hands imageSecond to the newbie
        // award dialog as its float image.
        homeViewModel.dataReady.observe(getViewLifecycleOwner(), ready ->
                AwardNewbieDialog.getInstance().setFloatImage(binding.imageSecond));

        // Unlike the observers above, observeInFragment is given the fragment itself rather than
        // its view lifecycle.
        getAppViewModel().userInfo.observeInFragment(this, userBean -> onUserChanged(userBean));
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_tips_game;
    }

}
