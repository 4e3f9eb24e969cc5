/*
 * Walks the account screens the way a user would: registering, logging out and in, binding a
 * phone, real-name checks, logging off through a web page, and another app's sign-in request.
 * Input is typed into EditTexts and each click is followed by draining the main looper. Server
 * replies arrive off the main thread, so until() polls a condition while draining the looper.
 * Before each test the static view-model fields are pointed at the current application; after it,
 * the user is logged out. The helpers are public static so other tests can reuse them.
 */
package com.sw.ugames.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.sw.ugames.R;
import com.sw.ugames.app.ShoukaApplication;
import com.sw.ugames.bean.UserBean;
import com.sw.ugames.ui.personal.MobileBindActivity;
import com.sw.ugames.ui.personal.RealNameAuthActivity;
import com.sw.ugames.ui.personal.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.login.dialog.RegisterDialog;
import app.login.dialog.UserManager;
import app.util.WebJsBridge;
import com.sw.ugames.ui.base.common.CommonWebviewActivity;
import stub.StubServer;

/** The account screens as a user goes through them, against the stub server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShoukaApplication.class)
public class LoginActivityTest {
    /**
     * Started once for the class, so accounts created in one test may still exist on the server in
     * later tests.
     */
    @ClassRule
    public static final StubServer server = new StubServer();

    /** Other tests start logged out. */
    @After
    public void logOut() {
        // Clears the login that a test left behind.
        app.login.dialog.UserManager.getInstance().logout();
    }

    /**
     * UserManager and the network client keep the view model of the first application they saw;
     * each test has a new application.
     */
    @Before
    public void sameAppForUserManager() throws Exception {
        // Both fields are static, hence f.set(null, ...); each is set to the view model of the
        // application Robolectric built for this test.
        for (Field f : new Field[]{UserManager.class.getDeclaredField("store"),
                com.sw.ugames.net.OkHttpClientManager.class.getDeclaredField("mSharedViewModel")}) {
            f.setAccessible(true);
            f.set(null, ShoukaApplication.getInstance().getAppViewModel());
        }
    }

    public static void until(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 25 ms, about 5 seconds; it does not fail on timeout, so the
        // caller's next assertion reports the problem.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A last idle runs any tasks posted by the step that made the condition true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        // Runs the handlers the click posted before the next step is taken.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String toast() {
        // String.valueOf turns a missing toast into "null", so equals checks never throw.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    public static UserBean user() {
        // Reads the logged-in user from the app view model's LiveData; it is null before login, so
        // callers only use it after logging in.
        return ShoukaApplication.getInstance().getAppViewModel().userInfo.getValue();
    }

    private static View open(Class<? extends Activity> type) {
        // The decor view is the root, so findViewById reaches every view in the window.
        return Robolectric.buildActivity(type).setup().get().getWindow().getDecorView();
    }

    /** Logs in with the password form and waits until the login screen has closed. */
    public static void logIn(String name, String password) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View root = login.getWindow().getDecorView();
        click(root, R.id.account);
        type(root, R.id.account_input, name);
        type(root, R.id.password_input, password);
        // The agreement box is ticked before the login button is pressed.
        click(root, R.id.agree_icon);
        click(root, R.id.account_login_button);
        // A failed login leaves the screen open, so this waits the full 5 seconds and the caller
        // then checks the toast.
        until(login::isFinishing);
    }

    @Test
    public void aNewAccountRegistersLogsOutAndLogsInAgainWithItsPassword() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.getWindow().getDecorView(), R.id.register_text);
        RegisterDialog dialog = null;
        // The register dialog is found among the activity's fragments; if it is missing, dialog
        // stays null and the next line throws.
        for (Fragment f : login.getSupportFragmentManager().getFragments()) if (f instanceof RegisterDialog) dialog = (RegisterDialog) f;
        View form = dialog.requireDialog().getWindow().getDecorView();
        type(form, R.id.account_input, "abc");
        type(form, R.id.reg_password, "654321");
        type(form, R.id.reg_password_again, "654321");
        click(form, R.id.agree_protocol);
        click(form, R.id.submit_text);
        // The account "abc" is rejected by the form itself, with a toast and the dialog still
        // open.
        assertEquals("请输入正确的账号格式", toast());

        // The same dialog is reused; only the account changes, and the passwords typed earlier are
        // kept.
        type(form, R.id.account_input, "tester9");
        click(form, R.id.submit_text);
        until(login::isFinishing);
        assertEquals("tester9", user().getUser().getUserName());

        // A fresh settings screen is opened and its logout button is pressed.
        click(open(SettingActivity.class), R.id.btn_logout);
        assertFalse(UserManager.getInstance().isLoggedIn());

        // The wrong password keeps the login screen open, and the error toast is checked after
        // until() times out.
        logIn("tester9", "wrong9");
        assertEquals("用户名或密码错误", toast());
        logIn("tester9", "654321");
        assertTrue(UserManager.getInstance().isLoggedIn());
        assertEquals("tester9", user().getUser().getUserName());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theBoundPhoneAndTheRealNameAreKeptByTheServer() throws Exception {
        logIn("player2", "abcdef");
        View bind = open(MobileBindActivity.class);
        type(bind, R.id.phone_input, "13900000009");
        click(bind, R.id.get_code_button);
        // The stub server's private smsCodes map, keyed by phone number, is read by reflection to
        // learn the code that was sent.
        Field f = StubServer.class.getDeclaredField("smsCodes");
        f.setAccessible(true);
        Map<String, String> codes = (Map<String, String>) f.get(server);
        // The code is requested over the network, so this waits until the server has stored it.
        until(() -> codes.containsKey("13900000009"));
        type(bind, R.id.code_input, codes.get("13900000009"));
        click(bind, R.id.bind_button);
        until(() -> "手机号码绑定成功！".equals(toast()));

        View realName = open(RealNameAuthActivity.class);
        type(realName, R.id.real_name, "张三");
        type(realName, R.id.id_number, "123");
        click(realName, R.id.btn_submit);
        // A three-digit ID number is rejected by the form before any request is made.
        assertEquals("请输入正确的身份证号码", toast());
        type(realName, R.id.id_number, "11010519491231002X");
        click(realName, R.id.btn_submit);
        until(() -> "恭喜您，认证成功！".equals(toast()));

        // a new login reads them back from the server
        logIn("player2", "abcdef");
        // The second login's user data must carry the phone, the name and the certified flag saved
        // earlier.
        assertEquals("13900000009", user().getMobile());
        assertEquals("张三", user().getRealName());
        assertTrue(user().isCertification());
    }

    @Test
    public void logOffGoesThroughThePassportPageAndLogsOut() throws Exception {
        logIn("player1", "123456");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings.getWindow().getDecorView(), R.id.logoff_title);
        // The log-off item opens a web page whose url extra ends in /h5/logoff.
        android.content.Intent page = shadowOf(settings).getNextStartedActivity();
        assertTrue(page.getStringExtra("url").endsWith("/h5/logoff"));
        // The recorded intent is used to build the web activity directly, the way the system would
        // launch it.
        Activity web = Robolectric.buildActivity(CommonWebviewActivity.class, page).setup().get();
        // what the page calls once the account is logged off
        new WebJsBridge(web).memberCancelBack(true);
        assertTrue(web.isFinishing());
        assertFalse(UserManager.getInstance().isLoggedIn());
    }

    @Test
    public void anotherAppsSignInAsksToLogInFirstThenIsAgreed() throws Exception {
        android.content.Intent ask = new android.content.Intent().putExtra("gameName", "星海远征");
        // With nobody logged in, the sign-in request starts LoginActivity with the IS_AUTH_LOGIN
        // flag set.
        AuthLoginActivity auth = Robolectric.buildActivity(AuthLoginActivity.class, ask).setup().get();
        android.content.Intent login = shadowOf(auth).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra(AuthLoginActivity.IS_AUTH_LOGIN, false));

        logIn("player1", "123456");
        // After login the screen is built again from the same intent; agreeing sets RESULT_OK and
        // finishes it.
        auth = Robolectric.buildActivity(AuthLoginActivity.class, ask).setup().get();
        click(auth.getWindow().getDecorView(), R.id.agreement_text);
        assertEquals(Activity.RESULT_OK, shadowOf(auth).getResultCode());
        assertTrue(auth.isFinishing());
    }
}
