/*
 * Shows the current staff member's business card and lets them edit it. initData asks the view
 * model for the card, and subscribe watches cardData to fill the views and submitSuccess to return
 * to view mode and reload. The edit button switches the screen into edit mode through isEditMode,
 * which is the only state in which a new portrait can be picked from the gallery. The picked
 * image's path is kept in photoFile and sent with the trimmed phone and the description on save.
 * Sharing opens a dialog with the loaded card, or with an empty card if none has arrived yet.
 */
package com.pelmeza.housekeeper.main.me.card

import android.annotation.SuppressLint
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.list.base.BindingActivity
import app.ui.showToast
import com.taltatix.guanjia.R
import com.pelmeza.basecore.bean.KQLocalPicBean
import com.pelmeza.basecore.ext.textString
import com.pelmeza.basecore.ext.textTrim
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.basecore.util.UriFileResolver
import com.pelmeza.basecore.util.PermissionUtils.requestAlbumPermission
import com.pelmeza.basecore.util.device.AppConfigUtils
import com.pelmeza.basecore.widget.ImageEngineFactory
import com.pelmeza.basecore.widget.picture.CameraInterceptor
import com.pelmeza.basecore.widget.picture.ImageCompressEngine
import com.pelmeza.basecore.widget.picture.PermissionDeniedHandler
import com.pelmeza.basecore.widget.picture.VideoThumbnailLoader
import com.pelmeza.housekeeper.databinding.MyCardBinding
import com.pelmeza.housekeeper.entity.response.StaffBusinessCardBean
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

/**
 * 我的名片
 */
class MyCardInfoActivity : BindingActivity<MyCardBinding>(), View.OnClickListener {
    /**
     * Portrait file picked in edit mode, sent by saveCard; it is null until an image is picked,
     * and nothing shown here resets it after a save.
     */
    private var photoFile: File? = null

    // 是否是编辑模式
    private var isEditMode = false

    /**
     * Koin-provided view model, also returned by getViewModel so both paths use the one instance.
     */
    private val mViewModel: MyCardInfoViewModel by viewModel()

    override fun initView() {
    }

    /**
     * Runs the base setup first, then requests the card; the views are filled later when cardData
     * emits.
     */
    override fun initData() {
        super.initData()
        setupViewPager()
    }

    override fun getViewModel(): MyCardInfoViewModel {
        return mViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_card
    }

    /**
     * Clicks are routed by view id, and ids not matched here are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.mKQPortrait -> selectSinglePhotoFromGallery()
            //保存
            R.id.mTvSave -> saveCard()
            //分享
            R.id.mTvShare -> showShareDialog()
            //编辑
            R.id.mTvEdit -> showEditMode()
        }
    }

    /*******************************************************************************
     *
     **************************************UI 操作**********************************
     *
     *******************************************************************************/
    /**
     * 显示编辑模式
     */
    @SuppressLint("ResourceAsColor")
    private fun showEditMode() {
        // run on the binding so the view names below resolve against mDataBind.
        mDataBind.run {
            //隐藏编辑和分享按钮
            editButton.isVisible = false
            shareButton.isVisible = false

            //显示保存按钮
            saveButton.isVisible = true

            //启用输入框
            staffPhoneInput.isEnabled = true
            staffDescInput.isEnabled = true

            //显示头像编辑标志
            photoEditFlag.isVisible = true

            //显示输入框编辑标志
            phoneEditFlag.isVisible = true
            descEditFlag.isVisible = true

            // Project name and staff name stay read-only, so they are dimmed while the phone and
            // description inputs become editable.
            val grayColor = ContextCompat.getColor(this@MyCardInfoActivity, R.color.color_80000000)
            //修改text color
            projectNameText.setTextColor(grayColor)
            staffNameText.setTextColor(grayColor)

            // Set last; selectSinglePhotoFromGallery reads this flag to allow portrait changes.
            isEditMode = true
        }
    }

    /**
     * 显示查看模式
     */
    @SuppressLint("ResourceAsColor")
    private fun showViewMode() {
        // Mirror of showEditMode, restoring the read-only layout and black text.
        mDataBind.run {
            //显示编辑和分享按钮
            editButton.isVisible = true
            shareButton.isVisible = true

            //隐藏保存按钮
            saveButton.isVisible = false

            //隐藏头像编辑标志
            photoEditFlag.isVisible = false

            //禁用输入框
            staffPhoneInput.isEnabled = false
            staffDescInput.isEnabled = false

            //隐藏输入框编辑标志
            phoneEditFlag.isVisible = false
            descEditFlag.isVisible = false

            val blackColor = ContextCompat.getColor(this@MyCardInfoActivity, R.color.black)
            //修改text color
            projectNameText.setTextColor(blackColor)
            staffNameText.setTextColor(blackColor)

            // Clearing the flag makes portrait taps return early again.
            isEditMode = false
        }
    }

    /**
     * 显示分享名片dialog
     */
    private fun showShareDialog() {

        // The value is null until the first load completes.
        val cardInfo = mViewModel.cardData.value
        cardInfo?.run {
            MyCardShareDialog(this).show(supportFragmentManager)
        } ?: run {
            // Falls back to a fresh empty bean so the dialog still opens before any card has
            // loaded.
            MyCardShareDialog(StaffBusinessCardBean()).show(supportFragmentManager)
        }
    }

