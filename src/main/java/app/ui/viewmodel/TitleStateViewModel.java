/*
 * Exposes a loading flag and a list of TitleBean as LiveData; neither is set here, so both start
 * with no value.
 */
package app.ui.viewmodel;

import com.sw.ugames.bean.TitleBean;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

public class TitleStateViewModel extends ViewModel {

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<List<TitleBean>> titles = new MutableLiveData<>();
}
