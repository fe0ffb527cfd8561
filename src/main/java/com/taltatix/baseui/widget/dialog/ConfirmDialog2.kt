/*
 * Shows a centred confirmation dialog whose text, optional icon, colours and two click actions all
 * come from constructor arguments. bindView fills the dialog layout, and setDialogStyle sizes the
 * window. Optional resource arguments left null keep whatever the layout already defines. Both
 * buttons run their optional listener first and only then dismiss the dialog, so a listener still
 * sees it showing.
 */
package com.taltatix.baseui.widget.dialog

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.ui.setClickListener
import app.ui.dialog.BaseBottomDialog
import app.common.util.ScreenUtils
import com.pelmeza.baseui.R

class ConfirmDialog2(
    val title: String,
    val content: String,
    val confirmText: String = "确定",
    @DrawableRes val tipIcon: Int? = null,
    @ColorRes val cancelColor: Int? = null,
    @ColorRes val confirmColor: Int? = null,
    @ColorRes val textGravity: Int? = null,
    @ColorRes val contentTextColor: Int? = null,
    val cancelText: String = "取消",
    val onCancelListener: View.OnClickListener? = null,
    val onClickListener: View.OnClickListener? = null,
) : BaseBottomDialog() {

    /**
     * Without arguments the dialog gets an empty title and content, the default confirm label, and
     * no icon, colours or listeners, so the title is hidden.
     */
    constructor() : this("", "", "确定", null)

    override fun getLayoutRes(): Int {
        return R.layout.dialog_confirm
    }

    override fun bindView(v: View) {
        val tvTitle: TextView = v.findViewById(R.id.mTvTitle)
        val tvContent: TextView = v.findViewById(R.id.mTvContent)
        val ivIcon: ImageView = v.findViewById(R.id.mIvIcon)
        val tvCancel: TextView = v.findViewById(R.id.mTvCancel)
        val tvConfirm: TextView = v.findViewById(R.id.mTvConfirm)
        textGravity?.let {
            tvContent.gravity = it
        }
        // An empty cancelText keeps the layout's own cancel label instead of blanking it.
        // confirmText has no such check and is always assigned further down.
        if (!TextUtils.isEmpty(cancelText)) {
            tvCancel.text = cancelText
        }
        // tipIcon drives both the image and the visibility: null collapses the icon with GONE, so
        // it takes no space in the layout.
        tipIcon?.let {
            ivIcon.run {
                visibility = View.VISIBLE
                setImageResource(it)
            }
        } ?: run { ivIcon.visibility = View.GONE }
        // Colour ids are resolved against the dialog's context, and requireContext throws if the
        // dialog is not attached, so this must run only while it is attached.
        cancelColor?.let {
            tvCancel.setTextColor(ContextCompat.getColor(requireContext(), it))
        }
        confirmColor?.let {
            tvConfirm.setTextColor(ContextCompat.getColor(requireContext(), it))
        }
        contentTextColor?.let {
            tvContent.setTextColor(ContextCompat.getColor(requireContext(), it))
        }
        // An empty title hides the view entirely rather than leaving a blank line.
        tvTitle.visibility = if (TextUtils.isEmpty(title)) View.GONE else View.VISIBLE
        tvTitle.text = title
        tvContent.text = content
        tvConfirm.text = confirmText
        // The listener runs before the dismiss call. The state-loss variant dismisses even after
        // the host state has been saved.
        tvCancel.setClickListener {
            onCancelListener?.onClick(it)
            dismissAllowingStateLoss()
        }
        tvConfirm.setClickListener {
            onClickListener?.onClick(it)
            dismissAllowingStateLoss()
        }
    }

    override fun setDialogStyle() {
        val window = dialog?.window ?: return
        val layoutParams =
            window.attributes.apply { }
        // Width is 75% of the screen width, truncated: on a 1080 px screen, 1080 * 0.75 = 810 px.
        // Height follows the content.
        layoutParams.width = (ScreenUtils.screenWidth * 0.75).toInt()
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        window.attributes = layoutParams
    }
}
