package app.ui.viewmodel;

import androidx.databinding.ObservableBoolean;

import f.n.w;
import f.r.d0;

/**
 * It starts expanded, with the summary page set to summary.html.
 */
public class SummaryViewModel extends d0 {
    public final ObservableBoolean expanded = new ObservableBoolean();
    public final w<String> summaryUrl = new w<>();

    public SummaryViewModel() {
        expanded.u(true);
        summaryUrl.u("summary.html");
    }
}
