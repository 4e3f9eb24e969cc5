// Stand-in for China Telecom's sign-in SDK addresses (api.e.g). The carrier's log service is not
// rebuilt here: there is no address to send to.
package cn.com.chinatelecom.account.api.e;

public class g_2 {
    public static String c() {
        return "";
    }
}
