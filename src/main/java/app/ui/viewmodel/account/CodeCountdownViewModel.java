/*
 * Counts down seconds on a Handler and writes the text into countdownText, next to bound title,
 * hint and user fields. startCountdown posts countdownTask, which reposts itself every
 * intervalMillis until remainingSeconds runs out, then clears the text and resets the counter for
 * the next start.
 */
package app.ui.viewmodel.account;

import android.os.Handler;

import com.sw.ugames.bean.UserBean;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public class CodeCountdownViewModel extends ViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> countdownText = new ObservableField<>();
    public final ObservableField<String> hint = new ObservableField<>();

    public final MutableLiveData<UserBean> user = new MutableLiveData<>();

    public void startCountdown() {
        handler.post(countdownTask);
    }

    /**
     * The no-argument Handler binds to the creating thread's Looper, so this view model has to be
     * created on a thread that has one, such as the main thread.
     */
    public Handler handler = new Handler();
    public int remainingSeconds = 60;
    public int intervalMillis = 1000; // 1秒间隔

    public Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // Shows the value, then decrements it. Starting from 60, the text runs from 60 down to
            // 1, but the run that shows 1 clears it right away and resets the counter to 60.
            countdownText.set("已发送 " + remainingSeconds-- + " s");
            if (remainingSeconds > 0) {
                handler.postDelayed(this, intervalMillis);
            } else {
                countdownText.set(null);
                remainingSeconds = 60;
            }
        }
    };
}
