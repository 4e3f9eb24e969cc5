/*
 * Runs a quick search for web games with two views sharing one screen: a hot-tag panel filled from
 * a request at startup, and a result list filled by keyword searches. search hides the hot panel
 * and shows the list before sending its request, and the cancel view either closes the screen,
 * when the hot panel is showing, or clears the results and returns to the panel. The result rows
 * are held by hotTagAdapter, while the hot tags themselves are plain text views added to the flow
 * layout.
 */
package com.evredex.h5game.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.evredex.h5game.net.ResultCallback;
import com.evredex.h5game.net.request.H5HotRequest;
import com.evredex.h5game.net.request.H5SearchRequest;
import com.evredex.h5game.comm.SessionManager;
import com.evredex.h5game.comm.base.BaseFragmentActivity;
import com.evredex.h5game.comm.bean.H5GameBean;
import com.evredex.h5game.comm.bean.H5SearchHotRes;
import com.evredex.h5game.comm.bean.H5SearchListRes;
import app.util.DensityUtil;
import app.util.ResourceUtils;
import com.evredex.h5game.ui.main.adapter.H5GameClickListener;
import com.evredex.h5game.ui.main.adapter.H5SearchAdapter;
import com.evredex.h5game.ui.view.FlowLayout;
import com.sw.ugames.R;

import java.util.List;

public class H5SearchActivity extends BaseFragmentActivity {

    FlowLayout flowLayout;
    EditText searchEdit;

    View hotLayout, emptyTips;

    RecyclerView recyclerView;

    /**
     * Adapter for the search result list; the hot tags live in flowLayout instead.
     */
    H5SearchAdapter hotTagAdapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, H5SearchActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_h5);
        initView();
    }

    private void initView() {
        setTitleText("快速搜索");
        initTitleBar();
        flowLayout = (FlowLayout) findViewById(R.id.flow_layout);
        hotLayout = findViewById(R.id.hot_layout);
        emptyTips = findViewById(R.id.empty_tips);
        searchEdit = (EditText) findViewById(R.id.search_edit);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(hotTagAdapter = new H5SearchAdapter(this));
        // Tapping the empty-state tip closes the screen rather than retrying the search.
        emptyTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The typed text stays in the field after submitting; empty text is dropped
                    // inside search.
                    H5SearchActivity.this.search(searchEdit.getText().toString());
                }
                return false;
            }
        });
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The hot panel's visibility shows which of the two views is active, so the same
                // button acts as close on the panel and as back on the results.
                if (hotLayout.getVisibility() == View.VISIBLE) {
                    finish();
                } else {
                    // Clearing the adapter means the next search starts from an empty list, and
                    // the empty tip is hidden so it does not appear over the hot panel.
                    hotTagAdapter.clearData();
                    recyclerView.setVisibility(View.GONE);
                    emptyTips.setVisibility(View.GONE);
                    hotLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        new H5HotRequest(hotCallback, this).doAction();
    }

    private void search(String key) {
        // An empty query does nothing and leaves the current view unchanged.
        if (!TextUtils.isEmpty(key)) {
            hotLayout.setVisibility(View.GONE);
            emptyTips.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // The list is made visible before results arrive; the empty tip stays hidden unless
            // the callback finds no rows.
            new H5SearchRequest(searchCallback, this, key).doAction();
        }
    }

    ResultCallback<H5SearchHotRes> hotCallback = new ResultCallback<H5SearchHotRes>() {
        @Override
        public void onResult(H5SearchHotRes entity) {
            if (entity != null) {
                // getRecH5 supplies the tags, and a null response or a null list adds none.
                showHotTags(entity.getRecH5());
            }
        }
    };

    ResultCallback<H5SearchListRes> searchCallback = new ResultCallback<H5SearchListRes>() {
        @Override
        public void onResult(H5SearchListRes res) {
            if (res != null) {
                hotTagAdapter.setData(res.getH5Games());
                emptyTips.setVisibility(hotTagAdapter.getDataCount() > 0 ? View.GONE : View.VISIBLE);
            }
        }

        @Override
        public void onError(Throwable e) {
            // On error, whatever the adapter still holds decides the tip, so a failed search after
            // the list was cleared shows it.
            emptyTips.setVisibility(hotTagAdapter.getDataCount() > 0 ? View.GONE : View.VISIBLE);
        }
    };

    private void showHotTags(List<H5GameBean> beans) {
        if (beans != null) {
            for (H5GameBean bean : beans) {
                // Padding is 12 dp horizontally and 10 dp vertically, converted to pixels on each
                // pass through the loop.
                int vPadding = DensityUtil.dp2px(10.0f);
                int hPadding = DensityUtil.dp2px(12.0f);
                TextView textView = flowLayout.createTextView();
                textView.setText(bean.getGameName());
                // Each tag opens its game through H5GameClickListener, using a URL built from
                // SessionManager.GAME_URL followed by the game id, plus the game's H5 type.
                textView.setOnClickListener(new H5GameClickListener(this, SessionManager.GAME_URL + bean.getGameId(), bean.getH5Type()));
                textView.setTextColor(ResourceUtils.getColor3(R.color.txt_9));
                textView.setBackgroundResource(R.drawable.bg_line_stroke_round);
                textView.setPadding(hPadding, vPadding, hPadding, vPadding);
                flowLayout.addView(textView);
            }
        }
    }
}
