/*
 * Shows a web game's detail for the "gameId" extra. onCreate registers observers on
 * GameDetailViewModel (presenter) and asks it to load the detail. The observers copy results into
 * WebDetailViewModel, the gift adapter and the title model, which the layout reads through
 * getDataBindingConfig. getDataBindingConfig reads the view-model fields, so initViewModel must
 * set them first. A gift row either claims a code through presenter.collectGift or copies a code
 * it already holds. A successful claim is posted to bagDetailLiveData, which opens CdkDialog. The
 * detail is loaded again whenever the user info delivers a non-null user.
 */
package com.sw.ugames.ui.webgame;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.ugames.BR;
import com.sw.ugames.R;
import com.sw.ugames.bean.GameBagDetails;
import com.sw.ugames.bean.GameBean;
import com.sw.ugames.bean.GameDetailsResponse;
import com.sw.ugames.bean.UserBean;
import com.sw.ugames.net.listener.BaseHttpListener;
import com.sw.ugames.ui.base.BaseActivity;
import com.sw.ugames.ui.webgame.vm.WebDetailViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.ActivityDetailH5Binding;
import app.databinding.ItemGameGridBinding;
import app.databinding.ItemGiftContentBinding;
import app.base.DataBindingBuilder;
import app.store.CdkDialog;
import app.game.list.GameDetailViewModel;
import app.game.click.GameClickListener;
import app.login.dialog.UserManager;
import app.ui.viewmodel.MenuViewModel;
import app.util.AppNavigator;
import app.util.ToastUtil;
import app.framework.base.list.adapter.BaseRecyclerAdapter;

import java.util.List;

/**
 * H5游戏详情
 */
public class WebDetailActivity extends BaseActivity {
    /**
     * Bound to the layout as BR.click. It opens the loaded game's URL as a web page, using the
     * game's title and pop state.
     */
    public class ShareListener {
        public void onShareClick(View v) {
            // A click before the detail response has arrived does nothing.
            GameDetailsResponse response = detailViewModel.detailResponse.getValue();
            if (response == null) {
                return;
            }
            GameBean bean = response.getGame();
            // Assumes getGame() is non-null once a response exists.
            AppNavigator.openWebPageWithState(v.getContext(), (String) bean.getTitle(), bean.getUrl(), bean.getFinallPopState());
        }
    }

