/*
 * Drives a search list of game search history rows, then a more-or-clear row, then a hot-games
 * row, all backed by the shared GameSearchHistory store. getItemCount and getItemViewType both
 * derive the layout from visibleHistoryCount, which also moves historyMode between TYPE_MORE and
 * TYPE_CLEAR, so the mode and the layout stay in step. Holder clicks call showMoreHistory,
 * clearHistory, removeHistoryItem or submitSearch. Each of these changes the store or the mode
 * first and then sends the matching RecyclerView notification.
 */
package app.gift;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;
import com.sw.ugames.bean.GameBean;
import com.sw.ugames.bean.LaosijiResphone;
import com.sw.ugames.bean.SearchGameHistoryBean;
import com.sw.ugames.net.api.api.GetHotGameListApi;
import com.sw.ugames.net.listener.BaseHttpListener;
import com.sw.ugames.ui.search.GameSearchResultActivity;
import com.sw.ugames.ui.view.FlowLayout;

import com.google.common.collect.Maps;
import app.databinding.SearchAppBarBinding;
import app.databinding.SearchAppHistoryBinding;
import app.databinding.SearchAppHistoryMoreBinding;
import app.databinding.SearchAppHotBinding;
import app.game.click.GameClickListener;
import app.event.EventReporter;
import app.event.SearchEvent;
import app.util.AppNavigator;
import app.util.ResourceUtils;
import app.framework.base.list.adapter.BaseRecyclerAdapter;
import app.util.DensityUtil;

import java.util.List;
import java.util.Map;

public class GameSearchAdapter extends BaseRecyclerAdapter {
    /**
     * View type ids mapped to holders in onCreateViewHolder; TYPE_MORE and TYPE_CLEAR are also the
     * only values historyMode takes.
     */
    private final int TYPE_BAR = 1;
    private final int TYPE_HISTORY = 2;
    private final int TYPE_MORE = 4;
    private final int TYPE_CLEAR = 5;
    private final int TYPE_HOT = 6;
    /**
     * TYPE_MORE means the first 2 entries are followed by a more row. TYPE_CLEAR means every entry
     * up to MAX_SIZE is followed by a clear row.
     */
    private int historyMode = TYPE_MORE;
    public EditText searchInput;
    private GameSearchHistory history = GameSearchHistory.getInstance();
    /**
     * Keeps TYPE_CLEAR showing every entry even when there are more than 2; set by showMoreHistory
     * and reset by clearHistory.
     */
    public boolean expanded;

    public GameSearchAdapter(Context ctx) {
        super(ctx);
    }

    /**
     * Removes the history rows and the more/clear row together, leaving only the hot row; with 2
     * visible entries, end is 3, so rows 0 to 2 go.
     */
    private void clearHistory() {
        // history rows plus the more/clear row
        int start = 1;
        // Read before history.clear(), because afterwards the count would be zero and the range
        // passed to notifyItemRangeRemoved would miss the rows still on screen.
        int visibleCount = visibleHistoryCount();
        int end = start + visibleCount;

        history.clear();
        // With the store empty, the next visibleHistoryCount call sees TYPE_MORE with size 0,
        // returns 0 and switches the mode to TYPE_CLEAR.
        historyMode = TYPE_MORE;

        notifyItemRangeRemoved(0, end);
        //reset status
        expanded = false;
    }

    /**
     * When the entry is the only visible row, the whole block goes through clearHistory, so the
     * clear row is removed along with it.
     */
    private void removeHistoryItem(SearchGameHistoryBean bean, int position) {
        if (visibleHistoryCount() == 1) {
            clearHistory();
        } else {
            int before = visibleHistoryCount();
            history.deleteItem(bean);
            // A row is removed only when the visible count drops. With 5 entries collapsed, 2 rows
            // show before and after, so nothing is removed and the next entry moves up instead.
            if (visibleHistoryCount() < before) {
                notifyItemRemoved(position);
            }
            // Rebinds every history row and the row at index count, so holders pick up shifted
            // entries and new positions, and a more row that became a clear row is redrawn.
            notifyItemRangeChanged(0, visibleHistoryCount() + 1);
        }
    }

