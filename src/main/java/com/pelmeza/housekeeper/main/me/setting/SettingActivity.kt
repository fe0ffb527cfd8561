/*
 * Runs the account settings screen. initData fills the version, avatar and company from stored
 * account data, then observes SettingViewModel for the avatar upload, version check and image
 * cache size results. initView routes taps on eleven views to the single onClick, which dispatches
 * by view id. The heavier branches are logout, avatar picking and upload, notification settings,
 * and cache clearing. onResume reopens a forced update dialog, and the dialog field holds the
 * notification prompt so its confirm callback can close it.
 */
package com.pelmeza.housekeeper.main.me.setting

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View

import com.blankj.utilcode.util.NotificationUtils
import com.taltatix.baseui.comm.web.AgentWebActivity
import com.taltatix.baseui.widget.common.CommonDialog
import com.taltatix.engineering.feature.cachelist.EngineerTaskCacheViewModel
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.bean.KQLocalPicBean
import com.pelmeza.basecore.config.KQConfigs
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.event.EventBus
import com.blankj.utilcode.util.AppUtils
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.basecore.util.UriFileResolver
import com.pelmeza.basecore.util.device.AppConfigUtils
import com.pelmeza.basecore.widget.ImageEngineFactory
import com.pelmeza.basecore.widget.picture.CameraInterceptor
import com.pelmeza.basecore.widget.picture.ImageCompressEngine
import com.pelmeza.basecore.widget.picture.PermissionDeniedHandler
import com.pelmeza.basecore.widget.picture.VideoThumbnailLoader
import com.pelmeza.housekeeper.databinding.SettingActivityBinding
import com.pelmeza.housekeeper.login.view.ForgetPasswordActivity
import com.pelmeza.housekeeper.login.view.LoginActivity
import com.pelmeza.housekeeper.main.me.about.AboutUsActivity
import com.pelmeza.housekeeper.widget.dialog.UpdateDialog
import com.pelmeza.im_uikit.ImMessageManager
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.utils.DoubleUtils
import com.umeng.analytics.MobclickAgent

import kotlinx.android.synthetic.main.act_setting.*

import app.ui.DialogUtils
import app.ui.ToastUtils2
import app.ui.setClickListener
import app.ui.loadAvatar
import app.ui.loadImage
import app.common.util.requestUploadImage
import app.list.base.BindingActivity

import org.koin.androidx.viewmodel.ext.android.viewModel

import java.io.File

/**
 * The activity is its own View.OnClickListener, so each view registered in initView ends up in the
 * same onClick when.
 */
class SettingActivity : BindingActivity<SettingActivityBinding>(), View.OnClickListener {

    /**
     * Koin supplies this ViewModel. getViewModel returns the same instance, so the base class and
     * this screen share its LiveData.
     */
    private val settingViewModel by viewModel<SettingViewModel>()

    /**
     * Its only use is clearAllCache, which clears the engineer task cache.
     */
    private val cacheViewModel by viewModel<EngineerTaskCacheViewModel>()

    /**
     * Stored account values are shown synchronously here, while the version check and cache size
     * arrive later through the observers.
     */
    override fun initData() {
        //初始化当前的版本号
        mDataBind.versionNoText.text = AppUtils.getAppVersionName()
        loadAvatar(this, Settings.Account.avatar, mDataBind.avatar, true)
        // TextUtils.isEmpty is true for both null and "", so in either case the label keeps its
        // layout default.
        if (!TextUtils.isEmpty(Settings.Account.companyName)) {
            mDataBind.currentCompany.text = Settings.Account.companyName
        }
        // Any emission shows the success toast and its value is ignored. The new picture is
        // already on screen from the local preview set in the avatar branch.
        settingViewModel.avatarResult.observe(this) {
            ToastUtils2.showInfo("头像修改成功")
        }
        // Each emission opens a new UpdateDialog. Tapping the version row triggers these emissions
        // through getVersion.
        settingViewModel.versionLiveData.observe(this) { versionBean ->
            UpdateDialog(versionBean).show(supportFragmentManager)
        }
        // A null size is shown as formatSize(0L).
        settingViewModel.cacheSize.observe(this) { cacheSize ->
            mDataBind.clearPicCacheItem.setRightText(FileUtils.formatSize(cacheSize ?: 0L))
        }
        // Starts the size lookup, and the cacheSize observer above receives the result.
        settingViewModel.getAppImageCacheSize(this)
    }

    override fun initView() {
        setClickListeners(
            avatar,
            password,
            notification,
            version,
            guide,
            feedback,
            loginOut,
            company,
            protocol,
            mRlAboutUs,
            itemClearPicCache
        )
        // This visit event is sent each time initView runs.
        EventTracker.onEventNoParam("me_setting_visit")
    }

