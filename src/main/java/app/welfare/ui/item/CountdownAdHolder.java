/*
 * Binds one rebate ad in the welfare grid. bind fills the icon, the title, the description and a
 * time line built by buildTimeText. It also sets a click that opens the game through a GameBean
 * made from the ad.
 */
package app.welfare.ui.item;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;

import com.sw.ugames.bean.AdBean;
import com.sw.ugames.bean.GameBean;

import app.common.UrlConfig;
import app.databinding.ItemWelfareRebateBinding;
import app.game.click.GameClickListener;
import app.image.loader.ImageLoader;
import app.util.TimeUtils;
import app.framework.base.list.adapter.BaseRecyclerAdapter.BaseViewHolder2;

/**
 * 福利中心倒计时广告
 *
 */
public class CountdownAdHolder extends BaseViewHolder2<ItemWelfareRebateBinding> {

    /**
     * Holds the most recently bound ad and is replaced on each bind.
     */
    private AdBean ad;

    public CountdownAdHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }

    @Override
    public void bind(ItemWelfareRebateBinding binding, int position, Object data) {
        // Data that is not an AdBean, including null, leaves the view as it was.
        if (!(data instanceof AdBean)) {
            return;
        }
        ad = (AdBean) data;
        ImageLoader.loadRoundedWithCurrentDrawable(binding.icon, UrlConfig.advertisementImgPrefix + ad.getPicUrl());
        binding.title.setText(ad.getGameName());
        binding.subtitle.setText(ad.getAdDesc());
        // The time line's two-character prefix is drawn in red.
        binding.reward.setText(buildTimeText(ad.getAdBeginTime(), ad.getAdEndTime(), Color.parseColor("#EA4647")));
        itemView.setOnClickListener(new GameClickListener(itemView.getContext(), toGameBean(ad)));
    }

    /**
     * Copies the same fields as AdItemHolder, and the game name again comes from the ad
     * description.
     */
    private GameBean toGameBean(AdBean ad) {
        GameBean gameBean = new GameBean();
        gameBean.setGameId(ad.getGameId());
        gameBean.setGameName(ad.getAdDesc());
        gameBean.setTitle(ad.getTitle());
        gameBean.setUrlAddress(ad.getUrlAddress());
        gameBean.setAdType(ad.getAdType());
        return gameBean;
    }

    /**
     * 建立时间文字：开始时间、结束时间或已结束
     *
     * @param color 前两个字的颜色
     */
    private SpannableStringBuilder buildTimeText(long beginTime, long endTime, int color) {
        SpannableStringBuilder stringBuilder = null;
        // The state is worked out only at bind time, so the text does not change while the view
        // stays on screen.
        long now = System.currentTimeMillis();
        String timeText;
        // Before the start, the text shows the begin time. Between start and end, including the
        // exact end moment, it shows the end time. After that it shows a fixed ended label. For
        // example, begin 1000, end 2000 and now 1500 select the end-time text.
        if (now < beginTime) {
            timeText = "开始" + " " + TimeUtils.formatTime(beginTime) + "点";
            stringBuilder = new SpannableStringBuilder(timeText);
            // The span from 0 to 2 covers only the two-character prefix.
            stringBuilder.setSpan(new ForegroundColorSpan(color), 0, 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        } else if (now <= endTime) {
            timeText = "结束" + " " + TimeUtils.formatTime(endTime) + "点";
            stringBuilder = new SpannableStringBuilder(timeText);
            stringBuilder.setSpan(new ForegroundColorSpan(color), 0, 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        } else {
            stringBuilder = new SpannableStringBuilder("已结束");
        }
        return stringBuilder;
    }

}
