/*
 * Shows a title and two options. Tapping an option reports index 0 or 1 to onSelectionAction and
 * then dismisses; the close icon dismisses without any callback.
 */
package com.taltatix.inventory.feature.asserts.instock.dialog

import android.view.View
import app.ui.dialog.BaseBindingBottomDialog
import app.ui.setClickListener
import com.taltatix.inventory.AppResources
import com.taltatix.inventory.databinding.DialogTitleBinding

class SelectionDialog(
    val titleText: String,
    private val firstItemText: String,
    private val secondItemText: String,
    val onSelectionAction: (Int) -> Unit
) : BaseBindingBottomDialog<DialogTitleBinding>() {

    /**
     * 绑定数据
     */
    override fun bindView(v: View) {
        mViewBinding.apply {
            mIvClose.setClickListener { dismissAllowingStateLoss() }
            tvTitle.text = titleText
            mTvFirstItem.text = firstItemText
            mTvSecondItem.text = secondItemText
            // The callback runs before dismissal, so it can still read the dialog's state or open
            // the next screen.
            mTvFirstItem.setClickListener {
                onSelectionAction(0)
                dismissAllowingStateLoss()
            }
            // The second option always reports 1, whatever its text says.
            mTvSecondItem.setClickListener {
                onSelectionAction(1)
                dismissAllowingStateLoss()
            }
        }
    }

    override fun getLayoutRes(): Int = AppResources.LayoutIds.dialog_title

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
