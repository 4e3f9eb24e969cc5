/*
 * Exposes one raw SparseArray through LiveData for observers; nothing here sets it, so it starts
 * with no value.
 */
package app.ui.viewmodel.account;

import android.util.SparseArray;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public class SparseViewModel extends ViewModel {

    public final MutableLiveData<SparseArray> sparseArray = new MutableLiveData<>();
}
