/*
 * Runs the app's main screen: a bottom tab bar built with MagicIndicator over one container whose
 * fragments are hidden and shown rather than replaced, with the tab set chosen by
 * AppConfig.isDefaultEnabled. onCreate registers a package-change receiver and EventBus, adds the
 * first fragment, builds the navigator, starts a chain of startup dialogs and then observes the
 * shared view model's tab index and user info. It also reads a stored device code from a content
 * provider: a stored code is reported at once and may trigger a next-day ad event, while a missing
 * one makes OAIDHelper call back into onIdsValid, which stores the code, records the first-active
 * time and reports it. The message list from the server decides a red badge on one tab.
 * curFragment, set before the navigator exists, is shared by tab switching, the badge and the
 * recent-games overlay.
 */
package com.sw.ugames.ui.main

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.fragment.app.Fragment
import com.kunminx.architecture.data.manager.NetworkStateManager
import com.sw.ugames.R
import com.sw.ugames.bean.GameBean
import com.sw.ugames.bean.HomeBean
import com.sw.ugames.bean.LaosijiResphone
import com.sw.ugames.bean.MessageBean
import com.sw.ugames.bean.UserBean
import app.main.core.viewmodel.global.MainViewModel
import app.ui.viewmodel.ToggleViewModel
import app.common.AppConfig
import app.model.DeviceCode
import com.sw.ugames.data.request.body.BigDataReportBody
import app.databinding.ActivityMainBinding
import com.sw.ugames.net.api.api.ByteDanceAdApi
import com.sw.ugames.net.api.api.GetMessageListApi
import com.sw.ugames.net.api.api.ReportToBigDataApi
import com.sw.ugames.net.download.DownloadButtonInterface
import com.sw.ugames.net.download.InstalledReceiver
import com.sw.ugames.net.listener.BaseHttpListener
import com.sw.ugames.ui.base.BaseActivity
import com.sw.ugames.ui.base.DataBindingConfig
import app.game.SplashAdManager
import app.ui.dialog.ActivityPopupDialog
import com.sw.ugames.ui.dialog.chain.ChainedPopup
import app.ui.dialog.PolicyDialog
import app.coupon.newbie.AwardNewbieDialog
import app.update.dialog.UpdateDialog
import com.sw.ugames.ui.main.popup.RecentGamesPopupWindow
import app.store.OnBackPressListener
import app.login.dialog.UserManager
import app.util.AppNavigator
import app.util.DensityUtil
import app.util.DeviceUtil
import app.util.SignUtils
import app.util.LogUtil2
import app.util.OAIDHelper
import app.util.PrefsUtils
import app.util.ResourceUtils
import app.util.ScreenUtils
import app.util.ToastUtil
import app.util.EventTracker
import com.meituan.android.walle.WalleChannelReader
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.system.exitProcess

/**
 * Receives OAID results through onIdsValid as an OAIDHelper.AppIdsUpdater.
 */
class MainActivity : BaseActivity(), DownloadButtonInterface,OAIDHelper.AppIdsUpdater {
    private lateinit var mSharedViewModel: MainViewModel
    private val binding by lazy { mViewDataBinding as ActivityMainBinding }
    private lateinit var mMainActivityViewModel: ToggleViewModel
    /**
     * Set to true only in inflateRecentGames, once a HomeBean with at least one game arrives; it
     * is one of the three conditions in needDisplayRecentRoundButton.
     */
    private var hasRecentGameList = false
    /**
     * Assigned first in initFragment, which onCreate runs before initNavigator and the observers,
     * so every later reader finds it set.
     */
    private lateinit var curFragment: Fragment
    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always show the toast.
     */
    private var lastClickBackTime: Long = 0
    /**
     * Checkbox of tab 0, captured in getTitleView so inflateRecentGames can blank or restore its
     * label.
     */
    private var firstItem: CheckBox? = null
    /**
     * Set by onNewIntent on an "exit" extra; onDestroy then ends the process.
     */
    private var isExit = false
    private val appInstalledReceiver by lazy { appInstalledReceiverInitializer() }

    private fun appInstalledReceiverInitializer() = InstalledReceiver()

    private val titles by lazy { titlesInitializer() }

