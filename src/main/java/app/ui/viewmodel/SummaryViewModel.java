/*
 * Holds an expanded flag and a page path for binding; the constructor starts it expanded and
 * pointing at summary.html.
 */
package app.ui.viewmodel;

import androidx.databinding.ObservableBoolean;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public class SummaryViewModel extends ViewModel {
    public final ObservableBoolean expanded = new ObservableBoolean();
    public final ObservableField<String> summaryUrl = new ObservableField<>();

    public SummaryViewModel() {
        expanded.set(true);
        summaryUrl.set("summary.html");
    }
}
