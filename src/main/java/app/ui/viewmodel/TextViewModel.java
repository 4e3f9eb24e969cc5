/*
 * Holds a title string and a content string as observable fields for a bound layout; both start
 * null.
 */
package app.ui.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public class TextViewModel extends ViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> content = new ObservableField<>();
}
