package app.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * A raw, untyped set of status holders for one screen, with no defaults set.
 */
public class MultiLiveDataViewModel extends ViewModel {

    public final u statusLiveData = new MutableLiveData<>();
    public final u messageLiveData = new MutableLiveData<>();
    public final u progressLiveData = new MutableLiveData<>();
    public final u errorLiveData = new MutableLiveData<>();
    public final u dataLiveData = new MutableLiveData<>();
    public final u emptyLiveData = new MutableLiveData<>();
    public final u refreshLiveData = new MutableLiveData<>();
    public final u loadMoreLiveData = new MutableLiveData<>();
}
