/*
 * Holds a title string and a value string as observable fields for binding; both start null.
 */
package app.ui.viewmodel.account;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public class TextPairViewModel extends ViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> value = new ObservableField<>();
}
