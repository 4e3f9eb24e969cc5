/*
 * Maps each data-bound layout resource id to a factory for its binding class and to the tag string
 * its root view must carry. The constructor fills three lookup tables through add, one call per
 * layout, and after that they are only read. The data binding library calls getDataBinder with a
 * layout id and an inflated root view: the id picks the factory, the view's tag is checked against
 * the expected one, and the factory builds the binding. getLayoutId goes the other way, turning a
 * root tag back into its layout id, and gives 0 for any tag it doesn't know.
 */
package androidx.databinding;

import android.util.SparseArray;
import android.view.View;

import app.databinding.*;
import com.sw.ugames.R;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

/**
 * The layouts that the app inflates through DataBindingUtil or a binding's inflate/bind, each
 * with the binding class made for it (what the data binding compiler would generate).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Factories keyed by layout resource id; each takes the binding component and the root view
     * and returns a new binding. SparseArray keeps the int keys unboxed.
     */
    private final SparseArray<BiFunction<DataBindingComponent, View, ViewDataBinding>> mBinders = new SparseArray<>();
    /**
     * Expected root tag per layout id, in the form layout/<name>_0 built by add; it always holds
     * exactly the keys of mBinders.
     */
    private final SparseArray<String> mTags = new SparseArray<>();
    /**
     * The reverse of mTags, from root tag to layout id, read only by getLayoutId.
     */
    private final Map<String, Integer> mLayoutIds = new HashMap<>();

    /**
     * One add per layout. Order doesn't matter, but each name must be distinct and must be the
     * layout's file name, since it becomes the tag the inflated root is checked against. A second
     * add for the same layout id would replace its factory and tag, while the old tag would still
     * map to that id in mLayoutIds. Each factory is a constructor reference, so the class needs a
     * constructor taking (DataBindingComponent, View) that yields a ViewDataBinding.
     */
    public DataBinderMapperImpl() {
        // Class names here need not echo the layout name (activity_main is built by
        // RecentGamesBinding2), so find a layout's binding by its name in this list.
        add(R.layout.activity_main, "activity_main", RecentGamesBinding2::new);
        add(R.layout.activity_setting, "activity_setting", ActivitySettingBinding::new);
        add(R.layout.item_game_like, "item_game_like", GameItemBinding2::new);
        add(R.layout.fragment_me, "fragment_me", TitleBarListBinding::new);
        // ItemGameDownloadBinding.inflate and bind reach this factory through getDataBinder.
        add(R.layout.item_game_download, "item_game_download", ItemGameDownloadBindingImpl::new);
        add(R.layout.activity_detail_app, "activity_detail_app", AppDetailBindingImpl::new);
        add(R.layout.activity_auth_login, "activity_auth_login", LoginActivityBindingImpl::new);
        add(R.layout.activity_scan_result, "activity_scan_result", ScanResultBinding::new);
        add(R.layout.list_tips, "list_tips", PageListBinding::new);
        add(R.layout.activity_fragment_container, "activity_fragment_container", PageWithTitleBinding::new);
        add(R.layout.title_bar, "title_bar", TagBannerBinding::new);
        add(R.layout.list_tips_game, "list_tips_game", HomeFragmentBinding::new);
        add(R.layout.activity_message_center, "activity_message_center", RecyclerRefreshBinding::new);
        add(R.layout.activity_about, "activity_about", ActivityAboutBindingImpl::new);
        add(R.layout.activity_gift, "activity_gift", SearchListFragmentBinding::new);
        add(R.layout.activity_login, "activity_login", LoginActivityBinding::new);
        // ActivitySearchBinding.inflate and bind end here, so the binding they return is built by
        // RecyclerActivityBindingImpl.
        add(R.layout.activity_search, "activity_search", RecyclerActivityBindingImpl::new);
        add(R.layout.item_app_sub_2, "item_app_sub_2", AdCardBindingImpl::new);
        add(R.layout.activity_feedback, "activity_feedback", FeedbackBinding::new);
        add(R.layout.fragment_square, "fragment_square", MainHeaderBinding::new);
        add(R.layout.fragment_web_sort_main, "fragment_web_sort_main", ActivityHomeIndicatorBinding::new);
        add(R.layout.item_game_rank, "item_game_rank", GameItemBindingImpl2::new);
        add(R.layout.item_app_all_game, "item_app_all_game", DownloadItemBinding4::new);
        add(R.layout.item_app_sub_1, "item_app_sub_1", DownloadItemBinding2::new);
        add(R.layout.item_app_sub_4, "item_app_sub_4", DownloadItemBinding3::new);
        add(R.layout.item_game, "item_game", GameItemBinding3::new);
        add(R.layout.item_game_installed, "item_game_installed", DownloadAppBinding::new);
        add(R.layout.item_game_line, "item_game_line", GameGiftItemBinding::new);
        add(R.layout.item_gift_subtitle, "item_gift_subtitle", GiftBinding::new);
        add(R.layout.item_main_likes, "item_main_likes", MainTitleRecyclerBinding::new);
        add(R.layout.item_main_list, "item_main_list", ItemGameGridBinding2::new);
        add(R.layout.item_p6_top, "item_p6_top", GoodsGridBinding::new);
        add(R.layout.item_my_game_installed, "item_my_game_installed", DownloadItemBindingImpl::new);
        add(R.layout.item_platform_coin, "item_platform_coin", UserInfoItemBinding::new);
        add(R.layout.item_user_header, "item_user_header", UserCardBinding::new);
        add(R.layout.dialog_register, "dialog_register", EditDialogBinding::new);
        add(R.layout.activity_bind_phone, "activity_bind_phone", MobileBindBinding::new);
        add(R.layout.activity_real_name, "activity_real_name", RealNameAuthBinding::new);
        add(R.layout.dialog_rebate, "dialog_rebate", ActivityEditUserInfoBinding::new);
        add(R.layout.title_fragment_app, "title_fragment_app", AppGameFragmentBinding::new);
        add(R.layout.title_fragment_web, "title_fragment_web", TitleFragmentWebBindingImpl::new);
        add(R.layout.title_pager, "title_pager", TitleBarPagerBinding::new);
        add(R.layout.view_welfare_rebate, "view_welfare_rebate", WelfareSectionBinding::new);
        add(R.layout.view_welfare_title, "view_welfare_title", TitleItemBinding::new);
        add(R.layout.view_welfare_welfare, "view_welfare_welfare", ButtonsBinding::new);
        add(R.layout.activity_webview, "activity_webview", WebPageBinding::new);
        add(R.layout.fragment_mall, "fragment_mall", WebViewBinding::new);
        add(R.layout.activity_detail_h5, "activity_detail_h5", GameDetailBinding::new);
        add(R.layout.dialog_activities, "dialog_activities", AdIconBindingImpl::new);
        add(R.layout.dialog_award_newbie, "dialog_award_newbie", AwardBragBinding::new);
        add(R.layout.dialog_base, "dialog_base", CommonDialogBinding::new);
        add(R.layout.dialog_cdk, "dialog_cdk", CdkDialogBindingImpl::new);
        add(R.layout.dialog_choose_account, "dialog_choose_account", DialogCdkBindingImpl::new);
        add(R.layout.dialog_disconnect_tip, "dialog_disconnect_tip", CommonDialogBinding2::new);
        add(R.layout.dialog_game_subscribe, "dialog_game_subscribe", DialogPhoneBinding::new);
        add(R.layout.dialog_h5_commend, "dialog_h5_commend", QrDialogBinding::new);
        add(R.layout.dialog_permission, "dialog_permission", PermissionDialogBinding::new);
        add(R.layout.dialog_policy, "dialog_policy", CommonDialogBinding3::new);
        // The binding that DialogProgressBinding.inflate and bind hand back is built by
        // DialogBindingImpl.
        add(R.layout.dialog_progress, "dialog_progress", DialogBindingImpl::new);
        add(R.layout.dialog_share, "dialog_share", DialogRecyclerBindingImpl::new);
        add(R.layout.fragment_cloud_game, "fragment_cloud_game", RefreshListBinding::new);
        add(R.layout.fragment_discover, "fragment_discover", SingleFrameBinding::new);
        add(R.layout.fragment_game_app_rank, "fragment_game_app_rank", RankIndicatorBindingImpl::new);
        add(R.layout.fragment_square_welfare, "fragment_square_welfare", GameListBinding2::new);
        add(R.layout.item_activities, "item_activities", ActivityItemBinding::new);
        add(R.layout.item_ad_grid, "item_ad_grid", AdItemBindingImpl::new);
        add(R.layout.item_all_game_title, "item_all_game_title", ItemAllGameTitleBindingImpl::new);
        add(R.layout.item_app_1, "item_app_1", RecyclerWithTitleBinding::new);
        add(R.layout.item_app_2, "item_app_2", MainRecyclerBindingImpl::new);
        add(R.layout.item_app_3, "item_app_3", MainTitleListBindingImpl::new);
        add(R.layout.item_app_4, "item_app_4", TitleListBinding2::new);
        add(R.layout.item_app_5, "item_app_5", MainTitleBinding::new);
        add(R.layout.item_app_banner, "item_app_banner", BannerBinding2::new);
        add(R.layout.item_app_detail_gift, "item_app_detail_gift", GameBagBinding::new);
        // ItemAppFilterHolderBindingImpl's public constructor maps the root and its two views with
        // ids, then marks itself dirty.
        add(R.layout.item_app_filter_holder, "item_app_filter_holder", ItemAppFilterHolderBindingImpl::new);
        add(R.layout.item_app_filter_tag, "item_app_filter_tag", ItemSettingCheckBinding::new);
        add(R.layout.item_app_sub_3, "item_app_sub_3", IconButtonBinding::new);
        add(R.layout.item_app_sub_5, "item_app_sub_5", ImageItemBindingImpl::new);
        add(R.layout.item_banner, "item_banner", BannerItemBindingImpl::new);
        add(R.layout.item_banner_wheel, "item_banner_wheel", BannerBinding::new);
        add(R.layout.item_cloud_game_banner, "item_cloud_game_banner", BannerViewBinding::new);
        add(R.layout.item_coupon, "item_coupon", CouponItemBindingImpl::new);
        add(R.layout.item_empty, "item_empty", ItemTitleTextBinding::new);
        add(R.layout.item_game_grid, "item_game_grid", GameItemBindingImpl::new);
        add(R.layout.item_gift_content, "item_gift_content", GameBagDetailBinding::new);
        add(R.layout.item_h5_recommend_game_grid, "item_h5_recommend_game_grid", IconNameBinding::new);
        add(R.layout.item_main_ad_game, "item_main_ad_game", IconNameItemBindingImpl::new);
        add(R.layout.item_main_commend, "item_main_commend", GameListBinding::new);
        add(R.layout.item_main_comment, "item_main_comment", HomeBinding::new);
        add(R.layout.item_main_comment_game, "item_main_comment_game", ItemMainCommentGameBindingImpl::new);
        add(R.layout.item_main_gather, "item_main_gather", MainFragmentBindingImpl::new);
        add(R.layout.item_main_hot, "item_main_hot", MainRecyclerBinding::new);
        add(R.layout.item_main_hot_game, "item_main_hot_game", TagItemBinding::new);
        add(R.layout.item_main_likes_game, "item_main_likes_game", SingleImageBinding::new);
        add(R.layout.item_main_new, "item_main_new", MainFragmentBinding::new);
        add(R.layout.item_main_notice, "item_main_notice", NoticeBinding::new);
        add(R.layout.item_main_sub_gather, "item_main_sub_gather", AdCardBinding::new);
        add(R.layout.item_main_sub_gather_icon, "item_main_sub_gather_icon", ImageUrlBindingImpl::new);
        add(R.layout.item_main_title, "item_main_title", MainTitleBinding2::new);
        add(R.layout.item_me_menu, "item_me_menu", SideMenuBinding::new);
        add(R.layout.item_navigator_home, "item_navigator_home", IndicatorTabBinding::new);
        add(R.layout.item_recycler_view_persional_bottom_position, "item_recycler_view_persional_bottom_position", RecycleAdapterBinding::new);
        add(R.layout.item_recycler_view_persional_coupon_position, "item_recycler_view_persional_coupon_position", ItemRecyclerBinding::new);
        add(R.layout.item_screenshot, "item_screenshot", ImageUrlBinding::new);
        add(R.layout.item_search_layout_home, "item_search_layout_home", SearchBarBinding2::new);
        add(R.layout.item_share, "item_share", SingleTextBinding2::new);
        add(R.layout.item_test, "item_test", TagsBindingImpl::new);
        add(R.layout.item_welfare_discount_larger, "item_welfare_discount_larger", GameItemBinding4::new);
        add(R.layout.item_welfare_discount_smaller, "item_welfare_discount_smaller", ItemWelfareDiscountSmallerBindingImpl::new);
        add(R.layout.item_welfare_rebate, "item_welfare_rebate", RebateItemBindingImpl::new);
        add(R.layout.list, "list", RecyclerBinding::new);
        add(R.layout.popup_recent_games, "popup_recent_games", RecentGamesBinding::new);
        add(R.layout.search_app_bar, "search_app_bar", SearchBarBinding::new);
        add(R.layout.search_app_history, "search_app_history", NameDeleteItemBinding::new);
        add(R.layout.search_app_history_clear, "search_app_history_clear", ContainerBinding::new);
        add(R.layout.search_app_history_more, "search_app_history_more", RelativeLayoutBinding::new);
        add(R.layout.search_app_hot, "search_app_hot", FlowTitleBindingImpl::new);
        add(R.layout.view_app_detail_rebate_module, "view_app_detail_rebate_module", RebateListBinding::new);
        add(R.layout.view_app_detail_text_module, "view_app_detail_text_module", ExpandableDescBinding::new);
        add(R.layout.view_list_empty, "view_list_empty", SingleTextBinding::new);
    }

    /**
     * Writes all three tables in one place, which keeps them in step. Example: the name
     * item_app_filter_holder gives the tag layout/item_app_filter_holder_0, stored under
     * R.layout.item_app_filter_holder in mTags and the other way round in mLayoutIds. The _0
     * suffix is the only form built here.
     */
    private void add(int layoutId, String name, BiFunction<DataBindingComponent, View, ViewDataBinding> binder) {
        String tag = "layout/" + name + "_0";
        mBinders.put(layoutId, binder);
        mTags.put(layoutId, tag);
        mLayoutIds.put(tag, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An unknown layout id gives null, not an error.
        BiFunction<DataBindingComponent, View, ViewDataBinding> binder = mBinders.get(layoutId);
        if (binder == null) {
            return null;
        }
        Object tag = view.getTag();
        // The root must carry exactly the tag that add built for this id. A missing tag (null) or
        // another layout's tag fails the equals and throws, naming both the expected and the
        // received tag. mTags.get can't return null here, because add fills it whenever mBinders
        // has the id.
        if (!mTags.get(layoutId).equals(tag)) {
            throw new IllegalArgumentException("The tag for " + mTags.get(layoutId) + " is invalid. Received: " + tag);
        }
        // Each call builds a new binding for the given view; nothing is cached.
        return binder.apply(bindingComponent, view);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag is checked first so it yields 0 like any unknown tag. Example: layout/list_0
        // gives R.layout.list, while layout/list_1 gives 0.
        Integer layoutId = tag == null ? null : mLayoutIds.get(tag);
        return layoutId == null ? 0 : layoutId;
    }
}
