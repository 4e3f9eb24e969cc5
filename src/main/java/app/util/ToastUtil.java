/*
 * Both overloads end in the same Looper test, and the one-argument form takes its context from
 * AppContextHolder.
 */
package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** Short toasts, shown on the main thread whichever thread asks. */
public class ToastUtil {
    public static void show(String msg) {
        show(AppContextHolder.getContext(), msg);
    }

    public static void show(Context context, String msg) {
        // Any other thread posts the toast to the main looper instead, including a thread with no
        // looper, where myLooper returns null.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show());
        }
    }
}
