/*
 * Turns the H5 switch on, opens the second home tab, and waits for SortContainerFragment to show
 * both its filter button and a type tab. It then picks a type in the filter popup, confirms, and
 * reads the game names from SortFilterFragment's list. The helpers work on the live UI: find walks
 * the fragment tree or the view tree, click climbs from the matching text to the nearest clickable
 * parent, and popup takes the newest window.
 */
package app.ui.webgame;

import static com.sw.ugames.ui.login.LoginActivityTest.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sw.ugames.bean.GameBean;
import com.sw.ugames.ui.login.LoginActivityTest;
import com.sw.ugames.ui.main.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.common.AppConfig;
import stub.StubServer;

/** The H5 tab's category filter: the tags chosen in the popup list only the H5 games that carry them. */
@RunWith(RobolectricTestRunner.class)
public class SortFilterFragmentTest {
    @ClassRule
    public static final StubServer server = new StubServer();

    @Test
    public void theChosenTagListsOnlyItsH5Games() throws Exception {
        // A static flag, set before the activity is built so the H5 tab exists when the tabs are
        // made.
        AppConfig.isH5Enabled = true;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(activity.getWindow().getDecorView(), "活动"); // the second tab: BHFragment, the H5 home
        // A one-element array lets the lambda below store the fragment it found, since a lambda
        // cannot assign a local variable.
        SortContainerFragment[] sort = new SortContainerFragment[1];
        // the popup lists the game types that were loaded when it was first opened: wait for the type tabs
        until(() -> (sort[0] = find(activity.getSupportFragmentManager().getFragments(), SortContainerFragment.class)) != null
                && find(sort[0].getView(), "筛选") != null && find(sort[0].getView(), "休闲益智") != null);
        click(sort[0].getView(), "筛选");
        // The popup is its own window, so it is searched through popup() rather than through the
        // activity's views.
        until(() -> find(popup(), "休闲益智") != null);
        click(popup(), "休闲益智");
        click(popup(), "确定");
        SortFilterFragment[] list = new SortFilterFragment[1];
        // The list fragment is looked for inside the sort container's own child fragments.
        until(() -> (list[0] = find(sort[0].getChildFragmentManager().getFragments(), SortFilterFragment.class)) != null
                && list[0].adapter.getItemCount() > 1);
        List<String> names = new ArrayList<>();
        // Only GameBean items are named; other adapter items are ignored.
        for (Object item : list[0].adapter.getData()) if (item instanceof GameBean) names.add(((GameBean) item).getGameName());
        // tag 3 (休闲益智) is on games 103, 104 (H5) and 107 (an app game, not on the H5 tab)
        assertEquals(Arrays.asList("泡泡消消乐", "星海远征H5"), names);
    }

    private static View popup() {
        // The last window in the list is taken as the popup, which holds only while the popup is
        // the newest window added.
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        return windows.get(windows.size() - 1);
    }

    private static <T> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return type.cast(f);
            // Only added fragments are searched, because getChildFragmentManager throws on a
            // fragment that is not attached.
            T inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    private static View find(View v, String text) {
        // contentEquals compares against any CharSequence, so styled text matches too; the match
        // is exact, not a substring.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        // The loop runs only for a ViewGroup, depth-first, and returns the first match found.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** A tap on the text: the view that takes it is the text's first parent that listens for clicks. */
    private static void click(View root, String text) throws InterruptedException {
        // The text must be on screen: a null from find fails on the next line.
        View v = find(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        // Runs the work the click posted before the caller's next step.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
