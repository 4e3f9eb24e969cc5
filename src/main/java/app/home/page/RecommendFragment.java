/*
 * Builds the recommendation page: a paged list of CountedData rows, each mapped by its layout id
 * to a banner, an ad module, a game item or a section title holder. createDataSource stores the
 * list view model in homeViewModel, which feeds load-more and the homeLiveData observer. Each home
 * emission caches the bottom modules, shows the optional float image and the second image, and
 * creates FloatViewControllers for them once per view. A change of user info triggers a refresh.
 */
package app.home.page;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.sw.ugames.R;
import com.sw.ugames.bean.HomeBean;
import com.sw.ugames.bean.PopBean;
import com.sw.ugames.bean.UserBean;
import com.sw.ugames.ui.mobilegame.AppDetailActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.framework.base.list.adapter.BaseRecyclerAdapter;

import app.base.list.PagedListViewModel;
import app.base.tab.FloatViewController;
import app.base.tab.SimpleListFragment;
import app.common.UrlConfig;
import app.databinding.ListTipsGameBinding;
import app.base.DataBindingBuilder;
import app.home.ads.BannerHolder;
import app.home.ads.ModuleCache;
import app.home.banner.AdGridHolder;
import app.home.banner.AdRowHolder;
import app.home.banner.AdStripOneHolder;
import app.home.banner.AdStripThreeHolder;
import app.home.banner.AdStripTwoHolder;
import app.home.banner.EmptyHolder;
import app.home.banner.GameItemHolder;
import app.home.vm.HomeListViewModel;
import app.image.loader.ImageLoader;
import app.login.dialog.UserManager;
import app.ui.common.CountedData;
import app.util.AppNavigator;
import app.util.LogUtil2;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 推荐页
 */
public class RecommendFragment extends SimpleListFragment<CountedData> {
    /**
     * Controllers for the two floating images, created lazily in bindHome and cleared in
     * onDestroyView. While either one reports busy, taps on its image are ignored.
     */
    private FloatViewController qqPopup, floatPopup;

    public HomeListViewModel homeViewModel;

    /**
     * Requests the next page only while paging is enabled, which it always is for this fragment.
     */
    private void onLoadMoreEvent(com.scwang.smartrefresh.layout.api.RefreshLayout event) {
        if (isPagingEnabled()) {
            homeViewModel.loadMore();
        }
    }

    private boolean pending = false;

    /**
     * Picks one shown pop at random. Example: of 3 pops with 2 shown, the index is drawn from 0 to
     * 1. Null or no shown pops gives null.
     */
    private PopBean pickRandomPop(List<PopBean> rawPops) {
        List<PopBean> packet = filterShowPops(rawPops);
        if (packet != null) {
            int count = packet.size();
            if (count != 0) {
                return packet.get(new Random().nextInt(count));
            }
        }
        return null;
    }

    /**
     * Returns null for null or empty input. Otherwise it returns a new list, possibly empty, of
     * the pops whose isShow() is true.
     */
    private List<PopBean> filterShowPops(List<PopBean> populaces) {
        if (populaces != null && populaces.size() != 0) {
            List<PopBean> results = new ArrayList<>();
            for (PopBean pop : populaces) {
                if (pop.isShow())
                    results.add(pop);
            }
            return results;
        }
        return null;
    }


    /**
     * A non-zero game id opens the game detail screen. Otherwise the pop's rebound URL opens as a
     * web page with an empty title. The call is ignored while the float controller is busy.
     */
    public void openPopDetail(PopBean pop, View view) {
        if (floatPopup != null && floatPopup.isBusy()) return;
        if (pop != null) {
            if (pop.getGameId() != 0) {
                AppNavigator.startGameActivity(getActivity(), AppDetailActivity.class, pop.getGameId());
            } else {
                AppNavigator.openWebPage(view.getContext(), "", pop.getReboundUrl());
            }
        }
    }

