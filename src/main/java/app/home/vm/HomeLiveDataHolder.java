package app.home.vm;

import f.r.d0;
import f.r.u;

/**
 * Shared holder for home screen state observers.
 */
public class HomeLiveDataHolder extends d0 {
    public final u homeState = new u<>();
    public final u listState = new u<>();
    public final u errorState = new u<>();
    public final u refreshState = new u<>();

    public final u bannerState = new u<>();
    public final u gameState = new u<>();
    public final u tagState = new u<>();
    public final u userState = new u<>();
}
