/*
 * Sets up the application at launch. preInit writes the base configuration and the
 * package-to-module key table. init then configures UI defaults, routing, Koin, push, sharing,
 * crash reporting, exception interception, app-state tracking and the cross-module providers. Some
 * steps run only when MainProcessChecker finds that the current process name equals the package
 * name; the rest run in every process. The nested classes are adapters: each provider gives a
 * feature module's holder the DAO properties from the db package, and the navigator and share
 * handler forward calls to an activity and to this package's share functions. Exceptions from the
 * main looper and from other threads all reach one ThrowableHandler, and the inBackground flag,
 * set by the app-state listener, is the state read through isInBackground.
 */
package com.pelmeza.housekeeper

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import app.common.util.InitHolder
import app.common.util.ShareService
import elevator.manage.DaoProviderHolder
import elevator.manage.ElevatorManageDaoProvider
import app.push.core.Logger
import app.push.core.PushClient
import cn.sharesdk.wechat.friends.Wechat
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.electronic_patrol.constants.PatrolConfig
import com.taltatix.electronic_patrol.dao.ElectronicPatrolTaskPointDao
import com.taltatix.electronic_patrol.nfc.DependencyHolder
import com.taltatix.electronic_patrol.nfc.DependencyProvider
import com.taltatix.elevator.db.dao.ElevatorManageDefectDao
import com.taltatix.elevator.db.dao.ElevatorManageEquipmentDao
import com.taltatix.elevator.db.dao.ElevatorManageQuestionTypeDao
import com.taltatix.elevator.db.dao.ElevatorManageTaskDao
import com.taltatix.engineering.service.ServiceHolder
import com.taltatix.engineering.service.ServiceProvider
import com.taltatix.engineering.dao.DefectDao as EngineerManageDefectDao
import com.taltatix.engineering.dao.QuestionTypeDao as EngineerManageQuestionTypeDao
import com.taltatix.engineering.dao.TaskDao as EngineerManageTaskDao
import com.taltatix.engineering.dao.EquipmentDao
import com.taltatix.fee_called.navigation.FeeCalledNavigator
import com.taltatix.fee_called.navigation.FeeCalledNavigatorHolder
import com.taltatix.feecollection.entity.FeeCollectionTaskHouseInfoBean
import com.taltatix.feecollection.feature.task.detail.FeeCollectionTaskCalledHistoryActivity
import com.taltatix.guanjia.R
import com.taltatix.idle.dao.IdlePatrolTaskItemDao
import com.taltatix.idle.provider.IdleProvider
import com.taltatix.idle.provider.IdleProviderHolder
import com.taltatix.quality.bootstrap.ProviderHolder
import com.taltatix.quality.bootstrap.RepositoryProvider
import com.taltatix.quality.dao.QualityTaskDao
import com.taltatix.quality.dao.QualityTaskPointCacheDao
import com.taltatix.quality.dao.QualityV2TaskAddressItemDao
import com.taltatix.quality.dao.QualityV2TaskAddressPointItemDao
import com.taltatix.quality.dao.QualityV2TaskItemDao
import com.taltatix.quality_internal.dao.QualityInternalTaskFormDao
import com.taltatix.quality_internal.init.InitComponentProvider
import com.taltatix.quality_internal.init.InitInterfaceHolder
import com.pelmeza.basecore.config.Configs
import com.pelmeza.basecore.config.KQConfigs
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.util.AppStateMonitor
import com.pelmeza.basecore.util.ModuleResolver
import com.pelmeza.basecore.util.device.AppConfigUtils
import com.pelmeza.housekeeper.db.engineerManageDefectDao
import com.pelmeza.housekeeper.db.engineerManageQuestionTypeDao
import com.pelmeza.housekeeper.db.engineerManageTaskDao
import com.pelmeza.housekeeper.db.electronicPatrolTaskPointItemDao
import com.pelmeza.housekeeper.db.elevatorManageDefectDao
import com.pelmeza.housekeeper.db.elevatorManageEquipmentDao
import com.pelmeza.housekeeper.db.elevatorManageQuestionTypeDao
import com.pelmeza.housekeeper.db.elevatorManageTaskDao
import com.pelmeza.housekeeper.db.equipmentDao
import com.pelmeza.housekeeper.db.idlePatrolTaskItemDao
import com.pelmeza.housekeeper.db.qualityInternalTaskFormDao
import com.pelmeza.housekeeper.db.qualityTaskDao
import com.pelmeza.housekeeper.db.qualityTaskPointCacheDao
import com.pelmeza.housekeeper.db.qualityV2TaskAddressItemDao
import com.pelmeza.housekeeper.db.qualityV2TaskAddressPointItemDao
import com.pelmeza.housekeeper.db.qualityV2TaskItemDao
import com.pelmeza.housekeeper.di.AppModules
import com.pelmeza.housekeeper.floatview.FloatViewManager
import com.pelmeza.housekeeper.zenrodor.ZenroDorNotificationHelper
import com.pelmeza.housekeeper.zenrodor.ZenroDorReceiver
import com.pelmeza.housekeeper.push.UmengInitializer
import com.pelmeza.housekeeper.share.shareBitmap
import com.pelmeza.housekeeper.share.shareText
import com.pelmeza.housekeeper.share.shareWebpage
import com.pelmeza.housekeeper.share.shareWechatMiniProgram
import com.pelmeza.housekeeper.update.UpdateInitializer
import com.mob.MobSDK
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.bugly.crashreport.CrashReport
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.Config
import com.xiaojinzi.component.impl.application.ModuleManager
import java.io.File
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin

