/*
 * Shows one package's download state as a centered label over a rounded background, and while
 * downloading draws an animated bar inside that background. A presenter passes a DownInfo to
 * onDownloadRequested, which moves this view's registration to the new package name and then
 * renders through onDownloadChanged; later updates go straight to onDownloadChanged. That method
 * refreshes the click listener, sets the label and, while downloading, animates the progress
 * property through setProgress, which invalidates so onDraw repaints. The bounds rectangle is
 * assigned only in onSizeChanged, and every draw reads it.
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
import com.sw.ugames.net.db.DownInfo;
import com.sw.ugames.net.download.DownState;
import com.sw.ugames.net.download.DownloadPresenter;
import com.sw.ugames.net.download.OnClickDownloadListener;

import app.download.listener.DownloadListener;
import app.util.DensityUtil;
import app.util.ResourceUtils;

public class DownloadGiftProgressButton extends TextView implements DownloadListener {

    private RectF bounds;

    private Paint paint;

    private PorterDuffXfermode xfermode;

    private float cornerRadius;

    /**
     * Fraction shown by the bar, read length over total length, changed only through setProgress.
     */
    private float progress;

    private int progressColor;
    private int trackColor;

    public String packageName;
    private DownState downState;

    /**
     * Refreshed with each DownInfo and installed again as the click handler in onDownloadChanged.
     */
    private OnClickDownloadListener clickListener = new OnClickDownloadListener(this);


    public DownloadGiftProgressButton(Context context) {
        super(context);
        init();
    }

    public DownloadGiftProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DownloadGiftProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        cornerRadius = DensityUtil.dpToPx(3, getContext());
        
        // The bar is painted in progressColor on top of the trackColor background and clipped to
        // it in drawProgress.
        progressColor = ResourceUtils.getColor3(R.color.transparent_red);
        trackColor = ResourceUtils.getColor3(R.color.red);
        setGravity(Gravity.CENTER);
    }

    @Override
    public void onDownloadRequested(DownloadPresenter presenter, DownInfo downInfo) {
        // The old package name is the key this view was registered under, so the old registration
        // must be removed before packageName is overwritten.
        if (null != packageName) {
            presenter.removeHolder(packageName, this);
        }

        packageName = downInfo.getPackageName();

        // Renders the current state first, then addHolder registers the view for later changes.
        onDownloadChanged(downInfo);

        presenter.addHolder(downInfo.getPackageName(), this);
    }

    @Override
    public void onDownloadChanged(DownInfo downInfo) {
        clickListener.refresh(downInfo);
        setOnClickListener(clickListener);
        downState = downInfo.getState();
        switch (downState) {
            case STOP:
            case PAUSE:
                setText("继续");
                break;
            case UPDATE:
                setText("更新");
                break;
            case DOWNLOADING:
                setText("下载中");
                // A zero or unknown total gives 0 instead of dividing by zero; for example, 30 of
                // 120 bytes read gives 0.25.
                float newProgress = downInfo.getCountLength() > 0 ? downInfo.getReadLength() * 1.0f / downInfo.getCountLength() : 0;
                // Animates over 300 ms from the value now drawn to the new one. ObjectAnimator
                // finds setProgress by the name "progress", so renaming that setter breaks the
                // bar.
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "progress", progress, newProgress);
                objectAnimator.setDuration(300);
                objectAnimator.start();
                break;
            case FINISH:
                setText("安装");
                break;
            case WAIT:
                setText("等待");
                break;
            case OPEN:
                setText("开始游戏");
                break;
            default:
                setText("立即下载");
                break;
        }
    }

    public float getProgress() {
        return progress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The background is painted first so the label drawn by super.onDraw lands on top of it.
        drawProgress(canvas);
        super.onDraw(canvas);
    }

    private void drawProgress(Canvas canvas) {
        if (downState == DownState.DOWNLOADING) {
            paint.setColor(trackColor);
            // The offscreen layer over the bounds means the SRC_IN step below blends only with the
            // track, not with whatever is behind the view; restoreToCount composites the layer
            // back.
            int count = canvas.saveLayer(bounds, paint, Canvas.ALL_SAVE_FLAG);
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
            paint.setXfermode(xfermode);
            paint.setColor(progressColor);
            // SRC_IN keeps this rectangle only where the rounded track has pixels, so the bar
            // takes the track's rounded corners; for example, width 200 and progress 0.25 fill x
            // from 0 to 50.
            canvas.drawRect(new RectF(0, 0, getWidth() * progress, getHeight()), paint);
            // Cleared so that later track draws use normal blending with the shared paint.
            paint.setXfermode(null);
            canvas.restoreToCount(count);
        } else {
            // Outside the downloading state only the full track is drawn, whatever value progress
            // holds.
            paint.setColor(trackColor);
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds = new RectF(0, 0, getWidth(), getHeight());
    }

    public void setProgress(float progress) {
        this.progress = progress;
        // Causes onDraw to run again, once for each animation frame.
        invalidate();
    }
}
