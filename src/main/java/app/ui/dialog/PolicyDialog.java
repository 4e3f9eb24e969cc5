/*
 * Runs as one link of a popup chain: showPopup either shows the dialog or, once agreement is
 * stored, passes straight to the next link. Agreement is kept in preferences under KEY_AGREED, so
 * later starts skip the dialog. Refusing finishes the host activity.
 */
package app.ui.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.sw.ugames.R;
import com.sw.ugames.bean.CommonDialogBean;

import app.base.BaseDialogFragment;
import app.base.DataBindingBuilder;
import app.databinding.DialogPolicyBinding;
import app.util.PrefsUtils;

/**
 * The privacy policy, shown at start until the user agrees once. Agreeing is stored and hands on
 * to the next popup; refusing closes the app.
 */
public class PolicyDialog extends BaseDialogFragment<DialogPolicyBinding> implements PopupChain {
    private static final String KEY_AGREED = "policy_agreed";
    private PopupChain next;

    @Override
    public void setNext(PopupChain next) {
        this.next = next;
    }

    @Override
    public void showPopup(FragmentActivity activity) {
        if (PrefsUtils.getBoolean2(KEY_AGREED, false)) {
            showNext(activity);
            return;
        }
        // Not cancelable, so the back key or an outside tap cannot close it without a choice.
        setCancelable(false);
        showFromContext(activity);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_policy_agree) {
            // Saved before moving on. With no next link set, the chain simply ends here.
            PrefsUtils.putBoolean2(KEY_AGREED, true);
            showNext(activity);
        } else if (v.getId() == R.id.tv_policy_disagree) {
            // Finishes the activity but stores nothing, so the dialog shows again on the next
            // start.
            activity.finish();
        }
    }

    private void showNext(FragmentActivity activity) {
        if (next != null) next.showPopup(activity);
    }

    @Override
    public void initViews() {
    }

    @Override
    public DataBindingBuilder createBindingParams() {
        return new DataBindingBuilder(R.layout.dialog_policy, null);
    }

    @Override
    public CommonDialogBean getDialogBean() {
        return new CommonDialogBean.Builder("用户协议与隐私政策").build();
    }
}
