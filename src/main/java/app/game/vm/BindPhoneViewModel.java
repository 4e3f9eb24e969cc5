package app.game.vm;

import com.sw.ugames.net.api.api.BindPhoneApi;
import com.sw.ugames.net.api.api.SendCodeApi;
import com.sw.ugames.net.listener.BaseHttpListener;

import f.r.d0;

import app.util.LogUtil2;

public class BindPhoneViewModel extends d0
{
    private String pendingPhone;
    /**
     * On success the phone number saved by bindPhone is published; on failure null is published,
     * so observers must treat null as failure.
     */
    public BaseHttpListener bindPhoneListener = new BaseHttpListener()
    {
        @Override
        public void onError(Throwable throwable)
        {
            super.onError(throwable);
            BindPhoneViewModel.this.phoneData.p(null);
        }

        @Override
        public void onSuccess(Object result)
        {
            BindPhoneViewModel viewModel = BindPhoneViewModel.this;
            viewModel.phoneData.p(BindPhoneViewModel.getPhone(viewModel));
        }
    };
    public final f.r.u<String> phoneData = new f.r.u<>();
    public BaseHttpListener sendCodeListener = new BaseHttpListener()
    {
        @Override
        public void onError(Throwable throwable)
        {
            super.onError(throwable);
            BindPhoneViewModel.this.sendCodeResult.p(Boolean.FALSE);
        }

        @Override
        public void onSuccess(Object result)
        {
            BindPhoneViewModel.this.sendCodeResult.p(Boolean.TRUE);
        }
    };
    public final f.r.u<Boolean> sendCodeResult = new f.r.u<>();

    public static String getPhone(BindPhoneViewModel viewModel)
    {
        return viewModel.pendingPhone;
    }

    public void bindPhone(String phone, String code)
    {
        // Saved before the request so the success callback can report the number. A second call
        // before the response would replace it.
        this.pendingPhone = phone;
        new BindPhoneApi(this.bindPhoneListener, this.pendingPhone, code).doAction();
    }

    public void sendCode(String phone)
    {
        LogUtil2.d("phone = " + phone);
        // "0" is sent unchanged as the code-type argument of SendCodeApi.
        new SendCodeApi(this.sendCodeListener, phone, "0").doAction();
    }
}
