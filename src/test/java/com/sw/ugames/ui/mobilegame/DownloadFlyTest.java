/*
 * Checks two effects of starting a download from a download button on the main screen. A BadgeView
 * is added to the title bar and removed once its flight ends. The button's text also follows the
 * DownInfo states that arrive on the event bus through the presenter. Each test gets a fresh stub
 * server in setUp, stopped in tearDown, and its base URL forms the file address.
 */
package com.sw.ugames.ui.mobilegame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.sw.ugames.R;
import com.sw.ugames.event.EventManager;
import com.sw.ugames.net.db.DownInfo;
import com.sw.ugames.net.download.DownState;
import com.sw.ugames.net.download.DownloadManager;
import com.sw.ugames.net.download.DownloadPresenter;
import com.sw.ugames.ui.main.MainActivity;
import com.sw.ugames.ui.view.download.DownloadRectangleButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.game.click.BezierEvaluator;
import stub.StubServer;

/** A download started on a list button posts a DownloadEvent; the home tab flies a badge to its download icon. */
@RunWith(RobolectricTestRunner.class)
public class DownloadFlyTest {
    private StubServer server;
    private String base;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        base = server.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Counts only the direct children of the title bar that are BezierEvaluator badges; nested
     * views are not searched.
     */
    private static int badges(ViewGroup title) {
        int n = 0;
        for (int i = 0; i < title.getChildCount(); i++) if (title.getChildAt(i) instanceof BezierEvaluator.BadgeView) n++;
        return n;
    }

    @Test
    public void startingADownloadFliesABadgeAndThePresenterUpdatesTheButton() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup title = activity.findViewById(R.id.ll_title);
        // The button is created in code and added to fl_container so it sits in the activity's
        // window, where the flight to the title bar can start.
        DownloadRectangleButton button = new DownloadRectangleButton(activity);
        ((ViewGroup) activity.findViewById(R.id.fl_container)).addView(button);
        DownInfo info = new DownInfo("example.fly", base + "/files/fly.apk");
        // Binds the button to the shared presenter and to this DownInfo before the click, so the
        // click starts this download.
        button.onDownloadRequested(DownloadPresenter.getInstance(), info);

        button.performClick();
        assertEquals(1, badges(title));
        // the badge leaves once its flight is over
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2000));
        assertEquals(0, badges(title));

        // the button hears of the download's states through the presenter's bus subscription
        info.setState(DownState.FINISH);
        // The assertion follows with no looper idle, so the button's text changes before
        // postDownInfo returns.
        EventManager.postDownInfo(info);
        assertEquals("安装", button.getText().toString());
        // Deletes the download from the manager.
        DownloadManager.getInstance().delete(info);
    }
}
