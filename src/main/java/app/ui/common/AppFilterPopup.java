/*
 * Shows a drop-down panel of game-type tags in a four-column grid, where the user can tick several
 * tags and then confirm. The adapter loads the tags from GameTypeCache, keeps the ticked ones in
 * its own list and toggles them when a row is tapped. The Done button passes that list to the
 * listener and closes the popup, while a tap on the panel background closes it without reporting
 * anything. showAsDropDown sizes the panel to fill the screen below the anchor.
 */
package app.ui.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.ugames.R;
import com.sw.ugames.bean.TitleBean;

import app.framework.base.list.adapter.BaseRecyclerAdapter;
import app.databinding.ItemAppFilterTagBinding;
import app.game.GameTypeCache;

import java.util.ArrayList;
import java.util.List;

public class AppFilterPopup extends PopupWindow {

    public String[] categories = {"全部", "休闲益智", "棋牌天地", "动作冒险", "经营模拟", "策略塔防", "体育格斗", "飞行射击"};


    /**
     * The list handed over is the adapter's own selection list, not a copy, so later taps or
     * clearSelection change what the receiver holds.
     */
    public interface OnTagsSelectedListener {
        void onTagsSelected(List<TitleBean> selectedItems);
    }

    private Context context;
    private OnTagsSelectedListener listener;
    private FilterTagAdapter adapter;

    /**
     * The height starts at match-parent, and showAsDropDown replaces it each time the popup is
     * shown.
     */
    public AppFilterPopup(Context context, OnTagsSelectedListener listener) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        this.context = context;
        this.listener = listener;

        // 点击外部可关闭
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
        // 设置布局
        setContentView(createContentView());
    }

    private View createContentView() {
        // The adapter must exist before the Done handler can read it, and clearSelection relies on
        // this having run from the constructor.
        adapter = new FilterTagAdapter(context);
        // Inflate layout
        View view = View.inflate(context, R.layout.item_app_filter, null);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(adapter);

        // 设置按钮点击事件
        Button doneButton = view.findViewById(R.id.button);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup still dismisses when no listener is set.
                if (listener != null) {
                    listener.onTagsSelected(adapter.getSelectedTagList());
                }
                dismiss();
            }
        });

        // 设置空白处点击事件
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return view;
    }

    // Method to clear selection from outside
    public void clearSelection() {
        adapter.clearSelected();
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Calculate the height of the popup window based on the anchor view's position
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int anchorY = location[1] + anchor.getHeight();
        int screenHeight = context.getApplicationContext()
                .getResources().getDisplayMetrics().heightPixels;
        // Example: with a 1920-pixel screen and an anchor whose top is at 300 and whose height is
        // 120, anchorY is 420 and the popup is 1500 pixels tall, which ends at the screen bottom.
        int popupHeight = screenHeight - anchorY;
        setHeight(popupHeight);

        super.showAsDropDown(anchor);
    }

    public static class FilterTagAdapter extends BaseRecyclerAdapter {

        private ArrayList<TitleBean> selectedTags = new ArrayList<>();
        private boolean selectable = true;

        public FilterTagAdapter(Context context) {
            super(context);
            // Reads the game types of kind 0 from the shared cache, once, when the adapter is
            // built.
            setData(GameTypeCache.getInstance().getGameTypes(0));
        }

        public class TagViewHolder extends BaseViewHolder2<ItemAppFilterTagBinding> implements View.OnClickListener {

            public TitleBean tag;
            public TextView nameView;
            public CheckBox checkBox;
            public int position;

            public TagViewHolder(ViewGroup parent, int layoutId) {
                super(parent, layoutId);
                nameView = binding.tagText;
                checkBox = binding.checkBox;
            }

            @Override
            public void bind(ItemAppFilterTagBinding b, int position, Object posObj) {
                this.position = position;
                tag = (TitleBean) getItem(position);
                if (tag != null) {
                    nameView.setText(tag.getName());
                    // When selection is turned off, only the name is set: no click handler is
                    // attached and the checkbox is not updated.
                    if (selectable) {
                        itemView.setOnClickListener(this);
                        checkBox.setChecked(selectedTags.contains(tag));
                    }
                }
            }


            @Override
            public void onClick(View v) {
                // Adds the tag if it is absent and removes it if present, with matching done by
                // TitleBean equality; refreshItem then redraws just this row so its checkbox
                // follows.
                if (!selectedTags.contains(tag)) {
                    selectedTags.add(tag);
                } else {
                    selectedTags.remove(tag);
                }
                refreshItem(position);
            }
        }

        @Override
        public BaseViewHolder2 onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new TagViewHolder(viewGroup, R.layout.item_app_filter_tag);
        }

        /**
         * Empties the selection and redraws every row so all checkboxes clear.
         */
        public void clearSelected() {
            selectedTags.clear();
            refresh();
        }

        public List<TitleBean> getSelectedTagList() {
            return selectedTags;
        }

        public void setSelectable(boolean selectable) {
            // Redraws all rows so the new setting is applied on the next bind.
            this.selectable = selectable;
            refresh();
        }
    }
}
