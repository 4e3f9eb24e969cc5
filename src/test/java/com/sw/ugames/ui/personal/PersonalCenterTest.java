/*
 * Exercises the mine tab and the screens reached from it, for a user logged in against a stub
 * server. Each test logs in through LoginActivityTest's helpers and opens a real activity with
 * Robolectric. It reads the screen by searching the view tree for shown text, waiting with until
 * for server results to land. The write paths, feedback and collecting a game, are also checked on
 * the server side by reading its private db tables through reflection.
 */
package com.sw.ugames.ui.personal;

import static com.sw.ugames.ui.login.LoginActivityTest.click;
import static com.sw.ugames.ui.login.LoginActivityTest.logIn;
import static com.sw.ugames.ui.login.LoginActivityTest.toast;
import static com.sw.ugames.ui.login.LoginActivityTest.type;
import static com.sw.ugames.ui.login.LoginActivityTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sw.ugames.R;
import com.sw.ugames.app.ShoukaApplication;
import com.sw.ugames.bean.GameBean;
import com.sw.ugames.bean.MyGameItem;
import com.sw.ugames.net.api.api.CollectGameApi;
import com.sw.ugames.net.db.DownInfo;
import com.sw.ugames.net.download.DownDBUtil;
import com.sw.ugames.net.download.DownState;
import com.sw.ugames.net.listener.BaseHttpListener;
import com.sw.ugames.ui.login.LoginActivityTest;
import com.sw.ugames.ui.main.MainActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import app.framework.base.list.adapter.BaseRecyclerAdapter;
import app.util.PrefsUtils;
import stub.StubServer;

