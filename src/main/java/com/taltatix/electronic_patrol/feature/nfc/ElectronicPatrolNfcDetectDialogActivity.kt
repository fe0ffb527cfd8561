/*
 * Dialog-style screen that waits for one NFC tag and returns its UID to the caller as the activity
 * result. Closing or cancelling just finishes, which leaves the default cancelled result.
 */
package com.taltatix.electronic_patrol.feature.nfc

import android.app.Activity
import android.content.Intent
import app.base.viewmodel.BaseViewModel
import app.ui.setClickListener
import com.taltatix.electronic_patrol.R
import com.taltatix.electronic_patrol.binding.NfcDialogBinding
import com.xiaojinzi.component.anno.RouterAnno
import com.taltatix.electronic_patrol.constants.PatrolConfig

@RouterAnno(path = PatrolConfig.ActivityNames.NFC_DETECT_DIALOG_ACTIVITY)
class ElectronicPatrolNfcDetectDialogActivity :
    BaseNfcActivity<NfcDialogBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_nfc

    override fun getViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun initView() {
        mDataBind.let {
            it.ivClose.setClickListener { finish() }
            it.tvCancel.setClickListener { finish() }
        }
    }

    /**
     * Returns after the first detected tag, so only one UID is ever delivered per launch.
     */
    override fun onNfcUidDetected(nfcUID: String) {
        val intent = Intent().apply {
            // The caller reads the UID under "key_id" when the result code is RESULT_OK.
            putExtra("key_id", nfcUID)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