/**
 * 应用启动初始化类。
 * 负责在应用启动时完成框架配置、二方库注册、模块注册和异常处理。
 */
object AppInitializer {

    /**
     * Main-thread handler, created in setupExceptionHandlers and null until then; the
     * uncaught-exception lambda reaches it through ?. and posts nothing while it is null.
     */
    private var mainHandler: Handler? = null
    /**
     * Written only through setInBackground, which BackgroundStateListener calls. It starts false,
     * so the app counts as foreground until the first onBackground.
     */
    private var inBackground = false

    /**
     * Koin 初始化委托类。
     */
    private class KoinStarter(private val application: Application) : (KoinApplication) -> Unit {
        /**
         * startKoin calls this with the KoinApplication it is building; the Android context is
         * bound before AppModules.modules are loaded.
         */
        override fun invoke(koinApplication: KoinApplication) {
            koinApplication.androidContext(application)
            koinApplication.modules(AppModules.modules)
        }
    }

    /**
     * Crash 异常处理接口。
     */
    fun interface ThrowableHandler {
        /**
         * 处理异常。
         *
         * @param throwable 异常对象
         */
        fun handle(throwable: Throwable?)
    }

    /**
     * Bugly 上报异常处理实现。
     */
    private class CrashReportThrowableHandler : ThrowableHandler {
        /**
         * Forwards the throwable to Bugly's caught-exception report instead of letting it end the
         * process.
         */
        override fun handle(throwable: Throwable?) {
            CrashReport.postCatchedException(throwable)
        }
    }

    /**
     * 前后台切换监听器。
     */
    private class BackgroundStateListener : AppStateMonitor.AppStateListener {

        /**
         * 应用进入前台时发送事件并更新状态。
         */
        override fun onForeground() {
            // Each return to the foreground sends an empty string to observers of the
            // channel_app_background key; the flag is cleared only after the post.
            LiveEventBus.get("channel_app_background", String::class.java).post("")
            setInBackground(false)
        }

        /**
         * 应用进入后台时更新状态。
         */
        override fun onBackground() {
            setInBackground(true)
        }
    }

