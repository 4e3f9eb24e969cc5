/*
 * bind sets the delegate's layout as the content of the activity passed to it. setDelegate must
 * run first, and a layout id of 0 leaves the content untouched.
 */
package org.zalrilor.lib.ui;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

/** Binds a delegate's views to the activity that hosts it: the delegate's layout becomes its content. */
public class ActivityBinder {
    protected RxAppCompatActivity activity;
    protected ActivityDelegate delegate;

    public void setActivity(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    public void setDelegate(ActivityDelegate delegate) {
        this.delegate = delegate;
    }

    public void bind(RxAppCompatActivity activity) {
        if (delegate.getLayoutId() != 0) {
            activity.setContentView(delegate.getLayoutId());
        }
    }
}
