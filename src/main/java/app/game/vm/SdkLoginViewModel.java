/*
 * Runs third-party login through the Umeng auth callbacks and turns a granted authorization into
 * an app user. onComplete clears the lists, flags and JSON from the last attempt, collects the
 * auth fields into authJson and unionId, and then asks the server about the openid. Whatever that
 * check returns, including an error, the flow goes on to the SDK login request. The reply from
 * that request is either stored, when the openid already matched a member, or used to fetch the
 * user by member id and name, or by ticket and token; a fetched non-null user ends up in userData.
 * loadingDialog is shown on start and dismissed in every other callback.
 */
package app.game.vm;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.Log;

import com.sw.ugames.bean.CheckItem;
import com.sw.ugames.bean.CheckItems;
import com.sw.ugames.bean.SDKRes;
import com.sw.ugames.bean.SdkCheckRes;
import com.sw.ugames.bean.UserBean;
import com.sw.ugames.net.api.api.LoginByCheckSdkApi;
import com.sw.ugames.net.api.api.LoginBySDKApi;
import com.sw.ugames.net.api.api.LoginCheckOpenId;
import com.sw.ugames.net.api.api.QueryUserApi;
import com.sw.ugames.net.listener.BaseHttpListener;
import com.sw.ugames.net.listener.HttpOnNextListener;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import androidx.lifecycle.ViewModel;

