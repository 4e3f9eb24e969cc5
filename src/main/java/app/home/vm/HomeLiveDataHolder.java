/*
 * Groups eight raw MutableLiveData holders for home screen state in one ViewModel. There is no
 * logic, and because the types are raw, any value can be posted to them.
 */
package app.home.vm;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public class HomeLiveDataHolder extends ViewModel {
    public final MutableLiveData homeState = new MutableLiveData<>();
    public final MutableLiveData listState = new MutableLiveData<>();
    public final MutableLiveData errorState = new MutableLiveData<>();
    public final MutableLiveData refreshState = new MutableLiveData<>();

    public final MutableLiveData bannerState = new MutableLiveData<>();
    public final MutableLiveData gameState = new MutableLiveData<>();
    public final MutableLiveData tagState = new MutableLiveData<>();
    public final MutableLiveData userState = new MutableLiveData<>();
}
