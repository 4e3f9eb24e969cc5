/*
 * Keeps a process-wide record of the app's activities by registering lifecycle callbacks on the
 * Application, so callers can find the newest activity that is not finishing. init must be called
 * with the Application first. Its callbacks push created activities to the front of the list and
 * drop destroyed ones. They also count started versus stopped activities to switch the foreground
 * flag. release unregisters the callbacks and discards both the list and the singleton.
 */
package com.geetest.onelogin.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.geetest.onelogin.log.Logger;

import java.util.LinkedList;

public class ActivityTracker {

    // 单例模式这里volatile能保证在多线程中对instance变量的修改立即被其他线程可见到
    private static volatile ActivityTracker instance = null;
    /**
     * Newest-first list of created, not-yet-destroyed activities, capped at 100; it is null before
     * init and after release.
     */
    private LinkedList<Activity> activities = null;
    private Application.ActivityLifecycleCallbacks callbacks;
    /**
     * Becomes true when the started count goes from 0 to 1 and false when it returns to 0, with
     * neither change made during a configuration change.
     */
    private boolean foreground = false;

    private ActivityTracker() {
    }

    /**
     * Scans from the newest entry and returns the first activity whose isFinishing is false, so a
     * list of [B finishing, A live] yields A at index 1; returns null when the list is null,
     * empty, or holds only finishing activities.
     */
    public Activity getTopAliveActivity() {
        Activity activity = null;
        if (activities != null && activities.size() > 0) {
            int index = 0;
            do {
                activity = activities.get(index);
                Logger.info("getTopAliveActivity index=" + index + ", size=" + activities.size() + ", activity=" + activity);
                if (activity.isFinishing()) {
                    activity = null;
                } else {
                    break;
                }
            } while (activity == null && ++index < activities.size());
        }
        return activity;
    }

    public static ActivityTracker getInstance() {
        if (instance == null) {
            synchronized (ActivityTracker.class) {
                if (instance == null) {
                    instance = new ActivityTracker();
                }
            }
        }
        return instance;
    }

    public void release(Application app) {
        if (app == null) {
            return;
        }

        if (callbacks != null) {
            app.unregisterActivityLifecycleCallbacks(callbacks);
            callbacks = null;
        }
        activities = null;
        // Clearing the singleton makes the next getInstance build a fresh tracker with no
        // callbacks, so init must run again.
        instance = null;
    }

    public void init(Application app) {
        if (app == null) {
            return;
        }

        // The list is replaced on every call, while callbacks are registered only once; the
        // registered callbacks read this field, so they fill the new list.
        activities = new LinkedList<Activity>();

        if (callbacks == null) {
            app.registerActivityLifecycleCallbacks(
                    callbacks = new Application.ActivityLifecycleCallbacks() {
                        // Number of activities currently started and not yet stopped.
                        private int count = 0;
                        // Written only in onActivityStopped, so its value carries over to the next
                        // onActivityStarted.
                        private boolean changingConfigurations = false;

                        @Override
                        public void onActivityCreated(Activity activity, Bundle bundle) {
                            if (activities != null) {
                                activities.addFirst(activity);
                                // Drops the oldest entry once a 101st is added.
                                if (activities.size() > 100) {
                                    activities.removeLast();
                                }
                            }

                            Logger.debug("onActivityCreated activity=" + activity);
                        }

                        @Override
                        public void onActivityDestroyed(Activity activity) {
                            if (activities != null) {
                                activities.remove(activity);
                            }
                            Logger.debug("onActivityDestroyed activity=" + activity);
                        }

                        @Override
                        public void onActivityPaused(Activity activity) {
                            Logger.debug("onActivityPaused activity=" + activity);
                        }

                        @Override
                        public void onActivityResumed(Activity activity) {
                            Logger.debug("onActivityResumed activity=" + activity);
                        }

                        @Override
                        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

                        }

                        @Override
                        public void onActivityStarted(Activity activity) {
                            count++;
                            // In a rotation, the stop sets changingConfigurations to true, so
                            // neither the stop (count 0) nor the restart (count 1) changes
                            // foreground.
                            if (count == 1 && !changingConfigurations) {//从后台进前台
                                foreground = true;
                            }
                            Logger.debug("onActivityStarted activity=" + activity);
                        }

                        @Override
                        public void onActivityStopped(Activity activity) {
                            changingConfigurations = activity.isChangingConfigurations();
                            count--;
                            if (count == 0 && !changingConfigurations) {//从前台进后台
                                foreground = false;
                            }
                            Logger.debug("onActivityStopped activity=" + activity);
                        }
                    });
        }
    }
}
