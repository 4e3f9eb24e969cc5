package com.sw.ugames.ui.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;


import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stub.StubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Runs the app the way a person would: starts the stub server, launches the manifest's launcher
 * activity under Robolectric, then performs the steps given as arguments
 * (click ID-NAME-OR-TEXT, type ID-NAME TEXT, allow (the permissions asked for), enter ID-NAME (the field's IME action), page BUTTON-ID (a web
 * page's button, below), scroll ID-NAME-OR-TEXT (a swipe up on the list that holds it), back, wait MS). After the start and after each step
 * it prints the visible screen and saves a PNG of it under target/screens/.
 * Not a test: mvn test does not run it (see the README for the command).
 */
public class AppRunner {

    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer();
        System.setProperty("ugames.server", server.start(0));
        System.setProperty("robolectric.graphicsMode", "NATIVE");
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // the steps come as arguments, or in the property steps (one string, split at spaces)
        String[] steps = args.length > 0 ? args : System.getProperty("steps", "").trim().split("\\s+");
        System.setProperty("app.steps", String.join("\u0001", steps).trim());
        Result result = new JUnitCore().run(Session.class);
        result.getFailures().forEach(f -> System.out.println("FAILED: " + f.getTrace()));
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    @LooperMode(LooperMode.Mode.PAUSED)
    public static class Session {
        private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        private final File screens = new File(System.getProperty("screens.dir", "target/screens"));
        private int shot;
        private CharSequence lastToast;

        @Test
        public void run() throws Exception {
            screens.mkdirs();
            Context context = RuntimeEnvironment.getApplication();
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launch == null) throw new IllegalStateException("the manifest names no launcher activity");
            push(launch);
            settle(1000);
            show("start");
            String spec = System.getProperty("app.steps", "");
            List<String> args = spec.isEmpty() ? List.of() : List.of(spec.split("\u0001"));
            for (int i = 0; i < args.size(); i++) {
                String step = args.get(i);
                switch (step) {
                    case "click": click(args.get(++i)); step += " " + args.get(i); break;
                    case "type": type(args.get(++i), args.get(++i)); step += " " + args.get(i - 1) + " " + args.get(i); break;
                    case "back": back(); break;
                    case "scroll": scroll(args.get(++i)); step += " " + args.get(i); break;
                    case "page": page(args.get(++i)); step += " " + args.get(i); break;
                    case "enter": { TextView t = (TextView) find(args.get(++i)); t.onEditorAction(t.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION); step += " " + args.get(i); break; }
                    case "broadcast": // broadcast ACTION DATA, e.g. the system's android.intent.action.PACKAGE_ADDED package:NAME
                        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(args.get(++i), android.net.Uri.parse(args.get(++i))));
                        step += " " + args.get(i - 1) + " " + args.get(i); break;
                    case "wait": step += " " + args.get(++i); settle(Long.parseLong(args.get(i))); break;
                    case "allow": allow(); break;
                    default: throw new IllegalArgumentException("unknown step: " + step);
                }
                settle(500);
                show(step);
                if (stack.isEmpty()) return;
            }
        }

        private Activity top() {
            return stack.peek().get();
        }

        @SuppressWarnings("unchecked")
        private void push(Intent intent) throws Exception {
            Context context = RuntimeEnvironment.getApplication();
            ActivityInfo info = context.getPackageManager().getActivityInfo(
                    intent.resolveActivity(context.getPackageManager()), 0);
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.name);
            for (ActivityController<? extends Activity> c : stack) {
                // singleTop/singleTask: an activity already in the task takes the intent itself
                if (c.get().getClass() == type && info.launchMode != ActivityInfo.LAUNCH_MULTIPLE) {
                    while (stack.peek() != c) stack.pop().pause().stop().destroy();
                    c.newIntent(intent);
                    return;
                }
            }
            if (!stack.isEmpty()) stack.peek().pause().stop();
            stack.push(Robolectric.buildActivity(type, intent).setup());
        }

        /** Runs the main looper while the app's background work (network) comes back. */
        private void settle(long ms) throws Exception {
            for (long t = 0; t < ms; t += 50) {
                ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
                Thread.sleep(50);
                follow();
                if (stack.isEmpty()) return;
            }
            shadowOf(Looper.getMainLooper()).idle();
        }

        /** Starts what the top activity started, and drops it once it has finished. */
        private void follow() throws Exception {
            if (stack.isEmpty()) return;
            Intent next = shadowOf(top()).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && !next.getComponent().getPackageName().equals(top().getPackageName())) next = null;
            if (next != null && next.resolveActivity(top().getPackageManager()) == null) {
                System.out.println("-- started outside the app: " + next);
                next = null;
            }
            if (next != null) push(next);
            while (!stack.isEmpty() && top().isFinishing()) {
                System.out.println("-- " + top().getClass().getSimpleName() + " finished");
                ActivityController<? extends Activity> done = stack.pop();
                if (stack.isEmpty()) {
                    System.out.println("-- the app has closed");
                    done.pause().stop().destroy();
                    return;
                }
                done.pause().stop().destroy();
                stack.peek().restart().resume();
            }
        }

        private List<View> windows() {
            List<View> all = new ArrayList<>();
            for (View v : WindowManagerGlobal.getInstance().getWindowViews()) if (v.isShown()) all.add(v);
            return all;
        }

        private View find(String what) {
            List<View> windows = windows();
            for (int i = windows.size() - 1; i >= 0; i--) {
                View v = find(windows.get(i), what);
                if (v != null) return v;
            }
            throw new IllegalArgumentException("nothing visible is named or reads: " + what);
        }

        private View find(View v, String what) {
            if (!v.isShown()) return null;
            if (what.equals(idName(v)) || what.equals(text(v))) return v;
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = g.getChildCount() - 1; i >= 0; i--) {
                    View found = find(g.getChildAt(i), what);
                    if (found != null) return found;
                }
            }
            return null;
        }

        /** A tap at the middle of the view, through the window's own touch dispatch. */
        private void click(String what) {
            View v = find(what);
            int[] at = new int[2];
            v.getLocationInWindow(at);
            float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
            long now = SystemClock.uptimeMillis();
            View root = v.getRootView();
            root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        }

        /** A finger's swipe up across the list that holds the view (the view itself if it scrolls), held still before it lifts. */
        private void scroll(String what) {
            View list = find(what);
            while (!list.canScrollVertically(1)) {
                if (!(list.getParent() instanceof View)) throw new IllegalArgumentException("nothing that holds " + what + " scrolls down");
                list = (View) list.getParent();
            }
            int[] at = new int[2];
            list.getLocationInWindow(at);
            float x = at[0] + list.getWidth() / 2f, from = at[1] + list.getHeight() * 0.95f, to = at[1] + list.getHeight() * 0.05f;
            View root = list.getRootView();
            long down = SystemClock.uptimeMillis(), t = down;
            root.dispatchTouchEvent(MotionEvent.obtain(down, t, MotionEvent.ACTION_DOWN, x, from, 0));
            for (int k = 1; k <= 20; k++) root.dispatchTouchEvent(MotionEvent.obtain(down, t += 16, MotionEvent.ACTION_MOVE, x, from + (to - from) * k / 20, 0));
            root.dispatchTouchEvent(MotionEvent.obtain(down, t += 300, MotionEvent.ACTION_MOVE, x, to, 0));
            root.dispatchTouchEvent(MotionEvent.obtain(down, t + 16, MotionEvent.ACTION_UP, x, to, 0));
        }

        private void type(String id, String text) {
            EditText edit = (EditText) find(id);
            edit.requestFocus();
            // "sms:MOBILE" types the SMS code the stub server last sent to MOBILE (as its log shows)
            edit.setText(text.startsWith("sms:") ? System.getProperty("stub.sms." + text.substring(4), "") : text);
        }

        /** The user allows, in the system's dialog, the permissions that the top activity asked for last. */
        private void allow() {
            org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(top()).getLastRequestedPermission();
            if (asked == null) throw new IllegalStateException("no permission was asked for");
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
            top().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        }

        private void back() {
            List<View> windows = windows();
            View root = windows.get(windows.size() - 1);
            root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }

        private void show(String step) throws Exception {
            StringBuilder out = new StringBuilder("\n=== after: " + step + "\n");
            if (stack.isEmpty()) {
                System.out.println(out.append("(no activity)"));
                return;
            }
            out.append("activity: ").append(top().getClass().getName()).append('\n');
            if (top() instanceof FragmentActivity) {
                for (Fragment f : ((FragmentActivity) top()).getSupportFragmentManager().getFragments()) {
                    if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                            && ((DialogFragment) f).getDialog().isShowing())
                        out.append("dialog: ").append(f.getClass().getName()).append('\n');
                }
            }
            CharSequence toast = ShadowToast.getTextOfLatestToast();
            if (toast != null && toast != lastToast) out.append("toast: ").append(toast).append('\n');
            lastToast = toast;
            List<View> windows = windows();
            for (View w : windows) {
                out.append("[window ").append(w.getLayoutParams() instanceof android.view.WindowManager.LayoutParams
                        ? ((android.view.WindowManager.LayoutParams) w.getLayoutParams()).getTitle() : "").append("]\n");
                dump(w, 1, out);
            }
            System.out.println(out);
            save(windows, String.format("%02d-%s", shot++, step.replaceAll("[^\\p{L}\\p{N}]+", "_")));
        }

        private void dump(View v, int depth, StringBuilder out) {
            if (v.getVisibility() != View.VISIBLE) return;
            String id = idName(v), text = text(v);
            boolean line = id != null || text != null || !(v instanceof ViewGroup);
            if (line) {
                out.append("  ".repeat(depth)).append(v.getClass().getSimpleName());
                if (id != null) out.append(" #").append(id);
                if (text != null) out.append(" \"").append(text).append('"');
                out.append('\n');
            }
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), line ? depth + 1 : depth, out);
            }
        }

        private static String idName(View v) {
            if (v.getId() == View.NO_ID || v.getId() == 0) return null;
            try {
                return v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException e) {
                return null;
            }
        }

        /**
         * What the page's button ID (page ID) would do: the web view here runs no script, so the call
         * its onclick makes (bridge.method(args)) is made on the bridge the app registered.
         */
        private void page(String button) throws Exception {
            android.webkit.WebView web = null;
            List<View> windows = windows();
            for (int i = windows.size() - 1; i >= 0 && web == null; i--) web = webView(windows.get(i));
            if (web == null) throw new IllegalArgumentException("no web page is shown");
            String html;
            try (java.io.InputStream in = new java.net.URL(web.getUrl()).openStream()) { html = new String(in.readAllBytes(), "UTF-8"); }
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("id='" + button + "' onclick='(\\w+)\\.(\\w+)\\((.*?)\\)'").matcher(html);
            if (!m.find()) throw new IllegalArgumentException("the page has no button " + button);
            Object bridge = shadowOf(web).getJavascriptInterface(m.group(1));
            if (bridge == null) throw new IllegalArgumentException("the app registered no bridge " + m.group(1));
            com.google.gson.JsonArray given = com.google.gson.JsonParser.parseString("[" + m.group(3) + "]").getAsJsonArray();
            for (java.lang.reflect.Method method : bridge.getClass().getMethods()) {
                if (!method.getName().equals(m.group(2)) || method.getParameterCount() != given.size()
                        || !method.isAnnotationPresent(android.webkit.JavascriptInterface.class)) continue;
                Object[] values = new Object[given.size()];
                for (int k = 0; k < values.length; k++) values[k] = new com.google.gson.Gson().fromJson(given.get(k), method.getParameterTypes()[k]);
                System.out.println("-- the page calls " + m.group(1) + "." + m.group(2) + given + " -> " + method.invoke(bridge, values));
                return;
            }
            throw new IllegalArgumentException(m.group(1) + " has no script method " + m.group(2));
        }

        private static android.webkit.WebView webView(View v) {
            if (v instanceof android.webkit.WebView && v.isShown()) return (android.webkit.WebView) v;
            if (!(v instanceof ViewGroup)) return null;
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                android.webkit.WebView found = webView(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
            return null;
        }

        private static String text(View v) {
            CharSequence t = v instanceof TextView ? ((TextView) v).getText()
                    : v instanceof android.webkit.WebView ? ((android.webkit.WebView) v).getUrl() : v.getContentDescription();
            return t == null || t.length() == 0 ? null : t.toString();
        }

        private void save(List<View> windows, String name) throws Exception {
            View base = windows.get(0);
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            for (View w : windows) {
                int[] at = new int[2];
                w.getLocationOnScreen(at);
                if (w != base && at[0] == 0 && at[1] == 0) {
                    // a dialog window: centred, over a dimmed screen
                    canvas.drawColor(0x80000000);
                    at[0] = (base.getWidth() - w.getWidth()) / 2;
                    at[1] = (base.getHeight() - w.getHeight()) / 2;
                }
                canvas.save();
                canvas.translate(at[0], at[1]);
                w.draw(canvas);
                canvas.restore();
            }
            File file = new File(screens, name + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen saved: " + file);
        }
    }
}
