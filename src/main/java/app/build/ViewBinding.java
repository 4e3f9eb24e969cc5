/*
 * Declares one method returning a binding's root view, never null.
 */
package app.build;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {

    @NonNull
    View getRoot();

}
