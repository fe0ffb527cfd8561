/*
 * Shows a bottom dialog for picking a share channel: tapping either channel runs its action and
 * then dismisses, and the close icon dismisses without running either action.
 */
package com.taltatix.feecollection.feature.dialog

import android.view.View
import app.ui.dialog.BaseBindingBottomDialog
import app.ui.setClickListener
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.ShareDialogBinding

/**
 * 选择分享渠道
 */
class ShareChannelDialog(
    val onSmsClick: () -> Unit,
    val onWechatClick: () -> Unit
) : BaseBindingBottomDialog<ShareDialogBinding>() {

    /**
     * Empty constructor for recreation by the fragment framework; both channel actions then do
     * nothing.
     */
    constructor() : this({}, {})

    override fun bindView(v: View) {
        with(mViewBinding) {
            closeIcon.setClickListener {
                dismissAllowingStateLoss()
            }
            smsView.setClickListener {
                onSmsClick.invoke()
                dismissAllowingStateLoss()
            }
            wechatView.setClickListener {
                onWechatClick.invoke()
                dismissAllowingStateLoss()
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.share_dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
