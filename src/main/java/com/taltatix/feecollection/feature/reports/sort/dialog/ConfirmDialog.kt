/*
 * Shows a centred confirmation dialog whose only wired action is the OK view, which closes it.
 * setDialogStyle resizes the window to a fixed share of the screen width with wrapped height, and
 * getDialogGravity agrees with the centre gravity set there.
 */
package com.taltatix.feecollection.feature.reports.sort.dialog

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.taltatix.feecollection.R
import app.ui.dialog.BaseBottomDialog
import app.ui.setClickListener
import app.common.util.ScreenUtils

class ConfirmDialog : BaseBottomDialog() {

    override fun getLayoutRes(): Int {
        return R.layout.dialog_confirm
    }

    override fun setDialogStyle() {
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                val layoutParams = window.attributes
                // Width is 89% of ScreenUtils.screenWidth, truncated. For example, 1080 gives 961.2, which becomes
                // 961. If there is no dialog or window, nothing is applied.
                layoutParams.width = (ScreenUtils.screenWidth * 0.89).toInt()
                // Height wraps the layout, so only the width is fixed by the screen size.
                layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT
                layoutParams.gravity = Gravity.CENTER
                window.attributes = layoutParams
            }
        }
    }

    /**
     * Returns the same centre gravity that setDialogStyle writes into the window attributes.
     */
    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    /**
     * A tap on R.id.mTvOk only closes the dialog, and dismissAllowingStateLoss lets that close go
     * through even when state has already been saved.
     */
    override fun bindView(v: View) {
        v.findViewById<View>(R.id.mTvOk).setClickListener { _ ->
            dismissAllowingStateLoss()
        }
    }


    fun interface SelectCallback {
        fun onSelect(value: String)
    }
}
