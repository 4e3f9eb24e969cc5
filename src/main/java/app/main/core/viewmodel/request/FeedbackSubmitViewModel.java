/*
 * Each submit sends one feedback request and publishes the outcome through result. A failure also
 * keeps the message for the screen to show.
 */
package app.main.core.viewmodel.request;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.sw.ugames.bean.LaosijiResphone;
import com.sw.ugames.net.api.api.FeedbackApi;
import com.sw.ugames.net.listener.BaseHttpListener;

/** Sends a feedback text; result turns true on success, false with errorMessage on failure. */
public class FeedbackSubmitViewModel extends ViewModel {
    public final MutableLiveData<Boolean> result = new MutableLiveData<>();
    public String errorMessage;

    public void submit(String text) {
        new FeedbackApi(new BaseHttpListener<LaosijiResphone>() {
            @Override
            public void onSuccess(LaosijiResphone resphone) {
                result.setValue(true);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // errorMessage is set before result turns false, so an observer reacting to false
                // already finds the message. It may be null when the error carries no message.
                errorMessage = e.getMessage();
                result.setValue(false);
            }
        }, text).doAction();
    }
}
