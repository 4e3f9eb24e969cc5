/*
 * Binds a MenuViewModel, the title model, to a six-view title bar: seven LiveData fields of the
 * model set five views' visibility and one view's text, and two text views forward clicks to the
 * model. Each LiveData is observed as local field 0 to 6 and owns dirty bit 1 shifted left by that
 * id; 0x80 marks a new model and 0x100 a full invalidation. executeBindings takes and clears the
 * bits, then, for each LiveData whose own bit, the model bit or the invalidation bit is set,
 * re-registers it, reads its value and applies that value to its view. Click listeners are
 * attached only on a full invalidation, and onItemClick sends positions 1 and 2 to the model.
 */
package app.databinding;

import com.sw.ugames.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.ui.binding.ViewBindingAdapters;
import app.ui.viewmodel.MenuViewModel;

public class TagBannerBinding extends TitleBarBinding implements app.listener.PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Created once in the constructor and reused; position 2 is attached to leftText and leads to
     * onSettingsClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Position 1 is attached to rightText and leads to onMenuClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    private long mDirtyFlags = -1L;

    public TagBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // All six slots come from layout tags; there are no includes and no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TagBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 7 matches the seven LiveData registrations made in executeBindings.
        super(bindingComponent, root, 7
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
        );
        this.backIcon.setTag(null);
        this.titleLabel.setTag(null);
        this.titleLayout.setTag(null);
        this.rightText.setTag(null);
        this.leftText.setTag(null);
        this.centerText.setTag(null);
        setRootTag(root);
        // The position numbers given here are the cases handled in onItemClick.
        mCallback2 = new app.listener.PositionClickListener(this, 2);
        mCallback1 = new app.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 256 is 0x100, the bit above the seven LiveData bits and the model bit; it falls
            // inside every mask used in executeBindings.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 selects the title model; any other id returns false.
        if (26 == variableId) {
            setTitleModel((app.ui.viewmodel.MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleModel(@Nullable app.ui.viewmodel.MenuViewModel TitleModel) {
        this.mTitleModel = TitleModel;
        synchronized(this) {
            // 0x80 is part of every LiveData mask, so a new model re-reads and re-registers all
            // seven fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets 1 shifted by its local id: 0 gives 0x1, 3 gives 0x8, 6 gives 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFlag1((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelFlag2((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelFlag3((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelFlag4((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelFlag5((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelFlag6((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModel, int fieldId) {
        // Only the whole-object change id marks the field dirty; anything else returns false and
        // nothing is rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlag1(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlag2(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlag3(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlag4(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlag5(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlag6(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MenuViewModel titleModel = this.mTitleModel;
        boolean settingsFlag;
        boolean shareFlag;
        boolean loadingFlag;
        boolean managerFlag;
        boolean feedbackFlag;
        boolean aboutFlag;
        String shareText;

        // 0x1ff covers all nine bits; when none is set, every value takes its default in the else
        // branch.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x181 is 0x100, 0x80 and 0x1; e.g. a change to showSettings alone (0x2) gives 0x2 &
            // 0x181 = 0, so the share text is neither read nor applied.
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData shareTextData;
                if (titleModel != null) {
                    shareTextData = titleModel.shareText;
                } else {
                    shareTextData = null;
                }
                // Observes the LiveData with local id 0; when the model is null, null is passed
                // and any earlier observation in that slot is removed.
                updateLiveDataRegistration(0, shareTextData);
                if (shareTextData != null) {
                    shareText = (String) shareTextData.getValue();
                } else {
                    shareText = null;
                }
            } else {
                shareText = null;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData showSettings;
                if (titleModel != null) {
                    showSettings = titleModel.showSettings;
                } else {
                    showSettings = null;
                }
                updateLiveDataRegistration(1, showSettings);
                // safeUnbox turns a null Boolean into false, so a missing model, LiveData or value
                // yields false.
                settingsFlag = ViewDataBinding.safeUnbox(showSettings != null ? (Boolean) showSettings.getValue() : null);
            } else {
                settingsFlag = false;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData showFeedback;
                if (titleModel != null) {
                    showFeedback = titleModel.showFeedback;
                } else {
                    showFeedback = null;
                }
                updateLiveDataRegistration(2, showFeedback);
                feedbackFlag = ViewDataBinding.safeUnbox(showFeedback != null ? (Boolean) showFeedback.getValue() : null);
            } else {
                feedbackFlag = false;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData showAbout;
                if (titleModel != null) {
                    showAbout = titleModel.showAbout;
                } else {
                    showAbout = null;
                }
                updateLiveDataRegistration(3, showAbout);
                aboutFlag = ViewDataBinding.safeUnbox(showAbout != null ? (Boolean) showAbout.getValue() : null);
            } else {
                aboutFlag = false;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData showShare;
                if (titleModel != null) {
                    showShare = titleModel.showShare;
                } else {
                    showShare = null;
                }
                updateLiveDataRegistration(4, showShare);
                shareFlag = ViewDataBinding.safeUnbox(showShare != null ? (Boolean) showShare.getValue() : null);
            } else {
                shareFlag = false;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData showLoading;
                if (titleModel != null) {
                    showLoading = titleModel.loading;
                } else {
                    showLoading = null;
                }
                updateLiveDataRegistration(5, showLoading);
                loadingFlag = ViewDataBinding.safeUnbox(showLoading != null ? (Boolean) showLoading.getValue() : null);
            } else {
                loadingFlag = false;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData managerVisible;
                if (titleModel != null) {
                    managerVisible = titleModel.showLogout;
                } else {
                    managerVisible = null;
                }
                updateLiveDataRegistration(6, managerVisible);
                managerFlag = ViewDataBinding.safeUnbox(managerVisible != null ? (Boolean) managerVisible.getValue() : null);
            } else {
                managerFlag = false;
            }
        } else {
            // Reached only when no bit is set; these defaults are never applied, since every apply
            // mask lies within 0x1ff.
            feedbackFlag = false;
            managerFlag = false;
            settingsFlag = false;
            aboutFlag = false;
            shareText = null;
            loadingFlag = false;
            shareFlag = false;
        }
        // Each apply uses the same mask as its read, so defaults are applied only when actually
        // computed: showAbout sets backIcon, showSettings titleLabel visibility, shareText
        // titleLabel text, loading titleLayout, showShare rightText, showFeedback leftText and
        // showLogout centerText.
        if ((dirtyFlags & 0x188L) != 0) {
            ViewBindingAdapters.setVisibilityFlag(this.backIcon, aboutFlag);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            ViewBindingAdapters.setVisibilityFlag(this.titleLabel, settingsFlag);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.titleLabel, shareText);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            ViewBindingAdapters.setVisibilityFlag(this.titleLayout, loadingFlag);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            ViewBindingAdapters.setVisibilityFlag(this.rightText, shareFlag);
        }
        // The listeners do not depend on the model, so they are attached only on a full
        // invalidation and survive model changes.
        if ((dirtyFlags & 0x100L) != 0) {
            this.rightText.setOnClickListener(mCallback1);
            this.leftText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            ViewBindingAdapters.setVisibilityFlag(this.leftText, feedbackFlag);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            ViewBindingAdapters.setVisibilityFlag(this.centerText, managerFlag);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // Reads the model at click time; when it is null the click does nothing.
        app.ui.viewmodel.MenuViewModel titleModel1 = mTitleModel;
        switch(position) {
        // Position 1 comes from rightText and position 2 from leftText, as set up in the
        // constructor.
        case 1: {
            if (titleModel1 != null) {
                titleModel1.onMenuClick(view);
            }
            break;
        }
        case 2: {
            if (titleModel1 != null) {
                titleModel1.onSettingsClick(view);
            }
            break;
        }
        }
    }
}
