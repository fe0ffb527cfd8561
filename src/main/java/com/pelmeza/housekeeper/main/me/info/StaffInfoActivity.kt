/*
 * Shows the signed-in staff member's profile and lets them replace their avatar. initData first
 * draws the portrait from the cached Settings.Account and then asks ProfileViewModel for fresh
 * data. subscribe fills the info rows from loginData and shows a toast whenever SettingViewModel
 * reports an avatar result. Tapping the portrait opens a single-image picker after
 * requestUploadImage lets it through. AvatarPickCallback turns the pick into a local path,
 * previews it in the portrait and hands the file to SettingViewModel.uploadAvatar.
 */
package com.pelmeza.housekeeper.main.me.info

import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.taltatix.guanjia.R
import com.pelmeza.basecore.bean.KQLocalPicBean
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.response.LoginBean
import com.pelmeza.basecore.util.UriFileResolver
import com.pelmeza.basecore.util.device.AppConfigUtils
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.basecore.widget.ImageEngineFactory
import com.pelmeza.basecore.widget.picture.CameraInterceptor
import com.pelmeza.basecore.widget.picture.ImageCompressEngine
import com.pelmeza.basecore.widget.picture.PermissionDeniedHandler
import com.pelmeza.basecore.widget.picture.VideoThumbnailLoader
import com.pelmeza.housekeeper.databinding.StaffInfoBinding
import com.pelmeza.housekeeper.main.me.ProfileViewModel
import com.pelmeza.housekeeper.main.me.setting.SettingViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import app.list.base.BindingActivity
import app.common.util.requestUploadImage
import app.ui.ToastUtils2
import java.io.File
import kotlin.text.startsWith
import org.koin.androidx.viewmodel.ext.android.viewModel

class StaffInfoActivity : BindingActivity<StaffInfoBinding>(), View.OnClickListener {

