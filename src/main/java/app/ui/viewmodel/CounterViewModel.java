/*
 * Holds one observable integer count for a layout to bind to; it is null until set.
 */
package app.ui.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public class CounterViewModel extends ViewModel {
    public final ObservableField<Integer> count = new ObservableField<>();//计时器
}
