/*
 * Shows one game's detail page: onCreate reads the "gameId" extra, observes GameDetailViewModel's
 * LiveData and asks it to load the detail, and bindGameDetails fills the screenshot, gift and
 * module sections and sets up the download or reservation button. Three adapters and their layout
 * managers are made as fields and handed to the layout through getDataBindingConfig, so the XML
 * binds the lists while this class only feeds them data. Gift claims loop back through
 * detailModel.bagDetailLiveData into redeemGiftBag. The current GameDetailsResponse is kept in
 * viewModel.gameDetails, and the screenshot sizing, ActionHandler and isH5Game all read the game
 * from there.
 */
package com.sw.ugames.ui.mobilegame;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.ugames.BR;
import com.sw.ugames.R;
import com.sw.ugames.bean.AppDetailRebateItem;
import com.sw.ugames.bean.GameBagDetails;
import com.sw.ugames.bean.GameBean;
import com.sw.ugames.bean.GameDetailsResponse;
import com.sw.ugames.bean.UserBean;
import com.sw.ugames.bridge.state.AppDetailViewModel;
import com.sw.ugames.net.db.DownInfo;
import com.sw.ugames.net.download.DownloadHelper;
import com.sw.ugames.net.download.DownloadPresenter;
import com.sw.ugames.net.download.LiveDataBus;
import com.sw.ugames.net.download.OnClickDownloadListener;
import com.sw.ugames.net.listener.BaseHttpListener;
import com.sw.ugames.ui.base.BaseActivity;
import com.sw.ugames.ui.base.common.CommonWebviewActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.common.collect.Lists;

