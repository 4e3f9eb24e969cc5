/*
 * Outlined text button that shows one download's state: bind sets the label, text color and
 * background for the state and registers the view with the hosting DownloadActivity. In the
 * DOWNLOADING state progress is set directly, with no animation. The label shows a percentage, and
 * onDraw paints a translucent band behind the text from x = lineWidth to progress times width. The
 * background is reset at the start of each bind because OPEN switches it to another drawable.
 */
package com.evredex.h5game.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

import com.evredex.h5game.download.DownloadActivity;
import app.util.ResourceUtils;
import com.sw.ugames.R;

import java.text.MessageFormat;

import com.sw.ugames.net.db.DownInfo;
import com.sw.ugames.net.download.DownState;

public class DownloadRectangleButton extends AppCompatTextView implements DownloadStateView {

    private Paint paint;
    private float progress;
    private float cornerRadius;
    private int bgColor;
    private float lineWidth;

    private DownState downState;


    public DownloadRectangleButton(Context context) {
        super(context);
        initialize();
    }

    public DownloadRectangleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public DownloadRectangleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void initialize() {
        setGravity(Gravity.CENTER);
        setTextColor(ResourceUtils.getColor3(R.color.red));
        setBackgroundResource(R.drawable.bg_red_stroke_round);
        setText("下载");
        setTextSize(12.0f);
        paint = new Paint();
        paint.setAntiAlias(true);
        cornerRadius = ResourceUtils.getDimension(R.dimen.download_button_round);
        // Translucent red: in #AARRGGBB form the 0x33 alpha leaves the band mostly see-through, so
        // the text stays readable over it.
        bgColor = Color.parseColor("#33ff0000");
        // The band starts at x = lineWidth instead of 0.
        lineWidth = ResourceUtils.getDimension(R.dimen.line, getContext());
    }

    @Override
    public void bind(Context context, DownInfo info) {
        if (info != null) {
            downState = info.getState();
            ((DownloadActivity) context).registerView(info.getPackageName(), this);
            // Resetting here undoes OPEN's grey outline when the view is bound again to a state
            // other than OPEN.
            setBackgroundResource(R.drawable.bg_red_stroke_round);
            switch (downState) {
                case WAIT:
                    setText("等待");
                    setTextColor(ResourceUtils.getColor3(R.color.red));
                    break;
                case PAUSE:
                case STOP:
                    setText("继续");
                    setTextColor(ResourceUtils.getColor3(R.color.red));
                    break;
                case DOWNLOADING:
                    setTextColor(ResourceUtils.getColor3(R.color.red));
                    // A count of 0 keeps the previous progress; otherwise the fraction is stored
                    // directly with no animation.
                    progress = info.getCountLength() > 0 ? (info.getReadLength() * 1.0f / info.getCountLength()) : progress;
                    // The percentage is rounded up: 1 of 3 bytes gives 0.33333334, which is
                    // 33.333334 and shows as "34%"; 30 of 120 gives exactly "25%".
                    setText(MessageFormat.format("{0}%", String.valueOf((int) Math.ceil(progress * 100))));
                    break;
                case FINISH:
                    setText("安装");
                    setTextColor(ResourceUtils.getColor3(R.color.red));
                    break;
                case UPDATE:
                    // No text color is set here, so the color from the previous bind or from
                    // initialize stays.
                    setText("更新");
                    break;
                case OPEN:
                    setText("打开");
                    setTextColor(ResourceUtils.getColor3(R.color.txt_9));
                    setBackgroundResource(R.drawable.bg_line_stroke);
                    break;
                default:
                    setText("下载");
                    setTextColor(ResourceUtils.getColor3(R.color.red));
                    break;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The band is painted before the text so the percentage stays visible over it.
        drawContent(canvas);
        super.onDraw(canvas);
    }

    private void drawContent(Canvas canvas) {
        if (downState == DownState.DOWNLOADING) {
            paint.setColor(bgColor);
            float left = lineWidth;
            // The band's right edge is progress times width; for example 0.5 on a 160 px button
            // gives 80 px.
            float right = progress * getWidth();
            canvas.drawRect(left, 0, right, getHeight(), paint);
        }
    }

}
