/*
 * Shows a centered dialog at 85% of the screen width that closes itself when its confirm text is
 * tapped.
 */
package com.taltatix.meeting.feature.roomtime

import android.view.Gravity
import android.view.View
import app.common.util.ScreenUtils
import app.ui.dialog.BaseBindingBottomDialog
import app.ui.setClickListener
import com.taltatix.meeting.R
import com.taltatix.meeting.databinding.ConfirmButtonBinding

class ConfirmDialog :
    BaseBindingBottomDialog<ConfirmButtonBinding>() {

    override fun bindView(v: View) {
        mViewBinding.confirmTv.setClickListener {
            dismissAllowingStateLoss()
        }
    }

    // confirm_button is quality_internal's; this binding is built for meeting_dialog_meeting_use_desc.
    override fun getLayoutRes(): Int {
        return R.layout.meeting_dialog_meeting_use_desc
    }

    override fun getWidth(): Int {
        // Takes 85% of the screen width and truncates the result, so a 1080-pixel screen gives
        // 918.
        return (ScreenUtils.screenWidth * 0.85).toInt()
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

}