    /**
     * 选择单个图片
     */
    private fun selectSinglePhotoFromGallery() {
        //仅编辑模式下可更换头像
        if (isEditMode.not()) return
        // The selector opens only after the album permission is granted.
        requestAlbumPermission(this) {
            // Empty list, so the gallery opens with nothing preselected.
            val selectedPhotos = arrayListOf<LocalMedia>()
            val model = PictureSelector.create(this).openGallery(SelectMimeType.ofImage())

            // One image at most, no video selection, and the camera tile is shown; the size limit
            // is 1024 * 1024 * 50 = 52,428,800 bytes.
            model.setImageEngine(ImageEngineFactory.create())
                .setMaxSelectNum(1)
                .setMaxVideoSelectNum(0)
                .setRecordVideoMaxSecond(15)
                .setFilterVideoMaxSecond(15)
                .isDisplayCamera(true)
                .setVideoThumbnailListener(
                    VideoThumbnailLoader(
                        FileUtils.getCachePath(
                            this
                        )
                    )
                )
                .setCameraInterceptListener(CameraInterceptor(false))
                .setCompressEngine(ImageCompressEngine())
                .isWithSelectVideoImage(false)
                .setPermissionDeniedListener(PermissionDeniedHandler())
                .setSelectMaxFileSize(1024L * 1024 * 50)
                .setSelectorUIStyle(PictureSelectorStyle())
                .setImageEngine(ImageEngineFactory.create())
                .setSelectedData(selectedPhotos)
                .forResult(object : OnResultCallbackListener<LocalMedia> {

                    // A null or empty result leaves the portrait and photoFile unchanged.
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        result?.run {
                            if (this.isNotEmpty()) {
                                val compressImageList = arrayListOf<KQLocalPicBean>()
                                result.forEach {
                                    // Converts the picked media into the app's picture bean, whose
                                    // localPicPath is used below.
                                    val kqLocalPicBean = KQLocalPicBean.transLocalMediaToKQLocalPic(it)
                                    kqLocalPicBean.apply {
                                        if (it.availablePath.startsWith("content://")) {
                                            val appVersion = AppConfigUtils.getVersion()
                                            if (appVersion == "10") {
                                                UriFileResolver().getPath(
                                                    this@MyCardInfoActivity,
                                                    Uri.parse(it.availablePath)
                                                )
                                                    ?.let {
                                                        // Here it is the resolved path, shadowing the media
                                                        // item; if the resolver returns null, the path set
                                                        // by the conversion is kept.
                                                        localPicPath = it
                                                    }
                                            }
                                        }
                                    }
                                    compressImageList.add(kqLocalPicBean)
                                }
                                // Only the first entry is used, which matches the one-image limit.
                                if (compressImageList.isNotEmpty()) {
                                    // Shows the new portrait at once, passing the staff name from
                                    // the loaded card, which is null if no card has loaded.
                                    mDataBind.portrait.loadPortrait(
                                        compressImageList[0].localPicPath,
                                        mViewModel.cardData.value?.staffName,
                                        ""
                                    )

                                    // The same path becomes the file uploaded on the next save.
                                    photoFile = File(compressImageList[0].localPicPath)
                                }
                            }
                        }
                    }

                    // Cancelling keeps any previously picked photo.
                    override fun onCancel() {
                    }
                })
        }
    }

    /*******************************************************************************
     *
     **************************************数据加载**********************************
     *
     *******************************************************************************/
    /**
     *  加载名片
     */
    private fun setupViewPager() {
        mViewModel.getStaffBusinessCard()
    }

    /**
     * Observers are bound to this activity's lifecycle, so updates stop when it is destroyed.
     */
    override fun subscribe() {
        super.subscribe()
        mViewModel.run {
            cardData.observe(this@MyCardInfoActivity, { onCardChanged(it) })
            // onSaveSuccess runs on every emission and does not read the emitted value.
            submitSuccess.observe(this@MyCardInfoActivity, { onSaveSuccess(it) })
        }
    }

    /**
     * 保存名片成功
     */
    private fun onSaveSuccess(it: Boolean?) {
        // After the toast, the screen leaves edit mode and requests the card again, so the fields
        // are refilled through cardData.
        showToast("提交成功")
        //退出编辑模式
        showViewMode()

        setupViewPager()
    }

    /**
     * 保存名片
     */
    private fun saveCard() {
        // The phone is trimmed, while the description is taken as typed.
        val phone = mDataBind.staffPhoneInput.textTrim()
        val desc = mDataBind.staffDescInput.textString()
        // The new bean carries only the phone and introduction; all other fields keep their
        // defaults.
        val bean = StaffBusinessCardBean().apply {
            this.workPhone = phone
            this.introduction = desc
        }
        // photoFile is null when no new portrait was picked in this activity.
        mViewModel.editStaffBusinessCard(bean, photoFile)
    }

    /*******************************************************************************
     *
     **************************************UI 刷新**********************************
     *
     *******************************************************************************/
    /**
     * 名片数据更新
     */
    private fun onCardChanged(it: StaffBusinessCardBean?) {
        // The emitted value is ignored; the refresh reads cardData.value again.
        isTextChangeSearchEnabled()
    }

    /**
     * 根据数据展示cardView
     */
    private fun isTextChangeSearchEnabled() {
        val cardInfo = mViewModel.cardData.value
        // With no card loaded, the views keep their current contents.
        cardInfo?.run {

            mDataBind.projectNameText.text = this.projectName
            mDataBind.staffNameText.text = this.staffName
            // setText overwrites any unsaved edits in the inputs whenever the card reloads.
            mDataBind.staffPhoneInput.setText(this.workPhone)
            mDataBind.staffDescInput.setText(this.introduction)
            //占位图
            ContextCompat.getDrawable(this@MyCardInfoActivity, R.mipmap.ic_default_work_photo)
            // Loads the card's photo URL, and the staff name is passed along with it; the third
            // argument is an empty string, as in the gallery path.
            mDataBind.portrait.loadPortrait(this.photo, this.staffName, "")
        }
    }
}
