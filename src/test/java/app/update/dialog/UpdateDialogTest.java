/*
 * Starts MainActivity, waits for the UpdateDialog offered at startup and checks that its window
 * background is opaque. It then confirms, waits for the ProgressDialog, and waits for the
 * completion toast read through LoginActivityTest.toast. Finally it checks that both the final
 * progress and the size of update.apk in the external cache directory are 64 × 1024 = 65536. shown
 * tells a dialog that is actually on screen from one that is only added.
 */
package app.update.dialog;

import static com.sw.ugames.ui.login.LoginActivityTest.toast;
import static com.sw.ugames.ui.login.LoginActivityTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sw.ugames.R;
import com.sw.ugames.app.ShoukaApplication;
import com.sw.ugames.ui.login.LoginActivityTest;
import com.sw.ugames.ui.main.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import stub.StubServer;

/** The version the server offers at the start is shown, and the package downloads with progress. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShoukaApplication.class)
public class UpdateDialogTest {
    @ClassRule
    public static final StubServer server = new StubServer();

    /**
     * Every match is cast to DialogFragment, so type must be one; getDialog is null until the
     * dialog is created, which is what separates shown from merely added.
     */
    private static <T extends Fragment> T shown(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (type.isInstance(f) && ((androidx.fragment.app.DialogFragment) f).getDialog() != null) return type.cast(f);
        return null;
    }

    @Test
    public void anOfferedUpdateShowsAndDownloadsWithProgress() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        until(() -> shown(main, UpdateDialog.class) != null);
        UpdateDialog update = shown(main, UpdateDialog.class);
        // the dialog hides the page under it, so that its text reads
        assertEquals(android.graphics.PixelFormat.OPAQUE, update.requireDialog().getWindow().getDecorView().getBackground().getOpacity());
        // Confirming the offer starts the download and brings up the progress dialog.
        update.requireDialog().findViewById(R.id.dialog_confirm).performClick();
        until(() -> shown(main, ProgressDialog.class) != null);
        ProgressDialog progress = shown(main, ProgressDialog.class);
        // Waits on the toast, so the asserts below run after the download has finished.
        until(() -> "下载完成".equals(toast()));
        assertEquals("下载完成", toast());
        // The final progress is 65536, the same figure as the file size checked next.
        assertEquals(64 * 1024, progress.getProgress());
        assertTrue(new File(main.getExternalCacheDir(), "update.apk").length() == 64 * 1024);
    }
}
