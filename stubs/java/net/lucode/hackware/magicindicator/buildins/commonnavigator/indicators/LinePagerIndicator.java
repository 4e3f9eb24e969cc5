// Stand-in for MagicIndicator's LinePagerIndicator: a rounded line under the current title that
// slides to the next one as the pager scrolls (its edges eased by the start/end interpolators).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    /** The line spans the title, less xOffset on each side. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line is lineWidth wide, centred under the title. */
    public static final int MODE_EXACTLY = 2;

    private int mode = MODE_MATCH_EDGE;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private float lineHeight;
    private float lineWidth;
    private float xOffset;
    private float roundRadius;
    private List<Integer> colors;
    private List<Rect> positions;
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        lineHeight = UIUtil.dip2px(context, 3);
        lineWidth = UIUtil.dip2px(context, 10);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (line.width() > 0) canvas.drawRoundRect(line, roundRadius, roundRadius, paint);
    }

    private float left(Rect r) {
        // Any mode but MODE_EXACTLY counts as match-edge here. MagicIndicator also has
        // MODE_WRAP_CONTENT (1), where the line spans the title's content.
        return mode == MODE_EXACTLY ? r.centerX() - lineWidth / 2 : r.left + xOffset;
    }

    private float right(Rect r) {
        return mode == MODE_EXACTLY ? r.centerX() + lineWidth / 2 : r.right - xOffset;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positions == null || positions.isEmpty()) return;
        int last = positions.size() - 1;
        Rect cur = positions.get(Math.min(Math.max(position, 0), last));
        Rect next = positions.get(Math.min(Math.max(position + 1, 0), last));
        if (colors != null && !colors.isEmpty()) {
            // Takes the colour of the current position only, unlike MagicIndicator, which blends
            // it toward the next position's colour by positionOffset.
            paint.setColor(colors.get(Math.abs(position) % colors.size()));
        }
        line.left = left(cur) + (left(next) - left(cur)) * startInterpolator.getInterpolation(positionOffset);
        line.right = right(cur) + (right(next) - right(cur)) * endInterpolator.getInterpolation(positionOffset);
        // The line always sits on the bottom edge, while MagicIndicator's raises it by a yOffset
        // that this stub lacks.
        line.bottom = getHeight();
        line.top = getHeight() - lineHeight;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // A selection made without a scroll (no pager, or a jump) moves the line at once.
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) onPageScrolled(position, 0f, 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
    }

    @Override
    public void onPositionDataProvide(List<Rect> titleBounds) {
        positions = titleBounds;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        this.startInterpolator = startInterpolator == null ? new LinearInterpolator() : startInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator == null ? new LinearInterpolator() : endInterpolator;
    }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
    }
}