    /**
     * Tab i uses titles[i], icons[i] and fragments[i], so the three arrays must keep the same
     * length and order; getCount returns titles.size.
     */
    private fun titlesInitializer(): Array<String> {
        return if (AppConfig.isDefaultEnabled)
            mActivity.resources.getStringArray(R.array.home_titles)
        else mActivity.resources.getStringArray(R.array.new_home_titles)
    }

    private val icons by lazy { iconsInitializer() }

    /**
     * Three icons in default mode, six otherwise, matching the fragment lists below.
     */
    private fun iconsInitializer(): Array<Int> {
        return if (AppConfig.isDefaultEnabled) {
            arrayOf(
                R.drawable.icon_index, R.drawable.icon_rebate,
                R.drawable.icon_mine
            )
        } else {
            arrayOf(
                R.drawable.icon_index,
                R.drawable.icon_actives,
                R.drawable.icon_wars,
                R.drawable.icon_gift,
                R.drawable.icon_rebate,
                R.drawable.icon_mine
            )
        }
    }

    private val fragments by lazy { fragmentsInitializer() }

    /**
     * Built once on first access; the same instances are reused, so hiding and showing them keeps
     * their state, and fragments.indexOf(curFragment) gives the current tab.
     */
    private fun fragmentsInitializer(): ArrayList<Fragment> {
        val fragments = ArrayList<Fragment>()
        if (AppConfig.isDefaultEnabled) {
            fragments.add(IndexFragment())
            fragments.add(RebateFragment())
            fragments.add(MineFragment())
        } else {
            fragments.add(
                IndexFragment()
            )

            // The second tab depends on AppConfig.isH5Enabled.
            fragments.add(
                if (AppConfig.isH5Enabled) BHFragment() else ActiveFragment()
            )
            fragments.add(WarsFragment())
            fragments.add(GiveawaysFragment())
            fragments.add(RebateFragment())
            fragments.add(MineFragment())
        }
        return fragments
    }

    /**
     * Built lazily, so it is created only when initDeviceCode finds no stored code.
     */
    private val oaidHelper by lazy { OAIDHelper(this) }

    /**
     * Links the startup dialogs with setNext and shows only the head; the order of the setNext
     * calls sets the sequence: update, policy, newbie award, ChainedPopup, activity popup.
     */
    private fun checkLinearDialog() {
        val update = UpdateDialog()
        val policy = PolicyDialog()
        val award = AwardNewbieDialog.getInstance()
        val popup = ChainedPopup
        val activityPopup = ActivityPopupDialog.getInstance()
        update.setNext(policy)
        policy.setNext(award)
        award.setNext(popup)
        popup.setNext(activityPopup)
        update.showPopup(this)
    }

