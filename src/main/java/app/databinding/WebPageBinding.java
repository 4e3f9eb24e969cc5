/*
 * Binds the web page screen: a WebViewModel's two LiveData values drive views, and a MenuViewModel
 * is handed on to an included title bar binding. Setters and LiveData changes set bits in
 * mDirtyFlags. executeBindings snapshots and clears those bits, re-registers the LiveData
 * observers it needs, updates the affected views and finally runs the title bar's own pending
 * bindings. The title bar is a contained child, so invalidation, pending checks and the lifecycle
 * owner are all forwarded to it.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.ui.binding.TextBindingAdapters;
import app.ui.binding.ViewBindingAdapters;
import app.ui.viewmodel.MenuViewModel;
import app.main.core.viewmodel.global.MainViewModel;

import com.sw.ugames.R;
import com.sw.ugames.bridge.state.WebViewModel;

public class WebPageBinding extends WebViewActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (contentLayout) includes title_bar, whose binding lands in slot 5 of the 7-slot
        // array; game_loading_2 has an id but no binding and lands in slot 6, passed on as the
        // ImageView.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"title_bar"},
            new int[] {5},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.game_loading_2, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout2;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WebPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WebPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local slots: 0 is loading, 1 the title bar binding, 2 cookie.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (app.databinding.TitleBarBinding) bindings[5]
            , (com.sw.ugames.ui.view.AutoSizeWebView) bindings[2]
            );
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        this.rootLayout2 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Registers titleBar as a contained binding so its rebind requests route through this one.
        setContainedBinding(this.titleBar);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x40 matches every mask in executeBindings (0x55, 0x51, 0x54, 0x48); the title bar is
     * invalidated too, because its own views are bound by its own executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts, because executeBindings here ends by
        // executing it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 24 sets the title bar presenter, 26 the web view model and 22 the web presenter; any other
     * id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (24 == variableId) {
                setTitleBarPresenter((MenuViewModel) variable);
            }
            else if (26 == variableId) {
                setWebViewModel((com.sw.ugames.bridge.state.WebViewModel) variable);
            }
            else if (22 == variableId) {
                setWebPresenter((MainViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Only stores the reference: no bit is set, no rebind is requested, and executeBindings does
     * not read mWebPresenter.
     */
    @Override
    public void setWebPresenter(@Nullable MainViewModel WebPresenter) {
        mWebPresenter = WebPresenter;
    }
    /**
     * Bit 0x8 re-runs only the title bar hand-off, under mask 0x48.
     */
    @Override
    public void setTitleBarPresenter(@Nullable MenuViewModel TitleBarPresenter) {
        mTitleBarPresenter = TitleBarPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in both LiveData masks, so a new model re-registers the loading and cookie
     * observers and re-reads both values.
     */
    @Override
    public void setWebViewModel(@Nullable com.sw.ugames.bridge.state.WebViewModel WebViewModel) {
        mWebViewModel = WebViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Forwarded so the included title bar's LiveData observers follow the same lifecycle owner as
     * this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 1's bit 0x2 appears in no mask in executeBindings, so it only makes hasPendingBindings
     * true; executeBindingsOn runs the child on every pass regardless.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingFlag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitleBar((app.databinding.TitleBarBinding) object, fieldId);
            case 2 :
                return onChangeTitleText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingFlag(androidx.lifecycle.LiveData<java.lang.Boolean> LoadingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(app.databinding.TitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is registered on webViewModel.cookie, so bit 0x4 marks cookie changes.
     */
    private boolean onChangeTitleText(androidx.lifecycle.LiveData<java.lang.String> Cookie, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a LiveData change during the pass sets a fresh bit
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MenuViewModel titleBarPresenter = mTitleBarPresenter;
        WebViewModel webViewModel = mWebViewModel;
        boolean webViewModelCookieIsEmpty = false;
        java.lang.String webViewModelCookieValue = null;
        // Left unassigned here; every branch below assigns it, false when its bits are clear, as
        // Java's definite-assignment rule requires.
        boolean webViewModelLoadingValue;

        if ((dirtyFlags & 0x55L) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                LiveData<java.lang.Boolean> webViewModelLoading = null;
                if (webViewModel != null) {
                    // read webViewModel.loading
                    webViewModelLoading = webViewModel.loading;
                }
                // Moves slot 0's observer onto the current loading LiveData, or drops it when the
                // model is null.
                updateLiveDataRegistration(0, webViewModelLoading);

                // safeUnbox turns a null LiveData or an unset value into false.
                webViewModelLoadingValue = ViewDataBinding.safeUnbox(webViewModelLoading != null ? webViewModelLoading.getValue() : null);
            } else {
                webViewModelLoadingValue = false;
            }
            if ((dirtyFlags & 0x54L) != 0) {
                LiveData<java.lang.String> webViewModelCookie = null;
                if (webViewModel != null) {
                    // read webViewModel.cookie
                    webViewModelCookie = webViewModel.cookie;
                }
                updateLiveDataRegistration(2, webViewModelCookie);

                if (webViewModelCookie != null) {
                    webViewModelCookieValue = webViewModelCookie.getValue();
                }
                // True for a null or empty cookie; for example, a null model leaves the value null
                // and this flag true.
                webViewModelCookieIsEmpty = TextUtils.isEmpty(webViewModelCookieValue);
            }
        } else {
            webViewModelLoadingValue = false;
        }

        if ((dirtyFlags & 0x54L) != 0) {
            // The emptiness flag goes to titleText's visibility, and the raw cookie string goes to
            // webView through setTextValue.
            ViewBindingAdapters.setVisibilityFlag(this.titleText, webViewModelCookieIsEmpty);
            TextBindingAdapters.setTextValue(this.webView, webViewModelCookieValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            ViewBindingAdapters.setVisibilityFlag(this.rootLayout, webViewModelLoadingValue);
        }
        // 0x48 covers a new title bar presenter or a full invalidate.
        if ((dirtyFlags & 0x48L) != 0) {
            this.titleBar.setTitleModel(titleBarPresenter);
        }
        // Runs after setTitleModel, so the title bar binds with the presenter just handed to it,
        // on every pass.
        executeBindingsOn(titleBar);
    }

    /* flag mapping
        flag 0 (0x1L): webViewModel.loading
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): webViewModel.cookie
        flag 3 (0x8L): titleBarPresenter
        flag 4 (0x10L): webViewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
