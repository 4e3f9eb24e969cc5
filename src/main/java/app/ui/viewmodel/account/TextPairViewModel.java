package app.ui.viewmodel.account;

import f.n.w;
import f.r.d0;

/**
 * A label and its value for one display row.
 */
public class TextPairViewModel extends d0 {
    public final w<String> title = new w<>();
    public final w<String> value = new w<>();
}
