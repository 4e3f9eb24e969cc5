package app.home.vm;

import com.sw.ugames.bean.TitleBean;

import f.r.d0;
import f.r.u;

import java.util.List;

/**
 * Holds the title loading result and list for observers.
 */
public class TitleStateViewModel extends d0 {
    public final u<Boolean> successState = new u<>();
    public final u<List<TitleBean>> titlesState = new u<>();
}
