/*
 * Shows one app's detail screen: the launch intent carries an integer app id, the activity
 * requests that app's detail from the network and, when a non-null result arrives, binds the
 * download button and the list adapter to it. The detail callback is the only place that links the
 * fetched data to the views, so the button stays unbound until the request returns.
 */
package com.evredex.h5game.ui.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evredex.h5game.net.ResultCallback;
import com.evredex.h5game.net.request.AppDetailRequest;
import com.evredex.h5game.comm.bean.AppDetailBean;
import com.evredex.h5game.download.DownloadActivity;
import com.evredex.h5game.download.DownloadClickListener;
import com.evredex.h5game.ui.app.adapter.AppListAdapter;
import com.evredex.h5game.ui.view.DownloadProgressButton;
import com.sw.ugames.R;

import com.sw.ugames.net.db.DownInfo;

public class AppDetailActivity extends DownloadActivity {

    private static final String EXTRA_APP_ID = "APP_ID";

    private AppListAdapter appAdapter;

    /**
     * Callers must pass a positive id, because loadAppDetail ignores 0 and negative values and the
     * screen then stays empty.
     */
    public static void start(Context context, int appId) {
        context.startActivity(new Intent(context, AppDetailActivity.class)
                .putExtra(EXTRA_APP_ID, appId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_detail);
        initView();
    }

    private void initView() {
        setTitleText("手游下载页");
        initTitleBar();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(appAdapter = new AppListAdapter(this));
        loadAppDetail();
    }

    private void loadAppDetail() {
        // A missing extra defaults to 0, which the check below treats as no app, so no request is
        // sent.
        int appId = getIntent().getIntExtra(EXTRA_APP_ID, 0);
        if (appId > 0) {
            new AppDetailRequest(detailCallback, this, appId).doAction();
        }
    }

    ResultCallback<AppDetailBean> detailCallback = new ResultCallback<AppDetailBean>() {
        @Override
        public void onResult(AppDetailBean entity) {
            if (entity != null) {
                // The same converted DownInfo object is handed to both the button binding and the
                // click listener, so progress display and click handling refer to one download
                // record.
                DownloadProgressButton buttonFinished = (DownloadProgressButton) findViewById(R.id.button);
                DownInfo info = entity.getAppInfo().convert();
                buttonFinished.bind(AppDetailActivity.this, info);
                buttonFinished.setOnClickListener(new DownloadClickListener(AppDetailActivity.this, info, buttonFinished));
                appAdapter.setDetail(entity);
            }
        }
    };

    /**
     * Captures the app id at construction and opens the detail screen from whichever view is
     * clicked, using that view's context.
     */
    public static class AppIdClickListener implements View.OnClickListener {

        int appId;

        public AppIdClickListener(int appId) {
            this.appId = appId;
        }

        @Override
        public void onClick(View view) {
            start(view.getContext(), appId);
        }
    }
}
