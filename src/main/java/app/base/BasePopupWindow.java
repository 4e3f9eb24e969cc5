/*
 * Popup that inflates a chosen layout as its content and dims the area behind it with a
 * translucent black background. It closes on an outside touch or on the dialog_cancel view, and
 * when dropped down it fills the screen below its anchor. setLayout must run before findView or
 * showing, since contentView is set only there.
 */
package app.base;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

import com.sw.ugames.R;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import app.util.ScreenUtils;
import app.util.DensityUtil;
import app.util.ResourceUtils;

public class BasePopupWindow extends PopupWindow {
    public View    contentView;
    @LayoutRes
    public int quLayout = R.layout.dialog_base;
    public Context context;

    public BasePopupWindow(Context context) {
        super(context);
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(@IdRes int id) {
        return (T) contentView.findViewById(id);
    }

    public void setLayout(int layout) {
        quLayout = layout;
        setBackgroundDrawable(new ColorDrawable(ResourceUtils.getColor3(R.color.transparent_black)));
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
        contentView = View.inflate(context, layout, null);
        setContentView(contentView);
        // onViewInflated runs after setContentView but before the cancel listener is wired. The
        // layout must contain dialog_cancel, or the next line throws.
        onViewInflated();
        findView(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void showAsDropDown(View anchor) {
        int[] outLocation = new int[2];
        anchor.getLocationOnScreen(outLocation);
        // fill the screen area below the anchor
        setHeight(ScreenUtils.getScreenHeight(anchor.getContext()) - anchor.getHeight() - outLocation[1]);
        setWidth(DensityUtil.getScreenWidth(anchor.getContext()));
        super.showAsDropDown(anchor);
    }

    public void onViewInflated() {
    }
}
