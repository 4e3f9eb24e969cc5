/*
 * Animates a small red "1" badge along a quadratic Bézier curve from the center of one view to the
 * top-right corner of another, inside a RelativeLayout container. startFlyAnimation converts
 * window coordinates to container-local ones and adds the badge. It then drives an ObjectAnimator
 * on the "mPointF" property, which reaches BadgeView.setMPointF through reflection.
 * BezierEvaluator turns each animation fraction into a point on the curve and reuses one PointF
 * object for every frame. The caller's listener receives the animator's lifecycle events.
 */
package app.game.click;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sw.ugames.R;

import app.util.DensityUtil;

/**
 * 二阶贝塞尔曲线的估值
 */

public class BezierEvaluator implements TypeEvaluator<PointF> {
    /**
     * The same control point is used for every frame; startFlyAnimation builds a new evaluator for
     * each flight.
     */
    public PointF controlPoint;
    /**
     * evaluate returns this same instance each time and overwrites it on the next frame, so
     * callers must use the point immediately (setMPointF does) and not keep it.
     */
    public PointF tempPoint = new PointF();

    public BezierEvaluator(PointF controlPoint) {
        this.controlPoint = controlPoint;
    }

    /**
     * getLocationInWindow gives window coordinates, so subtracting the container's own location
     * turns each position into one the container's children can use with setX/setY.
     */
    public static void startFlyAnimation(View startView, View endView, RelativeLayout container, Animator.AnimatorListener listener) {
        Context context = startView.getContext();
        int[] starts = new int[2];
        int[] parent = new int[2];
        int[] ends = new int[2];
        startView.getLocationInWindow(starts);// 动画起点
        container.getLocationInWindow(parent);// 动画容器
        endView.getLocationInWindow(ends);// 动画目标点

        // The badge is a square 13dp on each side. The same size also shifts the end point.
        int size = DensityUtil.dp2px(13.0F);
        // 创建动画视图
        BadgeView badgeView = new BadgeView(context);
        badgeView.setGravity(Gravity.CENTER);
        badgeView.setText("1");
        badgeView.setTextColor(Color.WHITE);
        badgeView.setTextSize(9);
        badgeView.setBackgroundResource(R.drawable.bg_red_oval);
        badgeView.setLayoutParams(new RelativeLayout.LayoutParams(size, size));
        // The badge's top-left starts at startView's top-left. The first animation frame then
        // moves it to the curve's start point.
        badgeView.setX(starts[0] - parent[0]);
        badgeView.setY(starts[1] - parent[1]);
        container.addView(badgeView);

        final PointF startPoint = new PointF();
        final PointF endPoint = new PointF();
        final PointF controlPoint = new PointF();
        // The start point is startView's center. Example: starts=(100,500), parent=(0,80), 40×40
        // view gives (120,440).
        startPoint.x = starts[0] - parent[0] + startView.getWidth() / 2;
        startPoint.y = starts[1] - parent[1] + startView.getHeight() / 2;
        // The end point is endView's right edge minus the badge size, at endView's top. This
        // places the badge's top-left so that the badge sits flush in endView's top-right corner.
        endPoint.x = ends[0] - parent[0] + endView.getWidth() - size;
        endPoint.y = ends[1] - parent[1];
        // Putting the control point at (start.x, end.y) makes the path leave vertically and arrive
        // horizontally.
        controlPoint.x = startPoint.x;
        controlPoint.y = endPoint.y;
        // The property name "mPointF" must match the setter setMPointF. Renaming either one breaks
        // the animation.
        ObjectAnimator animator = ObjectAnimator.ofObject(badgeView, "mPointF",
                new BezierEvaluator(controlPoint), startPoint, endPoint);
        animator.setDuration(1500);
        animator.addListener(listener);
        animator.start();
    }

    /**
     * Computes B(t) = (1−t)²·start + 2t(1−t)·control + t²·end. Example at t=0.5 the weights are
     * 0.25, 0.5 and 0.25. With start (120,440), control (120,80) and end (300,80), that gives
     * x=30+60+75=165 and y=110+40+20=170.
     */
    private PointF calculateBezierPoint(PointF startValue, PointF endValue, PointF controlPoint, float fraction) {
        PointF result = tempPoint;
        float startWeight = 1 - fraction;// 起点数值占比
        float startWeightSquared = startWeight * startWeight;
        float controlWeight = 2 * fraction * startWeight;// 控制点占比
        float endWeight = fraction * fraction;

        result.x = startWeightSquared * startValue.x + controlWeight * controlPoint.x + endWeight * endValue.x;
        result.y = startWeightSquared * startValue.y + controlWeight * controlPoint.y + endWeight * endValue.y;
        return result;
    }

    @Override
    public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
        return calculateBezierPoint(startValue, endValue, controlPoint, fraction);
    }

    /**
     * A TextView whose only addition is a point setter that moves it by setting X and Y together.
     */
    public static class BadgeView extends AppCompatTextView {
        public BadgeView(Context context) {
            super(context);
        }

        // 由 ObjectAnimator 按属性名 "mPointF" 反射调用
        public void setMPointF(PointF pointF) {
            setX(pointF.x);
            setY(pointF.y);
        }
    }
}