    /**
     * Four columns, laid out vertically, for the related games list that the layout gets as
     * BR.relatedLayoutManager.
     */
    public GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false);

    /**
     * These three are null until initViewModel runs.
     */
    public WebDetailViewModel detailViewModel;
    public GameDetailViewModel presenter;
    public MenuViewModel titleViewModel;

    /**
     * Renders GameBean items with item_game_grid, and a tap on an item goes to a GameClickListener
     * for that game.
     */
    public BaseRecyclerAdapter gameAdapter = new BaseRecyclerAdapter<GameBean, BaseRecyclerAdapter.BaseViewHolder>(this) {
        @Override
        public BaseRecyclerAdapter.BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            return new BaseRecyclerAdapter.BaseViewHolder<ItemGameGridBinding>(parent, R.layout.item_game_grid) {
                @Override
                public void bind(ItemGameGridBinding binding, int position, Object object) {
                    GameBean item = (GameBean) object;
                    binding.setGameBean(item);
                    itemView.setOnClickListener(new GameClickListener(itemView.getContext(), item));
                }
            };
        }
    };

    public LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    /**
     * Renders gift entries with item_gift_content, and a tap on an entry's name text runs
     * claimGift for that entry.
     */
    public BaseRecyclerAdapter giftAdapter = new BaseRecyclerAdapter<GameBagDetails, BaseRecyclerAdapter.BaseViewHolder>(this) {

        @Override
        public BaseRecyclerAdapter.BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BaseRecyclerAdapter.BaseViewHolder<ItemGiftContentBinding>(parent, R.layout.item_gift_content) {
                @Override
                public void bind(ItemGiftContentBinding mBaseDataBind, int pos, Object object) {
                    GameBagDetails bag = (GameBagDetails) object;
                    mBaseDataBind.setGameBagDetails(bag);
                    mBaseDataBind.nameText.setOnClickListener(v -> claimGift(bag, v));
                }

                // A user who is not logged in is sent to login and nothing is claimed. An empty
                // code starts a claim request, and an existing code is copied to the clipboard.
                private void claimGift(final GameBagDetails data, View v) {
                    if (!UserManager.getInstance().isLoggedIn()) {
                        AppNavigator.redirectToLogin(WebDetailActivity.this, null);
                        return;
                    }

                    if (TextUtils.isEmpty(data.getCdk())) {
                        BaseHttpListener listener = new BaseHttpListener<GameBagDetails>() {
                            @Override
                            public void onSuccess(GameBagDetails o) {
                                // detailResponse is already set here, because the gift rows only
                                // exist after showDetails has stored the response.
                                GameBean bean = detailViewModel.detailResponse.getValue().getGame();
                                // Stores the claimed code, the URL and the app flag on the row
                                // item, so a second tap on the same row copies the code instead of
                                // claiming again.
                                data.setCdk(o.getCdk());
                                data.setUrl(bean.getUrl());
                                data.setApp(bean.isApp());
                                refresh();
                                // Posting to bagDetailLiveData triggers onGiftReceived, which
                                // shows the code in CdkDialog.
                                presenter.bagDetailLiveData.setValue(data);
                            }
                        };
                        presenter.collectGift(data, listener);
                    } else {
                        AppNavigator.copyToClipboard(context, data.getCdk());
                        ToastUtil.show("复制成功，前往游戏使用吧！");
                    }
                }
            };
        }
    };

    @Override
    public DataBindingBuilder getDataBindingConfig() {
        // detailViewModel is the main binding model, and the other objects are supplied under
        // their BR variable keys.
        return new DataBindingBuilder(R.layout.activity_detail_h5, detailViewModel)
                .putIfAbsent(BR.titleVM, titleViewModel)
                .putIfAbsent(BR.click, new ShareListener())
                .putIfAbsent(BR.tagAdapter, giftAdapter)
                .putIfAbsent(BR.layoutManager, linearLayoutManager)
                .putIfAbsent(BR.relatedAdapter, gameAdapter)
                .putIfAbsent(BR.relatedLayoutManager, gridLayoutManager);
    }

    @Override
    public void initViewModel() {
        // Passing through initPageViewModel turns on the share and logout flags for the title
        // model.
        titleViewModel = initPageViewModel(getActivityViewModel(MenuViewModel.class));
        presenter = getActivityViewModel(GameDetailViewModel.class);
        detailViewModel = getActivityViewModel(WebDetailViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String gameId = getIntent().getStringExtra("gameId");
        // A missing or empty id shows a toast, finishes, and returns before any observer or load
        // is set up.
        if (TextUtils.isEmpty(gameId)) {
            ToastUtil.show("数据错误");
            finish();
            return;
        }

        // The cast assumes the bound layout is activity_detail_h5.
        ActivityDetailH5Binding binding = (ActivityDetailH5Binding) mViewDataBinding;

        presenter.detailLiveData.observe(this, h -> showDetails(h));
        presenter.gameListLiveData.observe(this, d -> onGameListChanged(d));
        presenter.bagDetailLiveData.observe(this, bag -> onGiftReceived(bag));
        // Each non-null user delivered here reloads the detail with the same id.
        getAppViewModel().userInfo.observeInActivity(this, user -> onUserLoaded(gameId, user));

        binding.includeBottom.menuButton.setOnClickListener(v -> onToolbarClick(v));

        // A non-numeric id makes parseInt throw here.
        presenter.loadGameDetail(this, Integer.parseInt(gameId));
    }


    @Override
    public MenuViewModel initPageViewModel(MenuViewModel menu) {
        super.initPageViewModel(menu);

        menu.showShare.setValue(true);
        menu.showLogout.setValue(true);
        return menu;
    }

    /**
     * A null user is ignored, so the detail is not reloaded.
     */
    private void onUserLoaded(String gameId, UserBean user) {
        if (user != null) {
            presenter.loadGameDetail(this, Integer.parseInt(gameId));
        }
    }

    private void onToolbarClick(View v) {
        titleViewModel.showShareMenu(this, v);
    }

    /**
     * The response is stored first because ShareListener and the claim callback read it from
     * detailViewModel. hasGifts is true only for a non-empty gift list; for example, 0 entries
     * gives false.
     */
    private void showDetails(GameDetailsResponse bean) {
        detailViewModel.detailResponse.setValue(bean);
        detailViewModel.hasGifts.setValue(!bean.getGameBag().getWebGameBagDetails().isEmpty());

        giftAdapter.setData(bean.getGameBag().getWebGameBagDetails());
        giftAdapter.refresh();

        // The title's share text becomes the game name.
        titleViewModel.shareText.setValue(bean.getGame().getGameName());
    }

    private void onGameListChanged(List<GameBean> data) {
        detailViewModel.gameList.setValue(data);
    }

    private void onGiftReceived(GameBagDetails details) {
        if (details != null) {
            CdkDialog.show(this, details);
        } else {
            // Reached when bagDetailLiveData receives null.
            ToastUtil.show("领取失败");
        }
    }
}
