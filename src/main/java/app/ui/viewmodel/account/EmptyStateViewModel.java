package app.ui.viewmodel.account;

import androidx.databinding.ObservableBoolean;

import f.n.w;
import f.r.d0;
import f.r.u;

import java.util.List;

/**
 * It starts as not empty with a default empty text, and refresh is enabled.
 */
public class EmptyStateViewModel extends d0 {

    public final u<Boolean> loading = new u<>();
    public final u<List> items = new u<>();
    public final u<Integer> pageCount = new u<>();


    public final ObservableBoolean empty = new ObservableBoolean(false);
    public final w<String> emptyText = new w<>("暂无内容～");

    public final u<Boolean> refreshEnabled = new u<>(true);
}
