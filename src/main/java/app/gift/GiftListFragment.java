/*
 * Shows a paged list from GiftViewModel in one of two forms, chosen by the inherited tagId. With
 * tagId 0 each row is a game with a play or download button. With any other value each row is a
 * game header with a nested list of its gift packs. Tapping a pack's name either copies its known
 * CDK or asks the view model to collect it. A successful collection writes the CDK into the pack,
 * redraws the nested list and posts the pack to giftViewModel.bagDetail, which onViewCreated
 * observes in order to open CdkDialog. The search key goes from newInstance through the arguments
 * to parseArguments, then into the view model in createDataSource.
 */
package app.gift;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sw.ugames.R;
import com.sw.ugames.bean.GameBagDetails;
import com.sw.ugames.bean.GameBean;
import com.sw.ugames.bean.GiftResponse;
import com.sw.ugames.net.db.DownInfo;
import com.sw.ugames.net.download.DownloadHelper;
import com.sw.ugames.net.download.DownloadPresenter;
import com.sw.ugames.net.download.LiveDataBus;
import com.sw.ugames.net.listener.BaseHttpListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.framework.base.list.adapter.BaseRecyclerAdapter;
import app.framework.base.list.adapter.BaseRecyclerAdapter.BaseViewHolder;
import app.base.list.PagedListViewModel;
import app.databinding.ItemGameBinding;
import app.databinding.ItemGiftContentBinding;
import app.databinding.ItemGiftSubtitleBinding;
import app.base.tab.SimpleListFragment;
import app.game.click.GameClickListener;
import app.game.GameTypeCache;
import app.store.CdkDialog;
import app.ui.indicator.DividerItemDecoration;
import app.util.AppNavigator;
import app.util.FlowUtils;
import app.util.ResourceUtils;
import app.util.ToastUtil;

import java.util.List;

public class GiftListFragment extends SimpleListFragment {
    /**
     * Read from the "keys" argument in parseArguments and copied into the view model once, in
     * createDataSource; it is null when the argument was not set.
     */
    private String searchKey;

    /**
     * Adapter for the nested packs of one game; game supplies the URL and app flag that are copied
     * into a pack once it is collected.
     */
    public class BagAdapter extends BaseRecyclerAdapter {
        public GameBean game;

        public BagAdapter(Context context, List list, GameBean game) {
            super(context, list);
            this.game = game;
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new BagViewHolder(viewGroup, R.layout.item_gift_content);
        }

        public class BagViewHolder extends BaseViewHolder<ItemGiftContentBinding> {
            public GameBagDetails bagDetail;

            public BagViewHolder(ViewGroup parent, int res) {
                super(parent, res);
            }

            @Override
            public void bind(ItemGiftContentBinding binding, int position, Object item) {
                this.bagDetail = (GameBagDetails) BagAdapter.this.getItem(position);
                GameBagDetails detail = (GameBagDetails) item;
                binding.setGameBagDetails(detail);
                binding.nameText.setOnClickListener(view -> copyCdk(detail, view));

            }

            // Collects the gift when no CDK is known yet, otherwise copies the CDK
            private void copyCdk(GameBagDetails gameBagDetails, View view) {
                // TextUtils.isEmpty treats both a null and an empty CDK as not yet collected.
                if (TextUtils.isEmpty(gameBagDetails.getCdk())) {
                    BaseHttpListener listener = new BaseHttpListener<GameBagDetails>() {
                        @Override
                        public void onSuccess(GameBagDetails result) {
                            // The CDK and the game's URL and app flag are written into the same
                            // pack object the adapter's list holds, so the redraw shows the CDK
                            // without reloading the page.
                            gameBagDetails.setCdk(result.getCdk());
                            gameBagDetails.setUrl(game.getUrl());
                            gameBagDetails.setApp(game.isApp());
                            BagAdapter.this.notifyDataSetChanged();
                            // This makes the fragment's observer open CdkDialog for the pack;
                            // setValue must run on the main thread, so this relies on onSuccess
                            // being delivered there.
                            GiftListFragment.this.giftViewModel.bagDetail.setValue(gameBagDetails);
                        }
                    };
                    // Only onSuccess is overridden here, so a failed request leaves the pack
                    // unchanged and posts nothing to bagDetail.
                    GiftListFragment.this.giftViewModel.collectGift(gameBagDetails, listener);
                } else {
                    AppNavigator.copyToClipboard(context, gameBagDetails.getCdk());
                    ToastUtil.show("复制成功，前往游戏使用吧！");

                }
            }
        }
    }

    /**
     * Row for one game in the gift list: a header bound to the GiftResponse, a nested list of its
     * packs, and a download button.
     */
    public class GiftViewHolder extends BaseViewHolder<ItemGiftSubtitleBinding> {
        public GiftViewHolder(ViewGroup parent, int res) {
            super(parent, res);
            // These are set once per holder rather than in bind, because holders are rebound many
            // times and each addItemDecoration call would stack another divider.
            binding.listView.setLayoutManager(new LinearLayoutManager(context));
            binding.listView.addItemDecoration(new DividerItemDecoration(context, 1, (int) ResourceUtils.getDimension(R.dimen.line), ResourceUtils.getColor3(R.color.line)));

        }

