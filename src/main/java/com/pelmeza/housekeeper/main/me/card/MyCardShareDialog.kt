/*
 * Shows a bottom sheet that renders a staff business card from the bean it is given and offers
 * share, save and cancel actions. bindView fills the text fields and the portrait and routes all
 * three button clicks to onClick. Sharing captures clRealCardInfo as a bitmap, hands it to the
 * WeChat mini-program share and logs an analytics event. Saving first asks for storage permission,
 * then captures clCardInfo and writes it to the album.
 */
package com.pelmeza.housekeeper.main.me.card

import app.ui.setClickListener
import android.graphics.Bitmap
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import app.ui.dialog.BaseBindingBottomDialog
import app.ui.ToastUtils2
import app.ui.loadImage
import app.common.util.ScreenUtils
import app.common.util.requestStorage
import com.blankj.utilcode.util.SizeUtils
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.util.ImageSaver
import com.pelmeza.housekeeper.databinding.DialogMyCardShareBinding
import com.pelmeza.housekeeper.entity.response.StaffBusinessCardBean
import com.pelmeza.housekeeper.share.shareWechatMiniProgram
import com.pelmeza.im_uikit.image.ImageSizes

class MyCardShareDialog(private val cardInfo: StaffBusinessCardBean) : BaseBindingBottomDialog<DialogMyCardShareBinding>(),
    View.OnClickListener {
    /**
     * The dialog is SizeUtils.dp2px(70F) shorter than the screen, so part of the page above stays visible.
     */
    override fun getHeight(): Int = ScreenUtils.screenHeight - SizeUtils.dp2px(70F)

    override fun bindView(v: View) {

        mViewBinding.apply {

            tvWechat.setClickListener(this@MyCardShareDialog)
            tvSave.setClickListener(this@MyCardShareDialog)
            tvCancel.setClickListener(this@MyCardShareDialog)
            tvProjectName.text = cardInfo.projectName
            tvStaffName.text = cardInfo.staffName
            tvStaffWorkPhone.text = cardInfo.workPhone
            tvStaffDesc.text = cardInfo.introduction

            // The same drawable is passed as both placeholder and error image, so a missing or
            // failed photo shows the default portrait.
            val placeHolderDrawable = ContextCompat.getDrawable(requireContext(), R.mipmap.ic_default_work_photo)
            ivPortrait.loadImage(cardInfo.photo, placeHolderDrawable, placeHolderDrawable)
        }
    }

    override fun getLayoutRes(): Int = R.layout.dialog_my_card_share

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onClick(v: View) {

        when (v.id) {
            R.id.wechat -> {
                mViewBinding.clRealCardInfo.run {

                    // Sharing captures clRealCardInfo, while saving captures clCardInfo, so the
                    // two outputs can differ.
                    val bitmap: Bitmap = ImageSizes.captureViewBitmap(this)
                    // A null project name becomes an empty string so the share title never reads
                    // "null"; staffName gets the same treatment inline.
                    val workOrderTitle: String = cardInfo.projectName ?: ""
                    // The captured bitmap is passed as the share image, and the trailing lambda
                    // shows a confirmation toast.
                    shareWechatMiniProgram(requireContext(),"pages/communication/index","您的专属客服管家-[${cardInfo.staffName?:""}]，[${workOrderTitle}]","","http://open.qq.com",bitmap){
                        ToastUtils2.showInfo("分享成功")
                    }
                }
                // The event is logged every time this branch runs, whether or not the share
                // completes.
                EventTracker.onEvent("me_share_card_visit", hashMapOf("share_type" to "微信"))
            }
            R.id.mTvSave -> {
                // Saving is not done here; it waits for the permission request below.
                requestSavePermission()
            }
            R.id.mTvCancel -> {
                // dismissAllowingStateLoss lets the dialog close without throwing even if the
                // host's state has already been saved.
                dismissAllowingStateLoss()
            }
            else -> {

            }
        }
    }

    private fun requestSavePermission() {
        // saveCardImage runs only inside the callback passed to requestStorage.
        requestStorage(requireActivity(), getString(R.string.string_download_img_permission_tip), true) {
            saveCardImage()
        }
    }

    private fun saveCardImage() {
        // The capture reflects whatever clCardInfo currently shows, so it depends on the content
        // bindView filled in.
        val bitmap: Bitmap = mViewBinding.clCardInfo.run {
            ImageSizes.captureViewBitmap(this)
        }
        ImageSaver.saveToAlbum(activity, bitmap)
    }
}
