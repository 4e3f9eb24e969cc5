/*
 * Binds two variables to a user card: a PersonalActions, userInfo, that handles clicks, and a
 * MainViewModel, userStats, whose userInfo LiveData of UserBean sets the content. With a UserBean
 * present, statsLayout is shown and idText gets the user's name; without one, actionLayout is
 * shown instead. Dirty bits are 1 for the LiveData, 2 for userInfo, 4 for userStats and 8 for a
 * full invalidation. A nameText click reaches copyUserName through PositionClickListener, and a
 * levelText click reaches openProfile through a reused UserClickListener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.main.core.viewmodel.global.MainViewModel;
import app.ui.binding.ViewBindingAdapters;
import ui.personal.PersonalFragment.PersonalActions;
import com.sw.ugames.R;
import com.sw.ugames.bean.UserBean;

public class UserCardBinding extends UserHeaderBinding implements app.listener.PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only slots 6 and 7 are found by id; slots 0 to 5 come from layout tags.
        sViewsWithIds.put(R.id.user_head, 6);
        sViewsWithIds.put(R.id.user_left, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * One listener instance is kept and pointed at the current userInfo on each rebind rather than
     * creating a new one.
     */
    private UserClickListener mUserInfoOnClickAndroidViewViewOnClickListener;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    private long mDirtyFlags = -1L;

    public UserCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private UserCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the userStats LiveData, registered as local id 0.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        this.nameText.setTag(null);
        this.levelText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statsLayout.setTag(null);
        this.actionLayout.setTag(null);
        this.idText.setTag(null);
        setRootTag(root);
        mCallback1 = new app.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 8 lies inside the 0xa, 0xd and 0x8 masks, so a full invalidation rebinds every view.
            mDirtyFlags = 8L;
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
        // 5 selects userInfo and 22 selects userStats; any other id returns false.
        if (5 == variableId) {
            setUserInfo((PersonalActions) variable);
        }
        else if (22 == variableId) {
            setUserStats((app.main.core.viewmodel.global.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable PersonalActions UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // Bit 2 falls only within the 0xa mask, so setting userInfo re-applies only
            // levelText's listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setUserStats(@Nullable app.main.core.viewmodel.global.MainViewModel UserStats) {
        this.mUserStats = UserStats;
        synchronized(this) {
            // Bit 4 falls within 0xd, so a new stats model re-registers its LiveData and refreshes
            // both layouts and the id text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((LiveData<UserBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(LiveData<UserBean> Presenter, int fieldId) {
        // Only field id 0 sets bit 1; any other field id returns false.
        if (fieldId == 0 ) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        PersonalActions userInfo = this.mUserInfo;
        MainViewModel userStats = this.mUserStats;
        String statsValueUserUserName = null;
        // 0xa is 2 and 8: userInfo was set or everything was invalidated.
        long userInfoFlags = 0xaL & dirtyFlags;
        UserClickListener userInfoOnClickListener;
        // A null userInfo yields a null listener, which clears levelText's click handling.
        if (userInfoFlags != 0 && userInfo != null) {
            UserClickListener listener = this.mUserInfoOnClickAndroidViewViewOnClickListener;
            if (listener == null) {
                listener = new UserClickListener();
                this.mUserInfoOnClickAndroidViewViewOnClickListener = listener;
            }
            // setValue returns the same listener when given a non-null value.
            userInfoOnClickListener = listener.setValue(userInfo);
        } else {
            userInfoOnClickListener = null;
        }
        boolean statsValueIsNotNull = false;
        boolean statsValueIsNull = false;
        // 0xd is 1, 4 and 8; a change to userInfo alone (2) gives 2 & 0xd = 0 and skips this
        // block.
        long userStatsFlags = 0xdL & dirtyFlags;
        if (userStatsFlags != 0) {
            LiveData userStatsUser;
            if (userStats != null) {
                userStatsUser = userStats.userInfo;
            } else {
                userStatsUser = null;
            }
            // Re-registers local id 0 to the current stats LiveData; a null model passes null and
            // removes the earlier observation.
            updateLiveDataRegistration(0, userStatsUser);
            UserBean statsValue;
            if (userStatsUser != null) {
                statsValue = (UserBean) userStatsUser.getValue();
            } else {
                statsValue = null;
            }
            UserBean.User statsValueUser;
            if (statsValue != null) {
                statsValueUser = statsValue.getUser();
            } else {
                statsValueUser = null;
            }
            // Exactly one of statsLayout and actionLayout is shown. With no user data, statsLayout is
            // hidden, actionLayout is shown and the id text is null.
            statsValueIsNotNull = statsValue != null;
            statsValueIsNull = statsValue == null;
            // The name stays null when the bean or its user is null, so idText is cleared.
            if (statsValueUser != null) {
                statsValueUserUserName = statsValueUser.getUserName();
            }
        }
        // Bit 8 is set only by invalidateAll; the position callback is fixed and needs binding
        // once.
        if ((dirtyFlags & 0x8L) != 0) {
            this.nameText.setOnClickListener(mCallback1);
        }
        if (userInfoFlags != 0) {
            this.levelText.setOnClickListener(userInfoOnClickListener);
        }
        if (userStatsFlags != 0) {
            ViewBindingAdapters.setVisibilityFlag(this.statsLayout, statsValueIsNotNull);
            ViewBindingAdapters.setVisibilityFlag(this.actionLayout, statsValueIsNull);
            TextViewBindingAdapter.setText(this.idText, statsValueUserUserName);
        }
    }

    public static class UserClickListener implements android.view.View.OnClickListener{
        private PersonalActions value;
        public UserClickListener setValue(PersonalActions value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener to clear the click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // In this binding the listener is attached only when setValue got a non-null value.
            this.value.openProfile(arg0);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // The position is not checked; the only callback created is position 1, attached to
        // nameText.
        PersonalActions userInfo1 = mUserInfo;
        if (userInfo1 != null) {
            userInfo1.copyUserName();
        }
    }
}
