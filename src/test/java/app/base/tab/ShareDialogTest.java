/*
 * Shows the share popup over a bare activity and checks that its list has six rows, with the first
 * row's label checked. It then clicks two rows. The first pick ends in an error toast and leaves
 * the popup open. The last row copies the bean's shareUrl to the system clipboard and closes the
 * popup.
 */
package app.base.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sw.ugames.R;
import com.sw.ugames.bean.ShareBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The share popup lists its six targets; a platform pick reaches the share stand-in, "复制链接" copies the link. */
@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {

    @Test
    public void targetsAndPicks() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ShareBean bean = new ShareBean();
        bean.shareUrl = "http://127.0.0.1/page/share";
        ShareDialog dialog = new ShareDialog(activity).withShareBean(bean);
        dialog.showAsDropDown(activity.getWindow().getDecorView());
        RecyclerView list = dialog.findView(R.id.recycler_view);
        // The popup's list is measured and laid out by hand in a 720 by 1280 box, so its rows
        // exist as children before they are counted.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        assertEquals(6, list.getChildCount());
        assertEquals("微信", ((TextView) list.getChildAt(0)).getText().toString());

        list.getChildAt(0).performClick();
        // Only the toast's prefix is asserted, so any error text that follows it still passes.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("分享错误："));
        assertTrue(dialog.isShowing());

        // Index 5 is the last of the six rows.
        list.getChildAt(5).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://127.0.0.1/page/share", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Unlike the platform pick above, this pick closes the popup.
        assertFalse(dialog.isShowing());
    }
}
