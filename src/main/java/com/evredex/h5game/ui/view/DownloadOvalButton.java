/*
 * Image button that shows one download's state as an icon and, while downloading, draws a circular
 * progress arc over it. bind picks the icon, registers the view with the hosting DownloadActivity,
 * plays a looping pulse for WAIT, and, for DOWNLOADING, animates the "progress" property toward
 * readLength/countLength. The arc rectangle is set in onSizeChanged and inset by padding and half
 * the stroke width. The arc is drawn after the image so it lies on top.
 */
package com.evredex.h5game.ui.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.evredex.h5game.download.DownloadActivity;
import app.util.DensityUtil;
import app.util.ResourceUtils;
import com.sw.ugames.R;

import com.sw.ugames.net.db.DownInfo;
import com.sw.ugames.net.download.DownState;

public class DownloadOvalButton extends AppCompatImageView implements DownloadStateView {

    private DownState downState;
    private Paint paint;
    private float progress;
    private RectF progressRect;
    private float strokeWidth;

    public DownloadOvalButton(Context context) {
        super(context);
        initialize();
    }

    public DownloadOvalButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public DownloadOvalButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void initialize() {
        paint = new Paint();
        paint.setColor(ResourceUtils.getColor3(R.color.red));
        // The stroke is 1 dp; halving the stored value gives the inset that keeps the stroke,
        // which is centered on its path, inside the view. For example, at 3 px per dp the stroke
        // is 3 px and the inset is 1.5 px.
        paint.setStrokeWidth(strokeWidth = DensityUtil.dpToPx(1.0f));
        strokeWidth /= 2;
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }

    @Override
    public void bind(Context context, DownInfo info) {
        if (info != null) {
            ((DownloadActivity) context).registerView(info.getPackageName(), this);
            downState = info.getState();
            // Clears any animation left from an earlier bind, such as the WAIT pulse, before the
            // new state is applied.
            setAnimation(null);
            switch (downState) {
                case WAIT:
                    setImageResource(R.mipmap.icon_down_wait);
                    Animation waitAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_down_wait);
                    // Repeats without end and plays in reverse on every other pass, so the icon
                    // pulses back and forth until the next bind.
                    waitAnim.setRepeatCount(Animation.INFINITE);
                    waitAnim.setRepeatMode(Animation.REVERSE);
                    startAnimation(waitAnim);
                    break;
                case DOWNLOADING:
                    setImageResource(R.mipmap.icon_downloading);
                    // A count of 0 keeps the current progress instead of dividing by zero;
                    // otherwise it animates over 300 ms toward, for example, 0.5 for 60 of 120
                    // bytes.
                    ObjectAnimator anim = ObjectAnimator.ofFloat(this, "progress", progress, info.getCountLength() > 0 ? (info.getReadLength() * 1.0f / info.getCountLength()) : progress);
                    anim.setDuration(300);
                    anim.start();
                    break;
                case FINISH:
                case OPEN:
                    setImageResource(R.mipmap.icon_down_finish);
                    break;
                default:
                    setImageResource(R.mipmap.icon_down_start);
                    break;
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Inset by padding plus half the stroke, so the whole ring stays inside the padded content
        // area.
        progressRect = new RectF(
                getPaddingLeft() + strokeWidth,
                getPaddingTop() + strokeWidth,
                getWidth() - getPaddingRight() - strokeWidth,
                getHeight() - getPaddingBottom() - strokeWidth
        );
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The image is drawn first so the arc lies over the icon.
        super.onDraw(canvas);
        drawContent(canvas);
    }

    private void drawContent(Canvas canvas) {
        if (downState == DownState.DOWNLOADING) {
            // Starts at 270°, the top of the circle, and sweeps clockwise 360 × progress; for
            // example 0.25 draws a quarter ring ending at the right side.
            canvas.drawArc(progressRect, 270, 360 * progress, false, paint);
        }
    }

    public float getProgress() {
        return progress;
    }

    /**
     * Called by the animator on each frame; invalidate redraws the arc.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }
}