    /**
     * Every view passed in gets this activity as its click listener, so adding a row here also
     * needs a matching branch in onClick.
     */
    private fun setClickListeners(vararg views: View) {
        for (view in views) {
            view.setClickListener(this)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.guide -> {
                // The fast double click check stops two rapid taps from opening the web page
                // twice.
                if (!DoubleUtils.isFastDoubleClick()) {
                    AgentWebActivity.goAgentWebActivity(
                        this,
                        "https://docs.example/guide/index.html",
                    )

                }
            }
            R.id.feedback -> {
                goActivity(FeedBackActivity::class.java, false)
            }
            R.id.password -> {
                val intent = Intent(this, ForgetPasswordActivity::class.java)
                intent.putExtra("KEY", "reset")
                startActivity(intent)
            }
            R.id.loginOut -> {
                // On confirm, the IM logout and analytics sign-off run at once. All local cleanup
                // waits for the unBindUserDevice callback.
                DialogUtils.showSingleButtonDialog(this, "退出登录？") {
                    ImMessageManager.getInstance().logout()
                    MobclickAgent.onProfileSignOff()
                    settingViewModel.unBindUserDevice {
                        EventTracker.onEventNoParam("user_logout")
                        // The cache is wiped before the account is cleared, and LoginActivity
                        // starts only after account data and EventBus are cleared.
                        FileUtils.deleteCacheDir(cacheDir.absolutePath, false)
                        Settings.Account.clear()
                        EventBus.clear()
                        val intent = Intent(this, LoginActivity::class.java)
                        // Android honours FLAG_ACTIVITY_CLEAR_TASK only together with
                        // FLAG_ACTIVITY_NEW_TASK. Together they drop the whole back stack, so Back
                        // cannot return to signed-in screens.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    }
                }
            }

            // If notifications are on, the user confirms first and is then sent to system settings
            // to turn them off. If they are off, the user goes straight there to turn them on.
            R.id.notification -> {
                if (NotificationUtils.areNotificationsEnabled()) {
                    // The dialog is kept in the field because the confirm lambda runs later and
                    // must dismiss this same instance.
                    dialog = CommonDialog.Builder(this)
                        .cancelText(getString(R.string.string_cancel))
                        .confirmText(getString(R.string.string_confirm)).setContent("当前已开启推送,是否关闭?")
                        .onConfirmClick {
                            dialog?.dismiss()
                            openNotificationSettings()
                        }
                        .build()
                    dialog?.show()
                } else {
                    openNotificationSettings()
                }
            }
            R.id.version -> {
                // The result arrives through the versionLiveData observer registered in initData.
                settingViewModel.getVersion()
            }
            R.id.mRlAboutUs -> {
                startActivity(Intent(this, AboutUsActivity::class.java))
            }
            R.id.company -> {
                ChooseCompanyActivity.start(this, true)
            }
            R.id.avatar -> {
                // The picker opens only inside the requestUploadImage callback.
                requestUploadImage(this) {
                    // The list is empty, so the picker opens with nothing preselected.
                    val selectList = arrayListOf<LocalMedia>()
                    PictureSelector.create(this@SettingActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(ImageEngineFactory.create()) // 外部传入图片加载引擎
                        .setMaxSelectNum(1)
                        .setMaxVideoSelectNum(0) // 视频最大选择数量，
                        .setRecordVideoMaxSecond(15) // 视频秒数录制
                        .setFilterVideoMaxSecond(15) // 筛选视频最大秒数 单位为s
                        .isDisplayCamera(true)
                        .setVideoThumbnailListener(
                            VideoThumbnailLoader(FileUtils.getVideoThumbnailDir(this))
                        ) // 获取视频缩略图加载引擎
                        .setCameraInterceptListener(
                            CameraInterceptor(
                                false,
                            )
                        ) // 自定义拍照按钮点击事件
                        .setCompressEngine(ImageCompressEngine()) // 外部传入图片压缩引擎
                        .isWithSelectVideoImage(false)
                        .setPermissionDeniedListener(PermissionDeniedHandler()) // 自定义权限拒绝事件
                        .setSelectMaxFileSize(50 * 1024 * 1024.toLong()) // 设置图片最大尺寸 单位字节
                        .setSelectorUIStyle(PictureSelectorStyle()) // 设置PictureSelector的UI风格
                        .setImageEngine(ImageEngineFactory.create()) // 外部传入图片加载引擎
                        .setSelectedData(selectList)
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                                // A null result is skipped by let, and an empty list returns
                                // before any upload.
                                result?.let {
                                    if (result.isNullOrEmpty()) {
                                        return
                                    }

                                    val localPicBeans = arrayListOf<KQLocalPicBean>()
                                    for (item in result) {
                                        val localMediaBean =
                                            KQLocalPicBean.transLocalMediaToKQLocalPic(item)
                                        // transLocalMediaToKQLocalPic sets the path first, and the
                                        // lines below may replace it.
                                        val availablePath = item.availablePath
                                        // The content URI is resolved only when getOsVersion
                                        // returns exactly "10". On any other value the converted
                                        // path is kept, and a null from the resolver also leaves
                                        // it unchanged.
                                        if (availablePath.startsWith("content://") && TextUtils.equals(
                                                AppConfigUtils.getOsVersion(),
                                                "10"
                                            )
                                        ) {
                                            //content:// 路径需要转化为文件路径
                                            val uriFileResolver = UriFileResolver()
                                            uriFileResolver.getFilePath(
                                                this@SettingActivity,
                                                Uri.parse(item.availablePath)
                                            )?.let {
                                                localMediaBean.localPicPath = it
                                            }
                                        }
                                        localPicBeans.add(localMediaBean)
                                    }
                                    // Only the first bean is used, matching the single-selection
                                    // limit. The preview is drawn from the local file before
                                    // uploadAvatar sends that same file.
                                    if (localPicBeans.isNotEmpty()) {
                                        val localPicPath = localPicBeans[0].localPicPath
                                        loadImage(this@SettingActivity, localPicPath, avatar)
                                        settingViewModel.uploadAvatar(File(localPicBeans[0].localPicPath))
                                    }


                                }
                            }

                            // Cancelling leaves the avatar and the server untouched.
                            override fun onCancel() {
                            }

                        })
                }

            }

            R.id.protocol -> {
                // The privacy page uses the same double click guard as the guide row.
                if (!DoubleUtils.isFastDoubleClick()) {
                    AgentWebActivity.goAgentWebActivity(
                        this,
                        KQConfigs.PRIVATE_PROTOCOL,
                        "隐私政策",
                        true,
                    )

                }
            }
            R.id.itemClearPicCache -> {
                clearAllCache()
            }
        }
    }

    /**
     * Clears the cache directory, image cache, database data, task cache and cached settings in
     * turn. The toast appears once these calls return, without waiting on any result from the
     * ViewModels.
     */
    private fun clearAllCache() {
        // This is the same cacheDir wipe as logout, but Settings.Account is kept, so the user
        // stays signed in.
        FileUtils.deleteCacheDir(cacheDir.absolutePath, false)
        settingViewModel.clearImageCache(this)
        settingViewModel.clearDbData()
        cacheViewModel.clearTaskCache()
        settingViewModel.clearCachedSettings()

        ToastUtils2.showInfo("已清除")
    }

    /**
     * A forced upgrade shows the update dialog again whenever the screen resumes without it showing,
     * so leaving and returning cannot skip it. An optional update is shown only when versionLiveData emits.
     */
    override fun onResume() {
        super.onResume()
        // On the first resume the value is still null, so nothing is shown until a version check
        // has emitted.
        if (settingViewModel.versionLiveData.value?.needUpdate() == true) {
            val versionBean = settingViewModel.versionLiveData.value
            // Checking for an existing UpdateDialog among the fragments keeps a second copy from
            // stacking when the observer has already shown one.
            if (versionBean?.froceUpgrade == true && supportFragmentManager.fragments.none { it is UpdateDialog }) {
                UpdateDialog(versionBean).show(supportFragmentManager, "")
            }
        }
    }


    /**
     * First tries the app notification settings page with both the modern package extra and the
     * older app_package/app_uid extras. If starting it throws, the catch opens the app details
     * page.
     */
    @SuppressLint("InlinedApi")
    private fun openNotificationSettings() {
        val intent = Intent()
        try {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
            intent.putExtra("android.provider.extra.CHANNEL_ID", applicationInfo.uid)
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo.uid)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // 无法打开通知设置时跳转到应用详情
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.putExtra("package", packageName)
            intent.data = Uri.fromParts("package", packageName, null)
            startActivity(intent)
        }
    }

    /**
     * Returns the field instance so that no second SettingViewModel is created.
     */
    override fun getViewModel(): SettingViewModel {
        return settingViewModel
    }

    /**
     * The synthetic view references imported from act_setting resolve against this layout.
     */
    override fun getLayoutId(): Int {
        return R.layout.act_setting
    }

    /**
     * Null until the first tap on the notification row while notifications are enabled. Each such
     * tap replaces it.
     */
    private var dialog: CommonDialog? = null
}
