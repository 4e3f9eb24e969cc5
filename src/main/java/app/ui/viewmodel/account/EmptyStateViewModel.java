/*
 * Holds list-screen state: LiveData for loading, items and page count, plus a bound empty flag and
 * empty text.
 */
package app.ui.viewmodel.account;

import androidx.databinding.ObservableBoolean;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

public class EmptyStateViewModel extends ViewModel {

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<List> items = new MutableLiveData<>();
    public final MutableLiveData<Integer> pageCount = new MutableLiveData<>();


    /**
     * empty starts false and refreshEnabled starts true. emptyText starts with a placeholder
     * message that a layout can show once empty is set.
     */
    public final ObservableBoolean empty = new ObservableBoolean(false);
    public final ObservableField<String> emptyText = new ObservableField<>("暂无内容～");

    public final MutableLiveData<Boolean> refreshEnabled = new MutableLiveData<>(true);
}
