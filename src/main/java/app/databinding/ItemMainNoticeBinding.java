/*
 * Binding for the item_main_notice layout that keeps a NoticeView, a divider view and a message
 * text view. It declares no bindable variable, so callers set the views' content directly. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_main_notice. The shorter overloads add DataBindingUtil.getDefaultComponent() and
 * forward.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;
import com.sw.ugames.ui.view.NoticeView;

public abstract class ItemMainNoticeBinding extends ViewDataBinding {

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView messageView;

    @NonNull
    public final NoticeView noticeView;

    /**
     * The NoticeView comes first, then the divider and message views, and they are stored in final
     * fields.
     */
    public ItemMainNoticeBinding(Object obj, View view, int i2, NoticeView noticeView2, View view2, TextView textView) {
        super(obj, view, i2);
        this.noticeView = noticeView2;
        this.dividerView = view2;
        this.messageView = textView;
    }

    public static ItemMainNoticeBinding bindItemMainNotice(@NonNull View view) {
        // Binds an existing root with the default component.
        return bindItemMainNotice(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMainNoticeBinding bindItemMainNotice(@NonNull View view, @Nullable Object obj) {
        // The view must come from item_main_notice for the cast to hold.
        return (ItemMainNoticeBinding) ViewDataBinding.bind(obj, view, R.layout.item_main_notice);
    }

    @NonNull
    public static ItemMainNoticeBinding inflateItemMainNotice(@NonNull LayoutInflater layoutInflater) {
        return inflateItemMainNotice(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainNoticeBinding inflateItemMainNotice(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateItemMainNotice(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMainNoticeBinding inflateItemMainNotice(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Adds the root to viewGroup only when z is true.
        return (ItemMainNoticeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_main_notice, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ItemMainNoticeBinding inflateItemMainNotice(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Produces a root with no parent, not attached anywhere.
        return (ItemMainNoticeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_main_notice, null, false, obj);
    }
}