    /**
     * Runs on the main thread because it changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecentGames(bean: HomeBean) {
        inflateRecentGames(bean)
    }

    private fun inflateRecentGames(bean: HomeBean) {
        val game = bean.p1Game
        // A null or empty list leaves the flag and overlay untouched. With eight games, subList(0,
        // 5) keeps the first five as a view of the original list.
        if (game != null && game.size > 0) {
            hasRecentGameList = true
            // at most five recent games are offered
            val recentGames: List<GameBean> = if (game.size > 5) game.subList(0, 5) else game

            binding.overlay.setOnClickListener {
                // Ignores clicks that arrive while the overlay is hidden.
                if (binding.overlay.visibility == View.GONE) return@setOnClickListener

                EventTracker.onEvent("最近游戏")
                // Opens the popup below the shadow view, shifted 13 dp horizontally.
                RecentGamesPopupWindow(this, recentGames).showAsDropDown(
                    binding.shadow,
                    DensityUtil.dp2px(13f),
                    0,
                    Gravity.BOTTOM
                )
            }
            // The overlay appears only when tab 0 is current and the user is logged in; the tab-0
            // label is blanked while it shows and restored otherwise.
            if (needDisplayRecentRoundButton(fragments.indexOf(curFragment))) {
                binding.overlay.visibility = View.VISIBLE
                firstItem?.text = ""
            } else {
                binding.overlay.visibility = View.GONE
                firstItem?.text = titles[0]
            }
        }
    }

    private fun initFragment() {
        val fragPos = if (AppConfig.isDefaultEnabled) 0 else 0
        val fragment = fragments[fragPos]
        // commitAllowingStateLoss avoids the IllegalStateException a plain commit throws after
        // state has been saved.
        supportFragmentManager.beginTransaction().add(R.id.fl_container, fragment).commitAllowingStateLoss()
        curFragment = fragment
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Needs mMainActivityViewModel to be set already by initViewModel.
        return DataBindingConfig(R.layout.activity_main, mMainActivityViewModel)
    }

    override fun initViewModel() {
        mMainActivityViewModel = getActivityViewModel(ToggleViewModel::class.java)
        mSharedViewModel = sharedViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (AppConfig.isH5Enabled)
            ScreenUtils.setImmersive(window.decorView)

        // Without the "package" scheme the filter would not match package broadcasts, whose data
        // is a package: URI.
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED)
        intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED)
        intentFilter.addAction(Intent.ACTION_PACKAGE_REPLACED)
        intentFilter.addDataScheme("package")
        registerReceiver(appInstalledReceiver, intentFilter)

        // NetworkStateManager follows this activity's lifecycle.
        lifecycle.addObserver(NetworkStateManager.getInstance())
        EventBus.getDefault().register(this)
        // initFragment must run before initNavigator, because onPageSelected fires the title
        // listeners, which read curFragment through needDisplayRecentRoundButton.
        initView()
        initFragment()
        initNavigator()
        checkLinearDialog()

        // Registered after the navigator exists, because handleIndexChanged ends in
        // magicIndicator.onPageSelected.
        mSharedViewModel.tabIndex.observe(this, { t -> handleIndexChanged(t) })

        mSharedViewModel.userInfo.observeInActivity(this, { bean ->
            handleUserChanged(bean)

        })
        SplashAdManager.getInstance().requestSplashAd()
        requestMessageCount()
        initDeviceCode()
    }

    /**
     * Reads row id 1 of the device-code provider; a found row is reported to big data and checked
     * for the next-day event, otherwise an OAID fetch starts and its result arrives in onIdsValid.
     */
    private fun initDeviceCode() {
        val uri: Uri = Uri.parse("content://com.sw.ugames.contentprovider_device_code.provider/device_code/1")
        val resolver: ContentResolver = contentResolver
        val cursor: Cursor? = resolver.query(uri, arrayOf("device_code", "device_type"), "id = 1", null, null)
        var deviceCode = ""
        var deviceType = 0

        // moveToNext is true only when a row exists; a null cursor counts as no row.
        if (cursor?.moveToNext() == true) {
            deviceCode = cursor.getString(0)
            deviceType = cursor.getInt(1)
            reportToBigData(DeviceCode(deviceCode, deviceType))
            LogUtil2.log("device code = $deviceCode, device type = $deviceType")
        }

        cursor?.close()

        // An empty code, from no row or an empty stored value, starts the OAID fetch instead of
        // the next-day check.
        if (TextUtils.isEmpty(deviceCode))
            oaidHelper.fetchOAID(this)
        else
            reportNextDayEvent(deviceCode, deviceType)
    }

    private fun reportNextDayEvent(deviceCode: String, deviceType: Int) {
        // Returns early unless isSyTest holds and the type isn't 3, if the event was already
        // reported, or if no first-active time was saved.
        if (!AppConfig.isSyTest() || deviceType == 3) return
        if (PrefsUtils.getBoolean2("next_day_event_report", false)) return

        val savedAt = PrefsUtils.getLong2("active_time", 0)
        if (savedAt == 0L) return

        //判断是否超过了 savedAt 时间后的一天
        val now = System.currentTimeMillis()
        // Formatting to yyyyMMdd and parsing back cuts both times to local midnight, so the
        // difference counts calendar days, not elapsed hours.
        val format = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        val savedAtDate = format.format(Date(savedAt))
        val nowDateString = format.format(Date(now))
        val nowDateStamp = format.parse(nowDateString)!!.time
        val savedDateStamp = format.parse(savedAtDate)!!.time
        val dayDiff = nowDateStamp - savedDateStamp
        // Saved at 23:50 on one day and now 00:10 the next: both become midnights 86,400,000 ms
        // apart, so the event fires. Two days later the difference is 172,800,000 and nothing is
        // sent.
        if (dayDiff == 1000 * 60 * 60 * 24L) {
            //说明这一次是新安装后的次日，此时才可触发翌日回流上报
            val imei = if (deviceType == 1) SignUtils.digest(deviceCode) else ""
            val oaid = if (deviceType == 1) "" else deviceCode
            // The reported flag is set only in NextDayAdListener.onSuccess, so a failed call is
            // tried again on a later launch that same day.
            ByteDanceAdApi(NextDayAdListener(), imei, oaid, 1).doAction()
        }
    }

