/*
 * Shows the user's messages as an endlessly scrolling list, 20 per page. The scroll listener's
 * onLoadMore and loadFirstPage both call loadPage, which sends MessageListTask with
 * messageCallback for the current page. On success the callback advances page, appends the
 * messages and sets both the listener's hasMore flag and the adapter's no-more footer from whether
 * a full page came back. The empty tip shows only while the adapter holds nothing.
 */
package com.evredex.h5game.ui.main.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evredex.h5game.http.ResultCallback;
import com.evredex.h5game.http.api.MessageListTask;
import com.evredex.h5game.comm.base.BaseFragmentActivity;
import com.evredex.h5game.comm.base.listener.EndlessScrollListener;
import com.evredex.h5game.comm.bean.MessageBean;
import com.evredex.h5game.comm.bean.MessageRes;
import com.evredex.h5game.ui.main.personal.adapter.MessageAdapter;
import com.sw.ugames.R;

import java.util.List;

public class MessageActivity extends BaseFragmentActivity {

    /**
     * Size of a full page; a batch of exactly this many means another page may follow.
     */
    public static final int PAGE_SIZE = 20;

    public static void start(Context context) {
        Intent intent = new Intent(context, MessageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        initViews();
    }

    /**
     * Number of the next page to request; starts at 1 and is bumped by every successful request.
     */
    private int page = 1;

    private TextView emptyTipView;
    private MessageAdapter adapter;
    private EndlessScrollListener scrollListener;

    private void initViews() {
        setTitleText("我的消息");
        initBackButton();

        emptyTipView = (TextView) findViewById(R.id.tips);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MessageAdapter(this);
        recyclerView.setAdapter(adapter);
        // The cast holds because a LinearLayoutManager was set two lines above.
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
        // The adapter is emptied before page resets, so page 1 is never appended after old rows.
        adapter.clear();
        page = 1;
        loadPage();
    }

    private void loadPage() {
        // Sends the current page; page moves on only when this request succeeds.
        new MessageListTask(messageCallback, this, page).doAction();
    }

    private void showMessages(List<MessageBean> messages) {
        if (adapter != null) {
            adapter.addData(messages);
        }
    }

    ResultCallback<MessageRes> messageCallback = new ResultCallback<MessageRes>() {

        @Override
        public void onSuccess(MessageRes res) {
            if (res != null) {
                List<MessageBean> messages = res.getMsg();
                // Incremented even for a null or short batch; after page 3 succeeds, the next
                // request asks for page 4.
                page++;
                showMessages(messages);
                // For example, 20 messages keep loading on, while 13 or a null list stop it.
                scrollListener.setHasMore(messages != null && messages.size() == PAGE_SIZE);
                emptyTipView.setVisibility(adapter.getDataCount() > 0 ? View.GONE : View.VISIBLE);
                // The footer check compares against PAGE_SIZE, so it agrees with
                // hasMore above.
                adapter.setNoMore(messages == null || messages.size() != PAGE_SIZE);
            }
        }

        @Override
        public void onError(Throwable t) {
            // page is unchanged on error, so the next loadPage requests the same page again.
            emptyTipView.setVisibility(adapter.getDataCount() == 0 ? View.VISIBLE : View.GONE);
        }
    };

}
