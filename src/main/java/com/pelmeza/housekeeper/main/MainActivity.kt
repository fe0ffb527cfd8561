/*
 * The main screen: a bottom navigation bar switches between four tabs hosted in a navigation host,
 * and the screen also starts startup loads, update prompts and inspection-task dialogs. initView
 * builds the navigation controller with a state-keeping navigator. initData starts the data loads
 * and handles any notification or target tab carried by the intent. subscribe turns view-model
 * results into dialogs and toasts. navView is assigned in initView and used by back handling and
 * intent targeting, so initView must have run before initData or onNewIntent reach
 * handleIntentTarget.
 */
package com.pelmeza.housekeeper.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import app.eventbus.LiveEventBusUtils
import app.list.base.BaseActivity
import app.ui.DialogUtils
import app.ui.ToastUtils2
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.engineering.entity.response.InspectionTaskResponse
import com.taltatix.engineering.feature.cachelist.EngineerTaskCacheViewModel
import com.taltatix.engineering.inspection.dialog.ConfirmDialog
import com.taltatix.engineering.inspection.dialog.TaskSelectDialog
import com.taltatix.engineering.viewmodel.EngineerManageViewModel
import com.taltatix.guanjia.R
import com.taltatix.kq_ocr.OcrModelVersionDownloadWorker
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.util.DateHelper
import com.pelmeza.housekeeper.entity.response.VersionBean
import com.pelmeza.housekeeper.floatview.ScanOrderHelper
import com.pelmeza.housekeeper.main.home.viewmodel.HomeViewModel
import com.pelmeza.housekeeper.main.me.NewMineFragment
import com.pelmeza.housekeeper.main.me.setting.SettingViewModel
import com.pelmeza.housekeeper.main.service.todotask.TodoTaskListViewModel
import com.pelmeza.housekeeper.main.worker.UserAuthMenuWork
import com.pelmeza.housekeeper.zenrodor.ZenroDorHelper
import com.pelmeza.housekeeper.zenrodor.ZenroDorNotificationHelper
import com.pelmeza.housekeeper.navigation.KeepStateFragmentNavigator
import com.pelmeza.housekeeper.push.PushJumpHandler
import com.pelmeza.housekeeper.widget.KQBottomNavigationView
import com.pelmeza.housekeeper.widget.dialog.UpdateDialog
import com.pelmeza.im_uikit.helper.ImChatHelper
import com.pelmeza.im_uikit.ui.ChatListViewModel
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

@RouterAnno(host = "main", path = "MainActivity")
class MainActivity : BaseActivity() {

    private val inspectionViewModel: EngineerManageViewModel by viewModel()

    private val mainViewModel: HomeViewModel by viewModel()

    private val settingViewModel: SettingViewModel by viewModel()

    private val commonViewModel: CommonViewModel by viewModel()

    private val cacheListViewModel: EngineerTaskCacheViewModel by viewModel()

    private val todoTaskViewModel: TodoTaskListViewModel by viewModel()

    /**
     * Unlike the other view models, this one comes from ViewModelProvider, not Koin, and is only
     * created on first access in initData.
     */
    private val imViewModel: ChatListViewModel by lazy {
        ViewModelProvider(this).get(ChatListViewModel::class.java)
    }
    /**
     * Starts at 0, so the first back press on the home tab always counts as the first of a pair
     * and only shows the quit notice.
     */
    private var lastBackPressedTime: Long = 0

    private fun prepareData() {
        mainViewModel.loginIM()
    }

    /**
     * Mirrors the selected tab index, starting at the home tab (0), so that selecting the current
     * tab again does nothing.
     */
    private var navPosition: Int = 0

