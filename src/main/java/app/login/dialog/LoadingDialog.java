/*
 * Builds, in code, a dialog with the transparent style that shows a spinning loading image above a
 * short text label. The constructor builds the layout right away, so the dialog is ready to show
 * once created.
 */
package app.login.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sw.ugames.R;

import app.util.DensityUtil;
import app.util.ResourceUtils;

public class LoadingDialog extends Dialog {

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.dialog_transparent);

        buildLayout();
    }

    private void buildLayout() {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setGravity(Gravity.CENTER);
        layout.setOrientation(LinearLayout.VERTICAL);

        ImageView iv = new ImageView(getContext());
        iv.setImageResource(R.mipmap.loading);
        // -2 is WRAP_CONTENT, so the image keeps its own size.
        layout.addView(iv, new LinearLayout.LayoutParams(-2, -2));

        TextView tv = new TextView(getContext());
        tv.setText("   加载中...");
        tv.setTextColor(ResourceUtils.getColor3(R.color.txt_9));
        tv.setPadding(0, DensityUtil.dp2px(12.0F), 0, 0);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension(R.dimen.txt_13));
        layout.addView(tv, new LinearLayout.LayoutParams(-2, -2));

        // The pivot is at 0.5 of the image's own width and height, so it turns about its centre.
        // One full turn takes 500 ms and repeats without end, and the linear interpolator keeps
        // the speed constant.
        Animation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(500);
        rotateAnimation.setRepeatCount(RotateAnimation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        iv.setAnimation(rotateAnimation);
        rotateAnimation.start();

        // -1 is MATCH_PARENT, so the centred column fills the dialog window.
        setContentView(layout, new LinearLayout.LayoutParams(-1, -1));
    }
}
