/*
 * Lists MyGameItem entries from CollectViewModel as one unpaged list, choosing the row layout from
 * each item's type. Type 1 rows use MyGameViewHolder; every other type uses
 * MyInstalledGameViewHolder, whose click callback redraws only the clicked row. parseArguments
 * sets showInstalled when the tab index is 2.
 */
package ui.personal;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.ugames.R;
import com.sw.ugames.bean.GameBean;
import com.sw.ugames.bean.MyGameItem;

import app.base.list.PagedListViewModel;
import app.base.tab.SimpleListFragment;
import app.game.vm.CollectViewModel;
import app.ui.personal.holder.MyGameViewHolder;
import app.ui.personal.holder.MyInstalledGameViewHolder;
import app.util.ToastUtil;
import app.framework.base.list.adapter.BaseRecyclerAdapter;
import kotlin.Unit;

public class MyGameFragment extends SimpleListFragment<MyGameItem> {
    private boolean showInstalled = false;

    public static MyGameFragment newInstance(int index) {
        MyGameFragment fragment = new MyGameFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tagId", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new BaseRecyclerAdapter<MyGameItem, BaseRecyclerAdapter.BaseViewHolder2>(getContext()) {

            @Override
            public int getItemViewType(int position) {
                // The item's own type becomes the view type that onCreateViewHolder receives.
                return ((MyGameItem) getData().get(position)).getType();
            }

            @Override
            public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                if (viewType == 1)
                    return new MyGameViewHolder(parent, R.layout.item_game);
                // Any view type other than 1 gets the installed-game layout and click callback.
                return new MyInstalledGameViewHolder(parent, R.layout.item_my_game_installed, this::onItemClick);
            }

            // Returns Unit.INSTANCE because the holder takes a Kotlin function returning Unit; the
            // row to refresh is found by looking the item up in the current data with indexOf.
            private Unit onItemClick(MyGameItem item) {
                refreshItem(getData().indexOf(item));
                return Unit.INSTANCE;
            }
        };
    }

    @Override
    public void parseArguments(Bundle arguments) {
        // Tab index 2 sets the flag; every other index leaves it false.
        showInstalled = tagId == 2;
    }

    @Override
    public PagedListViewModel<MyGameItem> createDataSource() {
        return getFragmentViewModel(CollectViewModel.class);
    }

    public void onGameClicked(Context context, GameBean gameBean) {
        ToastUtil.show("点击了" + gameBean.getGameName());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public boolean isPagingEnabled() {
        // Returning false tells the base list not to page this list.
        return false;
    }
}
