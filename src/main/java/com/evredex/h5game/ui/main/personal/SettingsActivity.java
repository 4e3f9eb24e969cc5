/*
 * Shows the settings screen: avatar, nickname, a fixed version label, the official QQ group, and
 * the real-name and phone-binding status. The status checks run in onResume, so the labels update
 * when the user returns from RealNameActivity or BindPhoneActivity. Each check returns a cached
 * flag and may start a server query. Its callback saves a positive answer through that activity's
 * static helpers and then runs the check again, which now reads true and updates the label. The QQ
 * group number is kept in a static field, so after one non-empty answer later instances skip the
 * query.
 */
package com.evredex.h5game.ui.main.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evredex.h5game.comm.SessionManager;
import com.evredex.h5game.comm.base.BaseFragmentActivity;
import com.evredex.h5game.comm.bean.BindPhoneBean;
import com.evredex.h5game.comm.bean.QQGroupBean;
import com.evredex.h5game.comm.bean.RealNameBean;
import com.evredex.h5game.comm.bean.UserBean;
import com.evredex.h5game.net.ResultCallback;
import com.evredex.h5game.net.action.QueryQqGroupAction;
import com.evredex.h5game.util.ClipboardUtils;
import com.evredex.h5game.util.PhoneUtils;
import app.util.ToastUtil;
import com.evredex.h5game.util.image.ImageLoader;
import com.sw.ugames.R;

import java.text.MessageFormat;

public class SettingsActivity extends BaseFragmentActivity {

    public static void launch(Context context) {
        context.startActivity(new Intent(context, SettingsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        initView();
    }

    /**
     * Static, so it outlives this activity and is shared by every instance in the process; it
     * stays empty until qqGroupCallback stores an answer.
     */
    private static String qqGroup;

    @Override
    protected void onResume() {
        super.onResume();
        refreshStatus();
    }

    private void initView() {
        setTitleText("设置");
        initTitleBar();
        UserBean userBean = SessionManager.getUserBean();
        ImageLoader.load((ImageView) findViewById(R.id.icon),
                SessionManager.AVATAR_URL_PREFIX + userBean.getUser().getUserId(), R.mipmap.ic_about_logo);
        ((TextView) findViewById(R.id.user_nickname)).setText(userBean.getUser().getUserName());
        ((TextView) findViewById(R.id.app_version)).setText("当前版本：1.0.1");
        // An empty or null cache triggers a query, and qqGroupCallback calls showQqGroup once a
        // number arrives; a cached number is shown at once.
        if (TextUtils.isEmpty(qqGroup)) {
            new QueryQqGroupAction(qqGroupCallback, this).doAction();
        } else {
            showQqGroup();
        }
    }

    private void showQqGroup() {
        ((TextView) findViewById(R.id.qq_group)).setText(MessageFormat.format("官方QQ群：{0}", qqGroup));
        // The long-click copy is attached only once a non-empty group number is known.
        findViewById(R.id.qq_group_layout).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Reads the static field when the click happens, so it copies the number current
                // at that moment.
                ClipboardUtils.copyText(v.getContext(), qqGroup);
                ToastUtil.show("官方QQ群：" + qqGroup + "，复制成功");
                // Returning true consumes the long click, so no other long-click handling runs.
                return true;
            }
        });
    }

    public void onClickBindPhone(View v) {
        BindPhoneActivity.start(this);
    }

    public void onClickRealName(View v) {
        RealNameActivity.launch(this);
    }

    public void onClickFeedback(View v) {
        FeedbackActivity.start(this);
    }

    public void onClickLogout(View v) {
        SessionManager.logout();
    }

    public void onClickAbout(View v) {
        AboutActivity.launch(this);
    }

    /**
     * Hold the latest status results; the callbacks also write them, even when the answer is
     * negative.
     */
    private boolean realNameVerified;
    private boolean phoneBound;

    private void refreshStatus() {
        refreshRealName();
        refreshPhone();
    }

    private void refreshRealName() {
        // Only a verified result changes the label; false leaves the layout's default text.
        realNameVerified = RealNameActivity.checkRealName(realNameCallback, this);
        if (realNameVerified) {
            ((TextView) findViewById(R.id.user_real_name)).setText("审核通过");
        }
    }

    private void refreshPhone() {
        phoneBound = BindPhoneActivity.checkBound(bindPhoneCallback, this);
        // The bound phone number passes through PhoneUtils.mask with bounds 3 and 8 before it is
        // shown.
        if (phoneBound) {
            ((TextView) findViewById(R.id.user_phone)).setText(MessageFormat.format("{0}", PhoneUtils.mask(BindPhoneActivity.loadBoundPhone(), 3, 8)));
        }
    }

    /**
     * On a verified answer the flag is saved before refreshRealName runs. refreshRealName then
     * reads true from the cache and updates the label without another query; if the order were
     * reversed, it would read false and the label would stay unchanged.
     */
    ResultCallback<RealNameBean> realNameCallback = new ResultCallback<RealNameBean>() {
        @Override
        public void onResult(RealNameBean realNameBean) {
            if (realNameBean != null) {
                realNameVerified = realNameBean.isIsCertification();
                if (realNameVerified) {
                    RealNameActivity.setRealNameVerified(realNameVerified);
                    RealNameActivity.saveName(realNameBean.getRealName());
                    RealNameActivity.saveIdentify(realNameBean.getIdentify());
                    refreshRealName();
                }
            }
        }
    };
    /**
     * Uses the same order as realNameCallback: the phone number is saved first, so refreshPhone
     * finds it bound and shows the masked number.
     */
    ResultCallback<BindPhoneBean> bindPhoneCallback = new ResultCallback<BindPhoneBean>() {
        @Override
        public void onResult(BindPhoneBean bindPhoneBean) {
            if (bindPhoneBean != null) {
                phoneBound = bindPhoneBean.isIsBind();
                if (phoneBound) {
                    BindPhoneActivity.saveBoundPhone(bindPhoneBean.getPhone());
                    refreshPhone();
                }
            }
        }
    };

    /**
     * A null bean or an empty number leaves the row without text or a copy action.
     */
    ResultCallback<QQGroupBean> qqGroupCallback = new ResultCallback<QQGroupBean>() {
        @Override
        public void onResult(QQGroupBean qqGroupBean) {
            if (qqGroupBean != null) {
                qqGroup = qqGroupBean.getQQ();
                if (!TextUtils.isEmpty(qqGroup)) {
                    showQqGroup();
                }
            }
        }
    };

}
