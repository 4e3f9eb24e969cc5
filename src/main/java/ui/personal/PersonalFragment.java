/*
 * Builds the personal-center screen: a menu list kept in a fragment-scoped SparseViewModel under
 * keys 0 to 3 and drawn by PersionalAdapter, plus a header titled through configureHeader.
 * initViews fetches the view models, createBindingParams builds the adapter and the layout binding
 * from them, and onViewCreated fills the menus and then observes user info, nickname and a red-dot
 * toggle. Each observer writes into one slot of the sparse array and tells the adapter to redraw.
 * initViews must run before createBindingParams, since the adapter is given settingsStore and
 * session, and buildMenus must run before the observers, which write into the array it creates.
 */
package ui.personal;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.ugames.BR;
import com.sw.ugames.R;
import com.sw.ugames.app.ShoukaApplication;
import com.sw.ugames.bean.MenuBean;
import com.sw.ugames.bean.UserBean;
import com.sw.ugames.ui.personal.AboutUsActivity;
import com.sw.ugames.ui.personal.CouponActivity;
import com.sw.ugames.ui.personal.FeedBackActivity;
import com.sw.ugames.ui.personal.MessageCenterActivity;
import com.sw.ugames.ui.personal.MyGameActivity;
import com.sw.ugames.ui.personal.MyGiftActivity;
import com.sw.ugames.ui.personal.adapter.PersionalAdapter;

import app.base.BaseFragment;
import app.base.DataBindingBuilder;
import app.common.AppConfig;
import app.common.UrlConfig;
import app.databinding.FragmentMeBinding;
import app.game.vm.UserStatusViewModel;
import app.ui.viewmodel.MenuViewModel;
import app.ui.viewmodel.ToggleViewModel;
import app.ui.viewmodel.account.SparseViewModel;
import app.util.AppNavigator;
import app.util.ToastUtil;
import app.main.core.viewmodel.global.MainViewModel;

import java.util.Arrays;
import java.util.List;

public class PersonalFragment extends BaseFragment {
    public MainViewModel session;
    private MenuViewModel headerViewModel;
    public PersionalAdapter menuAdapter;
    private UserStatusViewModel userStatusViewModel;
    private ToggleViewModel promoViewModel;
    private SparseViewModel settingsStore;

    /**
     * A logged-in user triggers a nickname reload, which arrives through onNameChanged; a null
     * user resets slot 1 to "0"; either way the whole menu is redrawn.
     */
    private void onUserLoaded(UserBean user) {
        if (user != null) {
            userStatusViewModel.refresh();
        } else {
            // getValue holds the array set by buildMenus, which runs before this observer is
            // registered.
            settingsStore.sparseArray.getValue().put(1, "0");
        }
        menuAdapter.refreshAll();
    }


    private void onNameChanged(String nickname) {
        settingsStore.sparseArray.getValue().put(1, nickname);
        // Only the row for key 1 is redrawn, not the whole list.
        menuAdapter.updateItem(1);
    }


    /**
     * Index 2 within slot 2 is the third entry of that three-item list, the message-center entry;
     * both branches redraw row 2 after changing its dot.
     */
    private void onRedDotChanged(Boolean visible) {
        if (visible) {
            ((MenuBean) ((List) menuAdapter.getItem(2)).get(2)).setShowPoint(true);
            menuAdapter.updateItem(2);
        } else {
            ((MenuBean) ((List) menuAdapter.getItem(2)).get(2)).setShowPoint(false);
            menuAdapter.updateItem(2);
        }
    }

    private void buildMenus() {
        // A raw SparseArray holds different value types per key: a placeholder object at 0, the
        // nickname string at 1, and menu lists at 2 and 3.
        SparseArray sparseArrays = new SparseArray();
        sparseArrays.put(0, new Object());
        sparseArrays.put(1, "0");
        sparseArrays.put(2, Arrays.asList(
                new MenuBean(R.mipmap.ico_welfare, "app福利", ""),
                new MenuBean(R.mipmap.ico_coupon, "优惠券", CouponActivity.class),
                new MenuBean(R.mipmap.ico_msg_center, "消息中心", MessageCenterActivity.class)
        ));
        sparseArrays.put(3
                , Arrays.asList(
                        new MenuBean(R.mipmap.ic_me_game, "我的游戏", MyGameActivity.class),
                        new MenuBean(R.mipmap.ic_me_gift, "我的礼包", MyGiftActivity.class),
                        new MenuBean(R.mipmap.ic_player_communication, "玩家交流", ""),
                        new MenuBean(R.mipmap.ic_me_service, "客服咨询", UrlConfig.faqUrl),
                        new MenuBean(R.mipmap.ic_feedback, "意见反馈", FeedBackActivity.class),
                        new MenuBean(R.mipmap.ic_me_about, "关于我们", AboutUsActivity.class)
                ));
        // Replaces the whole array, so anything written into the slots before this call is lost.
        settingsStore.sparseArray.setValue(sparseArrays);
    }

    @Override
    public DataBindingBuilder createBindingParams() {
        // The adapter and the binding each get their own PersonalActions instance; both reach this
        // fragment's session, and putIfAbsent keeps any value already set for those keys.
        menuAdapter = new PersionalAdapter(getContext(), settingsStore, session, new PersonalActions());
        return new DataBindingBuilder(R.layout.fragment_me, settingsStore)
                .putIfAbsent(BR.click, new PersonalActions())
                .putIfAbsent(BR.titleVM, headerViewModel)
                .putIfAbsent(BR.adapter, menuAdapter);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        buildMenus();
        ((FragmentMeBinding) mBinding).recyclerView.setItemAnimator(null);
        session.userInfo.observeInFragment(this, this::onUserLoaded);
        userStatusViewModel.nickname.observe(getViewLifecycleOwner(), this::onNameChanged);
        // An explicit refresh loads the nickname even before the user-info observer fires.
        userStatusViewModel.refresh();
        promoViewModel.visible.observe(getViewLifecycleOwner(), this::onRedDotChanged);
    }

    @Override
    public void initViews() {
        settingsStore = getFragmentViewModel(SparseViewModel.class);
        headerViewModel = configureHeader(getFragmentViewModel(MenuViewModel.class));
        userStatusViewModel = getFragmentViewModel(UserStatusViewModel.class);
        session = getAppViewModel();
        // Activity-scoped, so the red-dot flag can be changed from other screens of the same
        // activity.
        promoViewModel = getActivityViewModel(ToggleViewModel.class);
    }

    @Override
    public MenuViewModel configureHeader(MenuViewModel nav) {
        super.configureHeader(nav);
        nav.shareText.setValue("个人中心");
        // Sets the header title text and turns on its feedback entry.
        nav.showFeedback.setValue(true);
        return nav;
    }

    public class PersonalActions {
        public void openProfile(View v) {
            AppNavigator.redirectToLogin(v.getContext(), null);
        }

        public void copyUserName() {
            // Requires a logged-in user, since it reads the user name from the current user info
            // without a null check.
            AppNavigator.copyToClipboard(getActivity(), session.userInfo.getValue().getUser().getUserName());
            ToastUtil.show("复制成功");
        }

        public void switchMode() {
            // isDefaultEnabled true gives mode 1, otherwise 2; the selected tab is then reset to
            // the first one.
            int mode = AppConfig.isDefaultEnabled ? 1 : 2;
            ShoukaApplication.getInstance().getAppViewModel().mode.setValue(mode);
            ShoukaApplication.getInstance().getAppViewModel().selectedTab.setValue(0);
        }
    }

}
