// Stands in for the unserved androidx.databinding:databinding-adapters Converters: a color given
// where a drawable is bound.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {

    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
