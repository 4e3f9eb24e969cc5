/*
 * Drives a game's detail page against the stub server, which the ClassRule starts once for the
 * whole class. The test opens AppDetailActivity for gameId 101 and waits for the server's modules.
 * It then follows the download button's text from 下载 through a percentage to 安装, then to 打开 on the
 * package-added broadcast and back to 下载 on the package-removed one. `await` ties these steps
 * together by running the main looper until each expected state shows.
 */
package com.sw.ugames.ui.mobilegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sw.ugames.R;
import com.sw.ugames.net.download.InstalledReceiver;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import stub.StubServer;

/** A game's detail page: its modules from the server, then its download button from start to installed
 * and back when the game is removed. */
@RunWith(RobolectricTestRunner.class)
public class AppDetailActivityTest {
    @ClassRule
    public static final StubServer server = new StubServer();


    /**
     * Polls up to 400 times, 25 ms apart (about ten seconds at most), idling the main looper each
     * time so that results posted back to it are delivered. It gives up silently on timeout, and
     * the assertion that follows then reports the failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void showsTheGameAndItsButtonDownloadsAndInstalls() throws Exception {
        Intent intent = new Intent().putExtra("gameId", "101");
        AppDetailActivity activity = Robolectric.buildActivity(AppDetailActivity.class, intent).setup().get();
        ViewGroup modules = activity.findViewById(R.id.ll_module);
        TextView button = activity.findViewById(R.id.button);
        // The modules are added to ll_module only after the server answers, so an empty container
        // means the detail has not arrived yet.
        await(() -> modules.getChildCount() > 0);
        assertEquals("运营商：Nova", ((TextView) activity.findViewById(R.id.name_text)).getText().toString());
        // a text module, then a rebate module
        assertEquals(2, modules.getChildCount());
        assertEquals("游戏特色", ((TextView) modules.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("充值返利", ((TextView) modules.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
        assertTrue(button.getText().toString().startsWith("下载"));

        button.performClick();
        // While the download runs the text ends in %, and once it finishes the text becomes 安装;
        // each wait targets one of these states in turn.
        await(() -> button.getText().toString().endsWith("%"));
        assertTrue(button.getText().toString().endsWith("%"));
        await(() -> "安装".contentEquals(button.getText()));
        assertEquals("安装", button.getText().toString());

        // The receiver is called directly with an added-package intent for example.starsea. The
        // text then changes to 打开, so the page matches that package to this game.
        new InstalledReceiver().onReceive(activity, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:example.starsea")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("打开", button.getText().toString());

        // removed again: the game can be downloaded anew (and no installed game stays for other tests)
        new InstalledReceiver().onReceive(activity, new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:example.starsea")));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(button.getText().toString().startsWith("下载"));
    }
}