    /**
     * 通过反射关闭 hidden API warning。
     */
    private fun disableHiddenApiWarning() {
        try {
            val declaredConstructor = Class.forName("android.content.pm.PackageParser\$Package")
                .getDeclaredConstructor(String::class.java)
            declaredConstructor.isAccessible = true
        } catch (throwable: Exception) {
            throwable.printStackTrace()
        }
        try {
            val clazz = Class.forName("android.app.ActivityThread")
            val currentActivityThread = clazz.getDeclaredMethod("currentActivityThread")
            currentActivityThread.isAccessible = true
            val activityThread = currentActivityThread.invoke(null)
            val hiddenApiWarningShown = clazz.getDeclaredField("mHiddenApiWarningShown")
            hiddenApiWarningShown.isAccessible = true
            hiddenApiWarningShown.setBoolean(activityThread, true)
        } catch (throwable: Exception) {
            throwable.printStackTrace()
        }
    }

    /**
     * 应用启动第三方平台的 Crash 工具。
     */
    private fun initCrashReport(context: Context) {
        // Device model, app version and package name are set on the strategy before
        // initialisation. Version and package name are literals here and are not read from the
        // installed package.
        val userStrategy = CrashReport.UserStrategy(context)
        userStrategy.setDeviceModel(AppConfigUtils.getDeviceModel())
        userStrategy.setAppVersion("3.23.1")
        userStrategy.setAppPackageName("com.taltatix.guanjia")
        // BUGLY_APP_ID is written by applyKQConfigs, which init runs first. The false argument is
        // the debug flag.
        CrashReport.initCrashReport(context, KQConfigs.BUGLY_APP_ID, false, userStrategy)
        // The user id is attached only when an account id is already stored; a null or empty id
        // leaves reports without one.
        if (!TextUtils.isEmpty(Settings.Account.userId)) {
            CrashReport.setUserId(Settings.Account.userId)
        }
    }

    /**
     * 应用基础配置信息。
     */
    private fun applyKQConfigs() {
        // Called from both preInit and init. Every field is overwritten with the same values, so a
        // second run changes nothing.
        KQConfigs.IS_DEBUG = false
        KQConfigs.BASE_URL_DEV = "https://api-test.example/"
        KQConfigs.BASE_URL_RELEASE = "https://api.example/"
        KQConfigs.BASE_H5_URL_DEV = "https://m-test.example/#/"
        KQConfigs.BASE_H5_URL_RELEASE = "https://m.example/#/"
        KQConfigs.AES_KEY_DEBUG = "YOUR_AES_KEY_DEBUG"
        KQConfigs.AES_KEY_RELEASE = "YOUR_AES_KEY_RELEASE"
        KQConfigs.IM_SERVER_HOST_DEBUG = "im-api-test.example"
        KQConfigs.IM_SERVER_HOST_RELEASE = "im-api.example"
        KQConfigs.USER_PROTOCOL = "http://support.example/app/contract.html"
        KQConfigs.PRIVATE_PROTOCOL = "http://support.example/app/privacy.html"
        KQConfigs.BUGLY_APP_ID = "YOUR_BUGLY_APP_ID"
    }

    /**
     * 配置主线程异常与未捕获异常的处理。
     *
     * @param throwableHandler 异常处理回调
     */
    private fun setupExceptionHandlers(throwableHandler: ThrowableHandler) {
        // Created before the default uncaught handler is installed, because that handler posts
        // through it.
        mainHandler = Handler(Looper.getMainLooper())
        // Posting instead of calling directly means the nested loop starts from inside a message,
        // after init has returned and the main looper is running.
        mainHandler?.post {
            loopMainLooper(throwableHandler)
        }
        // Exceptions that reach the default handler are reported on the main thread. This handler
        // only posts, so it does not end the process itself.
        Thread.setDefaultUncaughtExceptionHandler { _, throwable ->
            mainHandler?.post {
                reportThrowable(throwableHandler, throwable)
            }
        }
    }

