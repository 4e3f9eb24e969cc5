/*
 * Binds a phone number to the account in two steps, sending a code for a phone and then submitting
 * the phone together with that code, and reports each outcome through LiveData. sendCode sets
 * sendCodeResult to true or false, while bindPhone remembers the phone before its request so the
 * success callback can publish it to phoneData; a failed bind publishes null instead.
 */
package app.game.vm;

import com.sw.ugames.net.api.api.BindPhoneApi;
import com.sw.ugames.net.api.api.SendCodeApi;
import com.sw.ugames.net.listener.BaseHttpListener;

import androidx.lifecycle.ViewModel;

import app.util.LogUtil2;

public class BindPhoneViewModel extends ViewModel
{
    /**
     * Written by each bindPhone call and read back on success, so if two binds overlap, the later
     * phone is the one published.
     */
    private String pendingPhone;
    public BaseHttpListener bindPhoneListener = new BaseHttpListener()
    {
        @Override
        public void onError(Throwable throwable)
        {
            super.onError(throwable);
            BindPhoneViewModel.this.phoneData.setValue(null);
        }

        @Override
        public void onSuccess(Object result)
        {
            BindPhoneViewModel viewModel = BindPhoneViewModel.this;
            viewModel.phoneData.setValue(BindPhoneViewModel.getPhone(viewModel));
        }
    };
    public final androidx.lifecycle.MutableLiveData<String> phoneData = new androidx.lifecycle.MutableLiveData<>();
    public BaseHttpListener sendCodeListener = new BaseHttpListener()
    {
        @Override
        public void onError(Throwable throwable)
        {
            super.onError(throwable);
            BindPhoneViewModel.this.sendCodeResult.setValue(Boolean.FALSE);
        }

        @Override
        public void onSuccess(Object result)
        {
            BindPhoneViewModel.this.sendCodeResult.setValue(Boolean.TRUE);
        }
    };
    public final androidx.lifecycle.MutableLiveData<Boolean> sendCodeResult = new androidx.lifecycle.MutableLiveData<>();

    /**
     * Static accessor that bindPhoneListener uses to read the remembered phone.
     */
    public static String getPhone(BindPhoneViewModel viewModel)
    {
        return viewModel.pendingPhone;
    }

    public void bindPhone(String phone, String code)
    {
        this.pendingPhone = phone;
        new BindPhoneApi(this.bindPhoneListener, this.pendingPhone, code).doAction();
    }

    public void sendCode(String phone)
    {
        LogUtil2.d("phone = " + phone);
        new SendCodeApi(this.sendCodeListener, phone, "0").doAction();
    }
}
