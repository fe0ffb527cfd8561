/*
 * Bottom dialog explaining the verification code; binding it records in Settings.Account that it
 * was shown and on which day.
 */
package com.pelmeza.housekeeper.main.service.verification

import android.view.View
import app.ui.dialog.BaseBottomDialog
import com.taltatix.guanjia.R
import com.pelmeza.basecore.config.Settings
import java.util.Calendar

/**
 * 核销码说明
 */
class VerificationTipsDialog : BaseBottomDialog() {


    override fun getLayoutRes(): Int {
        return R.layout.dialog_verification_tips
    }

    override fun bindView(v: View) {

        // Stores only the day of the year, so 1 February gives 32 and the same number comes back
        // every year.
        Settings.Account.verificationShowTime = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        Settings.Account.verificationShowFlag = true

        v.findViewById<View>(R.id.closeTv).setOnClickListener {
            dismiss()
        }

    }


}
