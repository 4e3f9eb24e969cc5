/*
 * Lists the user's messages in a RecyclerView and shows an empty state when there is nothing to
 * show. MessageViewModel loads messages for the current user's id and publishes the list, an
 * unread count and an empty-state signal; observers turn these into adapter data and into fields
 * of EmptyStateViewModel, which the layout binds. Pull-to-refresh starts switched off, while a
 * bound refresh listener reloads the same user's messages. Opening the page also stores a read
 * flag in preferences.
 */
package com.sw.ugames.ui.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.sw.ugames.BR;
import com.sw.ugames.R;
import com.sw.ugames.app.ShoukaApplication;
import com.sw.ugames.ui.base.BaseActivity;

import androidx.annotation.Nullable;

import app.util.DensityUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.main.core.viewmodel.global.MainViewModel;
import app.game.vm.MessageViewModel;
import app.ui.viewmodel.MenuViewModel;
import app.ui.viewmodel.account.EmptyStateViewModel;
import app.databinding.ActivityMessageCenterBinding;
import app.base.DataBindingBuilder;
import app.util.NetworkUtils;
import app.util.PrefsUtils;
import app.ui.message.MessageCenterAdapter;

import java.util.List;

/**
 * 消息中心
 */

public class MessageCenterActivity extends BaseActivity {
    /**
     * Text shown when the load returns null or an empty list.
     */
    private String emptyText = "暂无内容～";
    private MenuViewModel titleModel;
    private MainViewModel sharedModel;
    private EmptyStateViewModel messageModel;
    private MessageViewModel messageRepo;
    private MessageCenterAdapter messageAdapter;

    private void onUnreadCountChanged(Integer count) {
        messageModel.pageCount.setValue(count);
    }

    private void updateEmptyState(Boolean show) {
        // The signal is ignored while the adapter holds items, so a later signal keeps any list
        // already shown. The text depends on connectivity: with a network it reports maintenance,
        // without one a network error.
        if (show && messageAdapter.getData().isEmpty()) {
            messageModel.empty.set(true);
            if (NetworkUtils.isNetworkAvailable(ShoukaApplication.getInstance())) {
                messageModel.emptyText.set("系统正在维护中~");
            } else {
                messageModel.emptyText.set("网络异常，请检查网络");
            }
        }
    }

    private void onMessageAction(RefreshLayout refreshLayout) {
        // Needs a logged-in user: userInfo and its inner user must be non-null here, or the chain
        // throws. The refresh layout argument is not used.
        messageRepo.loadMessages(sharedModel.userInfo.getValue().getUser().getUserId());
    }

    private void onBackClick(View v) {
        titleModel.showShareMenu(this, v);
    }

    private void onMessagesLoaded(List data) {
        // Null and empty lists both end in the empty state with emptyText; a non-empty list
        // replaces the adapter data and clears the empty flag.
        if (data != null) {
            messageAdapter.setList(data);
            messageModel.empty.set(data.size() == 0);
            if (data.size() == 0) {
                messageModel.emptyText.set(emptyText);
            }
        } else {
            messageModel.empty.set(true);
            messageModel.emptyText.set(emptyText);
        }
    }

    @Override
    public void initViewModel() {
        sharedModel = getAppViewModel();
        titleModel = initPageViewModel(getActivityViewModel(MenuViewModel.class));
        messageModel = getActivityViewModel(EmptyStateViewModel.class);
        messageRepo = getActivityViewModel(MessageViewModel.class);
        messageModel.refreshEnabled.setValue(false);
    }

    /**
     * Variable 19 carries the refresh callback as an OnRefreshListener lambda.
     */
    @Override
    public DataBindingBuilder getDataBindingConfig() {
        // 24: title menu variable, 19: refresh listener variable
        return new DataBindingBuilder(R.layout.activity_message_center, messageModel)
                .putIfAbsent(BR.titleVM, titleModel)
                .putIfAbsent(19, (OnRefreshListener) refreshLayout -> onMessageAction(refreshLayout));
    }

    @Override
    public void init() {
        super.init();
        messageModel.loading.setValue(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMessageCenterBinding binding = (ActivityMessageCenterBinding) this.mViewDataBinding;
        messageAdapter = new MessageCenterAdapter();
        binding.recyclerView.setAdapter(messageAdapter);
        binding.includedLayout.backView.setOnClickListener(v -> onBackClick(v));
        messageRepo.loadMessages(sharedModel.userInfo.getValue().getUser().getUserId());
        messageRepo.messageData.observe(this, data -> onMessagesLoaded(data));
        messageRepo.unreadCount.observe(this, count -> onUnreadCountChanged(count));
        messageRepo.emptyState.observe(this, show -> updateEmptyState(show));
        // The toolbar is pushed 44dp down; the cast requires its parent to be a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.toolbar.getRoot().getLayoutParams();
        params.topMargin = DensityUtil.dp2px(44.0F);
        binding.toolbar.getRoot().setLayoutParams(params);
        // Set on every opening of this page, before any message has loaded.
        PrefsUtils.putBoolean2("message_has_read", true);
    }

    @Override
    public MenuViewModel initPageViewModel(MenuViewModel titleModel) {
        super.initPageViewModel(titleModel);
        titleModel.shareText.setValue("消息中心");
        titleModel.showShare.setValue(true);
        titleModel.showLogout.setValue(true);
        return titleModel;
    }
}