    override fun initData() {
        // Refreshes once up front, and the observer below refreshes again on every change to the
        // message list.
        ImChatHelper.refresh()
        imViewModel.messages.observe(this) {
            ImChatHelper.refresh()
        }
        // The prompt appears at most once, because the flag is set as soon as the dialog is shown,
        // whether or not the user opens the settings.
        if (!ZenroDorNotificationHelper.areNotificationsEnabled(this) && !Settings.Account.showOpenPushTip) {
            DialogUtils.showSingleButtonDialog(this, "请开启消息通知，防止错过工单消息提醒") {
                ZenroDorNotificationHelper.openNotificationSettings(this@MainActivity)
            }
            Settings.Account.showOpenPushTip = true
        }
        settingViewModel.getVersion(false)
        loadData()
        commonViewModel.cacheGlobalDictionary()
        cacheListViewModel.delLastDayCache()
        UserAuthMenuWork.start()
        handleNotificationIntent()
        // 处理跳转过来的目标页面
        handleIntentTarget(intent)
        // 清除旧的图片缓存
        settingViewModel.clearOldImageCache(this)

        // 执行 OCR 模型版本下载
        OcrModelVersionDownloadWorker.enqueue()
    }

    private fun loadData() {
        mainViewModel.postHomeVisitLog()
    }

