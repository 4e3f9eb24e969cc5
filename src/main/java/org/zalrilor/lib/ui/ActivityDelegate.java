/*
 * Handover works through one static queue shared by all delegates: start enqueues this delegate
 * before starting the host, and obtain hands delegates out oldest first. Two starts made before
 * either host is created are taken in the order started. A host that calls obtain on an empty
 * queue gets null. The lifecycle methods are empty hooks for subclasses to override.
 */
package org.zalrilor.lib.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * A screen's logic, run inside the DispatcherActivity that hosts it: start() hands the delegate
 * over and starts the host, whose onCreate takes it back through obtain() and forwards its
 * lifecycle to it.
 */
public abstract class ActivityDelegate {
    /**
     * Concurrent, so enqueueing and polling may happen on different threads.
     */
    private static final Queue<ActivityDelegate> pending = new ConcurrentLinkedQueue<>();

    protected RxAppCompatActivity activity;
    private ActivityBinder binder;

    /** The delegate handed over first and not yet taken, or null. */
    public static ActivityDelegate obtain() {
        return pending.poll();
    }

    public void start(Activity from, Class<? extends DispatcherActivity> host) {
        pending.add(this);
        from.startActivity(new Intent(from, host));
    }

    public void attach(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /** The layout that the binder sets as the host's content; 0 for none. */
    public abstract int getLayoutId();

    public ActivityBinder getBinder() {
        // Without setBinder, each call makes a new binder that is not kept, so state set on one is
        // lost at the next call.
        return binder != null ? binder : new ActivityBinder();
    }

    public void setBinder(ActivityBinder binder) {
        this.binder = binder;
    }

    /**
     * The one hook besides getLayoutId that every delegate must implement.
     */
    public abstract void initViews();

    public void initData() {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /** True when the delegate consumed the key. */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
