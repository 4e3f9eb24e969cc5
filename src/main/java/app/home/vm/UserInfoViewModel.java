package app.home.vm;

import com.sw.ugames.bean.UserBean;

import f.n.w;
import f.r.d0;
import f.r.u;

public class UserInfoViewModel extends d0 {

    public final w<Integer> accountId = new w<>();
    public final w<String> gameName = new w<>();
    public final w<String> serverName = new w<>();
    public final w<String> roleName = new w<>();
    public final w<String> accountName = new w<>();

    public final u<UserBean> userInfo = new u<>();
}
