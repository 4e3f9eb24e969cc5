/*
 * Shows one package's download state as a centered label over a rounded background that is
 * outlined, partly filled or solid, and animates the fill as the download advances.
 * onDownloadRequested moves this view's presenter registration to the given package and renders
 * through onDownloadChanged. That method sets the label, text color and click listener and, while
 * downloading, starts a 300 ms animation of the progress property. Each frame goes through
 * setProgress, which invalidates, so drawButton repaints from downState, progress and the filled
 * flag before super.onDraw draws the text. bounds is assigned only in onSizeChanged.
 */
package com.sw.ugames.ui.view.download;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.sw.ugames.R;
import com.sw.ugames.net.db.DownInfo;
import com.sw.ugames.net.download.DownState;
import com.sw.ugames.net.download.DownloadPresenter;
import com.sw.ugames.net.download.OnClickDownloadListener;

import app.download.listener.DownloadListener;
import app.util.DensityUtil;
import app.util.ResourceUtils;

import java.text.MessageFormat;

public class DownloadProgressButton extends AppCompatTextView implements DownloadListener {

    private DownState downState;
    private OnClickDownloadListener clickListener = new OnClickDownloadListener(this);

    private Paint paint;
    private LinearGradient gradient;
    /**
     * Fraction drawn by the fill, changed only in setProgress, which the animator calls on each
     * frame.
     */
    private float progress;
    private RectF bounds;

    private final int redColor = ResourceUtils.getColor3(R.color.red);

    private final int strokeWidth = DensityUtil.dpToPx(1.0f);
    private final int halfStrokeWidth = DensityUtil.dpToPx(0.5f);

    private final int normalTextColor = 0xFFCE4243;
    private final int progressStartColor = 0x80EA4647;
    /**
     * Assigned in each constructor, because a final field must be set on every construction path.
     */
    private final int finishTextColor;

    private float cornerRadius;

    public String packageName;

    /**
     * When true, states that reach neither the progress branch nor the solid branch are drawn
     * solid instead of outlined.
     */
    private boolean filled;

    public DownloadProgressButton(Context context) {
        super(context);
        finishTextColor = ResourceUtils.getColor3(R.color.white);
        initView();
    }

    public DownloadProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        finishTextColor = ResourceUtils.getColor3(R.color.white);
        initView();
    }

    public DownloadProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        finishTextColor = ResourceUtils.getColor3(R.color.white);
        initView();
    }

    private void initView() {
        paint = new Paint();
        paint.setAntiAlias(true);

        cornerRadius = DensityUtil.dpToPx(4f, getContext());

        setGravity(Gravity.CENTER);
    }

    /**
     * Only stores the flag; drawButton reads it on the next draw.
     */
    public void setFill(boolean filled) {
        this.filled = filled;
    }

    @Override
    public void onDownloadRequested(DownloadPresenter presenter, DownInfo downInfo) {

        // The old package name is the key of the previous registration, so it is removed before
        // packageName is replaced.
        if (null != packageName) {
            presenter.removeHolder(packageName, this);
        }

        packageName = downInfo.getPackageName();

        // Renders the current state before addHolder registers the view for further changes.
        onDownloadChanged(downInfo);

        presenter.addHolder(downInfo.getPackageName(), this);
    }

    @Override
    public void onDownloadChanged(DownInfo downInfo) {
        clickListener.refresh(downInfo);
        setOnClickListener(clickListener);
        downState = downInfo.getState();
        switch (downState) {
            case PAUSE:
            case STOP:
            case ERROR:
                setTextColor(normalTextColor);
                setText("继续");
                break;
            case UPDATE:
                setTextColor(normalTextColor);
                setText("更新");
                break;
            case DOWNLOADING:
                setTextColor(normalTextColor);
                // A zero or unknown total gives 0; for example, 700 of 1000 bytes gives 0.7.
                float newProgress = downInfo.getCountLength() > 0 ? downInfo.getReadLength() * 1.0f / downInfo.getCountLength() : 0;
                if (progress > 1) {
                    newProgress = 1;
                }
                // The text jumps straight to the new value while the bar animates toward it; ceil
                // rounds up, so 0.701 shows as 71%.
                setText(MessageFormat.format("{0}%",  String.valueOf((int)Math.ceil(newProgress * 100))));
                // Starts from the value currently drawn, so each update continues from where the
                // bar stands. ObjectAnimator finds setProgress by the name "progress".
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "progress", progress, newProgress);
                objectAnimator.setDuration(300);
                objectAnimator.start();
                break;
            case FINISH:
                setTextColor(finishTextColor);
                setText("安装");
                break;
            case WAIT:
                setTextColor(normalTextColor);
                setText("等待");
                break;
            case OPEN:
                setTextColor(finishTextColor);
                setText("打开");
                break;
            default:
                // The default state uses the white text color and appends the app size from
                // DownInfo to the label.
                setTextColor(finishTextColor);
                setText(MessageFormat.format("下载（{0}）", downInfo.getAppSizeConvert()));
                break;
        }
    }

    public float getProgress() {
        return progress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The background goes first so the label drawn by super.onDraw stays visible on top.
        drawButton(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds = new RectF(0, 0, getWidth(), getHeight());
    }

    private void drawButton(Canvas canvas) {
        // PAUSE keeps the partial fill, while STOP and ERROR fall through to a later branch.
        if (downState == DownState.DOWNLOADING || downState == DownState.PAUSE) {
            paint.setColor(progressStartColor);
            paint.setStyle(Paint.Style.FILL);

            // Two stops 0.001 apart make a hard edge. CLAMP paints the fill color left of progress
            // and transparent right of it; for example, width 250 and progress 0.6 fill up to x
            // 150.
            gradient = new LinearGradient(0, 0, getWidth(), 0,
                    new int[]{progressStartColor, Color.TRANSPARENT},
                    new float[]{progress, progress + 0.001f},
                    Shader.TileMode.CLAMP);

            paint.setShader(gradient);

            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);

            paint.setShader(null);
            paint.setColor(redColor);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            canvas.drawRoundRect(new RectF(bounds.left + halfStrokeWidth, bounds.top + halfStrokeWidth, bounds.right - halfStrokeWidth, bounds.bottom - halfStrokeWidth), cornerRadius, cornerRadius, paint);
        } else if (downState == DownState.FINISH || downState == DownState.OPEN || downState == DownState.START || filled) {
            paint.setShader(null);
            paint.setColor(redColor);     // 设置填充颜色
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
        } else {
            paint.setShader(null);
            paint.setColor(redColor);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            // Inset by half the stroke width so the outline stays inside the view edges.
            canvas.drawRoundRect(new RectF(bounds.left + halfStrokeWidth, bounds.top + halfStrokeWidth, bounds.right - halfStrokeWidth, bounds.bottom - halfStrokeWidth), cornerRadius, cornerRadius, paint);
        }
    }

    /**
     * Invalidates so every animation frame is redrawn.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    /**
     * Forwarded to the current click listener rather than stored in this view.
     */
    public void setReportListener(OnClickDownloadListener.ReportListener listener) {
        clickListener.setReportListener(listener);
    }
}
