/*
 * Checks for a newer app version and offers it as one step in a popup chain. showPopup runs the
 * check with updateListener. A version above 87 fills in the title and download URL and shows this
 * dialog, cancelable unless the update is mandatory. Otherwise the next popup runs, with a "latest
 * version" toast for manual checks. Confirm downloads update.apk into the external cache behind a
 * ProgressDialog, and DownloadListener installs it once done. Cancel notifies dismissListener, and
 * every dismissal continues the chain exactly once because callback is cleared after use.
 */
package app.update.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.sw.ugames.R;
import com.sw.ugames.bean.AppVersionBean;
import com.sw.ugames.bean.CommonDialogBean;
import com.sw.ugames.bean.LaosijiResphone;
import com.sw.ugames.net.api.api.CheckUpdateApi;
import com.sw.ugames.net.db.DownInfo;
import com.sw.ugames.net.download.DownState;
import com.sw.ugames.net.download.HttpDownManager;
import com.sw.ugames.net.listener.BaseHttpListener;
import com.sw.ugames.net.listener.HttpDownOnNextListener;
import com.sw.ugames.net.listener.HttpOnNextListener;

import app.base.BaseDialogFragment;
import app.base.DataBindingBuilder;
import app.databinding.DialogBaseBinding;
import app.ui.dialog.PopupChain;
import app.util.ApkUtil;
import app.util.LogUtil2;
import app.util.ToastUtil;

import java.io.File;

public class UpdateDialog extends BaseDialogFragment<DialogBaseBinding> implements PopupChain, View.OnClickListener {

    /**
     * The next popup in the chain. It is cleared after being shown so it runs at most once.
     */
    public PopupChain callback;
    public DismissListener dismissListener;
    private String updateUrl;
    /**
     * True for user-initiated checks. It is sent to CheckUpdateApi and also enables the up-to-date
     * toast.
     */
    private boolean forceUpdate;

    /**
     * 检查软件更新
     */
    public void checkUpdate(FragmentActivity activity, HttpOnNextListener listener, boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
        // Stored before the request because the response handler uses activity to show this dialog
        // or the next popup.
        this.activity = activity;
        new CheckUpdateApi(listener, forceUpdate).doAction();
    }

    /**
     * 检查软件更新（默认处理）
     */
    public void checkUpdateWithDefaultListener(FragmentActivity activity, boolean forceUpdate) {
        checkUpdate(activity, updateListener, forceUpdate);
    }

    /**
     * 检查软件更新onNext监听
     */
    private BaseHttpListener<LaosijiResphone<AppVersionBean>> updateListener = new BaseHttpListener<LaosijiResphone<AppVersionBean>>() {

        @Override
        public void onSuccess(LaosijiResphone<AppVersionBean> laosijiResphone) {
            AppVersionBean bean = laosijiResphone.getAppVersion();
            // Example: server versionCode 88 shows the dialog; 87 or lower moves to the next
            // popup.
            if (bean.getVersionCode() > 87) {// 高于本地版本号 87 时提示更新
                setUpdateInfo(bean.getVersionDescribe(), bean.getApkUrl());
                boolean isForced = bean.isMustUpdate();
                // A mandatory update makes this dialog non-cancelable, and createProgressDialog
                // copies that into the progress dialog.
                setCancelable(!isForced);// 可以点击返回键关闭
                showFromContext(activity);
            } else {
                showNextPopup();
                if (forceUpdate) {// 手动检查更新时，提示
                    ToastUtil.show("当前已是最新版本");
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // A failed check shows no dialog and simply lets the chain continue.
            showNextPopup();
        }
    };

    public UpdateDialog() {
        // Stays non-cancelable until a response calls setCancelable with the server's mustUpdate
        // flag.
        setCancelable(false);
    }

    public class DownloadListener extends HttpDownOnNextListener<DownInfo> {
        private ProgressDialog progressDialog;
        private DownInfo       downInfo;

        public DownloadListener(ProgressDialog progressDialog, DownInfo downInfo) {
            this.progressDialog = progressDialog;
            this.downInfo = downInfo;
        }

        @Override
        public void onComplete() {
            ToastUtil.show("下载完成");
            downInfo.setState(DownState.FINISH);
            // UI work is posted to the main thread because download callbacks may arrive on
            // another thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                    notifyDismiss();
                }
            });
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            ToastUtil.show("下载失败");
            downInfo.setState(DownState.ERROR);
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
            notifyDismiss();
        }

        @Override
        public void onStart() {
            // Shows the progress dialog only if it is not already up. In startDownload's reuse
            // branch it was already shown.
            if (progressDialog != null && !progressDialog.isShowing()) {
                progressDialog.showFromContext(activity);
                downInfo.setState(DownState.DOWNLOADING);
            }
        }

