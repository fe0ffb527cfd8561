/*
 * Backs the settings screen. It clears task data cached by six feature modules, deletes and
 * measures on-disk image and file caches, and resets stored account values. It also submits
 * feedback with optional photos, checks for app updates, unbinds the push device and uploads a new
 * avatar. Each action starts its own coroutine and reports back through the LiveData fields,
 * through toasts or through a callback. Feedback with pictures uploads them first and sends the
 * text only after the upload reports success.
 */
package com.pelmeza.housekeeper.main.me.setting

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.viewmodel.BaseViewModel
import app.eventbus.LiveEventBusUtils
import app.ui.ToastUtils2
import app.upload.toMultipartParts
import com.bumptech.glide.Glide
import com.taltatix.electronic_patrol.db.ElectronicPatrolCacheUserCase
import com.taltatix.electronic_patrol.repo.ElectronicPatrolTaskPointRepo
import com.taltatix.elevator.task.cachelist.ElevatorTaskCacheUserCase
import com.taltatix.house.entity.StaffEvent
import com.taltatix.idle.db.repo.IdlePatrolTaskItemRepo
import com.taltatix.idle.feature.patrol.cache.HousePatrolCacheUseCase
import com.taltatix.quality.feature.cache.QualityTaskCacheUserCase
import com.taltatix.quality_internal.repo.QualityInternalTaskFormRepo
import com.taltatix.quality_internal.feature.detail.cache.QualityInternalTaskCacheUserCase as TaskCacheUseCase
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.event.EventBus
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.db.electronicPatrolTaskPointItemDao
import com.pelmeza.housekeeper.db.idlePatrolTaskItemDao
import com.pelmeza.housekeeper.db.qualityInternalTaskFormDao
import com.pelmeza.housekeeper.entity.request.FeedbackRequest
import com.pelmeza.housekeeper.entity.request.UploadAvatarV2
import com.pelmeza.housekeeper.entity.response.VersionBean
import com.pelmeza.housekeeper.main.service.meter.MeterCacheUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * Three cache use cases come from the constructor and the other three are built below, so
 * clearDbData reaches six task caches in all.
 */