        @Override
        public void bind(ItemGiftSubtitleBinding binding, int position, Object item) {
            GiftResponse bagData = (GiftResponse) item;
            GameBean game = bagData.getGame();
            binding.setGiftResponse(bagData);
            binding.container.setOnClickListener(new GameClickListener(binding.container.getContext(), game));
            // When the response has no bag detail, the inner list is cleared so it shows nothing
            // from the item this holder showed before.
            if (bagData.getBagDetail() != null)
                binding.listView.setAdapter(new BagAdapter(context, bagData.getBagDetail().getWebGameBagDetails(), game));
            else
                binding.listView.setAdapter(null);

            if (game.isApp()) {
                DownInfo downInfo = DownloadHelper.convert(game);
                binding.downloadButton.onDownloadRequested(DownloadPresenter.getInstance(), downInfo);
            }
            binding.downloadButton.setOnClickListener(new GameClickListener(binding.getRoot().getContext(), game));


        }

    }


    public GiftViewModel giftViewModel;

    /**
     * Runs for each value posted to bagDetail; a null value shows a failure toast instead of the
     * dialog.
     */
    private void showReceivedDialog(GameBagDetails gameBagDetails) {
        if (gameBagDetails != null) {
            CdkDialog.show(getActivity(), gameBagDetails);
        } else {
            ToastUtil.show("领取失败");
        }
    }


    public static GiftListFragment newInstance(String searchKey, int tagId) {
        GiftListFragment fragment = new GiftListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tagId", tagId);
        bundle.putString("keys", searchKey);
        fragment.setArguments(bundle);


        return fragment;
    }


    @Override
    public BaseRecyclerAdapter createAdapter() {
        // tagId 0 builds the plain game list, and any other value builds the gift list; this
        // matches the API that GiftViewModel.loadPage picks for the same tagId.
        if (tagId == 0) {
            return new BaseRecyclerAdapter<GameBean, BaseViewHolder>(getContext()) {
                @Override
                public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                    return new BaseViewHolder<ItemGameBinding>(viewGroup, R.layout.item_game) {
                        private LiveData<DownInfo> channel;
                        private Observer<DownInfo> observer;


                        @Override
                        public void bind(ItemGameBinding binding, int pos, Object item) {

                            GameBean bean = (GameBean) item;
                            // A recycled holder drops its old subscription first; otherwise
                            // download updates for the game it showed before would keep changing
                            // this row's button.
                            if (channel != null) {
                                channel.removeObserver(observer);
                                channel = null;
                            }

                            binding.setGame(bean);
                            binding.getRoot().setOnClickListener(new GameClickListener(itemView.getContext(), bean));

                            FlowUtils.INSTANCE.addTags(GameTypeCache.getInstance().getGameTypeNames(bean.getGameTypeId(), bean.isH5()),binding.tagContainer);
                            binding.sizeText.setVisibility(bean.isHasBag()?View.VISIBLE:View.GONE);

                            // There are three cases: H5 games get a play button that opens the
                            // game page, app games get a download button and their size, and any
                            // other game hides the button and clears the text.
                            if (bean.isH5()) {
                                binding.downloadButton.setVisibility(View.VISIBLE);
                                binding.downloadButton.setOnClickListener(v -> AppNavigator.openWebPageWithState(v.getContext(), bean.getGameName(), bean.getUrl(), bean.getFinallPopState()));
                                binding.downloadButton.setText("开玩");
                                binding.nameText.setText(bean.getGameDetails());

                            } else if (bean.isApp()) {
                                binding.downloadButton.setVisibility(View.VISIBLE);
                                DownInfo downInfo = DownloadHelper.convert(bean);
                                binding.downloadButton.onDownloadRequested(DownloadPresenter.getInstance(), downInfo);
                                binding.nameText.setText(bean.getAppSizeConvert());

                                // Subscribes by package name so download progress refreshes the
                                // button in place. The activity is the lifecycle owner, so the
                                // observer stays until the next bind removes it or the activity is
                                // destroyed.
                                channel = LiveDataBus.get().getChannel(downInfo.getPackageName(), DownInfo.class);
                                observer = downloadInfo -> binding.downloadButton.onDownloadRequested(DownloadPresenter.getInstance(), downloadInfo);
                                channel.observe((FragmentActivity) AppNavigator.getActivity(binding.getRoot()), observer);

                            } else {
                                binding.downloadButton.setVisibility(View.GONE);
                                binding.nameText.setText("");
                            }

                        }

                    };
                }
            };

        } else {
            return new BaseRecyclerAdapter<GiftResponse, BaseViewHolder>(getContext()) {
                @Override
                public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                    return new GiftViewHolder(viewGroup, R.layout.item_gift_subtitle);
                }
            };
        }


    }


    @Override
    public void parseArguments(Bundle arguments) {
        searchKey = arguments.getString("keys");
    }

    @Override
    public PagedListViewModel<GameBean> createDataSource() {
        // giftViewModel is used later by the holders and by onViewCreated. searchKey must already
        // be parsed at this point, because it is copied only here.
        giftViewModel = getFragmentViewModel(GiftViewModel.class);
        giftViewModel.setSearchKey(searchKey);
        return giftViewModel;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view lifecycle limits dialog delivery to while the view is active. This depends on
        // createDataSource having set giftViewModel before onViewCreated runs.
        giftViewModel.bagDetail.observe(getViewLifecycleOwner(), gameBagDetails -> showReceivedDialog(gameBagDetails));
    }
}
