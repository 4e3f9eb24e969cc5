/*
 * Pager title whose text snaps from the selected colour to the normal colour once a scroll passes
 * changePercent, with no blending in between. onSelected and onDeselected set the end colours,
 * while onEnter and onLeave pick one of the two by comparing the scroll fraction with the
 * threshold.
 */
package app.ui.indicator;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 带颜色渐变效果的IPagerTitleView
 */
public class ColorTransitionTitleView extends SimplePagerTitleView {

    /**
     * Threshold fraction of a swipe at which the colour flips; at 0.5 the switch happens halfway.
     */
    private float changePercent = 0.5F;  //改变颜色的百分比

    public ColorTransitionTitleView(Context context) {
        super(context);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        //未选中状态
        setTextColor(mNormalColor);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        //选中状态
        setTextColor(mSelectedColor);
    }

    /**
     * A leaving title keeps the selected colour until the threshold, e.g. leavePercent 0.3 stays
     * selected and 0.5 turns normal.
     */
    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        //Item离开可视区域

        if (leavePercent >= changePercent) {
            setTextColor(mNormalColor);
        } else {
            setTextColor(mSelectedColor);
        }
    }

    /**
     * An entering title turns selected at the threshold, e.g. enterPercent 0.6 with the default
     * 0.5 gives the selected colour.
     */
    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        //Item进入可视区域

        if (enterPercent >= changePercent) {
            setTextColor(mSelectedColor);
        } else {
            setTextColor(mNormalColor);
        }
    }

    /**
     * 改变颜色的百分比
     */
    public float getChangePercent() {
        return changePercent;
    }

    /**
     * 改变颜色的百分比
     */
    public void setChangePercent(float changePercent) {
        this.changePercent = changePercent;
    }
}
