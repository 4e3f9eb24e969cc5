package com.sw.ugames.ui.webgame;

import static com.sw.ugames.ui.login.LoginActivityTest.logIn;
import static com.sw.ugames.ui.login.LoginActivityTest.toast;
import static com.sw.ugames.ui.login.LoginActivityTest.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sw.ugames.R;
import com.sw.ugames.app.ShoukaApplication;
import com.sw.ugames.ui.login.LoginActivityTest;

import org.junit.AfterClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import stub.StubServer;

/** Scanning a login code from a picture reaches the confirm screen, which confirms with the server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ShoukaApplication.class)
public class ScanActivityTest {
    @ClassRule
    public static final StubServer server = new StubServer();

    @AfterClass
    public static void clearScanImage() {
        System.clearProperty("scan.image");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aScannedLoginCodeIsConfirmed() throws Exception {
        BitMatrix m = new QRCodeWriter().encode("pc-ticket-7", BarcodeFormat.QR_CODE, 200, 200);
        Bitmap b = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 200; y++) for (int x = 0; x < 200; x++) b.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
        File picture = File.createTempFile("scan", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("scan.image", picture.getPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        logIn("player1", "123456");

        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        until(scan::isFinishing);
        Intent next = shadowOf(scan).getNextStartedActivity();
        assertEquals(ScanResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("pc-ticket-7", next.getStringExtra("ticket"));

        ScanResultActivity result = Robolectric.buildActivity(ScanResultActivity.class, next).setup().get();
        result.findViewById(R.id.scan_confirm).performClick();
        until(result::isFinishing);
        assertEquals("登录成功！", toast());
        Field scanned = StubServer.class.getDeclaredField("scanned");
        scanned.setAccessible(true);
        assertEquals("1", ((Map<String, String>) scanned.get(server)).get("pc-ticket-7"));
    }
}
