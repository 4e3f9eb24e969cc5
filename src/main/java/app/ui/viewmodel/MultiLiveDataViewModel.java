package app.ui.viewmodel;

import f.r.d0;
import f.r.u;

/**
 * A raw, untyped set of status holders for one screen, with no defaults set.
 */
public class MultiLiveDataViewModel extends d0 {

    public final u statusLiveData = new u<>();
    public final u messageLiveData = new u<>();
    public final u progressLiveData = new u<>();
    public final u errorLiveData = new u<>();
    public final u dataLiveData = new u<>();
    public final u emptyLiveData = new u<>();
    public final u refreshLiveData = new u<>();
    public final u loadMoreLiveData = new u<>();
}
