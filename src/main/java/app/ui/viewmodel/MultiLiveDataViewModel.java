/*
 * Exposes eight raw-typed LiveData holders for a screen to set and observe. Nothing here writes
 * them, so each starts with no value, and the raw type lets any kind of value be stored.
 */
package app.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public class MultiLiveDataViewModel extends ViewModel {

    public final MutableLiveData statusLiveData = new MutableLiveData<>();
    public final MutableLiveData messageLiveData = new MutableLiveData<>();
    public final MutableLiveData progressLiveData = new MutableLiveData<>();
    public final MutableLiveData errorLiveData = new MutableLiveData<>();
    public final MutableLiveData dataLiveData = new MutableLiveData<>();
    public final MutableLiveData emptyLiveData = new MutableLiveData<>();
    public final MutableLiveData refreshLiveData = new MutableLiveData<>();
    public final MutableLiveData loadMoreLiveData = new MutableLiveData<>();
}
