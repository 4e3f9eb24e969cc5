package app.ui.viewmodel.account;

import android.os.Handler;

import com.sw.ugames.bean.UserBean;

import f.n.w;
import f.r.d0;
import f.r.u;

/**
 * Counts down the wait before a verification code can be sent again.
 */
public class CodeCountdownViewModel extends d0 {
    public final w<String> title = new w<>();
    public final w<String> countdownText = new w<>();
    public final w<String> hint = new w<>();

    public final u<UserBean> user = new u<>();

    public void startCountdown() {
        // Every call posts the task again, so calling it during a countdown runs two chains that
        // share one counter.
        handler.post(countdownTask);
    }

    public Handler handler = new Handler();
    public int remainingSeconds = 60;
    public int intervalMillis = 1000; // 1秒间隔

    public Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // Shows the value first and then decrements it: from 60 the texts run "60 s" down to
            // "1 s", and then the text is cleared.
            countdownText.u("已发送 " + remainingSeconds-- + " s");
            if (remainingSeconds > 0) {
                handler.postDelayed(this, intervalMillis);
            } else {
                countdownText.u(null);
                // Resets to 60, so the next countdown starts fresh.
                remainingSeconds = 60;
            }
        }
    };
}
