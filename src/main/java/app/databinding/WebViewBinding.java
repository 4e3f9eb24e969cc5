/*
 * Binds a web screen to a view model. setWebViewModel stores the model, sets bit 0x2 and requests
 * a rebind. executeBindings then reads a LiveData string from the model, registers it as observed
 * local field 0, and passes its current value to the adapters for the title text view and the web
 * view. Later changes to that LiveData come in through onFieldChange, which sets bit 0x1 and leads
 * to another pass.
 */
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

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = null;

    // views
    @androidx.annotation.NonNull
    private final RelativeLayout root;

    /**
     * Bit 0x1 means the LiveData value changed, 0x2 means the model was replaced, and 0x4 means a
     * full invalidation. -1 keeps the binding pending until the first pass.
     */
    private long dirtyFlags = -1L;

    public WebViewBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private WebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local field slots; slot 0 is filled by
        // updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 1
        , (TextView) bindings[2], (WebView) bindings[1]
        );
        titleText.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }



    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            if (26 == variableId) {
                // Id 26 is the only variable accepted, and it is the id that setWebViewModel
                // reports as changed.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((androidx.lifecycle.LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.lifecycle.LiveData<String> ModelTitle, int fieldId) {
        // Only fieldId 0 marks the LiveData dirty. Returning true lets the base class schedule the
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setWebViewModel(@androidx.annotation.Nullable com.sw.ugames.bridge.state.WebViewModel ViewModel) {
        this.mWebViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Observers of this binding learn that id 26 changed before the rebind is scheduled.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are captured and cleared atomically, so a LiveData update arriving
            // mid-pass sets bit 0x1 again.
            this.dirtyFlags = 0;
        }
        boolean viewModelTitleIsNullOrEmpty = false;
        java.lang.String viewModelTitleGet = null;
        final com.sw.ugames.bridge.state.WebViewModel viewModel = mWebViewModel;

        // 0x7 covers all three bits, so any change re-reads the value. Example: a LiveData update
        // gives flags 0x1, and 0x1 & 0x7 = 1, so the value is read again while the model reference
        // is unchanged.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData viewModelTitle;
            // Without a model the LiveData is null, and registering null in slot 0 stops observing
            // whatever was registered there before.
            if (viewModel != null) {
                viewModelTitle = viewModel.cookie;
            } else {
                viewModelTitle = null;
            }
            // observe the title so later changes trigger a rebind
            updateLiveDataRegistration(0, viewModelTitle);
            // With no model, or a LiveData holding no value, viewModelTitleGet stays null.
            // TextUtils.isEmpty counts null as empty, so the flag passed below is then true.
            if (viewModelTitle != null) {
                viewModelTitleGet = (String) viewModelTitle.getValue();
            }
            viewModelTitleIsNullOrEmpty = TextUtils.isEmpty(viewModelTitleGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapters.setVisibilityFlag(this.titleText, viewModelTitleIsNullOrEmpty);
            TextBindingAdapters.setTextValue(this.webView, viewModelTitleGet);
        }
    }

    /* flag mapping
        flag 0 (0x1L): webViewModel.title
        flag 1 (0x2L): webViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
