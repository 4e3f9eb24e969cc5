/*
 * Draws a coupon divider: a dashed vertical line down the centre and a filled half-circle hanging
 * from the top edge, both in the bg_content colour. Every constructor builds the paints once. The
 * arc bounds are rebuilt from the width in onSizeChanged, and onDraw relies on them.
 */
package com.sw.ugames.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.sw.ugames.R;

import androidx.annotation.Nullable;

import app.util.ResourceUtils;

public class CouponLine extends View {
    public int bgColor;
    public int lineWidth;
    public Paint fillPaint;
    public Paint dashPaint;
    public RectF arcRect;
    public CouponLine(Context context) {
        super(context);
        initPaints();
    }

    public CouponLine(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public CouponLine(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        bgColor = ResourceUtils.getColor2(R.color.bg_content,getContext());
        // Rounded up to whole pixels, e.g. a dimension of 1.5 gives a stroke of 2.
        lineWidth = (int) Math.ceil(ResourceUtils.getDimension(R.dimen.line,getContext()));
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(bgColor);
        dashPaint = new Paint();
        dashPaint.setAntiAlias(true);
        dashPaint.setStrokeWidth(lineWidth);
        //设置虚线方格的大小和间隔大小
        dashPaint.setPathEffect(new DashPathEffect(new float[] { 4, 4  }, 0));
        dashPaint.setColor(bgColor);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // This is integer division, so an odd width of 21 puts the line at x 10.
        float cx= getWidth()/2;
        canvas.drawLine(cx,0,cx,getHeight(),dashPaint);
        canvas.drawArc(arcRect,0,180,true,fillPaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A circle of radius half the width centred on the top-middle point, e.g. width 20 gives
        // (0, -10, 20, 10). Sweeping 0 to 180 degrees clockwise fills its lower half, the only
        // part inside the view.
        arcRect = new RectF(0,-getWidth()/2,getWidth(),getWidth()/2);
    }
}