    /**
     * Appends the key to a fixed deep-link URI and starts it. If no app handles the intent, the
     * exception is caught and a toast is shown instead of crashing.
     */
    private void openQqGroup(Context context, String key) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.show("未安装手Q或安装的版本不支持");
        }
    }

    private void onFloatClick(PopBean pop, View view) {
        openPopDetail(pop, view);
    }

    /**
     * The busy check comes first, then login. A logged-out user is sent to login before any
     * external app is opened.
     */
    private void onQqClick(View view) {
        if (qqPopup != null) {
            if (qqPopup.isBusy()) {
                return;
            }
        }

        if (!UserManager.getInstance().isLoggedIn()) {
            AppNavigator.redirectToLogin(getActivity(), null);
            return;
        }

        openQqGroup(activity, "YOUR_QQ_GROUP_KEY");
    }

    private void bindHome(ListTipsGameBinding binding, HomeBean homeBean) {
        // The bottom modules are cached before the ad holders bind, so their headers can read
        // them.
        ModuleCache.getInstance().putModules(ModuleCache.POSITION_BOTTOM, homeBean.getModule());

        List<PopBean> floatlets = homeBean.getFloatX();

        // Only the first float entry is used. The image stays hidden when the list is null or
        // empty.
        if (floatlets != null && floatlets.size() > 0) {
            PopBean pop = floatlets.get(0);
            ImageLoader.loadWithCurrentDrawable(binding.imageThird, UrlConfig.reboundImgPrefix + pop.getPicUrl());
            binding.imageThird.setVisibility(View.VISIBLE);
            binding.imageThird.setOnClickListener(v -> onFloatClick(pop, v));
        }
        pickRandomPop(homeBean.getPop());

        // The second image appears only when a picture path is present.
        if (!TextUtils.isEmpty(homeBean.getQqPicUrl())) {
            ImageLoader.loadWithCurrentDrawable(binding.imageSecond, UrlConfig.advertisementImgPrefix + homeBean.getQqPicUrl());
            binding.imageSecond.setVisibility(View.VISIBLE);
            binding.imageSecond.setOnClickListener(this::onQqClick);
        }

        // Controllers are created once per view and reused across later home emissions.
        if (qqPopup == null) {
            qqPopup = new FloatViewController(binding.imageSecond, binding.recyclerView);
        }

        // The float controller is made only once its image is visible, so a home without float
        // entries leaves floatPopup null.
        if (floatPopup == null && binding.imageThird.getVisibility() == View.VISIBLE) {
            floatPopup = new FloatViewController(binding.imageThird, binding.recyclerView);
        }
    }

    /**
     * 用户信息变化时重新请求推荐页
     *
     * @param bean UserBean
     */
    private void onUserChanged(UserBean bean) {
        LogUtil2.log(" 请求了app推荐页面");
        homeViewModel.refresh(0);
    }

    public static RecommendFragment newInstance(int tagId) {
        RecommendFragment fragment = new RecommendFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("tagId", tagId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public boolean isPagingEnabled() {
        return true;
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        // Each case maps a layout id, taken from the item's count, to the matching holder. An
        // unknown id returns null.
        return new BaseRecyclerAdapter<CountedData, BaseRecyclerAdapter.BaseViewHolder>(getContext()) {
            @Override
            public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                switch (viewType) {
                    case R.layout.item_app_banner:
                        return new BannerHolder(parent, R.layout.item_app_banner, "轮播位");
                    case R.layout.item_app_1:
                        return new AdStripOneHolder(parent, R.layout.item_app_1);
                    case R.layout.item_app_2:
                        return new AdStripTwoHolder(parent, R.layout.item_app_2);
                    case R.layout.item_app_3:
                        return new AdStripThreeHolder(parent, R.layout.item_app_3);
                    case R.layout.item_app_4:
                        return new AdGridHolder(parent, R.layout.item_app_4);
                    case R.layout.item_app_5:
                        return new AdRowHolder(parent, R.layout.item_app_5);
                    case R.layout.item_app_all_game:
                        return new GameItemHolder(parent, R.layout.item_app_all_game, "全部游戏");
                    case R.layout.item_all_game_title:
                        return new EmptyHolder(parent, R.layout.item_all_game_title);
                    default:
                        return null;
                }
            }

            @Override
            public int getItemViewType(int position) {
                return ((CountedData) getData().get(position)).getCount();
            }
        };
    }

    @Override
    public PagedListViewModel<CountedData> createDataSource() {
        // Assigns homeViewModel as a side effect, and load-more and the view observers depend on
        // that assignment.
        return homeViewModel = getFragmentViewModel(HomeListViewModel.class);
    }

    @Override
    public DataBindingBuilder createBindingParams() {
        // Starts from the base builder's entries and swaps only entry 15.
        DataBindingBuilder builder = super.createBindingParams();
        // 绑定加载更多监听
        builder.replace(15, (com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) this::onLoadMoreEvent);
        return builder;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ListTipsGameBinding binding = (ListTipsGameBinding) mBinding;
        // Every home emission reruns bindHome against this view's binding.
        homeViewModel.homeLiveData.observe(getViewLifecycleOwner(), home -> bindHome(binding, home));

        // A change of user info triggers a full refresh of the page through onUserChanged.
        getAppViewModel().userInfo.observeInFragment(this, this::onUserChanged);
    }

    @Override
    public void onDestroyView() {
        // Clearing the controllers lets the next view create new ones bound to its own image and
        // list views.
        super.onDestroyView();
        qqPopup = null;
        floatPopup = null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_tips_game;
    }
}
