/*
 * Holds a title, an entered code and a password-visible flag as observable fields for a bound
 * form; the flag starts false.
 */
package app.ui.viewmodel.account;

import androidx.databinding.ObservableBoolean;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public class VerifyViewModel extends ViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> code = new ObservableField<>();
    public final ObservableBoolean passwordVisible = new ObservableBoolean();
}
