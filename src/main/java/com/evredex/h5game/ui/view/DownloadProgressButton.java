/*
 * Text button that shows one download's state: bind maps the DownInfo state to a label, registers
 * the view with the hosting DownloadActivity by package name and stores the state for drawing. In
 * the DOWNLOADING state an ObjectAnimator moves "progress" toward readLength/countLength over 300
 * ms through setProgress. Each frame then redraws a band inside the rounded background. Any state
 * without its own case shows a download label that includes the app size. onDraw paints the
 * background first so the text stays readable on top.
 */
package com.evredex.h5game.ui.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

import com.evredex.h5game.download.DownloadActivity;
import app.util.ResourceUtils;
import com.sw.ugames.R;

import java.text.MessageFormat;

import com.sw.ugames.net.db.DownInfo;
import com.sw.ugames.net.download.DownState;

public class DownloadProgressButton extends AppCompatTextView implements DownloadStateView {

    private Paint paint;
    /**
     * Download fraction, where 0 is none and 1 is complete; the animator changes it, and
     * drawContent reads it to size the band.
     */
    private float progress;
    private RectF progressRect;
    private PorterDuffXfermode xfermode;
    private float cornerRadius;
    private int bgColor, progressColor;

    private DownState downState;


    public DownloadProgressButton(Context context) {
        super(context);
        initialize();
    }

    public DownloadProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public DownloadProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void initialize() {
        paint = new Paint();
        paint.setAntiAlias(true);
        // SRC_IN lets later pixels appear only where the layer already holds the rounded
        // rectangle, which clips the band's corners.
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        cornerRadius = ResourceUtils.getDimension(R.dimen.download_button_round);
        bgColor = ResourceUtils.getColor3(R.color.transparent_red);
        progressColor = ResourceUtils.getColor3(R.color.red);
        setGravity(Gravity.CENTER);
    }

    @Override
    public void bind(Context context, DownInfo info) {
        // A null info changes nothing; the cast means this view must sit in a DownloadActivity.
        if (info != null) {
            ((DownloadActivity) context).registerView(info.getPackageName(), this);
            downState = info.getState();
            switch (downState) {
                case WAIT:
                    setText("等待");
                    break;
                case PAUSE:
                case STOP:
                    setText("继续");
                    break;
                case DOWNLOADING:
                    setText("下载中");
                    // Avoids division by zero when the total length is unknown (0) by keeping the
                    // current value; otherwise, for example, 90 of 100 bytes animates toward 0.9.
                    ObjectAnimator anim = ObjectAnimator.ofFloat(this, "progress", progress, info.getCountLength() > 0 ? (info.getReadLength() * 1.0f / info.getCountLength()) : progress);
                    anim.setDuration(300);
                    anim.start();
                    break;
                case FINISH:
                    setText("安装");
                    break;
                case UPDATE:
                    setText("更新");
                    break;
                case OPEN:
                    setText("打开");
                    break;
                default:
                    // MessageFormat puts the value of getAppSizeConvert into the {0} slot of the
                    // label.
                    setText(MessageFormat.format("下载（{0}）",info.getAppSizeConvert()));
                    break;
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Covers the whole view; it must be set before the first draw, and layout sets it.
        progressRect = new RectF(0, 0, getWidth(), getHeight());
    }


    @Override
    protected void onDraw(Canvas canvas) {
        drawContent(canvas);
        // The label is drawn after the fill so it stays above it.
        super.onDraw(canvas);
    }

    private void drawContent(Canvas canvas) {
        if (downState == DownState.DOWNLOADING) {
            paint.setColor(progressColor);
            // The offscreen layer limits SRC_IN to the rounded rectangle drawn here and keeps it
            // from mixing with the views behind.
            int saveLayer = canvas.saveLayer(progressRect, paint, Canvas.ALL_SAVE_FLAG);
            canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, paint);
            paint.setXfermode(xfermode);
            paint.setColor(bgColor);
            // The band covers progress times width from the left; for example 0.4 on a 300 px
            // button fills 120 px with bgColor, and the remaining 180 px stays progressColor.
            float right = progress * getWidth();
            RectF contentRect = new RectF(0, 0, right, getHeight());
            canvas.drawRect(contentRect, paint);
            // Restores normal painting so the next non-downloading draw is not clipped.
            paint.setXfermode(null);
            canvas.restoreToCount(saveLayer);
        } else {
            // Outside the downloading state one solid rounded rectangle fills the button.
            paint.setColor(progressColor);
            canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, paint);
        }
    }

    public float getProgress() {
        return progress;
    }

    /**
     * invalidate triggers a redraw for each animator value.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

}
