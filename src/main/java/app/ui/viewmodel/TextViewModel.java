package app.ui.viewmodel;

import f.n.w;
import f.r.d0;

/**
 * A title and body text for binding.
 */
public class TextViewModel extends d0 {
    public final w<String> title = new w<>();
    public final w<String> content = new w<>();
}