        @Override
        public void updateProgress(long readLength, long countLength) {
            // Updates only while visible. Lengths are cast to int, so byte counts above 2³¹−1
            // wrap.
            if (progressDialog.isShowing()) {
                downInfo.setState(DownState.DOWNLOADING);
                progressDialog.setMax((int) countLength);
                progressDialog.setProgress((int) readLength);
            }
        }

        @Override
        public void onNext(DownInfo value) {
            // Receives the finished task and hands its saved file path to the installer.
            ApkUtil.installApk(activity, value.getSavePath());
        }
    }

    /**
     * 创建进度对话框
     */
    private ProgressDialog createProgressDialog() {
        ProgressDialog progressDialog = new ProgressDialog();
        // Mirrors this dialog's cancelability, so a mandatory update also blocks backing out of
        // the download.
        progressDialog.setCancelable(this.isCancelable());
        return progressDialog;
    }

    /**
     * 开始下载
     */
    private void startDownload() {// 生成下载任务，并交给管理器调度
        // A null or empty URL starts nothing, yet onClick still closes this dialog.
        if (!TextUtils.isEmpty(updateUrl)) {
            ProgressDialog progressDialog = createProgressDialog();// 创建对话框
            String baseUrl = updateUrl;
            File file = new File(activity.getExternalCacheDir(), "update.apk");
            DownInfo downInfo = null;
            // With no running download for this URL, any old file is deleted and a fresh task is
            // created. Otherwise the existing task is reused. Either way a new listener tied to
            // the new progress dialog replaces the previous one.
            if (!HttpDownManager.getInstance().isDowning(baseUrl)) {
                if (file.exists()) {
                    file.delete();
                }
                downInfo = createDownInfo(baseUrl, file);
            } else {
                downInfo = HttpDownManager.getInstance().getDownInfo(baseUrl);
                if (!progressDialog.isShowing()) {
                    progressDialog.showFromContext(activity);
                }
            }
            downInfo.setListener(new DownloadListener(progressDialog, downInfo));
            HttpDownManager.getInstance().startDown(downInfo);
        }
    }

    /**
     * 创建下载任务
     */
    private DownInfo createDownInfo(String baseUrl, File savePath) {
        DownInfo downInfo = new DownInfo("com.sw.ugames", baseUrl);
        downInfo.setSavePath(savePath.getAbsolutePath());
        return downInfo;
    }

    private void notifyDismiss() {
        // Read once into a local so the null check and the call see the same listener.
        DismissListener listener = dismissListener;
        if (listener != null) {
            listener.onDismiss();
        }
    }

    /**
     * 设置更新包信息
     */
    public UpdateDialog setUpdateInfo(String title, String updateUrl) {
        this.updateUrl = updateUrl;
        // title is inherited, and getDialogBean uses it as the dialog's message text.
        this.title = title;
        return this;
    }

    @Override
    public void setNext(PopupChain next) {
        callback = next;
    }

    @Override
    public void showPopup(FragmentActivity activity) {
        checkUpdateWithDefaultListener(activity, false);
    }

    /**
     * Reached from both the no-update path and onDismiss. Clearing callback keeps the next popup
     * from being shown twice.
     */
    public void showNextPopup() {
        if (callback != null) {
            callback.showPopup(activity);
            callback = null;
        }
    }

    @Override
    public void onBindingCreated(DialogBaseBinding binding) {
        binding.dialogMessage.setGravity(Gravity.CENTER_VERTICAL);
    }

    @Override
    public void initViews() {
    }

    @Override
    public DataBindingBuilder createBindingParams() {
        LogUtil2.log("getDataBindingConfig..............");
        return new DataBindingBuilder(R.layout.dialog_base, null);
    }

    @Override
    public CommonDialogBean getDialogBean() {
        return new CommonDialogBean.Builder("新版本")
                .setConfirmBtnText("立即更新")
                .setContent(title).build();
    }

    @Override
    public void onClick(View v) {
        // Cancel closes the dialog and reports the end of the flow. Confirm starts the download
        // before closing, and that close also moves the chain on while the download runs.
        switch (v.getId()) {
            case R.id.dialog_cancel:
                dismissAllowingStateLoss();
                notifyDismiss();// 通知有取消事件
                break;
            case R.id.dialog_confirm:
                startDownload();
                super.dismissAllowingStateLoss();
                break;
            default:
                super.onClick(v);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Every dismissal, from any button or back press, continues the popup chain.
        showNextPopup();
    }

    @Override
    public BaseDialogFragment getDialogParent() {
        return this;
    }
}
