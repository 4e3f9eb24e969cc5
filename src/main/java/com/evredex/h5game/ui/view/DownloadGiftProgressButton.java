/*
 * Text button that shows one download's state: bind turns the DownInfo state into a label and
 * registers this view with the hosting DownloadActivity under the package name. In the DOWNLOADING
 * state an ObjectAnimator moves the "progress" property toward readLength/countLength over 300 ms.
 * The animator reaches it through setProgress, whose invalidate call redraws each frame, so that
 * setter and getter must keep matching the property name. onDraw paints the rounded fill first and
 * the text over it.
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

import com.sw.ugames.net.db.DownInfo;
import com.sw.ugames.net.download.DownState;

public class DownloadGiftProgressButton extends AppCompatTextView implements DownloadStateView {

    private Paint paint;
    /**
     * Fraction of the download, where 0 is none and 1 is complete; it scales the width of the
     * progress band in drawContent.
     */
    private float progress;
    private RectF progressRect;
    private PorterDuffXfermode xfermode;
    private float cornerRadius;
    private int bgColor, progressColor;

    private DownState downState;


    public DownloadGiftProgressButton(Context context) {
        super(context);
        initialize();
    }

    public DownloadGiftProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public DownloadGiftProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void initialize() {
        paint = new Paint();
        paint.setAntiAlias(true);
        // With SRC_IN a source pixel shows only where the layer already has pixels, so the band
        // drawn later is cut to the rounded shape.
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        cornerRadius = ResourceUtils.getDimension(R.dimen.download_button_round);
        bgColor = ResourceUtils.getColor3(R.color.transparent_red);
        progressColor = ResourceUtils.getColor3(R.color.red);
        setGravity(Gravity.CENTER);
    }

    @Override
    public void bind(Context context, DownInfo info) {
        // A null info leaves the view as it is; the cast needs the context to be a
        // DownloadActivity.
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
                    // Animates from the current value to the new fraction; for example 30 of 120
                    // bytes gives 0.25. A count of 0 keeps the current value, which avoids
                    // dividing by zero.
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
                    setText("开始游戏");
                    break;
                default:
                    setText("立即下载");
                    break;
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rebuilt on every size change so the rounded rectangle always covers the whole view.
        progressRect = new RectF(0, 0, getWidth(), getHeight());
    }


    @Override
    protected void onDraw(Canvas canvas) {
        drawContent(canvas);
        // The text is drawn after the fill so it stays on top.
        super.onDraw(canvas);
    }

    private void drawContent(Canvas canvas) {
        if (downState == DownState.DOWNLOADING) {
            paint.setColor(progressColor);
            // The separate layer makes SRC_IN combine only with the rounded rectangle drawn inside
            // it, not with what lies behind the view.
            int saveLayer = canvas.saveLayer(progressRect, paint, Canvas.ALL_SAVE_FLAG);
            canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, paint);
            paint.setXfermode(xfermode);
            paint.setColor(bgColor);
            // Band width is progress times view width; for example 0.25 on a 200 px button covers
            // the left 50 px in bgColor, and the rest stays progressColor.
            float right = progress * getWidth();
            RectF contentRect = new RectF(0, 0, right, getHeight());
            canvas.drawRect(contentRect, paint);
            // Resetting the transfer mode keeps the next plain draw, such as the else branch, in
            // normal mode.
            paint.setXfermode(null);
            canvas.restoreToCount(saveLayer);
        } else {
            // Outside the downloading state the whole button is one rounded block of
            // progressColor.
            paint.setColor(progressColor);
            canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, paint);
        }
    }

    public float getProgress() {
        return progress;
    }

    /**
     * Called on each animator frame; invalidate schedules the redraw that moves the band.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

}
