// Stands in for the unserved androidx.databinding:databinding-runtime: maps a layout id to a new
// binding of that layout's views (the project's DataBinderMapperImpl lists its layouts).
package androidx.databinding;

import android.view.View;

/**
 * Unlike the library's mapper, it declares no getDataBinder that takes an array of roots.
 */
public abstract class DataBinderMapper {
    /** The binding for a layout whose root is view, or null when the layout is not listed. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The layout id of a root tag such as "layout/title_bar_0", 0 when not listed. */
    public abstract int getLayoutId(String tag);
}
