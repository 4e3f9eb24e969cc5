/*
 * Holds one untyped observable value for observers to set and watch.
 */
package app.store.user;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public class DataViewModel extends ViewModel {

    public final MutableLiveData data = new MutableLiveData<>();

}
