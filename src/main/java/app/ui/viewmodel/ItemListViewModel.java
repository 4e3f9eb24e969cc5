/*
 * Exposes one LiveData list of LibraryItem for observers; it has no value until one is set.
 */
package app.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.model.LibraryItem;

import java.util.List;

public class ItemListViewModel extends ViewModel {
    public final MutableLiveData<List<LibraryItem>> items = new MutableLiveData<>();
}
