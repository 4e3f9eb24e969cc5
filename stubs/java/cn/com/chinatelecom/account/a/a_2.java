// Stand-in for China Telecom's sign-in SDK uploader (a.a). The carrier's log service is not rebuilt
// here: nothing is sent and the empty answer leaves the logs queued.
package cn.com.chinatelecom.account.a;

import android.content.Context;

public class a_2 {
    public static String a(Context context, String url, String body) {
        return "";
    }
}
