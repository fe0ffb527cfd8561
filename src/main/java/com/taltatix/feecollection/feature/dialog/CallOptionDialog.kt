/*
 * Shows a bottom dialog offering two contact choices, each of which runs its own caller-supplied
 * action and then closes the dialog, while the close icon dismisses without running either. The
 * second choice is hidden unless showSecondary is true.
 */
package com.taltatix.feecollection.feature.dialog

import android.view.View
import androidx.core.view.isVisible
import app.ui.dialog.BaseBindingBottomDialog
import app.ui.setClickListener
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.TipDialogBinding

/**
 * 弹出联系方式
 */
class CallOptionDialog(
    private val showSecondary: Boolean,
    val callOwnerAction: () -> Unit,
    val callRentAction: () -> Unit
) : BaseBindingBottomDialog<TipDialogBinding>() {

    /**
     * Empty constructor for recreation by the fragment framework; an instance built this way hides
     * the second choice and both actions do nothing.
     */
    constructor() : this(false, {}, {})

    override fun bindView(v: View) {
        with(mViewBinding) {
            secondText.isVisible = showSecondary
            closeIcon.setClickListener { dismissAllowingStateLoss() }
            firstText.setClickListener {
                callOwnerAction()
                dismissAllowingStateLoss()
            }
            secondText.setClickListener {
                callRentAction()
                dismissAllowingStateLoss()
            }
        }
    }

    // tip_dialog is the ticket module's; this binding is built for feecollection_tip_dialog.
    override fun getLayoutRes(): Int {
        return R.layout.feecollection_tip_dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
