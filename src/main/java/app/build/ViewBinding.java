package app.build;

import android.view.View;

import f.b.h0;

/**
 * Exposes the root view of an inflated binding.
 */
public interface ViewBinding {

    @h0
    View getRoot();

}