import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class SdkLoginViewModel extends ViewModel
    implements UMAuthListener
{
    /**
     * These keys name the login platform; the chosen one is sent as the login type.
     */
    public static final String QQ_UNION_KEY = "createByQQUnionID";
    public static final String WEIBO_UID_KEY = "createByWeiboUID";
    public static final String WX_UNION_KEY = "createByWXUnionID";
    /**
     * Static, so the avatar URL of the latest QQ or WeChat login is shared by every instance;
     * other platforms leave it unchanged.
     */
    public static String iconUrl;
    public boolean memberFound;
    public Map<String, String> authInfo;
    public JSONObject authJson = new JSONObject();
    /**
     * Must be assigned before authorization starts, because onStart, onComplete, onCancel and
     * onError all call it without a null check.
     */
    public Dialog loadingDialog;
    public String sdkType = QQ_UNION_KEY;
    /**
     * Two is only the starting capacity; the list grows when the openid check and the login result
     * both add to it.
     */
    public List<SDKRes> sdkResList = new ArrayList<>(2);
    public String unionId = "";
    public final androidx.lifecycle.MutableLiveData<UserBean> userData = new androidx.lifecycle.MutableLiveData<>();

    private void checkOpenId(String openId)
    {
        new LoginCheckOpenId(new OpenIdCheckListener(), openId).doAction();
    }

    private void handleAuthInfo(SHARE_MEDIA media, Map<String, String> map)
    {
        Set<String> keys = map.keySet();
        if ((keys == null) || (keys.size() <= 0)) {
            return;
        }
        // Every entry is copied into authJson, with the name key stored as nickname, and the
        // unionid entry is also kept in unionId.
        this.authInfo = map;
        try
        {
            for (String key : keys)
            {
                Log.e("auth--->", key);
                if ("unionid".equals(key)) {
                    this.unionId = map.get(key);
                }
                if ("name".equals(key)) {
                    this.authJson.put("nickname", map.get(key));
                } else {
                    this.authJson.put(key, map.get(key));
                }
            }
            // Media other than QQ, WeChat and Sina leave sdkType at its previous value, since
            // onComplete does not reset it.
            if (SHARE_MEDIA.QQ == media)
            {
                iconUrl = map.get("iconurl");
                this.sdkType = QQ_UNION_KEY;
            }
            else if (SHARE_MEDIA.WEIXIN == media)
            {
                iconUrl = map.get("iconurl");
                this.sdkType = WX_UNION_KEY;
            }
            else if (SHARE_MEDIA.SINA == media)
            {
                this.sdkType = WEIBO_UID_KEY;
            }
            // The openid check runs inside the try block, so a JSONException from put stops the
            // flow after logging, and no login request is made.
            checkOpenId(map.get("openid"));
        }
        catch (Exception e)
        {
            Log.e("--->", e.getLocalizedMessage());
        }
    }

    private void requestSdkLogin(String type, String unionId, String userJson)
    {
        // The listener's openId field receives the platform key passed as type, not the openid.
        new LoginBySDKApi(new SdkLoginListener(type), type, unionId, userJson).doAction();
    }

    public static void startSdkLogin(SdkLoginViewModel viewModel, String type, String unionId, String userJson)
    {
        viewModel.requestSdkLogin(type, unionId, userJson);
    }

    @Override
    public void onCancel(SHARE_MEDIA media, int action)
    {
        this.loadingDialog.dismiss();
        ToastUtil.show("您取消了授权");
    }

    @Override
    public void onComplete(SHARE_MEDIA media, int action, Map<String, String> map)
    {
        this.loadingDialog.dismiss();
        // Clears what the previous attempt left, so members and auth fields from an earlier login
        // do not carry over into this one.
        this.sdkResList = new ArrayList<>(2);
        this.memberFound = false;
        this.unionId = "";
        this.authJson = new JSONObject();
        handleAuthInfo(media, map);
    }

    @Override
    public void onError(SHARE_MEDIA media, int action, Throwable throwable)
    {
        this.loadingDialog.dismiss();
        String message;
        if (throwable != null) {
            message = throwable.getMessage();
        } else {
            message = null;
        }
        // A null message shows nothing. A message containing 2008 gets a toast with a per-platform
        // prefix, and any other message is shown as it is.
        if (message != null) {
            if (message.contains("2008"))
            {
                String prefix = "";
                switch (media)
                {
                    case QQ:
                        prefix = "未检测到QQ，";
                        break;
                    case WEIXIN:
                        prefix = "未检测到微信，";
                        break;
                    case SINA:
                        prefix = "未检测到新浪，";
                        break;
                    default:
                        break;
                }
                ToastUtil.show(prefix + "请使用其他登录方式");
            }
            else
            {
                ToastUtil.show("" + throwable.getMessage());
            }
        }
        media.ordinal();
    }

    @Override
    public void onStart(SHARE_MEDIA media)
    {
        this.loadingDialog.show();
    }

    public class OpenIdCheckListener
        extends HttpOnNextListener<SdkCheckRes>
    {
        @Override
        public void onError(Throwable throwable)
        {
            Log.e("--->", String.valueOf(throwable.getLocalizedMessage()));
            SdkLoginViewModel viewModel = SdkLoginViewModel.this;
            // A failed check does not stop the login: the SDK login is still requested with what
            // the auth step collected, and memberFound stays false.
            SdkLoginViewModel.startSdkLogin(viewModel, viewModel.sdkType, viewModel.unionId, viewModel.authJson.toString());
        }

        @Override
        public void onNext(SdkCheckRes res)
        {
            Log.e("--->", String.valueOf(res));
            if ((res != null) && (res.getItems() != null))
            {
                // Only the first item is read, so an item list that is present but empty throws,
                // and the user id must be numeric for Integer.valueOf.
                CheckItem item = ((CheckItems) res.getItems().get(0)).getItem();
                Log.e("--->", item.toString());
                if ((!TextUtils.isEmpty(item.getUserId())) && (!TextUtils.isEmpty(item.getUserName())))
                {
                    SdkLoginViewModel.this.memberFound = true;
                    SDKRes sdkRes = new SDKRes();
                    sdkRes.setMemberId(Integer.valueOf(item.getUserId()));
                    sdkRes.setMemberName(item.getUserName());
                    SdkLoginViewModel.this.sdkResList.add(sdkRes);
                }
                else
                {
                    Log.e("--->", "请核对该openID,对应的用户id和name");
                }
            }
            else
            {
                Log.e("--->", "该openID,没有对应的用户");
            }
            SdkLoginViewModel viewModel = SdkLoginViewModel.this;
            SdkLoginViewModel.startSdkLogin(viewModel, viewModel.sdkType, viewModel.unionId, viewModel.authJson.toString());
        }
    }

    public class SdkLoginListener
        extends HttpOnNextListener<SDKRes>
    {
        public String openId;

        public SdkLoginListener(String openId)
        {
            this.openId = openId;
        }

        @Override
        public void onError(Throwable throwable)
        {
            super.onError(throwable);
        }

        @Override
        public void onNext(SDKRes res)
        {
            if (res != null) {
                if (res.isResult())
                {
                    SdkLoginViewModel viewModel = SdkLoginViewModel.this;
                    // When the openid check has set memberFound, the member is already known, so
                    // the reply is only stored next to the checked member.
                    if (viewModel.memberFound)
                    {
                        viewModel.sdkResList.add(res);
                        onMemberResolved();
                    }
                    else if ((res.getMemberId() > 0) && (!TextUtils.isEmpty(res.getMemberName())))
                    {
                        // With a member id above 0 and a name, the user is queried directly;
                        // otherwise the ticket and token from the reply are exchanged for the
                        // user.
                        new QueryUserApi(new SdkUserInfoListener(this.openId), res.getMemberId(), res.getMemberName()).doAction();
                    }
                    else
                    {
                        new LoginByCheckSdkApi(new SdkUserInfoListener(this.openId), res.getTicketId(), res.getTokenId()).doAction();
                    }
                }
                else
                {
                    ToastUtil.show("免登失败，errMsg=" + res.getMsg());
                }
            }
        }

        private void onMemberResolved() {}
    }

    public class SdkUserInfoListener
        extends BaseHttpListener<UserBean>
    {
        public String openId;

        public SdkUserInfoListener(String openId)
        {
            this.openId = openId;
        }

        @Override
        public void onError(Throwable throwable)
        {
            super.onError(throwable);
        }

        @Override
        public void onSuccess(UserBean userBean)
        {
            // A null user leaves userData unchanged, so observers see only a user that was
            // actually returned.
            if (userBean != null) {
                SdkLoginViewModel.this.userData.setValue(userBean);
            }
        }
    }
}
