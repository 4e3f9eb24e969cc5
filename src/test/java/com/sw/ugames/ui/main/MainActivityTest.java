/*
 * Robolectric checks of the main screen's tab switching and of its two-step Back. Each test builds
 * its own MainActivity through setup, so it is created, started and resumed before the first
 * assertion. After each tab click the main looper is idled so that the fragment transaction has
 * run before `shown` reads the container. The Back test drives onKeyDown directly and reads the
 * result from the toast and from the next started intent.
 */
package com.sw.ugames.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.sw.ugames.R;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Returns the first fragment that sits in fl_container and is not hidden, which is the tab the
     * user sees. It returns null if there is none, so the instanceof assertions then fail instead
     * of throwing.
     */
    private static Fragment shown(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f.getId() == R.id.fl_container && !f.isHidden()) return f;
        return null;
    }

    @Test
    public void startsOnTheHomeTabAndSwitchesTabsOnAClick() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs any fragment work still posted after setup, so the home tab is really in the
        // container before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof IndexFragment);

        // The titles belong to the indicator's CommonNavigator, and getPagerTitleView takes the
        // tab's position. Each title is a BadgePagerTitleView, and the test clicks its inner title
        // view, as a tap on the label would.
        CommonNavigator navigator = (CommonNavigator) ((MagicIndicator) activity.findViewById(R.id.indicator)).getNavigator();
        // six tabs: 首页 活动 广场 礼包 返利 我的; 返利 needs no login
        ((android.view.View) ((net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView) navigator.getPagerTitleView(4)).getInnerPagerTitleView()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof RebateFragment);

        ((android.view.View) ((net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView) navigator.getPagerTitleView(0)).getInnerPagerTitleView()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof IndexFragment);
    }

    @Test
    public void theFirstBackOnlyWarnsAndTheSecondLeaves() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The first Back only shows a toast that starts with 再点一次退出, and the activity keeps
        // running.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(ShadowToast.getTextOfLatestToast().toString().startsWith("再点一次退出"));
        assertFalse(activity.isFinishing());

        // The second Back is expected to start MainActivity again with the boolean extra exit set
        // to true; the test checks that intent rather than isFinishing.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        android.content.Intent exit = shadowOf(activity).getNextStartedActivity();
        assertTrue(exit.getBooleanExtra("exit", false));
        assertEquals(MainActivity.class.getName(), exit.getComponent().getClassName());
    }
}