    /**
     * Fills channel, timestamp, version and user id, then puts the code in imei, oaid or deviceId
     * by type 1, 2 or 3; any other type leaves all three unset.
     */
    private fun reportToBigData(deviceCode: DeviceCode) {
        val body = BigDataReportBody()

        body.appChannel = AppConfig.getChannel()
        body.apkChannel = WalleChannelReader.getChannel(this)
        body.time = DateFormat.format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()).toString()

        val versionName = AppNavigator.getAppVersion(this)
        body.version = versionName

        // Relies on userInfo holding a value whenever UserManager reports a login.
        val userId = if (UserManager.getInstance().isLoggedIn) mSharedViewModel.userInfo.value!!.user.userId.toString() else ""
        body.userId = userId

        when (deviceCode.deviceType) {
            1 -> body.imei = deviceCode.deviceCode
            2 -> body.oaid = deviceCode.deviceCode
            3 -> body.deviceId = deviceCode.deviceCode
        }

        ReportToBigDataApi(BigDataListener(), body).doAction()
    }

    /**
     * Called only from onIdsValid, on the path where no code was stored; reportNextDayEvent
     * measures from this time.
     */
    private fun saveFirstDay() {
        PrefsUtils.putLong2("active_time", System.currentTimeMillis())
    }

    /**
     * Does nothing when logged out; otherwise fetches messages and compares their count with the
     * stored count to decide the badge.
     */
    private fun requestMessageCount() {
        if (!UserManager.getInstance().isLoggedIn) return
        val listener = object : BaseHttpListener<LaosijiResphone<MessageBean>>() {
            override fun onSuccess(resphone: LaosijiResphone<MessageBean>?) {
                if (resphone != null) {
                    val count = PrefsUtils.getInt2("message_count", 0)
                    val hasRead = PrefsUtils.getBoolean2("message_has_read", false)
                    // Stored 2, server 3: badge shown. Stored 3, server 3, not yet read: still
                    // shown. Stored 3, server 3, read: no change. Showing it clears the read flag,
                    // and the new count is saved in every response.
                    if (count < resphone.messages.size || (!hasRead && resphone.messages.size > 0)) {
                        mMainActivityViewModel.visible.value = true
                        setMessagePointVisible(true)
                        if (hasRead) PrefsUtils.putBoolean2("message_has_read", false)
                    }
                    PrefsUtils.putInt2("message_count", resphone.messages.size)
                }
            }
        }
        GetMessageListApi(
            listener,
            mSharedViewModel.userInfo.value!!.user.userId
        ).doAction()

    }

    private fun sendAdEvent(imei: String, oaid: String) {
        ByteDanceAdApi(SendAdListener(), imei, oaid, 0).doAction()
    }

    private fun setMessagePointVisible(isVisible: Boolean) {
        // The badge tab index is 2 in default mode and 3 otherwise.
        val index = if (AppConfig.isDefaultEnabled) 2 else 3
        val navigator = magicIndicator.navigator as CommonNavigator
        val view = navigator.getPagerTitleView(index) as BadgePagerTitleView
        if (isVisible) {
            // The dot is added only while that tab is not current; false removes any badge.
            if (curFragment != fragments[index]) {
                val pointView = ImageView(this)
                pointView.layoutParams =
                    FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                pointView.setImageResource(R.drawable.tips_red)
                view.setBadgeView(pointView)
            }
        } else view.setBadgeView(null)
    }

    private fun initView() {
        val params = binding.overlay.layoutParams as RelativeLayout.LayoutParams

        // The overlay's start margin is 41 dp in default mode and 30 dp otherwise.
        val marginStartDp = if (AppConfig.isDefaultEnabled) 41f else 30f
        val marginStart = DensityUtil.dp2px(marginStartDp, this)
        params.marginStart = marginStart

        binding.overlay.layoutParams = params
    }

    private fun needDisplayRecentRoundButton(index: Int): Boolean {
        // True only for tab 0 with a logged-in user who has recent games.
        return index == 0 && UserManager.getInstance().isLoggedIn && hasRecentGameList
    }

    override fun onDestroy() {
        // The receiver is unregistered here to match the registration in onCreate.
        unregisterReceiver(appInstalledReceiver)
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Runs after super.onDestroy, so the exit requested from the back key ends the process.
        if (isExit) exitProcess(0)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // The fragment at tab 1 or 2 first gets the chance to consume the back press; it must
            // implement OnBackPressListener.
            val menuIndex = if (AppConfig.isDefaultEnabled) 1 else 2
            //子界面返回
            val child = fragments[menuIndex]
            if (child is OnBackPressListener) {
                val flag = child.backPressed()
                if (flag) return true
            }

            // Presses at 10,000 and 11,500 ms are 1,500 apart, so the second exits; a third at
            // 14,000 would be 2,500 after the last toast and show the toast again.
            if (System.currentTimeMillis() - lastClickBackTime > 2000) {
                lastClickBackTime = System.currentTimeMillis()
                ToastUtil.show("再点一次退出" + ResourceUtils.getString(R.string.app_name))
            } else {

                // Relaunches this activity with the exit extra; onNewIntent turns it into finish
                // and isExit.
                val launchHome = Intent(this, MainActivity::class.java)
                launchHome.putExtra("exit", true)
                startActivity(launchHome)
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * A login refreshes the message badge; a logout clears the badge only if it is showing.
     */
    private fun handleUserChanged(bean: UserBean?) {
        if (bean != null) {
            requestMessageCount()
        } else {
            if (mMainActivityViewModel.visible.value == true) {
                mMainActivityViewModel.visible.value = false
                setMessagePointVisible(false)
            }
        }
    }

    private val magicIndicator: MagicIndicator by lazy { binding.indicator }

    /**
     * Adjust mode spreads the titles across the bar. Each title is a checkbox inside a
     * CommonPagerTitleView, wrapped in a BadgePagerTitleView so setMessagePointVisible can attach
     * a dot later.
     */
    private fun initNavigator() {
        val navigator = CommonNavigator(this)
        navigator.setAdjustMode(true)
        navigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getTitleView(context: Context, i: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                val view = LayoutInflater.from(context).inflate(
                            R.layout.item_navigator_main_button, null
                        ) as AppCompatCheckBox
                // Kept so inflateRecentGames can change tab 0's label after the bar is built.
                if (i == 0) firstItem = view
                view.text = titles[i]
                view.setCompoundDrawables(null, ResourceUtils.getDrawable2(icons[i]), null, null)
                // Starts with a blank label if the overlay is already due when the bar is built.
                if (needDisplayRecentRoundButton(i)) view.text =
                        ""
                commonPagerTitleView.setContentView(view)

                commonPagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        view.isChecked = true
                        // Selecting tab 0 under the overlay conditions shows the overlay and
                        // blanks the label.
                        if (needDisplayRecentRoundButton(index)) {
                            binding.overlay.visibility = View.VISIBLE
                            view.text = ""
                        }
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        view.isChecked = false
                        // Leaving tab 0 hides the overlay and restores its title.
                        if (index == 0) {
                            binding.overlay.visibility = View.GONE
                            view.text = titles[index]
                        }
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
                })

                commonPagerTitleView.setOnClickListener {
                    // If no title equals "广场", indexOf returns -1 and no tab needs login.
                    val index = titles.indexOf("广场")
                    if (i == index && !UserManager.getInstance().isLoggedIn) {
                        AppNavigator.redirectToLogin(this@MainActivity, null)
                    } else {
                        setCurrentItem(i)
                        EventTracker.onEvent(titles[i])
                    }
                }

                val badgePagerTitleView = BadgePagerTitleView(context)
                with(badgePagerTitleView) {
                    innerPagerTitleView = commonPagerTitleView

                    // 设置位置规则
                    setXBadgeRule(BadgeRule(BadgeAnchor.CENTER_X, UIUtil.dip2px(context, 6.0)))
                    setYBadgeRule(BadgeRule(BadgeAnchor.CONTENT_TOP, UIUtil.dip2px(context, 2.0)))
                }
                return badgePagerTitleView
            }

            override fun getCount(): Int {
                return titles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // Returning null draws no indicator line; selection shows only through the
                // checkbox state.
                return null
            }
        })
        magicIndicator.setNavigator(navigator)
        val index = if (AppConfig.isDefaultEnabled) 0 else 0
        // Selecting page 0 runs tab 0's onSelected, which checks it and may show the overlay.
        magicIndicator.onPageSelected(index)
    }

    private fun handleIndexChanged(index: Int) {
        // Indexes outside the fragment list are ignored.
        if (index in 0 until fragments.size)
            setCurrentItem(index)
    }

    private fun setCurrentItem(position: Int) {
        val fragment = fragments[position]
        // Reselecting the current tab does nothing.
        if (curFragment == fragment) return
        // Already-added fragments are shown again; others are added, so each fragment is added at
        // most once.
        if (fragment.isAdded) {
            supportFragmentManager.beginTransaction().hide(curFragment).show(fragment).commitAllowingStateLoss()
        } else {
            supportFragmentManager.beginTransaction().hide(curFragment).add(R.id.fl_container, fragment).commitAllowingStateLoss()
        }
        curFragment = fragment
        // Keeps the tab bar in step when the switch comes from the view model or an intent.
        magicIndicator.onPageSelected(position)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {

            // A "toH5Home" extra switches to tab 0.
            if (intent.getBooleanExtra("toH5Home", false)) {
                val menuIndex = if (AppConfig.isDefaultEnabled) 0 else 0
                setCurrentItem(menuIndex)
            }
            if (intent.getBooleanExtra("exit", false)) {
                isExit = true
                finish()
            }
        }
    }

    /**
     * An empty OAID falls back to DeviceUtil.getDeviceCode; a non-empty one becomes a type 2 code.
     */
    override fun onIdsValid(ids: String?) {
        val deviceCode: DeviceCode = if (TextUtils.isEmpty(ids)) {
            DeviceUtil.getDeviceCode(this)
        } else {
            LogUtil2.log("获取到了OAID:$ids")
            DeviceCode(ids!!, 2)
        }

        val values = ContentValues()

        values.put("id", 1)
        values.put("device_code", deviceCode.deviceCode)
        values.put("device_type", deviceCode.deviceType)

        val uri: Uri = Uri.parse("content://com.sw.ugames.contentprovider_device_code.provider/device_code/1")
        // Stored as row id 1, which initDeviceCode reads on later launches, so this path runs
        // until a code is saved.
        contentResolver.insert(uri, values)
        saveFirstDay()
        //大数据上报
        reportToBigData(deviceCode)

        // The activation event is sent only under isSyTest, never for type 3, and only until
        // SendAdListener has marked it reported.
        if (!AppConfig.isSyTest() || deviceCode.deviceType == 3 || PrefsUtils.getBoolean2("active_event_report", false)) return
        val imei = if (deviceCode.deviceType == 1) SignUtils.digest(deviceCode.deviceCode) else ""
        val oaid = if (deviceCode.deviceType == 1) "" else deviceCode.deviceCode
        sendAdEvent(imei, oaid)
    }

    // marks the next-day event as reported
    private class NextDayAdListener : BaseHttpListener<Any>() {
        override fun onSuccess(result: Any?) {
            PrefsUtils.putBoolean2("next_day_event_report", true)
        }
    }

    /**
     * The result is ignored; reportToBigData sends without follow-up.
     */
    private class BigDataListener : BaseHttpListener<Any>() {
        override fun onSuccess(result: Any?) {}
    }

    // marks the activation event as reported
    private class SendAdListener : BaseHttpListener<Any>() {
        override fun onSuccess(result: Any?) {
            PrefsUtils.putBoolean2("active_event_report", true)
        }
    }
}
