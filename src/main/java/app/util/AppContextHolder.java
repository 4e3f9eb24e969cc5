/*
 * Returns the application instance from ShoukaApplication, so helpers need no context passed in.
 */
package app.util;

import android.content.Context;

import com.sw.ugames.app.ShoukaApplication;

/** The application context, for helpers that run outside any screen. */
public final class AppContextHolder {
    public static Context getContext() {
        return ShoukaApplication.getInstance();
    }
}
