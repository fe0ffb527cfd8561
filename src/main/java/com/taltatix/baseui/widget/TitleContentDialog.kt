package com.taltatix.baseui.widget

import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.pelmeza.baseui.AppResources
import com.pelmeza.baseui.binding.IconTextBinding2
import app.ui.dialog.BaseBindingBottomDialog

/**
 * 显示标题和内容的弹窗
 */
class TitleContentDialog constructor(val title:String,val content:String) : BaseBindingBottomDialog<IconTextBinding2>() {
    private var recreated = false

    /**
     * The system re-creates the dialog through this. The permission request it explains, which
     * would close it, is gone by then, so bindView closes it at once instead.
     */
    constructor() : this("", "") { recreated = true }

    override fun bindView(v: View) {
        if (recreated) {
            dismissAllowingStateLoss()
            return
        }
        mViewBinding.apply {
            // Title and content are fixed at construction and shown as given, empty strings
            // included.
            tvTitle.text=title
            tvContent.text=content
        }

    }

    override fun getLayoutRes(): Int = AppResources.Layout2.dialogTitleContent

    /**
     * Width is 93% of ScreenUtils.getScreenWidth(), truncated. For example, 1080 gives 1004.
     */
    override fun getWidth(): Int   { return (ScreenUtils.getScreenWidth() * 0.93).toInt() }

    override fun getDialogGravity(): Int {
        return Gravity.TOP
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