import app.databinding.ActivityDetailAppBinding;
import app.databinding.ItemAppDetailGiftBinding;
import app.databinding.ItemGameGridBinding;
import app.databinding.ItemScreenshotBinding;
import app.databinding.RebateModuleBinding;
import app.databinding.ViewAppDetailTextModuleBinding;
import app.game.list.GameDetailViewModel;
import app.ui.viewmodel.MenuViewModel;
import app.base.DataBindingBuilder;
import app.game.GameTypeCache;
import app.game.click.CollectClickListener;
import app.game.click.GameClickListener;
import app.game.click.RebateDialog;
import app.game.click.SubscribeDialog;
import app.games.core.ui.game.rebate.RebateAdapter;
import app.store.CdkDialog;
import app.login.dialog.UserManager;
import app.util.AppNavigator;
import app.util.DensityUtil;
import app.util.ToastUtil;
import app.framework.base.list.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppDetailActivity extends BaseActivity {

    /**
     * Menu/title state from initPageViewModel; its shareText is set to the game name once details
     * arrive.
     */
    public MenuViewModel pageState;
    public GameDetailViewModel detailModel;
    public AppDetailViewModel viewModel;
    /**
     * Created lazily by onBuyClick on first use and then reused, so the dialog keeps the game id
     * and name of the first open.
     */
    private RebateDialog purchaseHelper;

    /**
     * Zero means not yet computed; computeScreenshotWidth fills it once and later calls return the
     * cached value.
     */
    public int screenshotWidth;
    public int screenshotHeight = 0;

    /**
     * Horizontal strip for screenshots; the adapter below sizes each cell, since the layout alone
     * does not.
     */
    public LinearLayoutManager screenshotLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
    public BaseRecyclerAdapter screenshotAdapter = new BaseRecyclerAdapter<String, BaseRecyclerAdapter.BaseViewHolder>(this) {
        @Override
        public BaseRecyclerAdapter.BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int itemType) {
            return new BaseRecyclerAdapter.BaseViewHolder<ItemScreenshotBinding>(parent, R.layout.item_screenshot) {
                @Override
                public void bind(ItemScreenshotBinding binding, int position, Object item) {
                    // Sets the size on every bind; the sizes are cached, so every cell gets the
                    // same width and height.
                    binding.image.getLayoutParams().width = computeScreenshotWidth();
                    binding.image.getLayoutParams().height = computeScreenshotHeight();
                    binding.setImageUrl((String) item);
                }
            };
        }
    };
    public LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(this);
    /**
     * Gift bag rows; the data is response.getGameBag().getWebGameBagDetails(), set in
     * bindGameDetails.
     */
    public BaseRecyclerAdapter giftAdapter = new BaseRecyclerAdapter<GameBagDetails, BaseRecyclerAdapter.BaseViewHolder>(this) {
        @Override
        public BaseRecyclerAdapter.BaseViewHolder onCreateViewHolder(@NonNull ViewGroup group, int viewType) {
            return new BaseRecyclerAdapter.BaseViewHolder<ItemAppDetailGiftBinding>(group, R.layout.item_app_detail_gift) {

                @Override
                public void bind(ItemAppDetailGiftBinding binding, int position, Object item) {
                    final GameBagDetails bag = (GameBagDetails) item;
                    binding.setBagDetails(bag);
                    // Only the title text reacts to taps, not the whole row.
                    binding.titleText.setOnClickListener(v -> onGiftClick(bag, v));
                }

                // Not logged in goes to login; with no CDK yet it claims one from the server; with
                // a CDK already held it copies it to the clipboard.
                private void onGiftClick(GameBagDetails bag, View v) {
                    if (!UserManager.getInstance().isLoggedIn()) {
                        AppNavigator.redirectToLogin(AppDetailActivity.this, null);
                        return;
                    }

                    // An empty CDK is taken as "not claimed yet".
                    if (TextUtils.isEmpty(bag.getCdk())) {
                        BaseHttpListener listener = new BaseHttpListener<GameBagDetails>() {
                            @Override
                            public void onSuccess(GameBagDetails details) {
                                // Copies the returned fields into the bound bag object so the row
                                // reflects the claim without reloading the list.
                                bag.setCdk(details.getCdk());
                                bag.setUrl(details.getUrl());
                                bag.setApp(details.isApp());
                                // Re-renders the gift list so the row now shows the claimed CDK.
                                refresh();
                                // Posting here triggers the observer set in onCreate, which calls
                                // redeemGiftBag to show the CDK dialog.
                                detailModel.bagDetailLiveData.setValue(details);
                            }
                        };

                        detailModel.collectGift(bag, listener);
                    } else {
                        // Shows a toast after copying.
                        AppNavigator.copyToClipboard(context, bag.getCdk());
                        ToastUtil.show("复制成功，前往游戏使用吧！");
                    }
                }

            };
        }
    };
    /**
     * Four-column grid for the related games list, fed through viewModel.gameList.
     */
    public GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false);
    public BaseRecyclerAdapter gameGridAdapter = new BaseRecyclerAdapter<GameBean, BaseRecyclerAdapter.BaseViewHolder>(this) {
        @Override
        public BaseRecyclerAdapter.BaseViewHolder onCreateViewHolder(@NonNull ViewGroup group, int viewType) {
            return new BaseRecyclerAdapter.BaseViewHolder<ItemGameGridBinding>(group, R.layout.item_game_grid) {
                @Override
                public void bind(ItemGameGridBinding binding, int position, Object item) {
                    GameBean bean = (GameBean) item;
                    binding.setGameBean(bean);
                    // Each cell gets its own GameClickListener bound to that item's bean.
                    itemView.setOnClickListener(new GameClickListener(itemView.getContext(), bean));
                }
            };
        }
    };

    /**
     * Fraction of the screen width, computed once and cached: on a 1080-pixel screen a non-H5 game
     * gives (int)(1080*0.346)=373, an H5 game (int)(1080*0.573)=618.
     */
    private int computeScreenshotHeight() {
        int screenWidth = DensityUtil.getScreenWidth(this);

        // isH5Game reads viewModel.gameDetails, so this first computation must run after
        // bindGameDetails has stored the response.
        if (screenshotHeight == 0) {
            screenshotHeight = (int) (screenWidth * (this.isH5Game() ? 0.573 : 0.346));
        }

        return screenshotHeight;
    }

    /**
     * gamePicUrl holds one URL or a comma-separated list: "a,b" gives [a, b], "a" gives [a], null
     * or empty gives an empty list.
     */
    private List parseScreenshots(GameDetailsResponse response) {
        String gamePicUrl = response.getGame().getGamePicUrl();
        List images = Lists.newArrayList();
        if (!TextUtils.isEmpty(gamePicUrl)) {
            // String.split drops trailing empty strings, so "a,b," still yields [a, b].
            if (gamePicUrl.contains(",")) {
                images.addAll(Arrays.asList(gamePicUrl.split(",")));
            } else {
                images.add(gamePicUrl);
            }
        }
        return images;
    }

    /**
     * Mirror of computeScreenshotHeight with the two ratios swapped: on a 1080-pixel screen a
     * non-H5 game gets width 618, an H5 game 373.
     */
    private int computeScreenshotWidth() {
        int screenWidth = DensityUtil.getScreenWidth(this);

        if (screenshotWidth == 0) {
            screenshotWidth = (int) (screenWidth * (this.isH5Game() ? 0.346 : 0.573));
        }

        return screenshotWidth;
    }

    /**
     * H5 is signalled by h5Type == 1; this needs viewModel.gameDetails to hold a response with a
     * game.
     */
    private boolean isH5Game() {
        return viewModel.gameDetails.getValue().getGame().getH5Type() == 1;
    }

    /**
     * Opens a fixed chat URL in CommonWebviewActivity, passed through the "url" extra; wired to
     * each rebate module's action button.
     */
    private void openServiceChat(View view) {
        Intent intent = new Intent(this, CommonWebviewActivity.class);
        intent.putExtra("url", "http://wpa.qq.com/msgrd?v=3&uin=123456789&site=qq&menu=yes");
        startActivity(intent);
    }

    /**
     * Runs on each detailLiveData emission, with the binding captured in onCreate.
     */
    private void bindGameDetails(ActivityDetailAppBinding binding, GameDetailsResponse response) {
        // Stored first because the screenshot sizing and ActionHandler read the game from
        // viewModel.gameDetails.
        this.viewModel.gameDetails.setValue(response);
        this.screenshotAdapter.setData(parseScreenshots(response));
        this.screenshotAdapter.refresh();

        // Gift rows come from the response's game bag.
        this.giftAdapter.setData(response.getGameBag().getWebGameBagDetails());
        this.giftAdapter.refresh();


        // The favourite id is copied into the game so that CollectClickListener, which gets only
        // the game, can use it.
        response.getGame().setFavoriteId(response.getFavoriteId());

        // Icon and listener both start from response.isFavorite(); the listener gets the icon view
        // itself.
        binding.includedRating.favoriteIcon.setOnClickListener(new CollectClickListener(binding.includedRating.favoriteIcon, response.getGame(), response.isFavorite()));
        binding.includedRating.favoriteIcon.setBackgroundResource(response.isFavorite() ? R.mipmap.icon_collected : R.mipmap.icon_collect);

        pageState.shareText.setValue(response.getGame().getGameName());

        // The game's type id is turned into category names by GameTypeCache and joined by
        // joinCategories.
        binding.versionText.setText(joinCategories(GameTypeCache.getInstance().getGameTypeNames(response.getGame().getGameTypeId(), false)));

        final GameBean game = response.getGame();
        List<GameBean.Module> modules = game.getModules();

        // Each module becomes a view appended to screenshotLayout, in list order.
        for (GameBean.Module module : modules) {
            // Any type other than 1 is a plain title-and-text block.
            if (module.getType() != 1) {
                ViewAppDetailTextModuleBinding moduleBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.view_app_detail_text_module, (ViewGroup) null, false);
                moduleBinding.textView.setText(module.getTitle());
                moduleBinding.expandText.setText(module.getContent());

                binding.screenshotLayout.addView(moduleBinding.getRoot(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                continue;
            }

            // Rebate modules with a null or empty list add no view.
            if (module.getList() == null || module.getList().size() <= 0) continue;

            List<AppDetailRebateItem> items = new ArrayList<>();
            for (GameBean.Module.RebateItem item : module.getList()) {
                items.add(new AppDetailRebateItem(item.getTitle(), item.getDesc()));
            }

            final RebateModuleBinding moduleBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.view_app_detail_rebate_module, (ViewGroup) null, false);
            moduleBinding.descText.setText(module.getTitle());
            moduleBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

            // Up to three rows are shown directly and the expand control (titleText) is hidden.
            if (items.size() <= 3) {
                moduleBinding.titleText.setVisibility(View.GONE);
                moduleBinding.recyclerView.setAdapter(new RebateAdapter(items));
            } else {
                // More than three: the first three are shown and the rest held back, e.g. 5 items
                // give rows 0-2 shown and 3-4 hidden.
                List<AppDetailRebateItem> show = new ArrayList<>();
                final List<AppDetailRebateItem> hidden = new ArrayList<>();

                for (int i = 0; i < items.size(); i++) {
                    if (i < 3) {
                        show.add(items.get(i));
                    } else {
                        hidden.add(items.get(i));
                    }
                }

                final RebateAdapter adapter = new RebateAdapter(show);
                moduleBinding.recyclerView.setAdapter(adapter);

                // One tap appends the hidden rows and hides the control, so the rows are added
                // once.
                moduleBinding.titleText.setOnClickListener(v -> {
                    adapter.addItems(hidden);
                    moduleBinding.titleText.setVisibility(View.GONE);
                });
            }

            // Every rebate module, expanded or not, gets the chat button.
            moduleBinding.actionButton.setOnClickListener(this::openServiceChat);
            binding.screenshotLayout.addView(moduleBinding.getRoot(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }

        // Download mode unless the game is reservation-only (isOrder == 1) with no URL.
        if (1 != game.getIsOrder() || !TextUtils.isEmpty(game.getUrl())) {
            DownInfo info = DownloadHelper.convert(game);
            binding.downloadButton.setReportListener(new OnClickDownloadListener.ReportListener() {
                @Override
                public void report() {

                }
            });

            binding.downloadButton.bindDownInfo(DownloadPresenter.getInstance(), info);
            // Rebinds the button each time progress for this package name is posted, keeping its
            // state live while the activity is observing.
            LiveDataBus.get().getChannel(info.getPackageName(), DownInfo.class).observe(this, it -> {
                binding.downloadButton.bindDownInfo(DownloadPresenter.getInstance(), it);
            });
        } else {
            // Reservation mode: a game already reserved shows a filled button with no click
            // action.
            if (game.isGameOrder()) {
                // 已经预约
                binding.downloadButton.setFill(true);
                binding.downloadButton.setText("已预约");
                binding.downloadButton.setOnClickListener(null);
            } else {
                binding.downloadButton.setFill(true);
                binding.downloadButton.setText("预约游戏");
                // Needs login; on success SubscribeDialog's callback updates the label and flags
                // the game so later taps return early.
                binding.downloadButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!UserManager.getInstance().isLoggedIn()) {
                            AppNavigator.redirectToLogin(AppDetailActivity.this, null);
                            return;
                        }

                        // Guards repeat taps after a reservation made in this session.
                        if (game.isGameOrder()) {
                            return;
                        }

                        SubscribeDialog.show(AppDetailActivity.this, game.getGameId(), game.getAdId(), new SubscribeDialog.SubscribeCallback() {
                            @Override
                            public void onSubscribed() {
                                binding.downloadButton.setText("已预约");
                                game.setGameOrder(true);
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * Posting to viewModel.gameList feeds the related-games grid bound in the layout.
     */
    private void updateRelatedGames(List list) {
        this.viewModel.gameList.setValue(list);
    }

    /**
     * Marks the bag as an app bag and stamps it with this page's game id before opening CdkDialog;
     * gameId is the intent extra already checked in onCreate.
     */
    private void redeemGiftBag(String gameId, GameBagDetails bag) {
        bag.setApp(true);
        bag.setGameId(Integer.parseInt(gameId));
        CdkDialog.show(this, bag);
    }

    /**
     * A non-null user (for example after logging in) reloads the detail; a null user leaves the
     * page as it is.
     */
    private void onUserChanged(String gameId, UserBean userBean) {
        if (null != userBean) {
            detailModel.loadGameDetail(this, Integer.parseInt(gameId));
        }
    }

    private void showShareMenu(View v) {
        this.pageState.showShareMenu(this, v);
    }

    /**
     * Static accessors over private state, used by the inner ActionHandler.
     */
    public static RebateDialog getPurchaseHelper(AppDetailActivity activity) {
        return activity.purchaseHelper;
    }

    public static RebateDialog setPurchaseHelper(AppDetailActivity activity, RebateDialog t) {
        activity.purchaseHelper = t;
        return t;
    }

    /**
     * mViewDataBinding is the binding built from getDataBindingConfig's layout.
     */
    public static ViewDataBinding getBinding(AppDetailActivity activity) {
        return activity.mViewDataBinding;
    }

    /**
     * Both delegate to the caching compute methods, so they carry the same precondition on
     * viewModel.gameDetails.
     */
    public static int getScreenshotWidth(AppDetailActivity activity) {
        return activity.computeScreenshotWidth();
    }

    public static int getScreenshotHeight(AppDetailActivity activity) {
        return activity.computeScreenshotHeight();
    }

    /**
     * Bound into the layout as BR.click; its methods run on views declared in the XML.
     */
    public class ActionHandler {

        /**
         * Any state other than 1 rebinds the download button to a fresh DownInfo built from the
         * current game.
         */
        public void onDownloadStateChanged(final View v, int state) {
            if (1 != state) {
                final ActivityDetailAppBinding binding = (ActivityDetailAppBinding) AppDetailActivity.getBinding(AppDetailActivity.this);
                final GameBean game = viewModel.gameDetails.getValue().getGame();
                final DownInfo info = DownloadHelper.convert(game);

                binding.downloadButton.bindDownInfo(DownloadPresenter.getInstance(), info);
                // Listens on the channel named by the game's app package and rebinds on each
                // update.
                LiveDataBus.get().getChannel(game.getAppPackage(), DownInfo.class).observe(AppDetailActivity.this,
                        downInfo -> binding.downloadButton.bindDownInfo(DownloadPresenter.getInstance(), downInfo));
            }
        }

        /**
         * Login required; the rebate dialog is made on first use and shown from this activity.
         */
        public void onBuyClick(View v) {
            if (!UserManager.getInstance().isLoggedIn()) {
                AppNavigator.redirectToLogin(AppDetailActivity.this, null);
                return;
            }

            final GameBean game = viewModel.gameDetails.getValue().getGame();
            // Only the first tap creates the dialog; later taps show the same instance.
            if (null == getPurchaseHelper(AppDetailActivity.this)) {
                setPurchaseHelper(AppDetailActivity.this, new RebateDialog(game.getGameId(), game.getGameName()));
            }

            getPurchaseHelper(AppDetailActivity.this).showFromContext(AppDetailActivity.this);
        }

    }

    /**
     * Prefixes a label and joins with full-width commas: {"A","B"} builds "类别：A，B，" and
     * deleteCharAt drops the final comma, giving "类别：A，B".
     */
    private String joinCategories(String[] categories) {
        StringBuilder sb = new StringBuilder("类别：");
        for (String s : categories) {
            sb.append(s);
            sb.append("，");
        }
        // Removes the last character, which is the trailing separator whenever the array has at
        // least one entry.
        return sb.deleteCharAt(sb.length() - 1).toString();
    }

    /**
     * Maps each layout variable to its object; viewModel is the root state, and the adapters and
     * managers are the fields above.
     */
    @Override
    public DataBindingBuilder getDataBindingConfig() {
        return new DataBindingBuilder(R.layout.activity_detail_app, this.viewModel)
                .putIfAbsent(BR.titleVM, this.pageState)
                .putIfAbsent(BR.click, new ActionHandler())
                .putIfAbsent(BR.previewAdapter, this.screenshotAdapter)
                .putIfAbsent(BR.previewLayoutManager, this.screenshotLayoutManager)
                .putIfAbsent(BR.tagAdapter, this.giftAdapter)
                .putIfAbsent(BR.layoutManager, this.verticalLayoutManager)
                .putIfAbsent(BR.relatedAdapter, gameGridAdapter)
                .putIfAbsent(BR.relatedLayoutManager, gridLayoutManager);
    }

    /**
     * Runs before getDataBindingConfig reads these fields; pageState goes through
     * initPageViewModel so its menu flags are set.
     */
    @Override
    public void initViewModel() {
        pageState = initPageViewModel(getActivityViewModel(MenuViewModel.class));
        detailModel = getActivityViewModel(GameDetailViewModel.class);
        viewModel = getActivityViewModel(AppDetailViewModel.class);
    }

    /**
     * super.onCreate must come first because it builds mViewDataBinding and the view models used
     * below.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final String gameId = getIntent().getStringExtra("gameId");

        // A missing or empty id ends the activity with a toast; nothing is observed or loaded.
        if (TextUtils.isEmpty(gameId)) {
            ToastUtil.show("数据错误");
            finish();
            return;
        }

        ActivityDetailAppBinding binding = (ActivityDetailAppBinding) this.mViewDataBinding;
        // Observers are set before loadGameDetail so the first result reaches bindGameDetails.
        detailModel.detailLiveData.observe(this, it -> bindGameDetails(binding, it));
        detailModel.gameListLiveData.observe(this, list -> updateRelatedGames(list));
        // Gift claims from giftAdapter come back here, carrying the same gameId.
        detailModel.bagDetailLiveData.observe(this, details -> redeemGiftBag(gameId, details));
        // User changes reload the detail for the same game through onUserChanged.
        getAppViewModel().userInfo.observeInActivity(this, userBean -> onUserChanged(gameId, userBean));

        binding.includedRating.shareButton.setOnClickListener(this::showShareMenu);// 分享按钮

        // The id must be a decimal integer string; Integer.parseInt throws NumberFormatException
        // for anything else.
        int _gameId = Integer.parseInt(gameId);
        detailModel.loadGameDetail(this, _gameId);
    }

    /**
     * Turns on the share, logout and about entries of the page menu for this screen.
     */
    @Override
    public MenuViewModel initPageViewModel(MenuViewModel uiState) {
        super.initPageViewModel(uiState);
        uiState.showShare.setValue(true);
        uiState.showLogout.setValue(true);
        uiState.showAbout.setValue(true);
        return uiState;
    }

}