    private void showMoreHistory() {
        // Called while collapsed, when 2 rows are shown; with 5 entries, 3 rows are inserted after
        // position 2.
        // Read before the mode changes, so this is the index of the more row, which becomes the
        // clear row.
        int changedPosition = visibleHistoryCount();
        historyMode = TYPE_CLEAR;
        expanded = true;
        // With expanded set, the count is the full size capped at MAX_SIZE; 5 entries give 5, so
        // insertCount is 3 and the clear row lands at index 2 + 3 = 5.
        int insertCount = visibleHistoryCount() - 2;
        notifyItemRangeInserted(2, insertCount);
        //update clear
        notifyItemChanged(changedPosition + insertCount);
    }

    /**
     * Returns how many history rows to show and also rewrites historyMode to fit the size, so
     * historyMode is only current after a call. Collapsed with more than 2 entries gives 2. A size
     * of 2 or fewer gives the size and switches to TYPE_CLEAR. TYPE_CLEAR not expanded with more
     * than 2 entries gives 2 and switches back to TYPE_MORE.
     */
    private int visibleHistoryCount() {
        int count = 0;
        int historySize = history.getHistory().size();
        switch (historyMode) {
            case TYPE_MORE:
                if (historySize > 2) {
                    count = 2;
                } else {
                    count = historySize;
                    //set status
                    historyMode = TYPE_CLEAR;
                }
                break;
            case TYPE_CLEAR:
                if (expanded || historySize <= 2) {
                    // An expanded or small list shows every entry up to MAX_SIZE; 12 stored
                    // entries would show 10.
                    if (historySize < GameSearchHistory.MAX_SIZE) {
                        count = historySize;
                    } else {
                        count = GameSearchHistory.MAX_SIZE;
                    }
                } else {
                    count = 2;
                    //set status
                    historyMode = TYPE_MORE;
                }
                break;
        }
        return count;
    }

