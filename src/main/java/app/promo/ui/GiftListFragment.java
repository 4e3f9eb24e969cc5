/*
 * Shows games that offer gift packs, each outer row holding a nested list of that game's packs,
 * and lets the user claim a pack or copy its code. GiftViewModel is both the paged data source and
 * the path for claims. Tapping a pack without a CDK asks it to collect the gift; the success
 * callback fills in the code, redraws the nested list and posts the pack to bagsLiveData, and the
 * fragment's observer then shows it in a CdkDialog. The search button opens the gift search
 * screen.
 */
package app.promo.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sw.ugames.R;
import com.sw.ugames.bean.GameBagDetails;
import com.sw.ugames.bean.GameBean;
import com.sw.ugames.bean.GiftResponse;
import com.sw.ugames.net.download.DownloadHelper;
import com.sw.ugames.net.download.DownloadPresenter;
import com.sw.ugames.net.listener.BaseHttpListener;
import com.sw.ugames.ui.search.GiftSearchActivity;

import app.databinding.ActivityGiftBinding;
import app.databinding.ItemGiftContentBinding;
import app.databinding.ItemGiftSubtitleBinding;
import app.base.tab.SimpleListFragment;
import app.game.click.GameClickListener;
import app.base.list.PagedListViewModel;
import app.store.CdkDialog;
import app.store.user.GiftViewModel;
import app.ui.indicator.DividerItemDecoration;
import app.util.AppNavigator;
import app.util.ResourceUtils;
import app.util.ToastUtil;
import app.framework.base.list.adapter.BaseRecyclerAdapter;
import app.framework.base.list.adapter.BaseRecyclerAdapter.BaseViewHolder2;

import java.util.List;

public class GiftListFragment extends SimpleListFragment<GiftResponse> {
    /**
     * Assigned in createDataSource and read later by onViewCreated and the nested holders, so
     * createDataSource must have run before the view is created.
     */
    public GiftViewModel giftViewModel;

    @Override
    public PagedListViewModel<GiftResponse> createDataSource() {
        giftViewModel = getFragmentViewModel(GiftViewModel.class);
        return giftViewModel;
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new BaseRecyclerAdapter<GiftResponse, BaseViewHolder2>(getContext()) {
            @Override
            public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new GiftSubtitleHolder(parent, R.layout.item_gift_subtitle);
            }
        };
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Because the observer is tied to the view lifecycle owner, a claim that completes after
        // the view is destroyed does not open a dialog.
        giftViewModel.bagsLiveData.observe(getViewLifecycleOwner(), this::showBagDetails);
        ((ActivityGiftBinding) mBinding).submitText.setOnClickListener(this::openGiftSearch);
    }

    private void showBagDetails(GameBagDetails bag) {
        // A null value on bagsLiveData is treated as a failed claim and shows a failure toast
        // instead of the dialog.
        if (bag != null) {
            CdkDialog.show(getActivity(), bag);
        } else {
            ToastUtil.show("领取失败");
        }
    }

    private void openGiftSearch(View v) {
        AppNavigator.startActivity(getActivity(), GiftSearchActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gift;
    }

    /**
     * Adapter for one game's nested pack list. It keeps the game so that a claimed pack can copy
     * the game's URL and app flag.
     */
    public class GiftAdapter extends BaseRecyclerAdapter {
        public GameBean game;

        public GiftAdapter(Context context, List data, GameBean game) {
            super(context, data);
            this.game = game;
        }

        @Override
        public BaseViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
            return new GiftItemHolder(parent, R.layout.item_gift_content);
        }

        public class GiftItemHolder extends BaseViewHolder2<ItemGiftContentBinding> {
            public GameBagDetails bagDetails;

            public GiftItemHolder(ViewGroup parent, int layoutId) {
                super(parent, layoutId);
            }

            @Override
            public void bind(ItemGiftContentBinding binding, int position, Object object) {
                bagDetails = (GameBagDetails) GiftAdapter.this.getItem(position);
                // bag is final so the click lambda and the claim callback both change the object
                // that was passed in for this row.
                final GameBagDetails bag = (GameBagDetails) object;
                binding.setGameBagDetails(bag);

                binding.nameText.setOnClickListener(v -> copyCdk(bag, v));
            }

            // Without a CDK yet, collect the gift first; otherwise copy the CDK.
            private void copyCdk(GameBagDetails bag, View v) {
                if (TextUtils.isEmpty(bag.getCdk())) {
                    // The callback edits the bag in place instead of reloading the list, and
                    // notifyDataSetChanged then redraws the rows from those same objects. Only
                    // onSuccess is overridden here.
                    BaseHttpListener listener = new BaseHttpListener<GameBagDetails>() {
                        @Override
                        public void onSuccess(GameBagDetails result) {
                            bag.setCdk(result.getCdk());
                            bag.setUrl(game.getUrl());
                            bag.setApp(game.isApp());
                            GiftAdapter.this.notifyDataSetChanged();
                            // setValue is used rather than postValue, so this step expects to run
                            // on the main thread. It triggers showBagDetails in the fragment.
                            giftViewModel.bagsLiveData.setValue(bag);
                        }
                    };
                    giftViewModel.collectGift(bag, listener);
                } else {
                    AppNavigator.copyToClipboard(context, bag.getCdk());
                    ToastUtil.show("复制成功，前往游戏使用吧！");
                }
            }
        }
    }


    /**
     * Outer row for one GiftResponse: the game header plus a nested RecyclerView of its packs. The
     * layout manager and divider are set once here, because adding the decoration in bind would
     * stack one more divider each time the row is recycled.
     */
    public class GiftSubtitleHolder extends BaseViewHolder2<ItemGiftSubtitleBinding> {
        public GiftSubtitleHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);

            mBinding.listView.setLayoutManager(new LinearLayoutManager(context));
            mBinding.listView.addItemDecoration(new DividerItemDecoration(context, 1, (int) ResourceUtils.getDimension(R.dimen.line), ResourceUtils.getColor3(R.color.line)));
        }

        @Override
        public void bind(ItemGiftSubtitleBinding binding, int position, Object object) {
            GiftResponse giftResponse = (GiftResponse) object;
            GameBean game = giftResponse.getGame();
            binding.setGiftResponse(giftResponse);

            binding.container.setOnClickListener(new GameClickListener(binding.container.getContext(), game));

            if (giftResponse.getBagDetail() != null) {
                // A new GiftAdapter on every bind ties the nested list to this game. When there is
                // no bag detail the adapter is cleared, so a recycled row does not keep showing
                // another game's packs.
                binding.listView.setAdapter(new GiftAdapter(context, giftResponse.getBagDetail().getWebGameBagDetails(), game));
            } else {
                binding.listView.setAdapter(null);
            }
            // Only games flagged as apps register the button with the download presenter. Every
            // game still gets the same click handler as the header.
            if (game.isApp()) {
                binding.downloadButton.onDownloadRequested(DownloadPresenter.getInstance(), DownloadHelper.convert(game));
            }
            binding.downloadButton.setOnClickListener(new GameClickListener(binding.getRoot().getContext(), game));
        }
    }
}
