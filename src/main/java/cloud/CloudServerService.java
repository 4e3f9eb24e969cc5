/*
 * Ties the service's lifecycle to the CloudService singleton: creation initializes it, every bind
 * returns the same binder from it, and destruction stops it.
 */
package cloud;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Hosts CloudService in the app's own process: SwManager binds it by the action
 * evredex.intent.action.SERVICE_ACTION (category evredex.intent.category.SERVICE_CATEGORY) and
 * gets CloudService's ICloudServer binder. Creating it starts the device manager.
 */
public class CloudServerService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        // The application context outlives this service, which the service's own context does not.
        CloudService.getInstance().init(getApplicationContext());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return CloudService.getInstance().getBinder();
    }

    @Override
    public void onDestroy() {
        // Stopping comes before super.onDestroy so the work ends while the service still exists.
        CloudService.getInstance().stopAll();
        super.onDestroy();
    }
}
