package app.ui.viewmodel;

import com.sw.ugames.bean.TitleBean;

import f.r.d0;
import f.r.u;

import java.util.List;

/**
 * The header titles and the selected index; it starts with loading set to true.
 */
public class TitleViewModel extends d0 {

    public final u<Boolean> loading = new u<>();
    public final u<List<TitleBean>> titles = new u<>();
    public final u<Integer> selectedIndex = new u<>();

    public TitleViewModel() {
        loading.p(true);
    }
}
