/*
 * Runnable that initialises OneLoginHelper with the stored context and appId, then reports
 * Code.SUCCESS to listener when one is set.
 */
package hid;

import hid.AuthDelegate;

import android.content.Context;

import com.geetest.onelogin.OneLoginHelper;
import com.sw.onelogin.SWOneLoginSDK;
import com.sw.onelogin.bean.Code;
import com.sw.onelogin.bean.Result;
import com.sw.onelogin.iinterface.listener.BaseListener;

import java.util.Objects;

public class OneLoginInitTask implements Runnable {

    public final SWOneLoginSDK sdk;
    public final Context context;
    public final String appId;
    public final BaseListener listener;

    public OneLoginInitTask(SWOneLoginSDK sdk, Context context, String appId, BaseListener listener) {
        this.sdk = sdk;
        this.context = context;
        this.appId = appId;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Throws ClassCastException unless sdk.helper is an AuthDelegate, or NullPointerException
        // if it is null, before init runs.
        Objects.requireNonNull((AuthDelegate) sdk.helper);
        OneLoginHelper.with().init(context, appId);

        // Sent only after init returns normally; if init throws, the listener hears nothing.
        if (listener != null)
            listener.onResult(new Result(Code.SUCCESS));
    }

}
