/*
 * Reservation dialog that takes a phone number for a game. The static show sets game id, quantity
 * and callback before displaying it. The binding callback grabs the input field. Confirm sends a
 * BespokenApi request when the field is non-empty; on success the dialog closes, shows a toast and
 * notifies the callback. Other clicks go to the base class.
 */
package app.game.click;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.sw.ugames.R;
import com.sw.ugames.bean.CommonDialogBean;
import com.sw.ugames.net.api.api.BespokenApi;
import com.sw.ugames.net.listener.BaseHttpListener;

import app.base.BaseDialogFragment;
import app.base.DataBindingBuilder;
import app.databinding.GameSubscribeDialogBinding;
import app.util.ToastUtil;

public class SubscribeDialog extends BaseDialogFragment<GameSubscribeDialogBinding> {
    public  int               gameId;
    /**
     * Only success is overridden here; failures fall to BaseHttpListener's own handling and leave
     * the dialog open.
     */
    public  BaseHttpListener  subscribeListener = new BaseHttpListener() {

        @Override
        public void onSuccess(Object obj) {
            dismiss();
            ToastUtil.show("预约成功");
            if (callback != null) {
                callback.onSubscribed();
            }
        }
    };
    public  EditText          phoneInput;
    private SubscribeCallback callback;
    public  int               quantity;

    @Override
    public void initViews() {

    }

    @Override
    public void onBindingCreated(GameSubscribeDialogBinding binding) {
        // phoneInput is null until the binding exists, so onClick depends on this having run.
        phoneInput = binding.inputEdit;
    }

    @Override
    public DataBindingBuilder createBindingParams() {
        // 以变量 id 5 绑定当前对话框
        return new DataBindingBuilder(R.layout.dialog_game_subscribe, null)
                .putIfAbsent(5, this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dialog_confirm) {
            String phone = phoneInput.getText().toString();
            // Only emptiness is checked: any non-empty text, even spaces, is sent as the phone
            // number.
            if (phone.length() > 0) {
                new BespokenApi(subscribeListener, String.valueOf(gameId), phone, quantity).doAction();
            } else {
                ToastUtil.show("请输入正确的手机号！");
            }
        } else {
            // Every view id other than confirm is left to the base dialog.
            super.onClick(v);
        }
    }

    @Override
    public CommonDialogBean getDialogBean() {
        return null;
    }

    /**
     * Fields are assigned before showFromContext so they are set by the time the user can press
     * confirm.
     */
    public static void show(FragmentActivity activity, final int gameId,  int quantity, SubscribeCallback callback) {
        SubscribeDialog dialog = new SubscribeDialog();
        dialog.gameId = gameId;
        dialog.quantity = quantity;
        dialog.callback = callback;
        dialog.showFromContext(activity);
    }

    public interface SubscribeCallback {
        void onSubscribed();
    }
}
