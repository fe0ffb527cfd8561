/*
 * Centered dialog showing a template name and a line name on one colored title line. Below the
 * title it embeds a FormDetailFragment, and the confirm button closes the dialog. Both names come
 * in through the constructor; the no-argument form leaves them empty.
 */
package com.taltatix.quality_internal.feature.detail.dialog

import android.view.Gravity
import android.view.View
import app.ui.setClickListener
import app.common.util.ScreenUtils
import app.common.util.SpanBuilder
import app.ui.dialog.BaseBindingBottomDialog
import com.taltatix.quality_internal.R
import com.taltatix.quality_internal.binding.GuideInfoBinding
import com.taltatix.quality_internal.feature.detail.fragment.FormDetailFragment

/**
 * 模板名称和规范信息
 */
class TaskFormInfoDialog(
    val formName: String,
    val lineName : String
) : BaseBindingBottomDialog<GuideInfoBinding>() {

    constructor() : this("", "")

    override fun getLayoutRes(): Int {
        return R.layout.guideInfo
    }

    override fun getWidth(): Int {
        // Eighty-five percent of the screen width, so a 1000 px screen gives 850 px.
        return (ScreenUtils.screenWidth * 0.85).toInt()
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun bindView(v: View) {
        // A new fragment is created each time the view is bound. Replace swaps out whatever is
        // already in the container, so fragments do not stack.
        val fragment = FormDetailFragment()
        childFragmentManager.beginTransaction()
            .replace(R.id.f_task_form_detail_fcv, fragment)
            .commit()

        mViewBinding.run {
            // 模板名 | 规范名称
            tvFormName.text = SpanBuilder.init(requireContext()).apply {
                text(formName)
                foregroundColor(R.color.color_form_name)
                text(" | $lineName")
                foregroundColor(R.color.color_line_name)
            }.build()
            mTvConfirm.setClickListener {
                onConfirmClick(it)
            }
        }
    }

    /**
     * Confirm only dismisses the dialog; it returns no result to the caller.
     */
    private fun onConfirmClick(view: View) {
        dismissAllowingStateLoss()
    }
}