class SettingViewModel(private val qualityTaskCacheUserCase: QualityTaskCacheUserCase,
        private val cacheUserCase: MeterCacheUseCase,
        private val elevatorTaskCacheUserCase: ElevatorTaskCacheUserCase) : BaseViewModel() {

    /**
     * These use cases are built here over DAOs imported from the app's db package rather than
     * passed to the constructor.
     */
    private var idlePatrolUseCase = HousePatrolCacheUseCase(IdlePatrolTaskItemRepo(idlePatrolTaskItemDao))

    private var qualityInternalUseCase = TaskCacheUseCase(QualityInternalTaskFormRepo(qualityInternalTaskFormDao))

    private var electronicPatrolUseCase = ElectronicPatrolCacheUserCase(ElectronicPatrolTaskPointRepo(electronicPatrolTaskPointItemDao))


    /**
     * Set to true only when submitFeedback succeeds. It is set to false when the pictures can't
     * become multipart parts, when the upload fails or when the submission fails.
     */
    val feedbackResult = MutableLiveData<Boolean>()
    /**
     * Only ever posted as true, after updateAvatarV2 succeeds. Failures show a toast instead.
     */
    val avatarResult = MutableLiveData<Boolean>()
    /**
     * Receives a bean only when needUpdate() is true, so any value observed here means an update
     * is available.
     */
    val versionLiveData = MutableLiveData<VersionBean?>()
    /**
     * Sum of getDirSize over the same five directories that clearImageCache deletes.
     */
    val cacheSize = MutableLiveData<Long?>()

    /**
     * Registers this view model as an observer of StaffEvent on the "event_staff" channel for its
     * whole lifetime.
     */
    init {
        EventBus.addObserver(
            "event_staff",
            StaffEvent::class.java,
            this
        )
    }

    /**
     * 清除本地数据库缓存的数据
     */
    fun clearDbData() {
        //质检
        launch {
            // The six clears run one after another in this order. An exception from one stops the
            // ones after it.
            qualityTaskCacheUserCase.clearTaskCache()
            cacheUserCase.clearTaskCache()
            idlePatrolUseCase.clearTaskCache()
            qualityInternalUseCase.clearTaskCache()
            elevatorTaskCacheUserCase.clearTaskCache()
            electronicPatrolUseCase.clearTaskCache()
        }
    }

    /**
     * 清除image-manager-disk-cache
     */
    fun clearImageCache(context: Context) {
        // The five deletions run in order inside this coroutine. The size refresh is launched only
        // after them, so cacheSize then reflects the emptied directories.
        launch {
            val imageManagerDiskCacheDirFile = Glide.getPhotoCacheDir(context)
            FileUtils.deleteCacheDir(imageManagerDiskCacheDirFile?.absolutePath, true)

            val cacheDirFile = FileUtils.getFileCacheDir(context)
            FileUtils.deleteCacheDir(cacheDirFile?.absolutePath, false)

            val tempDirFile = FileUtils.getTempCacheDir(context)
            FileUtils.deleteCacheDir(tempDirFile?.absolutePath, false)

            val dataDirFile = FileUtils.getDataCacheDir(context)
            FileUtils.deleteCacheDir(dataDirFile?.absolutePath, false)

            val avatarDirFile = FileUtils.getAvatarCacheDir(context)
            FileUtils.deleteCacheDir(avatarDirFile?.absolutePath, false)

            //重新查询缓存大小
            getAppImageCacheSize(context)
        }
    }

    /**
     * 清除旧的缓存图片数据
     */
    fun clearOldImageCache(context: Context) {
        launch {
            // clearOldImages is moved to the IO dispatcher. The caller gets no result or
            // completion signal.
            withContext(Dispatchers.IO) {
                FileUtils.clearOldImages(context)
            }
        }
    }

    /**
     * 清除缓存的员工同步日期及首页横幅、菜单
     */
    fun clearCachedSettings() {
        // Runs synchronously on the caller's thread, with no coroutine and no LiveData update.
        Settings.Account.lastGetCompanyStaffDate = ""
        Settings.Account.homeBannerList = ""
        Settings.Account.homeMenuList = ""
    }

    /**
     * 意见反馈
     */
    fun feedback(content: String, pics: ArrayList<File>) {
        launch {
            // With pictures, everything from conversion to submission runs on the IO dispatcher.
            // Without them, only the text request is sent.
            if (pics.isNotEmpty()) {
                withContext(Dispatchers.IO) {
                    // A null conversion posts false and leaves the block. No upload or submission
                    // is attempted.
                    val uploadParts = pics.toMultipartParts() ?: run {
                        feedbackResult.postValue(false)
                        // This only exits the withContext block. Nothing follows it in the
                        // coroutine, so the call ends here.
                        return@withContext
                    }

                    //上传图片
                    val response = SaverProvider.instance.getSaver()
                        .uploadFilesToUrl("feedback/upload/v2", uploadParts)

                    // A failed upload skips the feedback submission, shows the message and posts
                    // false to feedbackResult.
                    if (!response.result) {
                        withContext(Dispatchers.Main) { ToastUtils2.showInfo(response.message) }
                        feedbackResult.postValue(false)
                        return@withContext
                    }

                    val mobile = Settings.Account.phoneValue()
                    // A null data list gives null urls. A null url becomes an empty entry, so data
                    // with urls "a" and null yields the list "a", "".
                    val urls = response.data?.map { it.url ?: "" }

                    val request = FeedbackRequest(urls, content, mobile)
                    val uploadResponse = SaverProvider.instance.getSaver().submitFeedback(request)
                    // The toasts are shown on the Main dispatcher. postValue itself can be called
                    // from any thread.
                    withContext(Dispatchers.Main) {
                        val message = uploadResponse.message
                        if (uploadResponse.result) {
                            ToastUtils2.showToast(if (TextUtils.isEmpty(message)) "提交成功" else message)
                            feedbackResult.postValue(true)
                        } else {
                            ToastUtils2.showInfo(message)
                            feedbackResult.postValue(false)
                        }
                    }
                }

            } else {
                // With no pictures, the request carries null in place of the url list.
                val mobile = Settings.Account.phoneValue()
                val request = FeedbackRequest(null, content, mobile)
                val response = SaverProvider.instance.getSaver().submitFeedback(request)
                withContext(Dispatchers.Main) {
                    val message = response.message
                    if (response.result) {
                        ToastUtils2.showToast(if (TextUtils.isEmpty(message)) "提交成功" else message)
                        feedbackResult.postValue(true)
                    } else {
                        ToastUtils2.showInfo(message)
                        feedbackResult.postValue(false)
                    }
                }
            }
        }
    }

    /**
     * 计算app中图片的缓存大小
     */
    fun getAppImageCacheSize(context: Context) {
        launch {
            var size = 0L
            // Each directory's size is added to the running total. For example, 1000, 0, 500, 0
            // and 0 give 1500.
            size += FileUtils.getDirSize(Glide.getPhotoCacheDir(context))
            size += FileUtils.getDirSize(FileUtils.getFileCacheDir(context))
            size += FileUtils.getDirSize(FileUtils.getTempCacheDir(context))
            size += FileUtils.getDirSize(FileUtils.getDataCacheDir(context))
            size += FileUtils.getDirSize(FileUtils.getAvatarCacheDir(context))
            // Assigned with value rather than postValue, unlike the other results in this class.
            cacheSize.value = size
        }
    }


    /**
     * 更新
     */
    fun getVersion(showLatestTip: Boolean = true) {
        // Failures thrown by the call go to handler. This coroutine has no toast or LiveData
        // update for them.
        viewModelScope.launch(handler) {
            // The fixed identifier names the app whose latest version the server returns.
            val result = SaverProvider.instance.getSaver().getAndroidVersion("kygj-app-android")
            if (result.result) {
                val bean = result.data
                if (bean != null) {
                    // With showLatestTip false, a needed update is still posted, but the
                    // up-to-date tip and the failure message are suppressed.
                    if (bean.needUpdate()) {
                        versionLiveData.value = bean
                    } else if (showLatestTip) {
                        ToastUtils2.showNotice("当前已是最新版本")
                    }
                }
            } else {
                // The server's message is shown only when the caller asked for tips.
                if (showLatestTip) ToastUtils2.showNotice(result.message)
            }
        }
    }

    /**
     * 解绑消息推送设备，无论结果如何都回调
     */
    fun unBindUserDevice(onUnBindResult: () -> Unit) {
        // The callback runs on both success and failure, so logout can continue either way. If
        // unbindUserDevice throws, neither branch runs and the callback is skipped.
        launch {
            val response = SaverProvider.instance.getSaver().unbindUserDevice()
            if (response.result) {
                onUnBindResult()
            } else {
                onUnBindResult()
            }
        }
    }


    /**
     * 上传头像
     */
    fun uploadAvatar(file: File) {
        // The part is built on the caller's thread before the coroutine starts. asRequestBody
        // reads the file only when the request body is written.
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        // The whole exchange runs on the IO dispatcher, which is why the result is posted rather
        // than set.
        viewModelScope.launch(Dispatchers.IO + handler) {
            val uploadResponse = SaverProvider.instance.getSaver().uploadAvatarImage(body)
            if (!uploadResponse.result) {
                ToastUtils2.showInfo(uploadResponse.message)
                return@launch
            }
            val list = uploadResponse.data!!
            // An empty list ends the upload silently, with no toast and no avatarResult.
            if (list.isEmpty()) return@launch
            // Only the first uploaded entry's url is used as the new avatar.
            val bean = list[0]
            val avatar = bean.url ?: ""
            val avatarResult = SaverProvider.instance.getSaver().updateAvatarV2(UploadAvatarV2(avatar))
            if (avatarResult.result) {
                // On success, the result is posted and the url is stored in Settings. It is then
                // broadcast on "channel_avatar_change" for other screens.
                this@SettingViewModel.avatarResult.postValue(true)
                Settings.Account.avatar = avatar
                LiveEventBusUtils.post2("channel_avatar_change", avatar)
            } else {
                // On failure, only the message is shown. Settings keeps the previous avatar.
                ToastUtils2.showInfo(avatarResult.message)
            }
        }
    }

}
