/*
 * Exposes titles, a loading flag and a selected index as LiveData. The constructor sets loading to
 * true, and titles and selectedIndex stay empty until someone sets them.
 */
package app.ui.viewmodel;

import com.sw.ugames.bean.TitleBean;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

public class TitleViewModel extends ViewModel {

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<List<TitleBean>> titles = new MutableLiveData<>();
    public final MutableLiveData<Integer> selectedIndex = new MutableLiveData<>();

    public TitleViewModel() {
        loading.setValue(true);
    }
}
