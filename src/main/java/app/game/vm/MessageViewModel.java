/*
 * Loads the user's messages as a paged list and also regroups each loaded page into sectioned
 * MessageCenterItem lists. loadPage keeps the caller's listener and builds the message request. On
 * success, the raw messages go to that listener first. messageListener then sorts them by type
 * into feedback, system and notice groups, puts a header item before each group, and publishes the
 * result in messageData. The static accessors let the listener read and replace the inherited
 * items LiveData.
 */
package app.game.vm;

import com.sw.ugames.bean.LaosijiResphone;
import com.sw.ugames.bean.MessageBean;
import com.sw.ugames.bean.MessageCenterItem;
import com.sw.ugames.net.api.BaseListRequestApi;
import com.sw.ugames.net.api.api.GetMessageListApi;
import com.sw.ugames.net.listener.BaseHttpListener;

import app.base.list.PagedListViewModel;

import java.util.ArrayList;
import java.util.List;

public class MessageViewModel
    extends PagedListViewModel<MessageBean>
{
    private BaseHttpListener listener;
    /** The message count and the error flag of the list, under the names the message center uses. */
    public androidx.lifecycle.MutableLiveData<Integer> unreadCount = loadState;
    public androidx.lifecycle.MutableLiveData<Boolean> emptyState = errorState;
    public androidx.lifecycle.MutableLiveData<List<MessageCenterItem>> messageData = new androidx.lifecycle.MutableLiveData<>();

    public BaseHttpListener<LaosijiResphone<MessageBean>> messageListener = new BaseHttpListener<LaosijiResphone<MessageBean>>()
    {
        @Override
        public void onError(Throwable throwable)
        {
            MessageViewModel.getListener(MessageViewModel.this).onError(throwable);
        }

        @Override
        public void onFinish()
        {
            MessageViewModel.getListener(MessageViewModel.this).onFinish();
        }

        @Override
        public void onSuccess(LaosijiResphone<MessageBean> resphone)
        {
            // Creates the inherited items LiveData if it is still null, before the page is handed
            // on.
            if (MessageViewModel.getLiveData(MessageViewModel.this) == null) {
                MessageViewModel.setLiveData(MessageViewModel.this, new androidx.lifecycle.MutableLiveData<>());
            }
            MessageViewModel.getListener(MessageViewModel.this).onSuccess(resphone.getMessages());
            List<MessageCenterItem> items = new ArrayList<>();
            List<MessageCenterItem> feedbackItems = new ArrayList<>();
            List<MessageCenterItem> systemItems = new ArrayList<>();
            List<MessageCenterItem> noticeItems = new ArrayList<>();
            for (MessageBean message : resphone.getMessages())
            {
                // Type "0" goes to notices, "1" to system messages and "2" to feedback. Any other
                // type is left out of messageData, although it was already passed to the paged
                // listener.
                if ("0".equals(message.getMessageType())) {
                    noticeItems.add(new MessageCenterItem(1, "", message));
                } else if ("1".equals(message.getMessageType())) {
                    systemItems.add(new MessageCenterItem(1, "", message));
                } else if ("2".equals(message.getMessageType())) {
                    feedbackItems.add(new MessageCenterItem(1, "", message));
                }
            }
            // Sections appear in the order feedback, system, notice, and an empty group gets no
            // header. For types [0, 2, 2] the result is: feedback header, two feedback items,
            // notice header, one notice item.
            if (!feedbackItems.isEmpty())
            {
                // Type 0 marks a header row that has a title and no message; type 1 rows carry the
                // message with an empty title.
                items.add(new MessageCenterItem(0, "反馈回复", null));
                items.addAll(feedbackItems);
            }
            if (!systemItems.isEmpty())
            {
                items.add(new MessageCenterItem(0, "系统消息", null));
                items.addAll(systemItems);
            }
            if (!noticeItems.isEmpty())
            {
                items.add(new MessageCenterItem(0, "公告消息", null));
                items.addAll(noticeItems);
            }
            MessageViewModel.this.messageData.setValue(items);
        }
    };

    public static androidx.lifecycle.MutableLiveData getLiveData(MessageViewModel viewModel)
    {
        return viewModel.items;
    }

    public static androidx.lifecycle.MutableLiveData setLiveData(MessageViewModel viewModel, androidx.lifecycle.MutableLiveData liveData)
    {
        viewModel.items = liveData;
        return liveData;
    }

    public static BaseHttpListener getListener(MessageViewModel viewModel)
    {
        return viewModel.listener;
    }

    /** Loads the messages of the user from the first page on. */
    public void loadMessages(int userId)
    {
        refresh(userId);
    }

    @Override
    public BaseListRequestApi loadPage(int page, BaseHttpListener listener)
    {
        this.listener = listener;
        return new GetMessageListApi(this.messageListener, page);
    }
}