    /**
     * 在主线程循环执行 Looper，捕获异常并上报；Choreographer 相关崩溃时退出进程。
     */
    private fun loopMainLooper(throwableHandler: ThrowableHandler) {
        // Looper.loop() called from inside a main-thread message runs a nested loop that
        // dispatches all later messages. When one of them throws an Exception, it unwinds to the
        // catch below instead of out of the looper, and the while loop enters the loop again.
        // Throwables that are not Exceptions are not caught here.
        while (true) {
            try {
                Looper.loop()
            } catch (throwable: Exception) {
                Log.e("AndroidRuntime", "FATAL EXCEPTION: Thread-main", throwable)
                reportThrowable(throwableHandler, throwable)
                // Only exceptions whose bottom frames contain Choreographer.doFrame end the
                // process, with status 0. Any other exception is logged and reported, and then the
                // loop resumes.
                if (isChoreographerCrash(throwable)) {
                    System.exit(0)
                }
            }
        }
    }

    /**
     * 分发异常到上报回调。
     */
    private fun reportThrowable(throwableHandler: ThrowableHandler, throwable: Throwable?) {
        // Both the main-loop catch and the uncaught-exception path pass through this one call.
        throwableHandler.handle(throwable)
    }

    /**
     * 注册路由组件。
     */
    fun initRouter(application: Application) {
        // With autoRegisterModule(false), modules are not found automatically; only the names
        // passed to registerArr below are registered. Together with the repeat-check interceptor,
        // 500 sets the window in which an identical route counts as a repeat.
        Component.init(
            false,
            Config.with(application)
                .defaultScheme("router")
                .useRouteRepeatCheckInterceptor(true)
                .routeRepeatCheckDuration(500)
                .tipWhenUseApplication(true)
                .optimizeInit(false)
                .autoRegisterModule(false)
                .build()
        )
        // This list is kept apart from the one in registerModuleNames. main, baseUI and uikit
        // appear only here, while im_uikit and app appear only there.
        ModuleManager.getInstance().registerArr(
            "main",
            "baseUI",
            "uikit",
            "elevator",
            "elevator_ticket",
            "inventory",
            "charge",
            "quality",
            "quality_internal",
            "ticket",
            "bulletin",
            "idle",
            "house",
            "camera",
            "feecollection",
            "meeting",
            "business_opportunity",
            "engineering",
            "fee_called",
            "task_supervision",
            "birthday_wish",
            "electronic_patrol"
        )
    }

    /**
     * 注册模块间服务的数据仓库。
     */
    private fun registerIdle() {
        IdleProviderHolder.init(IdleDaoProvider())
    }

    /**
     * 注册模块间服务的数据仓库。
     */
    private fun registerQuality() {
        ProviderHolder.init(QualityDaoProvider())
    }

    /**
     * 注册模块间服务的数据仓库。
     */
    private fun registerQualityInternal() {
        InitInterfaceHolder.setInitInterface(QualityInternalDaoProvider())
    }

    /**
     * 注册模块间服务的数据仓库。
     */
    private fun registerElectronicPatrol() {
        // The URL is joined once here from Configs.BASE_H5_URL, so it keeps the value from
        // registration time; a later change to the base URL does not update it.
        PatrolConfig.routeMapUrl = Configs.BASE_H5_URL + "electronic-patrol/route-map"
        DependencyHolder.setDependency(ElectronicPatrolDaoProvider())
    }

    /**
     * 注册 FeeCalled 模块的跳转实现。
     */
    private fun registerFeeCalled() {
        FeeCalledNavigatorHolder.initNavigator(FeeCalledHistoryNavigator())
    }

    /**
     * Idle 模块 Provider 实现。
     */
    private class IdleDaoProvider : IdleProvider {
        /**
         * Expression-bodied getters read the db property on every call, so the DAO is looked up
         * when the module asks for it, not when the provider is registered. The same holds for
         * every provider class below.
         */
        override fun getRepository(): IdlePatrolTaskItemDao = idlePatrolTaskItemDao
    }

    /**
     * Quality 模块 Provider 实现。
     */
    private class QualityDaoProvider : RepositoryProvider {
        /**
         * The five getters map one-to-one onto five quality DAOs. Quality code sees only these
         * method names, so the pairing here decides which DAO each call receives.
         */
        override fun getAccountRepository(): QualityTaskDao = qualityTaskDao