    /**
     * Performs the avatar upload and publishes avatarResult; its loading state is hooked up in
     * initView.
     */
    private val settingViewModel by viewModel<SettingViewModel>()
    /**
     * Supplies loginData, which is the source of the rows and also of the name and gender that
     * AvatarPickCallback shows next to a newly picked avatar.
     */
    private val requirestaffViewModel by viewModel<ProfileViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.activity_staff_info
    }

    override fun getViewModel(): ProfileViewModel {
        return requirestaffViewModel
    }

    override fun initData() {
        super.initData()

        // Cached account data is drawn at once, so the portrait is not blank while the fetch below
        // runs; the cache has no gender to pass, hence the empty third argument.
        val account = Settings.Account
        mDataBind.portraitWidget.loadPortrait(
            account.avatar,
            account.staffName,
            ""
        )
        // The result arrives through loginData, observed in subscribe, which redraws the portrait
        // with the server's avatar and gender.
        requirestaffViewModel.fetchProfile()
    }

    override fun initView() {
        // Only settingViewModel's loading is wired here; the profile view model is exposed through
        // getViewModel instead.
        initViewModelLoading(settingViewModel)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mKQPortrait -> {
                // The picker is built and opened only inside the callback of requestUploadImage,
                // so nothing opens unless that call invokes it.
                requestUploadImage(this) {
                    val activity: FragmentActivity = this@StaffInfoActivity
                    // Images only, at most one selection, camera tile shown, starting from an
                    // empty selection, and files over 50 * 1024 * 1024 = 52,428,800 bytes
                    // excluded.
                    PictureSelector.create(activity)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(ImageEngineFactory.create())
                        .setMaxSelectNum(1)
                        .setMaxVideoSelectNum(0)
                        .setRecordVideoMaxSecond(15)
                        .setFilterVideoMaxSecond(15)
                        .isDisplayCamera(true)
                        .setVideoThumbnailListener(VideoThumbnailLoader(FileUtils.getVideoThumbnailDir(activity)))
                        .setCameraInterceptListener(CameraInterceptor(false))
                        .setCompressEngine(ImageCompressEngine())
                        .isWithSelectVideoImage(false)
                        .setPermissionDeniedListener(PermissionDeniedHandler())
                        .setSelectMaxFileSize(50 * 1024 * 1024L)
                        .setSelectorUIStyle(PictureSelectorStyle())
                        .setImageEngine(ImageEngineFactory.create())
                        .setSelectedData(arrayListOf<LocalMedia>())
                        .forResult(
                            AvatarPickCallback(
                                activity,
                                this@StaffInfoActivity
                            )
                        )
                }
            }

        }
    }

    override fun subscribe() {
        super.subscribe()
        // The emitted Boolean is ignored, so every emission of avatarResult shows the same toast.
        settingViewModel.avatarResult.observe(this, showAvatarUpdateSuccess())

        requirestaffViewModel.loginData.observe(this, bindLoginInfo(this))
    }

    companion object {

        /**
         * A null value leaves the screen unchanged, and the department, work number, post and join
         * date rows are updated only when currentOrganizationVo is present; otherwise they keep
         * whatever text they already had.
         */
        private fun bindLoginInfo(activity: StaffInfoActivity): Observer<LoginBean?> {
            return Observer<LoginBean?> { data ->
                data?.let {
                    // Sets the binding's selected flag from isWbStaff so the layout can react to
                    // it.
                    activity.mDataBind.selected = it.isWbStaff()
                    activity.mDataBind.portraitWidget.loadPortrait(
                        it.avatar,
                        it.getStaffName(),
                        it.gender?.value
                    )
                    activity.mDataBind.nameRow.setSecondText(it.getStaffName())
                    activity.mDataBind.genderRow.setSecondText(it.gender?.name)
                    val currentOrganizationVo = it.currentOrganizationVo
                    if (currentOrganizationVo != null) {
                        activity.mDataBind.deptRow.setSecondText(currentOrganizationVo.departmentName)
                        activity.mDataBind.workNoRow.setSecondText(currentOrganizationVo.staffNumber)
                        activity.mDataBind.postRow.setSecondText(currentOrganizationVo.staffPosition)
                        activity.mDataBind.joinDateRow.setSecondText(currentOrganizationVo.hiredDate)
                    }
                    activity.mDataBind.phoneRow.setSecondText(it.fullPhone)
                    activity.mDataBind.emailRow.setSecondText(it.email)
                }
            }
        }

        private fun showAvatarUpdateSuccess(): Observer<Boolean> {
            return Observer<Boolean> { _ ->
                ToastUtils2.showInfo("头像修改成功")
            }
        }


    }

    /**
     * Receives the same StaffInfoActivity twice: as a FragmentActivity, for resolving content
     * URIs, and as StaffInfoActivity, for the binding and both view models.
     */
    class AvatarPickCallback(
        private val context: FragmentActivity,
        private val activity: StaffInfoActivity
    ) :
        OnResultCallbackListener<LocalMedia> {
        override fun onCancel() {

        }

        /**
         * Null or empty results do nothing; otherwise each item is converted, its path may be
         * replaced, and the first entry is previewed and uploaded.
         */
        override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
            if (!result.isNullOrEmpty()) {
                val list = ArrayList<KQLocalPicBean>()
                for (item in result) {
                    val kqPic = KQLocalPicBean.transLocalMediaToKQLocalPic(item)
                    // content:// URIs are resolved to a file path only when the version check matches "10"
                    if (item.availablePath.startsWith("content://")) {
                        if (TextUtils.equals(AppConfigUtils.getSystemVersion(), "10")) {
                            val path = UriFileResolver().getFilePathFromContentUri(
                                context,
                                Uri.parse(item.availablePath)
                            )
                            // When the resolver returns null, the path set by
                            // transLocalMediaToKQLocalPic is kept.
                            path?.let {
                                kqPic.localPicPath = it
                            }
                        }
                    }
                    list.add(kqPic)
                }

                if (list.isNotEmpty()) {
                    // Shows the local file before the upload finishes; name and gender are null if
                    // the profile has not loaded yet.
                    activity.mDataBind.portraitWidget.loadPortrait(
                        list[0].localPicPath,
                        activity.requirestaffViewModel.loginData.value?.getStaffName(),
                        activity.requirestaffViewModel.loginData.value?.gender?.value,
                    )

                    // Only the first picked image is uploaded, which matches the picker's limit of
                    // one; success is reported back through avatarResult.
                    activity.settingViewModel.uploadAvatar(File(list[0].localPicPath))
                }
            }
        }

    }

}
