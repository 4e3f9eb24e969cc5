/*
 * Shows a dialog that cannot be closed with the back key and asks the user to grant the app's
 * permissions, worded either for the first request or for a retry. show2 builds it with the
 * firstRequest flag, and getDialogBean picks the message and confirm text from that flag.
 * onBindingCreated puts the inherited message and subtitle on the title and button. Pressing the
 * confirm button asks PermissionUtils for the permissions and, when it returns true, tells the
 * host SplashActivity to continue.
 */
package app.game;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.sw.ugames.R;
import com.sw.ugames.bean.CommonDialogBean;
import com.sw.ugames.ui.main.SplashActivity;

import androidx.annotation.NonNull;

import app.databinding.DialogPermissionBinding;
import app.base.BaseDialogFragment;
import app.base.DataBindingBuilder;
import app.util.PermissionUtils;

public class PermissionDialog extends BaseDialogFragment<DialogPermissionBinding> {
    private static final String TAG = PermissionDialog.class.getSimpleName() + "3.2.4";
    public boolean firstRequest = false;

    public PermissionDialog(boolean firstRequest) {
        this.firstRequest = firstRequest;
    }

    public static void show2(FragmentActivity activity, boolean firstRequest) {
        PermissionDialog dialog = new PermissionDialog(firstRequest);
        dialog.showFromContext(activity);
    }

    @Override
    public void onBindingCreated(DialogPermissionBinding binding) {
        binding.tvTitle.setText(this.message);
        // With no subtitle the button keeps the text from its layout.
        if (!TextUtils.isEmpty(subtitle)) {
            binding.btnPermission.setText(subtitle);
        }
        binding.btnPermission.setOnClickListener(this);
    }

    @Override
    public void initViews() {

    }

    @Override
    public DataBindingBuilder createBindingParams() {
        return new DataBindingBuilder(R.layout.dialog_permission, null);
    }

    @Override
    public CommonDialogBean getDialogBean() {
        String message = firstRequest ? "为了让您获得更好的体验\n我们建议您开启以下权限" : "权限获取异常\n建议重新获取";
        String confirmBtnText = firstRequest ? "一键获取" : "重新获取";
        return new CommonDialogBean.Builder(message)
                .setConfirmBtnText(confirmBtnText)
                .build();
    }

    @Override
    public void onClick(View v) {
        if (R.id.dialog_confirm == v.getId()) {
            // The request code differs between first and repeat requests; on a true result the
            // host is cast to SplashActivity, so this dialog must be hosted by that activity.
            if (PermissionUtils.requestPermissions(activity, firstRequest ? 123 : 321)) {
                ((SplashActivity) activity).onPermissionsGranted();
            }
        }
        // Runs for every click, including the confirm button after its permission request.
        super.onClick(v);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Consume every key event so the dialog cannot be dismissed with the back key
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return true;
            }
        });
        return dialog;
    }
}
