/*
 * Calls HttpDownManager directly with a listener that stores completion, the last read length and
 * any error in the test's fields. download() starts the task and polls the main looper until it is
 * done, it fails, or about 10 seconds pass. The download runs once into a missing file and once
 * into a file that already holds 1000 bytes, and both must end at the full package size.
 */
package com.sw.ugames.net.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sw.ugames.net.db.DownInfo;
import com.sw.ugames.net.listener.HttpDownOnNextListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import stub.StubServer;

/** A package download from the stub server, fresh and resumed from the bytes already saved. */
@RunWith(RobolectricTestRunner.class)
public class HttpDownManagerTest {
    /**
     * These fields are shared by both downloads in the test, so done must be set back to false
     * before the second download.
     */
    private boolean done;
    private Throwable error;
    private long progress;

    private DownInfo download(String url, File file) throws Exception {
        DownInfo info = new DownInfo(url, new HttpDownOnNextListener<DownInfo>() {
            @Override
            public void onNext(DownInfo downInfo) {
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onComplete() {
                done = true;
            }

            @Override
            public void updateProgress(long readLength, long countLength) {
                progress = readLength;
            }

            @Override
            public void onError(Throwable e) {
                error = e;
            }
        });
        info.setSavePath(file.getPath());
        HttpDownManager.getInstance().startDown(info);
        // Ends when either callback fires; if neither does, the assertions after the call report
        // the failure.
        for (int i = 0; i < 400 && !done && error == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return info;
    }

    @Test
    public void aDownloadWritesTheWholePackageAndResumesFromWhatIsSaved() throws Exception {
        StubServer server = new StubServer();
        String url = server.start(0) + "/files/g101.apk";
        try {
            File fresh = File.createTempFile("fresh", ".apk");
            // The temp file is deleted, so the first download starts with no file at all.
            fresh.delete();
            DownInfo info = download(url, fresh);
            assertNull(error);
            assertEquals(64 * 1024, fresh.length());
            assertEquals(64 * 1024, progress);
            // After completion the URL is no longer listed as downloading.
            assertFalse(HttpDownManager.getInstance().isDowning(info.getUrl()));

            done = false;
            File half = File.createTempFile("half", ".apk");
            try (FileOutputStream out = new FileOutputStream(half)) {
                // The file starts at 1000 bytes; the length must still be exactly 65536
                // afterwards, not 65536 plus 1000.
                out.write(new byte[1000]);
            }
            download(url, half);
            assertNull(error);
            assertEquals(64 * 1024, half.length());
        } finally {
            // The server is stopped even when an assertion fails.
            server.stop();
        }
    }
}