        override fun getDeviceRepository(): QualityV2TaskAddressItemDao = qualityV2TaskAddressItemDao

        override fun getUserRepository(): QualityV2TaskAddressPointItemDao = qualityV2TaskAddressPointItemDao

        override fun getTaskRepository(): QualityV2TaskItemDao = qualityV2TaskItemDao

        override fun getConfigRepository(): QualityTaskPointCacheDao = qualityTaskPointCacheDao
    }

    /**
     * QualityInternal 模块 Provider 实现。
     */
    private class QualityInternalDaoProvider : InitComponentProvider {
        override fun provideComponent(): QualityInternalTaskFormDao = qualityInternalTaskFormDao
    }

    /**
     * ElectronicPatrol 模块 Provider 实现。
     */
    private class ElectronicPatrolDaoProvider : DependencyProvider {
        override fun getDependency(): ElectronicPatrolTaskPointDao = electronicPatrolTaskPointItemDao
    }

    /**
     * FeeCalled 模块导航实现。
     */
    private class FeeCalledHistoryNavigator : FeeCalledNavigator {
        override fun openFeeCalled(
            context: Activity,
            taskId: String,
            houseId: String?,
            houseName: String?
        ) {
            // The three arguments are wrapped in a new FeeCollectionTaskHouseInfoBean; a null
            // houseId or houseName is passed through unchanged.
            FeeCollectionTaskCalledHistoryActivity.start(
                context,
                FeeCollectionTaskHouseInfoBean().apply {
                    this.taskId = taskId
                    this.houseId = houseId
                    this.houseName = houseName
                }
            )
        }
    }

    /**
     * Engineering 模块 Provider 实现。
     */
    private class EngineeringDaoProvider : ServiceProvider {
        /**
         * The same pattern for engineering: each of the four getters returns one engineering DAO
         * from the db package.
         */
        override fun getCoreService(): EngineerManageTaskDao = engineerManageTaskDao

        override fun getAccountService(): EngineerManageQuestionTypeDao = engineerManageQuestionTypeDao

        override fun getPaymentService(): EquipmentDao = equipmentDao

        override fun getCacheService(): EngineerManageDefectDao = engineerManageDefectDao
    }

    /**
     * 注册模块间服务的数据仓库。
     */
    private fun registerEngineering() {
        ServiceHolder.initProvider(EngineeringDaoProvider())
    }

    /**
     * ElevatorManage 模块 Provider 实现。
     */
    private class ElevatorDaoProvider : ElevatorManageDaoProvider {
        override fun getTaskDao(): ElevatorManageTaskDao = elevatorManageTaskDao

        override fun getQuestionTypeDao(): ElevatorManageQuestionTypeDao = elevatorManageQuestionTypeDao

        override fun getEquipmentDao(): ElevatorManageEquipmentDao = elevatorManageEquipmentDao

        override fun getDefectDao(): ElevatorManageDefectDao = elevatorManageDefectDao
    }

    /**
     * 注册模块间服务的数据仓库。
     */
    private fun registerElevator() {
        DaoProviderHolder.setProvider(ElevatorDaoProvider())
    }

