/*
 * Keeps the current activity and its application in soft references so the payment launchers and
 * toasts can reach them from any thread. setActivity has to run first. Until then, or after memory
 * pressure clears a reference, the getters return null.
 */
package pay.webbridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import java.lang.ref.SoftReference;

public final class AppContextHolder {
    private static SoftReference<Application> appRef;
    private static SoftReference<Activity> activityRef;

    public static Context getAppContext() {
        return appRef == null ? null : appRef.get();
    }

    public static void setActivity(Activity activity) {
        appRef = new SoftReference<Application>(activity.getApplication());
        activityRef = new SoftReference<Activity>(activity);
    }

    /**
     * Does nothing when no activity is held. Otherwise it posts the toast to the UI thread,
     * because its callers run on background threads.
     */
    public static void showToast(final String string) {
        final Activity activity = getActivity();
        if(activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getActivity(), string, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public static Activity getActivity() {
        return activityRef == null ? null : activityRef.get();
    }
}
