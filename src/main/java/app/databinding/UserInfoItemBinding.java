/*
 * Binds a three-text-view row to a user-info LiveData, a title string and a click-actions object.
 * The platform bean's userInfo LiveData is re-registered on each relevant pass, and its value sets
 * the visibility flags: the first two views get true when a user is present, the third when one is
 * absent. Clicks on the second and third views go through PositionClickListener instances back
 * into onItemClick, which dispatches by position to the stored actions object.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.listener.PositionClickListener;
import app.ui.binding.ViewBindingAdapters;
import ui.personal.PersonalFragment.PersonalActions;
import app.game.vm.CoinBean;
import app.main.core.viewmodel.global.MainViewModel;
import com.sw.ugames.bean.UserBean;

public class UserInfoItemBinding extends ItemPlatformCoinBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;
    @NonNull
    private final ConstraintLayout mRoot;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public UserInfoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, all from tagged views: root 0 and text views 1 to 3; no ids or includes are
        // needed, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private UserInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);
        this.setRootTag(root);
        // Each listener carries this binding as callback and a position, 2 or 1, that onItemClick
        // switches on; they are attached only during a full rebind.
        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback1 = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is the full-rebind bit, and it is the only bit that attaches the click
            // listeners.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeUserBean((com.kunminx.architecture.ui.callback.UnPeekLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Bit 1 from user-info changes falls in mask 49, so a new user value reruns the visibility
     * block.
     */
    private boolean onChangeUserBean(com.kunminx.architecture.ui.callback.UnPeekLiveData<UserBean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setCoinViewModel(@Nullable PersonalActions personalActions) {
        this.coinViewModel = personalActions;
        synchronized (this) {
            // No mask in executeBindings tests bit 8; the stored actions are read at click time in
            // onItemClick instead.
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setCoinTitle(@Nullable String title) {
        this.coinTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean booleanData1 = false;
        boolean booleanData = false;
        boolean flag = false;
        boolean flag_1 = false;
        String coinTitle1 = null;
        MainViewModel platformBean1 = null;
        UserBean userBean = null;
        LiveData liveData = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        coinTitle1 = this.coinTitle;
        // setPlatformBean stores the MainViewModel in the coinBean field, which is why it is read
        // from there.
        platformBean1 = this.coinBean;
        // dirty bits: 1 user data, 2 title, 8 actions, 16 platform bean, 32 full rebind
        flag = (dirtyFlags & 34L) != 0L;
        // 49 is 32 + 16 + 1: a full rebind, a new platform bean or a new user value re-reads
        // userInfo and re-registers it as LiveData slot 0.
        if ((dirtyFlags & 49L) != 0L) {
            if (platformBean1 != null) {
                liveData = platformBean1.userInfo;
            }
            this.updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                userBean = (UserBean) liveData.getValue();
            }
            // The swap leaves booleanData1 as user present and booleanData as user absent: with a
            // null user, the first two views get false and the third gets true.
            booleanData = userBean != null;
            flag_1 = !(userBean != null);
            booleanData1 = booleanData;
            booleanData = flag_1;
        }
        if (flag) {
            TextViewBindingAdapter.setText(this.textFirst, coinTitle1);
        }
        if ((dirtyFlags & 49L) != 0L) {
            ViewBindingAdapters.setVisibilityFlag(this.textFirst, booleanData1);
            ViewBindingAdapters.setVisibilityFlag(this.textSecond, booleanData1);
            ViewBindingAdapters.setVisibilityFlag(this.textThird, booleanData);
        }
        if ((dirtyFlags & 32L) != 0L) {
            this.textSecond.setOnClickListener(this.mCallback1);
            this.textThird.setOnClickListener(this.mCallback2);
        }
    }

    @Override
    public void setCoinBean(@Nullable CoinBean coinBean) {
        this.platformBean = coinBean;
    }

    @Override
    public void setPlatformBean(@Nullable MainViewModel platformBean) {
        this.coinBean = platformBean;
        synchronized (this) {
            // Bit 16 falls in mask 49, so replacing the model re-points the userInfo observer.
            this.mDirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 6, 7, 5 and 22 route to the four setters; any other id returns false.
        if (6 == variableId) {
            this.setCoinTitle((String) variable);
        } else if (7 == variableId) {
            this.setCoinBean((CoinBean) variable);
        } else if (5 == variableId) {
            this.setCoinViewModel((PersonalActions) variable);
        } else if (22 == variableId) {
            this.setPlatformBean((MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int position, View view) {
        boolean viewModelJavaLangObjectNull9 = false;
        boolean viewModelJavaLangObjectNull78 = false;
        // Position 1 comes from the second text view and calls switchMode; position 2 comes from
        // the third and calls openProfile with the clicked view. A null actions object means the
        // click does nothing, as does any other position.
        switch (position) {
            case 1: {
                PersonalActions personalActions = this.coinViewModel;
                viewModelJavaLangObjectNull9 = personalActions != null ? true : false;
                if (viewModelJavaLangObjectNull9) {
                    personalActions.switchMode();
                }
                break;
            }
            case 2: {
                PersonalActions personalActions = this.coinViewModel;
                viewModelJavaLangObjectNull78 = personalActions != null ? true : false;
                if (viewModelJavaLangObjectNull78) {
                    personalActions.openProfile(view);
                }
                break;
            }
        }
    }
}
