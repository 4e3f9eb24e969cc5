/*
 * Drives the download manager against a local stub server under Robolectric, from start through
 * install, pause and resume, queueing and a bad link. Each test builds a DownInfo and subscribes
 * to that package's LiveDataBus channel so every state posted is recorded in seen. It then starts,
 * pauses or deletes the download through the DownloadManager singleton. It polls by sleeping and
 * draining the main looper until the expected state arrives. A new server is started per test, and
 * FileProvider's static path cache is emptied so each test's new folders are the ones resolved.
 */
package com.sw.ugames.net.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.sw.ugames.net.db.DownInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stub.StubServer;

/** The download states: start, progress, finish with the installer, pause and resume, installed. */
@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {
    private StubServer server;
    private String base;
    /**
     * Every state posted on any channel that info() subscribed to during this test, in arrival
     * order; JUnit builds a new instance per test, so the list starts empty each time.
     */
    private final List<DownState> seen = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        // The returned base is prefixed to every download URL, so each test reaches only the
        // server it started.
        base = server.start(0);
        // Cleared before any download, so the installer's content URI is built from this test's
        // folders and not from a path cached by an earlier test in the same JVM.
        forgetFileProviderPaths();
    }

    /** FileProvider keeps each authority's folders in a static map; each test has new folders. */
    public static void forgetFileProviderPaths() throws Exception {
        // The static field is read by reflection; getDeclaredField throws if it does not exist,
        // which fails setUp before any test runs.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private DownInfo info(String pkg, String url) {
        DownInfo info = new DownInfo(pkg, url);
        info.setAppName(pkg);
        // observeForever has no lifecycle owner, so the observer is never removed and records the
        // state of every DownInfo posted on this package's channel.
        LiveDataBus.get().getChannel(pkg, DownInfo.class).observeForever(i -> seen.add(i.getState()));
        return info;
    }

    private void waitFor(DownInfo info, DownState state) throws Exception {
        // At most 400 rounds of 25 ms, about 10 seconds; each round runs the main looper's queued
        // tasks, so states posted there reach the DownInfo.
        for (int i = 0; i < 400 && info.getState() != state; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // On timeout this assertion fails and reports the last state reached instead of the
        // expected one.
        assertEquals(state, info.getState());
    }

    @Test
    public void aDownloadRunsToFinishedGoesToTheInstallerAndIsInstalledThenRemoved() throws Exception {
        DownInfo info = info("example.first", base + "/files/first.apk");
        DownloadManager.getInstance().start(info);
        waitFor(info, DownState.FINISH);
        assertTrue(seen.contains(DownState.DOWNLOADING));
        // The tests expect every served package to be 64 * 1024 = 65536 bytes, and both the file
        // on disk and the read counter must match it.
        assertEquals(64 * 1024, new File(info.getSavePath()).length());
        assertEquals(64 * 1024, info.getReadLength());
        // Robolectric records the started installer activity instead of launching it, so the test
        // can inspect its MIME type.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());

        InstalledReceiver receiver = new InstalledReceiver();
        // The receiver is called directly with the package URI that the system's PACKAGE_ADDED
        // broadcast would carry.
        receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:example.first")));
        assertEquals(DownState.OPEN, info.getState());
        assertTrue(DownDBUtil.loadInstalledGames().contains(info));
        // Once the package is installed, its saved file is gone.
        assertFalse(new File(info.getSavePath()).exists());

        receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:example.first")));
        // Removal returns the entry to START and drops it from the installed list and the
        // database.
        assertEquals(DownState.START, info.getState());
        assertFalse(DownDBUtil.loadInstalledGames().contains(info));
        assertNull(DownDBUtil.findByPackageName("example.first"));
    }

    @Test
    public void aPausedDownloadKeepsItsBytesAndResumesFromThem() throws Exception {
        DownInfo info = info("example.second", base + "/files/second.apk");
        DownloadManager.getInstance().start(info);
        // Waits until at least 8192 bytes are read, or about 10 seconds, so the pause falls in the
        // middle of the download.
        for (int i = 0; i < 400 && info.getReadLength() < 8192; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        DownloadManager.getInstance().pause(info);
        assertEquals(DownState.PAUSE, info.getState());
        // Gives the download thread time to stop writing before the file length is measured.
        Thread.sleep(300);
        long kept = new File(info.getSavePath()).length();
        // For example, 16384 bytes kept passes; 0 or 65536 would mean the pause came too early or
        // too late.
        assertTrue(kept > 0 && kept < 64 * 1024);

        DownloadManager.getInstance().start(info);
        waitFor(info, DownState.FINISH);
        // the rest only (a Range from the bytes kept), so the file is whole and no longer
        assertEquals(64 * 1024, new File(info.getSavePath()).length());
        assertEquals(64 * 1024, info.getReadLength());

        // Delete must reset the state, remove the partial or finished file, and drop the task
        // record.
        DownloadManager.getInstance().delete(info);
        assertEquals(DownState.START, info.getState());
        assertFalse(new File(info.getSavePath()).exists());
        assertFalse(DownDBUtil.loadTasking().contains(info));
    }

    @Test
    public void aWaitingDownloadThatIsPausedStaysPausedWhenTheOthersEnd() throws Exception {
        List<DownInfo> running = new ArrayList<>();
        for (int i = 1; i <= 3; i++) running.add(info("example.run" + i, base + "/files/run" + i + ".apk"));
        DownInfo waiting = info("example.waiting", base + "/files/waiting.apk");
        for (DownInfo r : running) DownloadManager.getInstance().start(r);
        DownloadManager.getInstance().start(waiting);
        // The fourth download is paused straight after it is started, while the other three are
        // still running.
        DownloadManager.getInstance().pause(waiting);
        assertEquals(DownState.PAUSE, waiting.getState());
        for (DownInfo r : running) waitFor(r, DownState.FINISH);
        // The state is still PAUSE after the three others have finished, so their ending did not
        // start the paused download.
        assertEquals(DownState.PAUSE, waiting.getState());
    }

    @Test
    public void aLinkThatIsNoPackageIsAnError() {
        DownInfo info = info("example.bad", base + "/files/g101.txt");
        DownloadManager.getInstance().start(info);
        // The state is checked straight after start() without idling, so the error is set during
        // the call itself, and nothing is left counted.
        assertEquals(DownState.ERROR, info.getState());
        assertEquals(0, DownloadManager.getInstance().count());
    }
}
