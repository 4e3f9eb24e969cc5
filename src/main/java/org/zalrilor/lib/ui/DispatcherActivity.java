/*
 * An activity that hands its work to an ActivityDelegate obtained at creation and keeps its live
 * instances on a shared static stack. onCreate pushes the activity and gives the delegate the
 * saved state before the superclass runs. It then links the delegate and its binder, binds, and
 * calls initViews and initData. With no delegate, the activity finishes at once. Later lifecycle,
 * result, permission, configuration, save and key callbacks are forwarded to the delegate when
 * there is one, and onDestroy removes the activity from the stack.
 */
package org.zalrilor.lib.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.Stack;

public class DispatcherActivity extends RxAppCompatActivity {
    /**
     * Static and shared by every instance. Pushed in onCreate and removed in onDestroy, so the top
     * is the newest activity not yet destroyed.
     */
    protected static Stack<RxAppCompatActivity> activityStack = new Stack<>();
    protected ActivityDelegate delegate;

    public static RxAppCompatActivity currentActivity() {
        // Stack.peek throws EmptyStackException when the stack is empty.
        return activityStack.peek();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The activity is pushed even when no delegate is found, and the onDestroy after finish
        // removes it again.
        activityStack.push(this);
        delegate = ActivityDelegate.obtain();
        if (delegate != null) {
            this.delegate.attach(this);
            // This runs before super.onCreate, so the delegate sees savedInstanceState first.
            delegate.onCreate(savedInstanceState);
        }

        super.onCreate(savedInstanceState);

        if (delegate != null) {
            // The binder and delegate are linked in both directions before bind runs, and views
            // are set up before data.
            ActivityBinder binder = delegate.getBinder();
            binder.setActivity(this);
            binder.setDelegate(delegate);
            delegate.setBinder(binder);
            binder.bind(this);
            delegate.initViews();

            delegate.initData();
        } else {
            // Nothing to dispatch to
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        activityStack.remove(this);
        if (delegate != null) {
            delegate.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        if (delegate != null) {
            delegate.onResume();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        if (delegate != null) {
            delegate.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onStart() {
        if (delegate != null) {
            delegate.onStart();
        }
        super.onStart();
    }

    @Override
    protected void onStop() {
        if (delegate != null) {
            delegate.onStop();
        }
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (delegate != null) {
            delegate.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (delegate != null) {
            delegate.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (delegate != null) {
            delegate.onConfigurationChanged(newConfig);
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (delegate != null) {
            delegate.onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (delegate != null) {
            // The delegate gets the key first, and the default handling runs only when the
            // delegate returns false.
            return delegate.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
        }

        return super.onKeyDown(keyCode, event);
    }
}