/** The mine tab and the screens of its menu, for a logged-in user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShoukaApplication.class)
public class PersonalCenterTest {
    @ClassRule
    public static final StubServer server = new StubServer();

    /** Other tests start logged out. */
    @After
    public void logOut() {
        app.login.dialog.UserManager.getInstance().logout();
    }

    @Before
    public void sameAppForUserManager() throws Exception {
        new LoginActivityTest().sameAppForUserManager();
    }


    /**
     * Runs the activity through create, start and resume and makes it visible, the sequence
     * setup() performs.
     */
    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /**
     * Depth-first search for a TextView whose text equals the given string and which is shown,
     * meaning it and every ancestor are visible and it is attached to a window. A hidden match
     * does not count.
     */
    private static boolean shows(View v, String text) {
        if (v.isShown() && v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()))) return true;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /**
     * Reads StubServer's private db field by reflection and returns the named JSON array, so a
     * test can count rows before and after an action. It throws if the field is missing or is not
     * a JsonObject.
     */
    private static JsonArray table(String name) throws Exception {
        Field f = StubServer.class.getDeclaredField("db");
        f.setAccessible(true);
        return ((JsonObject) f.get(server)).getAsJsonArray(name);
    }

    @Test
    public void theMineTabShowsTheUserAndItsMenu() throws Exception {
        logIn("player1", "123456");
        MainActivity main = open(MainActivity.class);
        CommonNavigator tabs = (CommonNavigator) ((MagicIndicator) main.findViewById(R.id.indicator)).getNavigator();
        ((View) ((BadgePagerTitleView) tabs.getPagerTitleView(5)).getInnerPagerTitleView()).performClick();
        View root = main.getWindow().getDecorView();
        until(() -> shows(root, "player1"));
        assertTrue(shows(root, "player1"));
        // The item text is the failure message, so a missing menu entry is named.
        for (String item : new String[]{"优惠券", "消息中心"}) assertTrue(item, shows(root, item));
        // the avatar stays; the logged-out action row gives way to the user's stats
        assertTrue(main.findViewById(R.id.user_head).isShown());
        assertFalse(main.findViewById(R.id.action_layout).isShown());
    }

    @Test
    public void theAboutPageChecksForAnUpdateOnItsRowAndOpensBusinessCooperationOnAnother() throws Exception {
        logIn("player1", "123456");
        AboutUsActivity about = open(AboutUsActivity.class);
        about.findViewById(R.id.check_update_row).performClick();
        // The update check starts no activity, so the shadow has nothing recorded.
        assertNull(shadowOf(about).getNextStartedActivity());
        about.findViewById(R.id.about_row).performClick();
        // The other row opens a screen, and its title extra is checked.
        assertEquals("商务合作", shadowOf(about).getNextStartedActivity().getStringExtra("title"));
    }

    @Test
    public void theMessageCenterListsTheMessagesAndOpensOne() throws Exception {
        logIn("player1", "123456");
        MessageCenterActivity center = open(MessageCenterActivity.class);
        RecyclerView list = center.findViewById(R.id.recycler_view);
        until(() -> list.getAdapter().getItemCount() == 4);
        assertEquals(4, list.getAdapter().getItemCount()); // two headers, two messages
        View root = center.getWindow().getDecorView();
        until(() -> shows(root, "礼包到账"));
        assertTrue(shows(root, "礼包到账"));
        // Opening the center sets the message_has_read preference to true.
        assertTrue(PrefsUtils.getBoolean2("message_has_read", false));
        // Child 1 is a message row; its description starts hidden and clicking the row shows it.
        View message = list.getChildAt(1);
        assertFalse(message.findViewById(R.id.describe_layout).isShown());
        message.findViewById(R.id.cl_parent).performClick();
        assertTrue(message.findViewById(R.id.describe_layout).isShown());
    }

    @Test
    public void feedbackIsSentAndAnEmptyOneIsNot() throws Exception {
        logIn("player1", "123456");
        FeedBackActivity feedback = open(FeedBackActivity.class);
        View root = feedback.getWindow().getDecorView();
        int before = table("feedback").size();
        // An empty submission leaves the screen open; the row count is compared only after the
        // filled one.
        click(root, R.id.button);
        assertFalse(feedback.isFinishing());
        type(root, R.id.content_input, "游戏很好玩");
        click(root, R.id.button);
        // Waits for the screen to finish once the filled form is sent; the table then holds
        // exactly one more row.
        until(feedback::isFinishing);
        assertEquals("提交成功，感谢您！", toast());
        assertEquals(before + 1, table("feedback").size());
    }

    @Test
    public void myGamesListsTheCollectedAndTheInstalledGames() throws Exception {
        logIn("player1", "123456");
        GameBean game = new GameBean();
        game.setGameId(101);
        game.setGameName("星海远征");
        boolean[] done = {false};
        // Collects game 101 for the user through the API and waits for the success callback before
        // the screen is opened.
        new CollectGameApi(new BaseHttpListener<Object>() {
            @Override
            public void onSuccess(Object o) {
                done[0] = true;
            }
        }, false, game).doAction();
        until(() -> done[0]);
        // a game this app downloaded and the system has installed
        PackageInfo installed = new PackageInfo();
        installed.packageName = "example.cardthrone";
        installed.applicationInfo = new ApplicationInfo();
        installed.applicationInfo.packageName = installed.packageName;
        // The shadow package manager reports the package as installed; the download row for the
        // same package name is stored with state OPEN.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        DownInfo download = new DownInfo("example.cardthrone", "/files/g102.apk");
        download.setState(DownState.OPEN);
        DownDBUtil.insert(download);

        MyGameActivity games = open(MyGameActivity.class);
        ViewPager pager = games.findViewById(R.id.view_pager);
        // Waits until the pager has its second page and that page's list holds more than one item.
        until(() -> pager.getChildCount() > 1 && ((RecyclerView) pager.getChildAt(1).findViewById(R.id.recycler_view)).getAdapter().getItemCount() > 1);
        BaseRecyclerAdapter<?, ?> mobile = (BaseRecyclerAdapter<?, ?>) ((RecyclerView) pager.getChildAt(1).findViewById(R.id.recycler_view)).getAdapter();
        assertEquals(2, mobile.getItemCount());
        java.util.Set<String> names = new java.util.HashSet<>();
        for (Object o : mobile.getData()) {
            MyGameItem item = (MyGameItem) o;
            // Type 1 items carry a GameBean and are named by game; the others are named by their
            // download's package name, so the set holds one entry of each kind.
            names.add(item.getType() == 1 ? item.getGameBean().getGameName() : item.getDownInfo().getPackageName());
        }
        // Comparing sets ignores the order in which the two sources are listed.
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("星海远征", "example.cardthrone")), names);
    }
}
