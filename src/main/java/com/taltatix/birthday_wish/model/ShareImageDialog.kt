/*
 * Shows a bottom dialog with either a text block or an image, plus cancel and WeChat buttons.
 * `bindView` chooses one of the two layouts from the constructor arguments. It closes the dialog
 * at once when neither argument is usable. Both buttons dismiss the dialog with state loss
 * allowed, and only the WeChat button calls the caller's listener.
 */
package com.taltatix.birthday_wish.model

import android.graphics.Bitmap
import android.view.View
import android.view.WindowManager
import app.ui.dialog.BaseBindingBottomDialog
import app.ui.ToastUtils2
import app.ui.setClickListener
import com.taltatix.birthday_wish.AppResources
import com.taltatix.birthday_wish.databinding.ShareDialogBinding

/**
 * @description 分享到微信的图片或文字弹窗
 */
class ShareImageDialog constructor(
    val bitmap: Bitmap? = null,
    val content: String? = null,
    private val wxShareClickListener: View.OnClickListener? = null
) : BaseBindingBottomDialog<ShareDialogBinding>() {

    private fun dismissDialog(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onWechatClick(view: View) {
        // The listener runs before dismissal, so it gets the clicked view while the dialog is
        // still showing.
        wxShareClickListener?.onClick(view)
        dismissAllowingStateLoss()
    }

    override fun bindView(v: View) {
        // Having no bitmap and a null or empty text is the only rejected case: a toast is shown
        // and the dialog closes before any view is bound.
        if (bitmap == null && content.isNullOrEmpty()) {
            ToastUtils2.showInfo("参数错误")
            dismissAllowingStateLoss()
            return
        }
        mViewBinding.apply {
            // When both arguments are given, the text wins and the image is hidden.
            if (!content.isNullOrEmpty()) {
                llContent.visibility = View.VISIBLE
                ivPic.visibility = View.GONE
                tvContent.text = content
            } else {
                llContent.visibility = View.GONE
                ivPic.visibility = View.VISIBLE
                ivPic.setImageDrawable(null)
                ivPic.setImageBitmap(bitmap)
            }
            cancel.setClickListener { dismissDialog(it) }
            tvWechat.setClickListener { onWechatClick(it) }
        }
    }

    override fun getLayoutRes() = AppResources.Layout2.shareImageDialog

    /**
     * The dialog is sized to fill the window height.
     */
    override fun getHeight() = WindowManager.LayoutParams.MATCH_PARENT

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
