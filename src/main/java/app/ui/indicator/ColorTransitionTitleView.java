package app.ui.indicator;

import android.content.Context;

import p.a.a.a.g.d.e.e_2;

/**
 * 带颜色渐变效果的IPagerTitleView
 */
public class ColorTransitionTitleView extends e_2 {

    /**
     * Threshold for the leave/enter swap, as a fraction from 0 to 1. At the default 0.5 the color
     * flips at the halfway point of the scroll.
     */
    private float changePercent = 0.5F;  //改变颜色的百分比

    public ColorTransitionTitleView(Context context) {
        super(context);
    }

    @Override
    public void a(int index, int totalCount) {
        //未选中状态
        setTextColor(b_3);
    }

    @Override
    public void c(int index, int totalCount) {
        //选中状态
        setTextColor(a);
    }

    @Override
    public void b(int index, int totalCount, float leavePercent, boolean leftToRight) {
        //Item离开可视区域

        if (leavePercent >= changePercent) {
            setTextColor(a);
        } else {
            setTextColor(b_3);
        }
    }

    @Override
    public void d(int index, int totalCount, float enterPercent, boolean leftToRight) {
        //Item进入可视区域

        if (enterPercent >= changePercent) {
            setTextColor(b_3);
        } else {
            setTextColor(a);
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
