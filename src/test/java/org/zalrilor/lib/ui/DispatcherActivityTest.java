/*
 * Robolectric checks that a delegate given to the host activity drives that host. Screen writes
 * each callback it receives into calls. The first test passes a Screen to start from a plain
 * activity and only then builds a PortraitDispatcherActivity. That host must become the current
 * activity, run the screen's callbacks in order and answer keys with the screen's onKeyDown. The
 * second test builds a bare DispatcherActivity with no delegate given to it.
 */
package org.zalrilor.lib.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The host activity runs the delegate handed to it: its layout, its views, its lifecycle and keys. */
@RunWith(RobolectricTestRunner.class)
public class DispatcherActivityTest {
    static class Screen extends ActivityDelegate {
        final List<String> calls = new ArrayList<>();

        @Override
        public int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void initViews() {
            // The delegate's activity field shows whether the host set getLayoutId's layout before
            // initViews ran; simple_list_item_1 holds a text1 view, so a set layout logs "views
            // true".
            calls.add("views " + (activity.findViewById(android.R.id.text1) != null));
        }

        @Override
        public void onResume() {
            calls.add("resume");
        }

        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            // Only BACK is claimed, so the test can see the host pass the delegate's answer on
            // from its own onKeyDown.
            return keyCode == KeyEvent.KEYCODE_BACK;
        }
    }

    @Test
    public void startsTheScreenThatTheDelegateDispatchesTo() {
        Screen screen = new Screen();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        screen.start(from, PortraitDispatcherActivity.class);
        ActivityController<PortraitDispatcherActivity> host = Robolectric.buildActivity(PortraitDispatcherActivity.class).setup();
        assertSame(host.get(), DispatcherActivity.currentActivity());
        // The order matters: the views entry must come before the first resume, so the layout is
        // in place before the lifecycle starts.
        assertEquals(List.of("views true", "resume"), screen.calls);
        assertTrue(host.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // Calling start from the plain activity left an intent on that activity's shadow as its
        // next started activity.
        assertNotNull(org.robolectric.Shadows.shadowOf(from).getNextStartedActivity());
    }

    @Test
    public void withNothingToDispatchToTheHostFinishes() {
        assertTrue(Robolectric.buildActivity(DispatcherActivity.class).setup().get().isFinishing());
    }
}
