/*
 * Holds a success flag and a title list as live data, without logic.
 */
package app.home.vm;

import com.sw.ugames.bean.TitleBean;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

public class TitleStateViewModel extends ViewModel {
    public final MutableLiveData<Boolean> successState = new MutableLiveData<>();
    public final MutableLiveData<List<TitleBean>> titlesState = new MutableLiveData<>();
}
