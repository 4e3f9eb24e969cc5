/*
 * Shows scrolling notices in a NoticeView. The constructor sets the text size, spacing and color,
 * a still time of 2000 and an animation time of 600, starts scrolling, and routes taps to
 * onNoticeClick. That handler opens the message center and records a click with the tapped
 * notice's text. Each bind feeds a CountedData's notice list into the view: one notice is shown
 * still, several scroll, and none shows a fixed placeholder text.
 */
package app.home.ads;

import android.view.ViewGroup;

import com.sw.ugames.R;
import com.sw.ugames.ui.personal.MessageCenterActivity;
import com.sw.ugames.ui.view.NoticeView;

import app.framework.base.list.adapter.BaseRecyclerAdapter;
import app.util.DensityUtil;
import app.databinding.ItemMainNoticeBinding;
import app.ui.common.CountedData;
import app.util.AppNavigator;
import app.util.EventTracker;
import app.util.ResourceUtils;

import java.util.List;

public class NoticeHolder extends BaseRecyclerAdapter.BaseViewHolder2<ItemMainNoticeBinding> {
    public NoticeHolder(ViewGroup parent, int itemId) {
        super(parent, itemId);
        binding.noticeView.setTextStyle(14.0F, DensityUtil.dpToPx(3.0F),
                ResourceUtils.getColor3(R.color.txt_9));
        binding.noticeView.setTextStillTime(2000);//设置停留时长间隔
        binding.noticeView.setAnimTime(600);//设置进入和退出的时间间隔
        binding.noticeView.startScroll();
        binding.noticeView.setOnItemClickListener(this::onNoticeClick);
    }

    private void onNoticeClick(int position) {
        AppNavigator.startActivity(context, MessageCenterActivity.class);
        // Reads the text back from the view's current list by position, so it follows the latest
        // bind.
        EventTracker.trackClick("广告位", position, ((NoticeView.NoticeItem) binding.noticeView.getTextList().get(position)).getNotice());
    }

    @Override
    public void bind(ItemMainNoticeBinding binding, int position, Object item) {
        if (item instanceof CountedData) {
            Object data = ((CountedData) item).getData();
            if (data != null) {
                // Unchecked cast: the data must be a list of NoticeItem.
                List<NoticeView.NoticeItem> notices = (List<NoticeView.NoticeItem>) data;
                if (notices.size() != 0) {
                    binding.noticeView.setTextList(notices);
                    // A single notice has nothing to rotate, so scrolling stops and its text is
                    // set directly.
                    if (notices.size() <= 1) {
                        binding.noticeView.stopScroll();
                        binding.noticeView.setCurrentText(notices.get(0).getNotice());
                    } else {
                        binding.noticeView.startScroll();
                    }
                    // Returning here means the placeholder below applies only to null or empty
                    // data.
                    return;
                }
            }
            binding.noticeView.stopScroll();
            binding.noticeView.setCurrentText("暂无最新公告～");
        }
    }
}
