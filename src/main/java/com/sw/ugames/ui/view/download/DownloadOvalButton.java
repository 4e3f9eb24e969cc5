/*
 * An image button that shows a download's state as an icon. While downloading, it draws a thin red
 * ring for progress. onDownloadRequested moves the presenter registration to the new package and
 * applies the current DownInfo. onDownloadChanged refreshes the click listener, picks the icon,
 * animates the ring and, while waiting, runs a repeating animation. onSizeChanged sets the arc
 * bounds that onDraw uses after the icon is drawn.
 */
package com.sw.ugames.ui.view.download;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.sw.ugames.R;
import com.sw.ugames.net.download.DownloadPresenter;
import com.sw.ugames.net.download.OnClickDownloadListener;
import app.download.listener.DownloadListener;

import app.util.DensityUtil;
import app.util.ResourceUtils;
import com.sw.ugames.net.db.DownInfo;
import com.sw.ugames.net.download.DownState;

public class DownloadOvalButton extends ImageView implements DownloadListener {
    /**
     * The package registered with the presenter, or null before the first onDownloadRequested.
     */
    String boundPackage;
    private float progress;
    private Paint paint;
    /**
     * After initPaint, this holds half the 1dp stroke width and is used only to inset the arc
     * bounds.
     */
    private float strokeWidth;
    private DownState state;
    private RectF bounds;
    private OnClickDownloadListener listener = new OnClickDownloadListener(this);

    public DownloadOvalButton(Context context) {
        super(context);

        initPaint();
    }

    public DownloadOvalButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initPaint();
    }

    public DownloadOvalButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initPaint();

    }

    private void initPaint() {
        paint = new Paint();
        paint.setColor(ResourceUtils.getColor3(R.color.red));

        strokeWidth = DensityUtil.dp2px(1.0F);

        paint.setStrokeWidth(strokeWidth);
        // Half the stroke width, used to inset the arc bounds
        strokeWidth = strokeWidth / 2;

        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }

    @Override
    public void onDownloadRequested(DownloadPresenter presenter, DownInfo info) {
        if (boundPackage != null) {
            // The old package is unregistered before the new one is applied and registered, so a
            // bound view follows only one package.
            presenter.removeHolder(boundPackage, this);
        }
        boundPackage = info.getPackageName();
        onDownloadChanged(info);

        presenter.addHolder(info.getPackageName(), this);
    }

    @Override
    public void onDownloadChanged(DownInfo info) {

        listener.refresh(info);

        setOnClickListener(listener);

        state = info.getState();
        // Drops any animation left from an earlier WAIT state before the new state is applied.
        setAnimation(null);
        switch (state) {
            case DOWNLOADING:
                setImageResource(R.mipmap.icon_downloading);

                float from = this.progress;
                // For example, 45 of 90 bytes gives 0.5, half the ring. A count length of zero
                // or an unknown one (-1) gives an empty ring.
                float to = info.getCountLength() > 0
                        ? (1.0f * info.getReadLength() / info.getCountLength()) : 0f;

                ObjectAnimator animator = ObjectAnimator.ofFloat(this, "progress", from, to);
                animator.setDuration(300);
                animator.start();

                // Set right away so the next update starts its animation from this target, even if
                // this one has not finished.
                this.progress = to;

                break;
            case FINISH:
            // Finished and opened downloads share the same icon.
            case OPEN:
                setImageResource(R.mipmap.icon_down_finish);
                break;
            case WAIT:
                setImageResource(R.mipmap.icon_down_wait);

                Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_down_wait);
                // Runs forever, reversing each cycle, until a later update clears it.
                anim.setRepeatCount(Animation.INFINITE);
                anim.setRepeatMode(Animation.REVERSE);

                startAnimation(anim);
                break;

            default:
                setImageResource(R.mipmap.icon_down_start);
                break;
        }

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The stroke is centered on the arc path, so insetting by half its width keeps the ring
        // inside the padding. For example, a 48 px view with 4 px padding and a 1 px stroke gives
        // bounds from 4.5 to 43.5.
        bounds = new RectF(getPaddingLeft() + strokeWidth,
                getPaddingTop() + strokeWidth,
                getWidth() - getPaddingRight() - strokeWidth,
                getHeight() - getPaddingBottom() - strokeWidth);


    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The ring is drawn after super, so it lies over the icon.
        super.onDraw(canvas);

        drawProgress(canvas);

    }

    private void drawProgress(Canvas canvas) {

        if (state == DownState.DOWNLOADING) {
            // Progress arc starting at the top
            float sweepAngle = progress * 360;
            // 270 degrees points to the top. Angles run clockwise, so a progress of 0.5 sweeps 180
            // degrees down to the bottom.
            canvas.drawArc(bounds, 270, sweepAngle, false, paint);
        }

    }

    public float getProgress() {
        return progress;
    }

    /**
     * Each animation frame calls this, and invalidate redraws the ring.
     */
    public void setProgress(float progress) {
        this.progress = progress;

        invalidate();
    }
}
