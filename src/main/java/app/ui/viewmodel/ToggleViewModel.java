package app.ui.viewmodel;

import f.r.d0;
import f.r.u;

/**
 * It starts with loading set to true; visible begins unset.
 */
public class ToggleViewModel extends d0 {
    public final u<Boolean> loading = new u<>();
    public final u<Boolean> visible = new u<>();

    public ToggleViewModel() {
        loading.p(true);
    }
}
