/*
 * Exposes loading and visible flags as LiveData; the constructor sets loading to true, and visible
 * has no value until set.
 */
package app.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public class ToggleViewModel extends ViewModel {
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> visible = new MutableLiveData<>();

    public ToggleViewModel() {
        loading.setValue(true);
    }
}
