package app.store.user;

import f.r.d0;
import f.r.u;

/**
 * Holds a single untyped live value that the view model keeps across configuration changes.
 */
public class DataViewModel extends d0 {

    public final u data = new u<>();

}
