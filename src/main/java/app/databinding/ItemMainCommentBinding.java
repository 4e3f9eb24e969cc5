/*
 * Binds the item_main_comment layout, which has no variables. It holds only a nested
 * TitleItemBinding2 for the header and two RecyclerViews. headerBinding, commentList and replyList
 * are final second names for headBinding, rlvOfficial and rlvSub. Instances come from the static
 * inflate and bind methods, all of which end in ViewDataBinding calls that name
 * R.layout.item_main_comment.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.ugames.R;

public abstract class ItemMainCommentBinding extends ViewDataBinding {

    // Binding of the included header layout
    @NonNull
    public final TitleItemBinding2 headBinding;

    @NonNull
    public final RecyclerView rlvOfficial;

    @NonNull
    public final RecyclerView rlvSub;

    /** The names the section holder uses for the same views. */
    public final TitleItemBinding2 headerBinding;
    /**
     * commentList is rlvOfficial and replyList is rlvSub, so setting an adapter under either name
     * sets it on the same RecyclerView.
     */
    public final RecyclerView commentList;
    public final RecyclerView replyList;

    public ItemMainCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TitleItemBinding2 headBinding, RecyclerView rlvOfficial, RecyclerView rlvSub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headBinding = headBinding;
        this.rlvOfficial = rlvOfficial;
        this.rlvSub = rlvSub;
        // The same TitleItemBinding2 object as headBinding, so its views and variables are shared
        // between the two names.
        this.headerBinding = headBinding;
        this.commentList = rlvOfficial;
        this.replyList = rlvSub;
    }

    @NonNull
    public static ItemMainCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Null parent and attachToRoot false, so the returned root is not attached to anything.
     */
    @NonNull
    public static ItemMainCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMainCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMainCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_main_comment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemMainCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_main_comment, null, false, component);
    }

    @Deprecated
    public static ItemMainCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the base bind result for item_main_comment to this class.
        return (ItemMainCommentBinding) bind(component, view, R.layout.item_main_comment);
    }
}
