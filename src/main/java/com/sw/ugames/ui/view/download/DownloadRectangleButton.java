/*
 * Shows one package's download state as a centered label on a rounded rectangle that is outlined,
 * outlined with a partial fill, or solid. The corner radius is read once in the constructor from
 * the DownloadRectangleButton styleable attribute, with a 4 dp default. onDownloadRequested moves
 * this view's presenter registration to the given package and renders through onDownloadChanged,
 * which sets the text, text color, click listener and progress fraction. onDraw reads downState
 * and progress to paint the background under the text, using the bounds set in onSizeChanged.
 */
package com.sw.ugames.ui.view.download;

import android.content.Context;
import android.content.res.TypedArray;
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

import app.util.DensityUtil;
import app.download.listener.DownloadListener;
import app.util.ResourceUtils;

import java.text.MessageFormat;

public class DownloadRectangleButton extends AppCompatTextView implements DownloadListener {

    private DownState downState;
    /**
     * Refreshed and installed again as the click handler in every onDownloadChanged; setListener
     * can swap it.
     */
    private OnClickDownloadListener clickListener = new OnClickDownloadListener(this);

    private Paint paint;
    private LinearGradient gradient;
    /**
     * Read length over total length. Only the DOWNLOADING branch writes it, so it keeps its last
     * value in other states.
     */
    private float progress;
    private RectF bounds;

    private final int redColor = ResourceUtils.getColor3(R.color.red);

    private final int strokeWidth = DensityUtil.dpToPx(1.0f);
    /**
     * Used to inset the outline rectangle so the 1 dp stroke, which is centered on its path, stays
     * within the view.
     */
    private final int halfStrokeWidth = DensityUtil.dpToPx(0.5f);

    /**
     * Fully opaque text color (alpha byte FF), used in every state but FINISH and OPEN.
     */
    private final int normalTextColor = 0xFFCE4243;
    /**
     * The alpha byte 80 gives a fill that is about half transparent.
     */
    private final int progressStartColor = 0x80EA4647;
    private final int finishTextColor;

    private final float cornerRadius;

    public String packageName;

    public DownloadRectangleButton(Context context) {
        this(context, null, 0);
    }

    public DownloadRectangleButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DownloadRectangleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        
        finishTextColor = ResourceUtils.getColor3(R.color.white);
        // Resolved without a default style; attrs is null when the view is built from code with
        // the one-argument constructor.
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.DownloadRectangleButton,
                0, 0);

        // The value must be read before recycle() hands the TypedArray back.
        cornerRadius = a.getDimensionPixelSize(R.styleable.DownloadRectangleButton_downloadCornerRadius, DensityUtil.dpToPx(4.0f));

        a.recycle();

        initView();
    }

    private void initView() {
        setGravity(Gravity.CENTER);
        setTextColor(normalTextColor);
        setText("下载");
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    @Override
    public void onDownloadRequested(DownloadPresenter presenter, DownInfo downInfo) {

        // The old package name is the key of the previous registration and must be removed before
        // packageName is reassigned.
        if (null != packageName) {
            presenter.removeHolder(packageName, this);
        }

        packageName = downInfo.getPackageName();

        // Renders the current state, then addHolder subscribes the view to later changes.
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
                // An unknown or zero total leaves the previous progress in place; for example, 300
                // of 600 bytes gives 0.5.
                if (downInfo.getCountLength() > 0) {
                    progress = downInfo.getReadLength() * 1.0f / downInfo.getCountLength();
                }
                // Caps any overshoot so the label tops out at 100%.
                if (progress > 1) {
                    progress = 1;
                }
                // Rounds up, so 0.501 becomes 50.1 and shows as 51%. Passing a String keeps
                // MessageFormat from applying number formatting.
                setText(MessageFormat.format("{0}%",  String.valueOf((int)Math.ceil(progress * 100))));
                break;
            case FINISH:
                // The white text is drawn over the solid fill that drawButton uses for FINISH and
                // OPEN.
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
                setTextColor(normalTextColor);
                setText("下载");
                break;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The background is painted before super.onDraw so the text lands on it.
        drawButton(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds = new RectF(0, 0, getWidth(), getHeight());
    }

    private void drawButton(Canvas canvas) {
        // PAUSE also keeps the partial fill; STOP and ERROR, which share its label, draw only the
        // outline.
        if (downState == DownState.DOWNLOADING || downState == DownState.PAUSE) {
            paint.setColor(progressStartColor);
            paint.setStyle(Paint.Style.FILL);

            // Stops 0.001 apart make a hard edge. CLAMP paints the fill color left of progress and
            // transparent right of it; for example, width 400 and progress 0.25 fill up to x 100.
            gradient = new LinearGradient(0, 0, getWidth(), 0,
                    new int[]{progressStartColor, Color.TRANSPARENT},
                    new float[]{progress, progress + 0.001f},
                    Shader.TileMode.CLAMP);

            paint.setShader(gradient);

            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);

            // The shader is dropped so the outline is a solid stroke.
            paint.setShader(null);
            paint.setColor(redColor);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            // Inset by half the stroke so the outline is not clipped at the edges.
            canvas.drawRoundRect(new RectF(bounds.left + halfStrokeWidth, bounds.top + halfStrokeWidth, bounds.right - halfStrokeWidth, bounds.bottom - halfStrokeWidth), cornerRadius, cornerRadius, paint);
        } else if (downState == DownState.FINISH || downState == DownState.OPEN) {
            paint.setShader(null);
            paint.setColor(redColor);     // 设置填充颜色
            paint.setStyle(Paint.Style.FILL);
            // A solid fill; only these states get the white text color.
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
        } else {
            paint.setShader(null);
            paint.setColor(redColor);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            canvas.drawRoundRect(new RectF(bounds.left + halfStrokeWidth, bounds.top + halfStrokeWidth, bounds.right - halfStrokeWidth, bounds.bottom - halfStrokeWidth), cornerRadius, cornerRadius, paint);
        }
    }

    /**
     * Takes effect at the next onDownloadChanged, which refreshes this listener and sets it as the
     * click handler.
     */
    public void setListener(OnClickDownloadListener listener) {
        clickListener = listener;
    }
}
