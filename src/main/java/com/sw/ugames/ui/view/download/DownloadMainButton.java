/*
 * A text button that shows a download's state as a label. While downloading, it fills its rounded
 * background from left to right by progress. onDownloadRequested moves the presenter registration
 * from any earlier package to the new one and applies the current DownInfo. onDownloadChanged then
 * refreshes the click listener, sets the label and animates progress on each update. onDraw paints
 * the background under the text, using the bounds and radius that onSizeChanged sets.
 */
package com.sw.ugames.ui.view.download;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.sw.ugames.R;
import com.sw.ugames.net.download.DownloadPresenter;
import com.sw.ugames.net.download.OnClickDownloadListener;
import app.download.listener.DownloadListener;

import app.util.DensityUtil;
import app.util.ResourceUtils;
import com.sw.ugames.net.db.DownInfo;
import com.sw.ugames.net.download.DownState;

public class DownloadMainButton extends TextView implements DownloadListener {
    /**
     * The package currently registered with the presenter, or null until the first
     * onDownloadRequested.
     */
    String boundPackage;
    /**
     * The fraction of bytes read, normally between 0 and 1. The animator drives it through
     * setProgress.
     */
    private float progress;
    private Paint paint;
    /**
     * Starts at 3dp, then onSizeChanged replaces it with half the view height.
     */
    private float cornerRadius;
    private int transparentRedColor;
    private int redColor;
    private DownState state;
    /**
     * SRC_IN keeps the progress rectangle only where the rounded background has already been
     * drawn.
     */
    private PorterDuffXfermode xfermode;
    private RectF bounds;
    /**
     * setListener can replace it, and onDownloadChanged refreshes it and sets it as the click
     * listener on every update.
     */
    private OnClickDownloadListener listener = new OnClickDownloadListener(this);

    public DownloadMainButton(Context context) {
        super(context);

        initPaint();
    }

    public DownloadMainButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public DownloadMainButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        cornerRadius = DensityUtil.dp2px(3.0F, getContext());
        transparentRedColor = ResourceUtils.getColor3(R.color.transparent_red);
        redColor = ResourceUtils.getColor3(R.color.red);
        setGravity(Gravity.CENTER);
    }

    public void setListener(OnClickDownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDownloadRequested(DownloadPresenter presenter, DownInfo info) {
        // The old package is unregistered first, so a view bound again to another package stops
        // getting that package's updates.
        if (boundPackage != null) {
            presenter.removeHolder(boundPackage, this);
        }
        boundPackage = info.getPackageName();
        // The current state is shown before registering, so the view is correct before any
        // presenter callback arrives.
        onDownloadChanged(info);

        presenter.addHolder(info.getPackageName(), this);
    }

    @Override
    public void onDownloadChanged(DownInfo info) {
        listener.refresh(info);

        setOnClickListener(listener);

        state = info.getState();
        switch (state) {
            case DOWNLOADING:
                setText("下载中");

                // Animates through setProgress by the property name "progress", so that setter
                // must stay public. For example, 30 of 120 bytes gives a target of 0.25. A count
                // length that is zero or unknown keeps the current progress.
                ObjectAnimator animator = ObjectAnimator.ofFloat(
                        this,
                        "progress",
                        this.progress,
                        info.getCountLength() > 0
                                ? (1.0f * info.getReadLength() / info.getCountLength())
                                : this.progress);
                animator.setDuration(300);
                animator.start();

                break;
            case FINISH:
                setText("安装");
                break;
            case OPEN:
                setText("打开");
                break;
            case WAIT:
                setText("等待");
                break;
            case PAUSE:
            case STOP:
                setText("继续");
                break;
            case UPDATE:
                setText("更新");
                break;

            default:
                setText("下载");

                break;
        }

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds = new RectF(0, 0, getWidth(), getHeight());
        // This uses integer division, so a height of 45 gives a radius of 22 and the ends become
        // half circles.
        cornerRadius = getHeight() / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The background is painted before super.onDraw, so the label text sits on top of it.
        drawProgress(canvas);

        super.onDraw(canvas);
    }

    private void drawProgress(Canvas canvas) {

        if (state == DownState.DOWNLOADING) {
            // Fill the downloaded part of the rounded background with the lighter color
            paint.setColor(redColor);
            // An offscreen layer lets SRC_IN blend only with the rounded rectangle, not with
            // whatever is already on the canvas.
            int count = canvas.saveLayer(bounds, paint, Canvas.ALL_SAVE_FLAG);
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);

            paint.setXfermode(xfermode);
            paint.setColor(transparentRedColor);
            // At a progress of 0.25 on a 200 px wide button, this covers the first 50 px.
            canvas.drawRect(new RectF(0, 0, getWidth() * progress, getHeight()), paint);
            // The xfermode is cleared so that later draws with this paint, including the else
            // branch, draw normally.
            paint.setXfermode(null);
            canvas.restoreToCount(count);
        } else {
            paint.setColor(redColor);
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
        }
    }

    public float getProgress() {
        return progress;
    }

    /**
     * Each animation frame calls this, and invalidate redraws the fill at the new value.
     */
    public void setProgress(float progress) {
        this.progress = progress;

        invalidate();
    }
}
