package app.ui.viewmodel;

import androidx.databinding.ObservableBoolean;

import f.n.w;
import f.r.d0;

/**
 * Title, subtitle and selected flag for one detail row.
 */
public class DetailViewModel extends d0 {
    public final w<String> title = new w<>();
    public final w<String> subtitle = new w<>();
    public final ObservableBoolean selected = new ObservableBoolean();
}
