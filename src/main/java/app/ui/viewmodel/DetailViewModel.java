/*
 * Holds a title, a subtitle and a selected flag as observable fields for data binding; the strings
 * start null and the flag starts false.
 */
package app.ui.viewmodel;

import androidx.databinding.ObservableBoolean;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public class DetailViewModel extends ViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableBoolean selected = new ObservableBoolean();
}
