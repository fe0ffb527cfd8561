/*
 * Shows a centered dialog with a picture loaded from filePath and the value recognized from it.
 * The value line is hidden when recValue is empty. Tapping the picture opens a preview of that
 * same file, and the OK label closes the dialog.
 */
package com.taltatix.engineering.identify.dialog

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import app.ui.loadAnyImageAuto
import app.ui.setClickListener
import app.ui.dialog.BaseBindingBottomDialog
import app.common.util.ScreenUtils
import com.taltatix.engineering.R2
import com.taltatix.engineering.binding.ItemImageValueBinding
import com.pelmeza.basecore.ext.previewImages

class ImageRecognizeDialog(private val filePath: String, private val recValue: String) : BaseBindingBottomDialog<ItemImageValueBinding>() {

    override fun getLayoutRes(): Int = R2.layout.item_image_value
    /**
     * The width is 80% of the screen, truncated to an int; for example, 1080 px gives 864.
     */
    override fun getWidth(): Int = (ScreenUtils.screenWidth * 0.8).toInt()
    override fun getDialogGravity(): Int = Gravity.CENTER

    @SuppressLint("SetTextI18n")
    override fun bindView(v: View) {
        mViewBinding.mTvOk.setClickListener {
            onCancelClick(it)
        }

        // Only visibility depends on recValue; the labelled text below is still assigned when the
        // row is hidden.
        mViewBinding.mTvValue.visibility = if (!TextUtils.isEmpty(recValue)) View.VISIBLE else View.GONE
        mViewBinding.mTvValue.text = "识别数值：${recValue}"

        loadAnyImageAuto(filePath, mViewBinding.mIvPic)
        mViewBinding.mIvPic.setClickListener {
            onPreviewClick(it)
        }
    }

    private fun onPreviewClick(view: View) {
        // An empty path skips the preview, so tapping a blank picture does nothing.
        if (!TextUtils.isEmpty(filePath)) {
            previewImages(requireContext(), arrayListOf(filePath))
        }
    }

    private fun onCancelClick(view: View) {
        dismissAllowingStateLoss()
    }
}
