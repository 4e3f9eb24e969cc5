/*
 * Feeds bitmaps to CameraScanHelper with ZXing's QRCodeAnalyzer. It checks that a login code
 * reaches the result callback once, and that a picture without a code finds nothing. NATIVE
 * graphics mode makes Robolectric keep real pixel data, so the analyzer reads what picture drew.
 */
package app.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.king.zxing.analyze.QRCodeAnalyzer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraScanHelperTest {

    /**
     * Encodes text into a 200 × 200 BitMatrix and copies it pixel by pixel, black for set bits and
     * white for the rest, giving an image the analyzer can decode.
     */
    private static Bitmap picture(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap b = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 200; y++) for (int x = 0; x < 200; x++) b.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
        return b;
    }

    @Test
    public void aLoginCodeReachesTheCallbackOnce() throws Exception {
        List<String> seen = new ArrayList<>();
        CameraScanHelper scan = new CameraScanHelper();
        // setAnalyzer returns the helper, so the callback is set on the same object.
        scan.setAnalyzer(new QRCodeAnalyzer()).setOnScanResultCallback(r -> seen.add(r.getText()));
        // Started before scanning, as in the real scan flow.
        scan.startCamera();
        assertTrue(scan.scan(picture("ticket-42")));
        // A second, different code is refused and never reaches the callback, so after one result
        // the helper stops delivering.
        assertFalse(scan.scan(picture("ticket-43")));
        assertEquals(List.of("ticket-42"), seen);
    }

    @Test
    public void aPictureWithoutCodeFindsNothing() {
        // An all-white 100 × 100 picture holds nothing a QR reader can lock onto.
        Bitmap blank = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        CameraScanHelper scan = new CameraScanHelper();
        // No camera start and no callback here: scan still answers false.
        scan.setAnalyzer(new QRCodeAnalyzer());
        assertFalse(scan.scan(blank));
    }
}
