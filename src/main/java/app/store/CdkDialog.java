/*
 * Dialog shown after a gift is collected. It displays the pack's CDK and copies it on a long
 * press. On confirm it closes and opens the game, either its app detail screen or its web page.
 * The pack is handed in through setBagDetails before the dialog is shown, and each use of it is
 * guarded against null.
 */
package app.store;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.sw.ugames.R;
import com.sw.ugames.bean.CommonDialogBean;
import com.sw.ugames.bean.GameBagDetails;
import com.sw.ugames.ui.mobilegame.AppDetailActivity;

import app.base.BaseDialogFragment;
import app.base.DataBindingBuilder;
import app.databinding.CdkDialogBinding;
import app.util.AppNavigator;
import app.util.ToastUtil;

public class CdkDialog extends BaseDialogFragment<CdkDialogBinding> {
    private GameBagDetails bagDetails;


    public static void show(FragmentActivity activity, GameBagDetails bagDetails) {
        // setBagDetails returns the dialog itself, so the pack is in place before showing creates
        // the binding.
        new CdkDialog().setBagDetails(bagDetails).showFromContext(activity);
    }

    @Override
    public void onBindingCreated(CdkDialogBinding binding) {

        binding.okText.setOnClickListener(this);
        binding.iconImage.setOnClickListener(this);
        binding.footerText.setText("领取成功");
        if (bagDetails != null) {
            binding.infoText.setText(bagDetails.getCdk());
            binding.infoText.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    AppNavigator.copyToClipboard(getContext(), bagDetails.getCdk());
                    ToastUtil.show("复制成功，前往游戏使用吧！");
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
        }
    }

    public CdkDialog setBagDetails(GameBagDetails gameBagDetails) {
        bagDetails = gameBagDetails;
        return this;
    }

    @Override
    public DataBindingBuilder createBindingParams() {
        return new DataBindingBuilder(R.layout.dialog_cdk, null);
    }

    @Override
    public void initViews() {

    }

    @Override
    public CommonDialogBean getDialogBean() {
        return null;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.dialog_confirm) {
            dismiss();

            if (bagDetails != null) {
                // App games open AppDetailActivity by game id; other games open their URL as a web
                // page.
                if (bagDetails.isApp())
                    AppNavigator.startGameActivity(getContext(), AppDetailActivity.class, bagDetails.getGameId());
                else
                    AppNavigator.openWebPageWithState(getContext(), bagDetails.getGameName(), bagDetails.getUrl(), bagDetails.isApp());
            }

        } else if (id == R.id.dialog_cancel) {
            dismiss();
        }
    }
}