    @Override
    public BaseViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder2 holder;
        switch (viewType) {
            case TYPE_BAR:
                holder = new GameSearchBarHolder(parent, R.layout.search_app_bar);
                break;
            case TYPE_HISTORY:
                holder = new GameHistoryHolder(parent, R.layout.search_app_history);
                break;
            case TYPE_MORE:
                holder = new GameMoreHolder(parent, R.layout.search_app_history_more);
                break;
            case TYPE_CLEAR:
                holder = new GameClearHolder(parent, R.layout.search_app_history_clear);
                break;
            case TYPE_HOT:
                holder = new GameHotHolder(parent, R.layout.search_app_hot);
                break;
            default:
                holder = null;
                break;
        }
        return holder;
    }

    /**
     * Ignores null or empty text. Otherwise it logs a search event, opens GameSearchResultActivity
     * with the term under "command", records the term and redraws every row, since the count may
     * change.
     */
    public void submitSearch(String text) {
        if (!TextUtils.isEmpty(text)) {
            EventReporter.UmengEventReporter.getInstance(context).reportSearch(new SearchEvent.SearchEventBuilder()
                    .setModelPos("游戏搜索").setSearchContent(text).build());
            Map<String, String> params = Maps.newHashMap();
            params.put("command", text);
            AppNavigator.startActivityWithExtras(context, GameSearchResultActivity.class, params);

            history.insert(text);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // history rows plus the more/clear row and the hot row, or only the hot row
        int visibleCount = visibleHistoryCount();
        // With 3 stored entries collapsed, 2 visible rows give a count of 4; an empty history
        // gives 1.
        if (visibleCount == 0) {
            visibleCount = 1;
        } else {
            visibleCount = 2 + visibleCount;
        }
        return visibleCount;
    }

    /**
     * With 2 visible rows, positions 0 and 1 are TYPE_HISTORY, 2 is historyMode and 3 is TYPE_HOT.
     * With none, start is 0, so position 0 is TYPE_HOT.
     */
    @Override
    public int getItemViewType(int position) {
        int visibleCount = visibleHistoryCount();
        int start = (visibleCount == 0) ? 0 : visibleCount + 1;
        int end = start + 1;
        if (position < visibleCount) {
            return TYPE_HISTORY;
        } else if (position < start) {
            return historyMode;
        } else if (position <= end) {
            return TYPE_HOT;
        }
        return super.getItemViewType(position);
    }

    public class GameSearchBarHolder extends BaseViewHolder2<SearchAppBarBinding> {
        public TextView.OnEditorActionListener editorListener = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action submits and empties the field; returning false leaves
                // the action unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    submitSearch(searchInput.getText().toString());
                    searchInput.setText("");
                }
                return false;
            }
        };

        public GameSearchBarHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            // Stored on the adapter, where the editor listener reads it; each newly created bar
            // holder replaces the previous field.
            searchInput = ((SearchAppBarBinding) binding).searchInput;
            searchInput.setOnEditorActionListener(editorListener);
        }

        @Override
        public void bind(SearchAppBarBinding binding, int position, Object payload) {
            AppNavigator.showKeyboard(searchInput);
        }
    }

    /**
     * The icon and the whole row share this listener, and onClick tells them apart by view id.
     */
    public class GameHistoryHolder extends BaseViewHolder2<SearchAppHistoryBinding> implements View.OnClickListener {

        public TextView keyView;
        public SearchGameHistoryBean historyBean;
        public int position;

        public GameHistoryHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            keyView = ((SearchAppHistoryBinding) binding).label;
            ((SearchAppHistoryBinding) binding).icon.setOnClickListener(this);
            ((SearchAppHistoryBinding) binding).root.setOnClickListener(this);
        }

        @Override
        public void bind(SearchAppHistoryBinding binding, int position, Object payload) {
            // The row index equals the history list index because history rows come first.
            this.historyBean = history.getHistory().get(position);
            this.position = position;
            if (this.historyBean != null) {
                keyView.setText(this.historyBean.getKey());
            }
        }

        @Override
        public void onClick(View v) {
            // Nothing happens for an unbound holder or any other id.
            if (this.historyBean != null) {
                switch (v.getId()) {
                    case R.id.search_app_history:
                        submitSearch(historyBean.getKey());
                        break;
                    case R.id.delete:
                        removeHistoryItem(historyBean, position);
                        break;
                }
            }
        }
    }

    public class GameMoreHolder extends BaseViewHolder2<SearchAppHistoryMoreBinding> {
        public GameMoreHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showMoreHistory();
                }
            });
        }

        @Override
        public void bind(SearchAppHistoryMoreBinding binding, int position, Object payload) {
        }
    }

    public class GameClearHolder extends BaseViewHolder2 {
        public GameClearHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearHistory();
                }
            });
        }

        @Override
        public void bind(ViewDataBinding binding, int position, Object payload) {
        }
    }

    public class GameHotHolder extends BaseViewHolder2<SearchAppHotBinding> {
        public BaseHttpListener<LaosijiResphone<GameBean>> hotGamesListener = new BaseHttpListener<LaosijiResphone<GameBean>>() {
            @Override
            public void onSuccess(LaosijiResphone<GameBean> data) {
                if (data != null) {
                    addTags(data.getGames());
                }
            }
        };

        public FlowLayout flowLayout;

        public GameHotHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            flowLayout = ((SearchAppHotBinding) binding).tagFlowLayout;

            // The request starts on creation, not in bind, so each new hot holder makes one
            // request and rebinding never reloads tags.
            GetHotGameListApi hotGameListApi = new GetHotGameListApi(hotGamesListener);
            hotGameListApi.doAction();
        }

        @Override
        public void bind(SearchAppHotBinding binding, int position, Object payload) {
        }

        /**
         * Appends one clickable tag per game with its name, a fixed colour, a rounded outline and
         * 12dp by 5dp padding. Earlier tags stay, and a null list adds nothing.
         */
        private void addTags(List<GameBean> list) {
            if (list != null) {
                for (GameBean bean : list) {
                    int verticalPadding = DensityUtil.dp2px(5.0F);
                    int horizontalPadding = DensityUtil.dp2px(12.0F);
                    TextView textView = flowLayout.createTextView();
                    textView.setText(bean.getGameName());
                    textView.setOnClickListener(new GameClickListener(flowLayout.getContext(), bean));
                    textView.setTextColor(ResourceUtils.getColor3(R.color.txt_9));
                    textView.setBackgroundResource(R.drawable.bg_line_stroke_round);
                    textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                    flowLayout.addView(textView);
                }
            }
        }
    }
}
