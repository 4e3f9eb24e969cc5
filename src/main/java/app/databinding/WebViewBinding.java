package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.sw.ugames.bridge.state.WebViewModel;
import com.tencent.smtt.sdk.WebView;

import app.ui.binding.TextBindingAdapters;
import app.ui.binding.ViewBindingAdapters;

public class WebViewBinding extends MallFragmentBinding {

    @f.b.i0
    private static final ViewDataBinding.j_2 includes = null;

    @f.b.i0
    private static final SparseIntArray viewsWithIds = null;

    // views
    @f.b.h0
    private final RelativeLayout root;

    /**
     * Starts as all bits set so the first pass updates every binding; p0 then narrows it to the
     * initial flag.
     */
    private long dirtyFlags = -1L;

    public WebViewBinding(@f.b.i0 f.n.k_2 bindingComponent, @f.b.h0 View root) {
        // Three bindings slots: index 0 is the root, 1 the web view, 2 the title text; there are
        // no includes and no id-only views.
        this(bindingComponent, root, ViewDataBinding.s0(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private WebViewBinding(f.n.k_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        , (TextView) bindings[2], (WebView) bindings[1]
        );
        textView.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        webView.setTag(null);
        T0(root);
        p0();
    }


    @Override
    public boolean n0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void p0() {
        synchronized (this) {
            // 0x4 is the "initial" flag; it overlaps the 0x7 mask in G so the first rebind reads
            // the title even with no view model.
            dirtyFlags = 0x4L;
        }
        H0();
    }



    @Override
    public boolean m1(int variableId, @f.b.i0 Object variable)  {
        boolean variableSet = true;
            // Only variable id 26 is accepted; any other id returns false so the caller knows it
            // was not handled.
            if (26 == variableId) {
                setWebViewModel((com.sw.ugames.bridge.state.WebViewModel) variable)
                        ;
                variableSet= true;
            }
            else {
                variableSet= false;
            }

        return variableSet;
    }




    @Override
    public boolean u0(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((f.r.u<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTitle(f.r.u<String> ModelTitle, int fieldId) {
        // Only fieldId 0 (the value itself) marks the title flag; other field changes are ignored
        // and report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setWebViewModel(@f.b.i0 com.sw.ugames.bridge.state.WebViewModel ViewModel) {
        this.webViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies property 26 before scheduling the rebind, so observers of this binding see the
        // new model first.
        r(26);
        super.H0();
    }

    @Override
    public void G() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock so changes arriving during the rebind
            // set fresh bits and schedule another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelTitleIsNullOrEmpty = false;
        java.lang.String viewModelTitleGet = null;
        final com.sw.ugames.bridge.state.WebViewModel viewModel = webViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            LiveData viewModelTitle;
            if (viewModel != null) {
                viewModelTitle = viewModel.title;
            } else {
                viewModelTitle = null;
            }
            // observe the title so later changes trigger a rebind
            p1(0, viewModelTitle);
            if (viewModelTitle != null) {
                viewModelTitleGet = (String) viewModelTitle.e();
            }
            // A null model or a null title both count as empty, so the text view visibility flag
            // is set in that case.
            viewModelTitleIsNullOrEmpty = TextUtils.isEmpty(viewModelTitleGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapters.setVisibilityFlag(this.textView, viewModelTitleIsNullOrEmpty);
            // The title string goes to the web view adapter; with no model it receives null.
            TextBindingAdapters.setTextValue(this.webView, viewModelTitleGet);
        }
    }

    /* flag mapping
        flag 0 (0x1L): webViewModel.title
        flag 1 (0x2L): webViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