    override fun initView() {
        prepareData()
        navView = findViewById(R.id.nav_view)
        val navController = findNavController(R.id.nav_host_fragment)
        // The !! throws if the layout has no fragment with this id.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val navigator = KeepStateFragmentNavigator(this, navHostFragment.childFragmentManager, R.id.nav_host_fragment)
        // The custom navigator is registered before setGraph so that destinations in the graph,
        // including the start destination, can be created through it.
        navController.navigatorProvider.addNavigator(navigator)
        navController.setGraph(R.navigation.mobile_navigation)
        navView.setOnItemSelectedListener(object : KQBottomNavigationView.OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                if (navPosition == index) {
                    return
                }
                navPosition = index
                when (index) {
                    // Indices 0 to 3 map to home, service, chat and mine; any other index only
                    // updates navPosition.
                    0 -> navController.navigate(R.id.navigation_home)
                    1 -> navController.navigate(R.id.navigation_service)
                    2 -> navController.navigate(R.id.navigation_im)
                    3 -> navController.navigate(R.id.navigation_mine)
                    else -> {}
                }
                // In effect this runs only when switching to index 3, and reloads the mine
                // fragment each time that tab is entered.
                if (navPosition != 0 && navPosition == 3) {
                    val fragment: NewMineFragment? = findChildFragment(NewMineFragment::class.java)
                    fragment?.refresh()
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored. Request codes 100 to 102 are scan requests, and
        // a missing scan text is passed on as an empty string.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                100, 101, 102 -> {
                    val text = ScanOrderHelper.getScanResultText(data)
                    ScanOrderHelper.handleScanResult(this, supportFragmentManager, text.orEmpty(), requestCode, commonViewModel)
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back on any other tab returns to home first; only on home can back leave the screen.
        if (navView.currentIndex != 0) {
            navView.setCurrentPosition(0)
        } else {
            exitOnDoubleBack()
        }
    }

    private fun exitOnDoubleBack() {
        val currentTime = System.currentTimeMillis()
        // Example: a press at 10000 ms shows the notice and stores 10000. A press at 11500 ms
        // (1500 apart) exits. A press at 12500 ms instead would show the notice again. A gap of
        // exactly 2000 ms also exits.
        if (currentTime - lastBackPressedTime > 2000) {
            ToastUtils2.showResNotice(R.string.quit_app)
            lastBackPressedTime = currentTime
        } else {
            super.onBackPressed()
        }
    }

    private fun selectNavPosition(position: Int) {
        navView.setCurrentPosition(position)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initStatusBar() {
        // don`t need to init status bar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it is in place before the base class does its
        // setup.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The new intent must be stored first because handleNotificationIntent reads the
        // activity's intent property, not the parameter.
        setIntent(intent)
        // 处理跳转过来的目标页面
        handleIntentTarget(intent)
        handleNotificationIntent()
    }

    /**
     * 处理通知点击事件
     */
    private fun handleNotificationIntent() {
        // The extra is removed once handled, so rereading the same intent later does not open the
        // notification again.
        intent?.takeIf { it.hasExtra("key_notification_extra") }?.let {
            val extra = it.getStringExtra("key_notification_extra").orEmpty()
            PushJumpHandler.openPushNotification(this, extra, true)
            it.removeExtra("key_notification_extra")
        }
        // The badge is cleared on every call, even when the intent carries no notification extra.
        ZenroDorHelper.clearBadge(this)
    }

    override fun onResume() {
        super.onResume()
        // 展示强制更新弹框
        val value = settingViewModel.versionLiveData.value
        // A forced upgrade dialog is shown again on every resume, unless it is still showing, while
        // the cached version still requires it.
        if (value != null && value.needUpdate() && value.froceUpgrade == true && supportFragmentManager.fragments.none { it is UpdateDialog }) {
            // The tag "" is also used by subscribe; duplicates are avoided by the type check, not
            // by the tag.
            UpdateDialog(value).show(supportFragmentManager, "")
        }
    }

    override fun subscribe() {
        settingViewModel.versionLiveData.observe(this) { versionBean: VersionBean? ->
            if (versionBean != null) {
                // A forced upgrade shows on every emission. A normal update shows at most once per
                // day, by comparing the stored day string with today's.
                if (versionBean.froceUpgrade == true) {
                    UpdateDialog(versionBean).show(supportFragmentManager, "")
                } else {
                    val today = Settings.Account.appUpdateLastShowTime
                    if (!TextUtils.equals(today, DateHelper.getDay(System.currentTimeMillis()))) {
                        UpdateDialog(versionBean).show(supportFragmentManager, "")
                        Settings.Account.appUpdateLastShowTime = DateHelper.getDay(System.currentTimeMillis())
                    }
                }
            }
        }
        // 工程
        inspectionViewModel.taskList.observe(this) { list: List<InspectionTaskResponse>? ->
            if (!list.isNullOrEmpty()) {
                // A single task opens directly; several go through a selection dialog. A null or
                // empty list only shows a toast.
                if (list.size == 1) {
                    TaskSelectDialog.start(
                        this,
                        list[0],
                        inspectionViewModel.equipmentId.value
                    )
                } else {
                    TaskSelectDialog(
                        this, inspectionViewModel.equipmentId.value, list
                    ).show(supportFragmentManager)
                }
            } else {
                ToastUtils2.showInfo("暂无数据")
            }
        }
        inspectionViewModel.errorMessage.observe(this) {
            // Null or empty error messages are ignored.
            if (!TextUtils.isEmpty(it)) {
                ConfirmDialog(it).show(supportFragmentManager)
            }
        }
    }
    private lateinit var navView: KQBottomNavigationView

    /**
     * 处理从其他页面跳转过来的目标页面
     * @param target 携带目标页面位置的 Intent
     */
    private fun handleIntentTarget(target: Intent?) {
        if (target != null) {
            // -1 marks a missing extra; only non-negative values switch tabs.
            val targetPosition = target.getIntExtra("key_target", -1)
            if (targetPosition >= 0) {
                selectNavPosition(targetPosition)
                if (targetPosition == 0) {
                    val todoTargetPosition =
                        target.getIntExtra("todo_target", -1)
                    // A home sub-tab is only forwarded when the home tab is the target, and only
                    // for values above 0, so 0 is never posted.
                    if (todoTargetPosition > 0) {
                        LiveEventBusUtils.post2(
                            "channel_switch_home_todo_tab",
                            todoTargetPosition
                        )
                    }
                }
            }
        }
    }

    private fun <F : Fragment> findChildFragment(clazz: Class<F>): F? {
        // This assumes the activity's first fragment is the NavHostFragment. first() throws if
        // there are no fragments, and the cast throws if the first one is something else.
        val navHostFragment = supportFragmentManager.fragments.first() as NavHostFragment
        navHostFragment.childFragmentManager.fragments.forEach {
            // isAssignableFrom also matches subclasses, and the first match in fragment-manager
            // order is returned.
            if (clazz.isAssignableFrom(it::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return (it as F)
            }
        }
        return null
    }
}
