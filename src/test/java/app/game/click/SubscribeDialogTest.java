/*
 * Drives the subscribe dialog end to end against a stub server. The dialog is shown on a bare
 * activity, a phone number is typed and the confirm button clicked. The outcome is read from the
 * completion callback and the latest toast. A separate test checks that a show listener set on the
 * dialog fires once.
 */
package app.game.click;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.sw.ugames.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.StubServer;

/** Subscribing to a game that is not out yet: the phone number goes to the server, an empty one is refused. */
@RunWith(RobolectricTestRunner.class)
public class SubscribeDialogTest {
    @ClassRule
    public static final StubServer server = new StubServer();


    /**
     * Returns whether the completion callback ran. The loop polls for up to 100 rounds of 20 ms,
     * sleeping so the server reply can arrive and idling the main looper so its callbacks run. It
     * stops early once the callback fires or any toast appears.
     */
    private static boolean subscribe(String phone) throws InterruptedException {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        boolean[] done = {false};
        SubscribeDialog.show(activity, 105, 405, () -> done[0] = true);
        // Idling commits the fragment transaction, so the dialog is then the first fragment of the
        // activity's manager.
        shadowOf(Looper.getMainLooper()).idle();
        SubscribeDialog dialog = (SubscribeDialog) activity.getSupportFragmentManager().getFragments().get(0);
        dialog.phoneInput.setText(phone);
        dialog.getView().findViewById(R.id.dialog_confirm).performClick();
        for (int i = 0; i < 100 && !done[0] && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return done[0];
    }

    @Test
    public void aPhoneNumberSubscribes() throws Exception {
        assertTrue(subscribe("13800000001"));
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aListenerHearsOneShow() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        int[] shows = {0};
        SubscribeDialog dialog = new SubscribeDialog();
        dialog.setListener(new app.base.BaseDialogFragment.DialogListener() {
            @Override
            public void onShow() {
                shows[0]++;
            }
        });
        dialog.showFromContext(activity);
        // showFromContext posts its transaction; only after idling is the listener's onShow count
        // expected to be exactly 1.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shows[0]);
    }

    @Test
    public void anEmptyNumberDoesNot() throws Exception {
        assertFalse(subscribe(""));
        assertEquals("请输入正确的手机号！", ShadowToast.getTextOfLatestToast());
    }
}