    /**
     * 初始化刷新组件样式配置。
     */
    private fun setupRefreshLayout() {
        // These are process-wide defaults. Every SmartRefreshLayout created afterwards without its
        // own header or footer gets a ClassicsHeader, and a ClassicsFooter whose drawables are
        // sized 20f.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            ClassicsHeader(context)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            ClassicsFooter(context).setDrawableSize(20f)
        }
    }

    /**
     * 初始化推送。
     */
    private fun initPush(application: Application) {
        // The PushClient singleton is configured first: logger, receiver and an extra platform
        // provider given by class name. prepare() follows, and register(application) comes last.
        PushClient.getInstance().setLogger(PushLogger())
        PushClient.getInstance().setPushReceiver(ZenroDorReceiver())
        PushClient.getInstance().addPlatformProvider("com.taltatix.honor.HonorPushProvider")
        PushClient.getInstance().prepare()
        PushClient.getInstance().register(application)
    }

    /**
     * PUSH 内部日志实现。
     */
    private class PushLogger : Logger {
        override fun log(tag: String, content: String) {
            // Both methods log at error level; error prints a stack trace only when a throwable is
            // present.
            Log.e(tag, content)
        }

        override fun error(tag: String, content: String, throwable: Throwable?) {
            Log.e(tag, content)
            throwable?.printStackTrace()
        }
    }

    /**
     * 注册分享实现。
     */
    private fun registerShare() {
        InitHolder.register(ShareHandler())
    }

    /**
     * 分享 Provider 实现。
     */
    private class ShareHandler : ShareService {

        override fun shareWebLink(
            context: Context,
            title: String,
            description: String?,
            url: String,
            imageUrl: String?
        ) {
            // Every share in this class targets the Wechat platform. R.mipmap.img_login is passed
            // along with the optional imageUrl.
            shareWebpage(
                context, Wechat.NAME, title, description, url, imageUrl, R.mipmap.img_login
            )
        }

        override fun shareImage(title: String, description: String?, bitmap: Bitmap) {
            shareBitmap(Wechat.NAME, title, description, bitmap)
        }

        override fun shareMiniProgramWithCallback(
            context: Context,
            path: String,
            title: String,
            imgUrl: String,
            webpageUrl: String,
            bitmap: Bitmap?,
            description: String?,
            wxUserName: String,
            onShareSuccess: () -> Unit
        ) {
            // All arguments are forwarded unchanged; onShareSuccess is handed to
            // shareWechatMiniProgram, which decides when it runs.
            shareWechatMiniProgram(
                context, path, title, imgUrl, webpageUrl, bitmap, description, wxUserName,
                onShareSuccess
            )
        }

        override fun copyLink(text: String) {
            // copyLink hands the text to shareText for the Wechat platform.
            shareText(Wechat.NAME, text)
        }

        override fun shareFile(title: String, description: String?, file: File) {
            // The name is fully qualified because inside this class a bare shareFile would resolve
            // to this member and call itself.
            com.pelmeza.housekeeper.share.shareFile(Wechat.NAME, title, description, file)
        }
    }

    /**
     * 应用启动预处理，设置应用基础配置。
     */
    fun preInit(application: Application) {
        // Only the configuration and the module table are set here; SDKs are started later, in
        // init.
        applyKQConfigs()
        registerModuleNames()
    }

    /**
     * 注册各模块包名与模块 key 的对应关系。
     */
    private fun registerModuleNames() {
        // Cleared first, so a repeated preInit replaces the table instead of adding to it.
        ModuleResolver.clearModules()
        ModuleResolver.registerModule("com.pelmeza.im_uikit", "im_uikit")
        ModuleResolver.registerModule("com.taltatix.house", "house")
        ModuleResolver.registerModule("com.taltatix.idle", "idle")
        ModuleResolver.registerModule("com.taltatix.meeting", "meeting")
        ModuleResolver.registerModule("com.taltatix.quality", "quality")
        ModuleResolver.registerModule("com.taltatix.quality_internal", "quality_internal")
        ModuleResolver.registerModule("com.taltatix.task_supervision", "task_supervision")
        ModuleResolver.registerModule("com.taltatix.birthday_wish", "birthday_wish")
        ModuleResolver.registerModule("com.taltatix.fee_called", "fee_called")
        ModuleResolver.registerModule("com.taltatix.feecollection", "feecollection")
        ModuleResolver.registerModule("com.taltatix.elevator", "elevator")
        ModuleResolver.registerModule("com.taltatix.elevator_ticket", "elevator_ticket")
        ModuleResolver.registerModule("com.taltatix.engineering", "engineering")
        ModuleResolver.registerModule("com.taltatix.business_opportunity", "business_opportunity")
        ModuleResolver.registerModule("com.taltatix.bulletin", "bulletin")
        ModuleResolver.registerModule("com.taltatix.camera", "camera")
        ModuleResolver.registerModule("com.taltatix.charge", "charge")
        ModuleResolver.registerModule("com.taltatix.inventory", "inventory")
        ModuleResolver.registerModule("com.taltatix.ticket", "ticket")
        ModuleResolver.registerModule("com.taltatix.birthday_wish", "birthday")
        ModuleResolver.registerModule("com.pelmeza.housekeeper", "app")
    }

    /**
     * 应用启动入口，完成各框架与模块的初始化。
     */
    fun init(application: Application) {
        // All steps share one try, so an exception in any step skips every step after it; the
        // exception is printed, not rethrown.
        try {
            applyKQConfigs()
            // Refresh defaults, the router and Koin are set up only in the main process. A process
            // whose name differs from the package name, such as one with a suffix after it, skips
            // them.
            if (MainProcessChecker.isMainProcess(application)) {
                setupRefreshLayout()
                initRouter(application)
                startKoin(appDeclaration = KoinStarter(application))
            }
            // UmengInitializer.preInit, push and share registration sit outside the main-process
            // checks and so run in every process.
            UmengInitializer.preInit(application)
            initPush(application)
            registerShare()
            if (MainProcessChecker.isMainProcess(application)) {
                // The policy grant, crash reporting and notification channels happen in the main
                // process only. There, initCrashReport comes before setupExceptionHandlers, whose
                // handler reports to Bugly.
                MobSDK.submitPolicyGrantResult(true)
                initCrashReport(application)
                ZenroDorNotificationHelper.createNotificationChannels(application)
            }
            // Installed in every process, so each process gets both the nested main loop and the
            // default uncaught handler.
            setupExceptionHandlers(CrashReportThrowableHandler())
            UmengInitializer.init(application)

            UpdateInitializer().init(application)

            // From here on, the listener keeps inBackground current for isInBackground.
            AppStateMonitor.getInstance(application).register(BackgroundStateListener())

            // Each register call fills a holder that its feature module reads. These calls run in
            // every process.
            registerEngineering()
            registerElevator()
            registerQuality()
            registerIdle()
            registerQualityInternal()
            registerFeeCalled()
            registerElectronicPatrol()

            // The float view is started first. Then three activities, named by their simple class
            // names as strings, are excluded from it.
            FloatViewManager.startFloatView(application, false)
            FloatViewManager.addIgnoredActivity("MeterReadingTaskPicOcrActivity")
            FloatViewManager.addIgnoredActivity("CameraViewActivity")
            FloatViewManager.addIgnoredActivity("QualityTakePicActivity")
        } catch (throwable: Exception) {
            throwable.printStackTrace()
        }
    }

    /**
     * 判断是否为 Choreographer 崩溃异常。
     * 检查堆栈底部最多 20 帧中是否含有 Choreographer.doFrame。
     */
    fun isChoreographerCrash(exception: Exception): Boolean {
        val stackTraceElements = exception.stackTrace
        // Walks from the last frame, the bottom of the stack, upward and gives up after 20 frames.
        // With 30 frames, indices 29 down to 10 are checked; at index 9 the count 30 - 9 = 21
        // exceeds 20, so it returns false. With 20 frames or fewer, every frame is checked.
        for (i in stackTraceElements.indices.reversed()) {
            if (stackTraceElements.size - i > 20) {
                return false
            }
            val elem = stackTraceElements[i]
            // Class, method and file name must all match exactly; a frame from another class or
            // file does not count.
            if ("android.view.Choreographer" == elem.className &&
                "doFrame" == elem.methodName &&
                "Choreographer.java" == elem.fileName
            ) {
                return true
            }
        }
        return false
    }

    /**
     * 设置应用是否在后台。
     *
     * @param inBg 是否在后台
     */
    fun setInBackground(inBg: Boolean) {
        inBackground = inBg
    }

    /**
     * 是否在后台
     */
    fun isInBackground(): Boolean {
        return inBackground
    }
}
