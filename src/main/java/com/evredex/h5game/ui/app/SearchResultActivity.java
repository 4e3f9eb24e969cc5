/*
 * Runs a single app search for the key passed in the launch intent and lists the results, showing
 * an empty-state tip when nothing is listed. The request is sent once from initView; its callback
 * fills the adapter and toggles the tip, and tapping the tip jumps to the main screen's app tab.
 */
package com.evredex.h5game.ui.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evredex.h5game.net.ResultCallback;
import com.evredex.h5game.net.request.AppSearchRequest;
import com.evredex.h5game.comm.bean.AppSearchListRes;
import com.evredex.h5game.download.DownloadActivity;
import com.evredex.h5game.ui.app.adapter.AppSearchResultAdapter;
import com.evredex.h5game.ui.main.MainActivity;
import com.sw.ugames.R;

public class SearchResultActivity extends DownloadActivity {

    private static final String EXTRA_SEARCH_KEY = "SEARCH_KEY";

    TextView emptyTips;

    AppSearchResultAdapter resultAdapter;

    public static void start(Context context, String key) {
        context.startActivity(new Intent(context, SearchResultActivity.class)
                .putExtra(EXTRA_SEARCH_KEY, key));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        initView();
    }

    private void initView() {
        setTitleText("手游库搜索");
        initTitleBar();
        emptyTips = (TextView) findViewById(R.id.empty_tips);
        emptyTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // startWithTab first finishes all registered activities, so this screen and those
                // behind it are closed before the main screen opens on the app tab.
                MainActivity.startWithTab(view.getContext(), MainActivity.TAB_APP);
            }
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(resultAdapter = new AppSearchResultAdapter(this));
        recyclerView.setBackgroundResource(R.color.bg_content);
        // searchCallback is an instance field initialised during construction, before onCreate
        // runs, so it is already non-null when passed here.
        new AppSearchRequest(searchCallback, this, getIntent().getStringExtra(EXTRA_SEARCH_KEY)).doAction();
    }

    ResultCallback<AppSearchListRes> searchCallback = new ResultCallback<AppSearchListRes>() {
        @Override
        public void onResult(AppSearchListRes res) {
            if (res != null) {
                resultAdapter.setData(res.getAppGames());
                // The tip follows the adapter's count after setData, so an empty result list shows
                // it; a null response leaves both the list and the tip as they were.
                emptyTips.setVisibility(resultAdapter.getDataCount() > 0 ? View.GONE : View.VISIBLE);
            }
        }

        @Override
        public void onError(Throwable e) {
            // On failure the adapter keeps whatever rows it already held, so the tip appears only
            // if the adapter currently has no rows.
            emptyTips.setVisibility(resultAdapter.getDataCount() > 0 ? View.GONE : View.VISIBLE);
        }
    };
}
