/*
 * Builds minimal ZIP files by hand, each with an APK signing block placed right before an empty
 * central directory. It checks what ChannelReader.readChannelInfo returns for them. A JSON payload
 * under one pair id gives the channel, and every other key becomes an extra. A block under a
 * different id, or a ZIP with no block, gives null. The last test points the application's
 * sourceDir at such files and checks AppConfig.getChannelCode.
 */
package app.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.robolectric.RuntimeEnvironment;

import android.content.Context;

import app.common.AppConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/** The channel that Walle writes into an APK's signing block, read back from made files. */
@RunWith(RobolectricTestRunner.class)
public class ChannelReaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A ZIP with no entries whose central directory is preceded by a signing block holding one pair. */
    private File apk(int id, String value) throws Exception {
        byte[] v = value.getBytes(StandardCharsets.UTF_8);
        // For a 10-byte value, size is 8 + 4 + 10 + 24 = 46. That covers the pair's 8-byte length
        // and 4-byte id, the value, then the 8-byte repeated size and the 16-byte magic.
        int size = 8 + 4 + v.length + 24; // pair, then the footer (size + magic)
        // The leading 8 bytes hold the block size, which does not count itself, and the last 22
        // bytes are the end-of-central-directory record. With a 10-byte value that is 8 + 46 + 22
        // = 76 bytes.
        ByteBuffer b = ByteBuffer.allocate(8 + size + 22).order(ByteOrder.LITTLE_ENDIAN);
        b.putLong(size).putLong(4 + v.length).putInt(id).put(v).putLong(size).put("APK Sig Block 42".getBytes(StandardCharsets.US_ASCII));
        // An end-of-central-directory record with zero entries and a zero-length directory. Its
        // directory offset, 8 + size, points just past the signing block, which is where the
        // reader has to look back from.
        b.putInt(0x06054b50).putShort((short) 0).putShort((short) 0).putShort((short) 0).putShort((short) 0).putInt(0)
                .putInt(8 + size).putShort((short) 0);
        File f = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(b.array());
        }
        return f;
    }

    @Test
    public void readsTheChannelAndKeepsTheOtherKeysAsExtras() throws Exception {
        ChannelInfo info = ChannelReader.readChannelInfo(apk(0x71777777, "{\"channel\":\"huawei\",\"agent\":\"a7\"}"));
        assertEquals("huawei", info.getChannel());
        assertEquals("a7", info.getExtras().get("agent"));
    }

    @Test
    public void aBlockWithoutWallesIdOrAPlainZipCarriesNoChannel() throws Exception {
        assertNull(ChannelReader.readChannelInfo(apk(0x7109871a, "v2 signature")));
        File zip = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(zip)) {
            // A bare 22-byte end-of-central-directory record with every count and offset zero, so
            // nothing can precede the directory to hold a signing block.
            out.write(new byte[]{0x50, 0x4b, 5, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
        }
        assertNull(ChannelReader.readChannelInfo(zip));
    }

    @Test
    public void requestsCarryThePackagesChannelElseTheDefault() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().sourceDir = folder.newFile().getPath();
        // An empty file has no ZIP structure at all, so the code falls back to "0".
        assertEquals("0", AppConfig.getChannelCode());
        app.getApplicationInfo().sourceDir = apk(0x71777777, "{\"channel\":\"xiaomi\"}").getPath();
        // Changing sourceDir on the same application is enough for the new file to be read.
        assertEquals("xiaomi", AppConfig.getChannelCode());
    }
}
