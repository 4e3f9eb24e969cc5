// Stand-in for kunminx architecture's NetworkStateManager: an activity lifecycle observer that
// listens for connectivity changes while the activity is resumed and tells the user when the
// network is lost.
package com.kunminx.architecture.data.manager;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public class NetworkStateManager implements DefaultLifecycleObserver {
    private static final NetworkStateManager INSTANCE = new NetworkStateManager();

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                Toast.makeText(context, "网络不给力", Toast.LENGTH_SHORT).show();
            }
        }
    };

    private NetworkStateManager() {
    }

    public static NetworkStateManager getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        if (owner instanceof Activity) {
            ((Activity) owner).registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        if (owner instanceof Activity) {
            ((Activity) owner).unregisterReceiver(receiver);
        }
    }
}
