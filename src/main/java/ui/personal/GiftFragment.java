/*
 * Lists GiftResponse entries from GiftBagViewModel, each row showing a game with a download button
 * and a nested vertical list of that game's gift bag details. The nested list is driven by
 * GiftContentAdapter, whose holder marks each detail as picked, binds it and copies its cdk to the
 * clipboard when the name is tapped. countClaims adds up the claim numbers across one bag's
 * details. newInstance stores the tab index in the arguments under "tagId".
 */
package ui.personal;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sw.ugames.R;
import com.sw.ugames.bean.GameBagBean;
import com.sw.ugames.bean.GameBagDetails;
import com.sw.ugames.bean.GameBean;
import com.sw.ugames.bean.GiftResponse;

import app.base.list.PagedListViewModel;
import app.base.tab.SimpleListFragment;
import app.databinding.ItemGiftContentBinding;
import app.databinding.ItemGiftSubtitleBinding;
import app.game.click.GameClickListener;
import app.game.vm.GiftBagViewModel;
import app.ui.indicator.DividerItemDecoration;
import app.util.AppNavigator;
import app.util.ResourceUtils;
import app.util.ToastUtil;
import app.framework.base.list.adapter.BaseRecyclerAdapter;

import java.util.List;

public class GiftFragment extends SimpleListFragment<GiftResponse> {
    public static GiftFragment newInstance(int index) {
        GiftFragment fragment = new GiftFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tagId", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new BaseRecyclerAdapter<GiftResponse, BaseRecyclerAdapter.BaseViewHolder2>(getContext()) {

            @Override
            public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new BaseViewHolder2<ItemGiftSubtitleBinding>(parent, R.layout.item_gift_subtitle) {
                    @Override
                    public void bind(ItemGiftSubtitleBinding binding, int position, Object item) {
                        GiftResponse giftResponse = (GiftResponse) item;
                        binding.setGiftResponse(giftResponse);
                        // A fresh GameClickListener is attached on every bind so the button always
                        // acts on the game of the row now shown.
                        binding.downloadButton.setOnClickListener(new GameClickListener(context, giftResponse.getGame()));
                        //礼包内容
                        binding.listView.setLayoutManager(new LinearLayoutManager(context));
                        // Item decorations accumulate on a RecyclerView, so this guard keeps a
                        // recycled row from stacking one more divider per bind; the divider's
                        // thickness comes from R.dimen.line and its color from R.color.line.
                        if (binding.listView.getItemDecorationCount() == 0) {
                            binding.listView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL
                                    , (int) ResourceUtils.getDimension(R.dimen.line)
                                    , ResourceUtils.getColor3(R.color.line)));
                        }
                        // A new adapter is built on each bind from the bag's detail list, which
                        // requires getBagDetail to return a non-null bag.
                        binding.listView.setAdapter(new GiftContentAdapter(context, giftResponse.getBagDetail().getWebGameBagDetails()));
                    }
                };
            }
        };
    }

    @Override
    public PagedListViewModel<GiftResponse> createDataSource() {
        return getFragmentViewModel(GiftBagViewModel.class);
    }

    public void onGameClicked(Context context, GameBean gameBean) {
        ToastUtil.show("点击了" + gameBean.getGameName());
    }

    /**
     * Returns 0 for a null bag or a null or empty detail list; for example, details with claim
     * numbers 3 and 5 give 8.
     */
    public int countClaims(GameBagBean gameBagBean) {
        int claims = 0;
        if (gameBagBean != null) {
            List<GameBagDetails> gameBagDetails = gameBagBean.getWebGameBagDetails();
            if (gameBagDetails != null && gameBagDetails.size() > 0) {
                for (GameBagDetails details : gameBagDetails) {
                    claims += details.getClaimNum();
                }
            }
        }
        return claims;
    }

    /**
     * Raw types let it accept any list; the holder below casts each element to GameBagDetails.
     */
    public class GiftContentAdapter extends BaseRecyclerAdapter {

        public GiftContentAdapter(Context context, List data) {
            super(context, data);
        }

        @Override
        public BaseViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every nested row uses the same layout, so viewType is ignored.
            return new GiftContentHolder(parent, R.layout.item_gift_content);
        }

        public class GiftContentHolder extends BaseViewHolder2<ItemGiftContentBinding> {

            public GiftContentHolder(ViewGroup parent, int layoutId) {
                super(parent, layoutId);
            }

            @Override
            public void bind(ItemGiftContentBinding binding, int position, Object data) {
                GameBagDetails gameBagDetails = (GameBagDetails) data;
                //礼包内容
                gameBagDetails.setPick(true);
                binding.setGameBagDetails(gameBagDetails);
                binding.nameText.setOnClickListener(v -> copyCdk(gameBagDetails, v));
            }

            private void copyCdk(GameBagDetails gameBagDetails, View v) {
                // Copies the row's cdk, then confirms with a toast.
                AppNavigator.copyToClipboard(context, gameBagDetails.getCdk());
                ToastUtil.show("复制成功，前往游戏使用吧！");
            }
        }
    }
}
