package app.ui.viewmodel;

import com.sw.ugames.bean.TitleBean;

import f.r.d0;
import f.r.u;

import java.util.List;

/**
 * Header titles and their loading flag, with no selection.
 */
public class TitleStateViewModel extends d0 {

    public final u<Boolean> loading = new u<>();
    public final u<List<TitleBean>> titles = new u<>();
}
