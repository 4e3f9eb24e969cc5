/*
 * Shows a paged, endlessly scrolling list of H5 games. initViews puts an H5GameAdapter and an
 * EndlessScrollListener on a RecyclerView; the listener's onLoadMore and loadFirstPage both go
 * through loadPage, which sends H5GameListTask with loadCallback for the current page. On success
 * the callback advances page, appends the games and works out from the batch size whether more
 * remain. On error it only updates the empty tip.
 */
package com.evredex.h5game.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evredex.h5game.http.api.H5GameListTask;
import com.evredex.h5game.http.ResultCallback;
import com.evredex.h5game.comm.base.BaseFragmentActivity;
import com.evredex.h5game.comm.base.listener.EndlessScrollListener;
import com.evredex.h5game.comm.bean.H5GameBean;
import com.evredex.h5game.comm.bean.H5GameMoreRes;
import com.evredex.h5game.ui.main.adapter.H5GameAdapter;
import com.sw.ugames.R;

import java.util.List;

public class MoreH5GameActivity extends BaseFragmentActivity {

    /**
     * Number of the next page to request; starts at 1 and is bumped by every successful request.
     */
    private int page = 1;

    /**
     * Tip view shown only while the adapter holds no rows after a load or an error.
     */
    private TextView tipsView;
    private H5GameAdapter adapter;
    private EndlessScrollListener scrollListener;

    public static void start(Context context) {
        Intent intent = new Intent(context, MoreH5GameActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_h5);
        initViews();
    }

    private void initViews() {
        setTitleText("全部H5游戏");
        initBackButton();

        tipsView = (TextView) findViewById(R.id.tips);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new H5GameAdapter(this);
        recyclerView.setAdapter(adapter);
        // The cast is valid because the layout manager was set to a LinearLayoutManager just
        // above; the listener's onLoadMore feeds back into loadPage.
        scrollListener = new EndlessScrollListener((LinearLayoutManager) recyclerView.getLayoutManager()) {
            @Override
            protected void onLoadMore() {
                loadPage();
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        loadFirstPage();
    }

    protected void loadFirstPage() {
        // Clearing first keeps old rows from staying above a fresh page 1.
        adapter.clear();
        page = 1;
        loadPage();
    }

    private void loadPage() {
        // Sends the current page; page moves on only when this request succeeds.
        new H5GameListTask(loadCallback, this, page).doAction();
    }

    private void showGames(List<H5GameBean> games) {
        if (adapter != null) {
            adapter.addData(games);
        }
    }

    ResultCallback<H5GameMoreRes> loadCallback = new ResultCallback<H5GameMoreRes>() {
        @Override
        public void onSuccess(H5GameMoreRes res) {
            if (res != null) {
                List<H5GameBean> gameBeans = res.getH5Games();
                // page advances before the null or size checks, so even an empty batch moves it
                // on; after page 1 returns, the next request asks for page 2.
                page++;
                showGames(gameBeans);
                // A full page of 10 means there may be more to load
                scrollListener.setHasMore(gameBeans != null && gameBeans.size() == 10);
                tipsView.setVisibility(adapter.getDataCount() > 0 ? View.GONE : View.VISIBLE);
                // A non-null batch of any size other than 10 sets the no-more footer; for example,
                // 7 games give hasMore false and noMore true, while a null list gives false for
                // both.
                adapter.setNoMore(gameBeans == null || gameBeans.size() == 10 ? false : true);
            }
        }

        @Override
        public void onError(Throwable t) {
            // page is left unchanged here, so the next loadPage asks for the same page again.
            tipsView.setVisibility(adapter.getDataCount() == 0 ? View.VISIBLE : View.GONE);
        }
    };
}
