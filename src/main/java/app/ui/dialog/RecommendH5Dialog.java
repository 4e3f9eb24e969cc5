/*
 * Recommends other games when a web game is left. requestRecommend fills a static list shared by
 * every instance, so it must finish before shouldShowToday can return true. A dialog then shows
 * that list in a four-column grid. The confirm button may save today's day string, then dismisses
 * and tells the listener; the close icon only dismisses.
 */
package app.ui.dialog;

import androidx.recyclerview.widget.GridLayoutManager;

import com.sw.ugames.R;
import com.sw.ugames.bean.CommonDialogBean;
import com.sw.ugames.bean.GameBean;
import com.sw.ugames.bean.LaosijiResphone;
import com.sw.ugames.net.api.api.RecommendH5Api;
import com.sw.ugames.net.listener.BaseHttpListener;

import app.base.BaseDialogFragment;
import app.base.DataBindingBuilder;
import app.databinding.DialogH5CommendBinding;
import app.util.PrefsUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Shown when leaving a web game: other games to play (quit_recommend). Leaving confirms; a ticked
 * box keeps it hidden for the rest of the day.
 */
public class RecommendH5Dialog extends BaseDialogFragment<DialogH5CommendBinding> {
    private static final String HIDE_DAY_KEY = "recommend_h5_hide_day";
    private static List<GameBean> games = new ArrayList<>();
    private final ConfirmListener confirmListener;

    public interface ConfirmListener {
        void onConfirmed();
    }

    public RecommendH5Dialog(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public static void requestRecommend() {
        new RecommendH5Api(new BaseHttpListener<LaosijiResphone<GameBean>>() {
            @Override
            public void onSuccess(LaosijiResphone<GameBean> result) {
                // A reply without games keeps the previous list instead of clearing it.
                if (result.getGames() != null) {
                    games = result.getGames();
                }
            }
        }).doAction();
    }

    /** True while there are games to recommend and the box was not ticked today. */
    public static boolean shouldShowToday(String url) {
        // The saved day is compared for equality with today's, so a tick hides the dialog only
        // until the date changes.
        return !games.isEmpty() && !today().equals(PrefsUtils.getString2(HIDE_DAY_KEY, ""));
    }

    private static String today() {
        // Formats in the device's default time zone as an eight-digit year, month and day string.
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
    }

    @Override
    public void initViews() {
    }

    @Override
    public void onBindingCreated(DialogH5CommendBinding binding) {
        RecommendGridAdapter adapter = new RecommendGridAdapter(activity);
        adapter.setData(games);
        binding.listView.setLayoutManager(new GridLayoutManager(activity, 4));
        binding.listView.setAdapter(adapter);
        binding.iconView.setOnClickListener(v -> dismiss());
        binding.actionButton.setOnClickListener(v -> {
            // The box is read only when the button is pressed, so ticking and unticking before
            // that leaves no trace.
            if (binding.checkBox.isChecked()) {
                PrefsUtils.putString2(HIDE_DAY_KEY, today());
            }
            dismiss();
            // Called after dismiss, so the listener runs while the dialog is already closing.
            confirmListener.onConfirmed();
        });
    }

    @Override
    public DataBindingBuilder createBindingParams() {
        return new DataBindingBuilder(R.layout.dialog_h5_commend, null);
    }

    @Override
    public CommonDialogBean getDialogBean() {
        return null;
    }
}
