/*
 * Feeds the personal center's list from the store's LiveData sparse array. The row count and each
 * item are read from it on every call, and each view type picks a layout from LAYOUTS. RowHolder
 * tells rows apart by their generated binding class and gives each row the objects its layout
 * binds: the actions, the session model, the store or a new MenuAdapter. MenuAdapter's rows open a
 * screen or a web page from each MenuBean's target.
 */
package com.sw.ugames.ui.personal.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;
import com.sw.ugames.bean.MenuBean;

import app.databinding.ItemCouponPositionBinding;
import app.databinding.ItemMeMenuBinding;
import app.databinding.ItemPlatformCoinBinding;
import app.databinding.PersonalBottomItemBinding;
import app.databinding.UserHeaderBinding;
import app.framework.base.list.adapter.BaseRecyclerAdapter;
import app.framework.base.list.adapter.SparseRecyclerAdapter;
import app.main.core.viewmodel.global.MainViewModel;
import app.ui.viewmodel.account.SparseViewModel;
import app.util.AppNavigator;
import ui.personal.PersonalFragment.PersonalActions;

/**
 * The personal center's rows, one per key of the store's sparse array: 0 the user header, 1 the
 * platform coins, 2 the top menu group, 3 the bottom menu group.
 */
public class PersionalAdapter extends SparseRecyclerAdapter<PersionalAdapter.RowHolder> {
    /**
     * Indexed by view type 0 to 3; any other type throws ArrayIndexOutOfBoundsException in
     * onCreateViewHolder.
     */
    private static final int[] LAYOUTS = {R.layout.item_user_header, R.layout.item_platform_coin,
            R.layout.item_recycler_view_persional_coupon_position, R.layout.item_recycler_view_persional_bottom_position};
    /**
     * Holds the sparse array that decides the rows; the menu rows bind the store itself.
     */
    private final SparseViewModel store;
    /**
     * Bound to the header and coin rows for the user's data.
     */
    private final MainViewModel session;
    /**
     * Bound to the header and coin rows as their variables for user info and coins.
     */
    private final PersonalActions actions;

    public PersionalAdapter(Context context, SparseViewModel store, MainViewModel session, PersonalActions actions) {
        super(context);
        this.store = store;
        this.session = session;
        this.actions = actions;
    }

    /** Rows are read from the store each time, so a value put into the array shows on refresh. */
    @Override
    public int getDataSize() {
        SparseArray rows = store.sparseArray.getValue();
        // An array not yet set gives an empty list instead of a null failure.
        return rows == null ? 0 : rows.size();
    }

    @Override
    public Object getItem(int position) {
        // valueAt takes a position in key order, not a key. With keys 0, 1 and 3, position 2
        // returns the value at key 3.
        return store.sparseArray.getValue().valueAt(position);
    }

    public void refreshAll() {
        // Redraws every row after the store's array has changed.
        notifyDataSetChanged();
    }

    public void updateItem(int position) {
        // Redraws a single row; its position follows key order.
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each view type's layout is inflated once per holder; bind then decides what goes into
        // it.
        return new RowHolder(parent, LAYOUTS[viewType]);
    }

    public class RowHolder extends BaseViewHolder2<ViewDataBinding> {
        RowHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void bind(ViewDataBinding binding, int position, Object item) {
            // The binding class of the inflated layout decides what is bound, and any other
            // binding gets nothing. The coin row casts its item to String, so only a string can
            // sit at that key. Each menu row gets a new MenuAdapter every time it binds.
            if (binding instanceof UserHeaderBinding) {
                ((UserHeaderBinding) binding).setUserInfo(actions);
                ((UserHeaderBinding) binding).setUserStats(session);
            } else if (binding instanceof ItemPlatformCoinBinding) {
                ((ItemPlatformCoinBinding) binding).setCoinViewModel(actions);
                ((ItemPlatformCoinBinding) binding).setCoinTitle((String) item);
                ((ItemPlatformCoinBinding) binding).setPlatformBean(session);
            } else if (binding instanceof ItemCouponPositionBinding) {
                ((ItemCouponPositionBinding) binding).setAdapter(new MenuAdapter(context));
                ((ItemCouponPositionBinding) binding).setPresenter(store);
            } else if (binding instanceof PersonalBottomItemBinding) {
                ((PersonalBottomItemBinding) binding).setAdapter(new MenuAdapter(context));
                ((PersonalBottomItemBinding) binding).setBean(store);
            }
        }
    }

    /** One menu entry: a screen (Class) opens it, a web address opens the page. */
    public static class MenuAdapter extends BaseRecyclerAdapter<MenuBean, MenuAdapter.MenuHolder> {
        public MenuAdapter(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public MenuHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MenuHolder(parent);
        }

        public static class MenuHolder extends BaseViewHolder2<ItemMeMenuBinding> {
            MenuHolder(ViewGroup parent) {
                super(parent, R.layout.item_me_menu);
            }

            @Override
            public void bind(ItemMeMenuBinding binding, int position, Object item) {
                MenuBean menu = (MenuBean) item;
                binding.setMenu(menu);
                // A new listener is set on every bind, so a recycled row acts on the entry it now
                // shows.
                itemView.setOnClickListener(v -> {
                    // A Class target opens that activity.
                    if (menu.target instanceof Class) {
                        AppNavigator.startActivity(context, (Class) menu.target);
                    } else if (menu.target instanceof String && !TextUtils.isEmpty((String) menu.target)) {
                        // The entry's name becomes the title of the web page.
                        AppNavigator.openWebPage(context, menu.getName(), (String) menu.target);
                    }
                });
            }
        }
    }
}
