/*
 * Collects a report reason and, if it is non-empty, shows a progress dialog for one second, then
 * confirms with a toast and closes. The reason text is only checked for emptiness; the launched
 * coroutine itself just waits. The dialog is created lazily and reused, and it is dismissed before
 * finish().
 */
package com.pelmeza.im_uikit.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.pelmeza.basecore.ext.setStatusBarColor
import com.pelmeza.basecore.widget.ProgressDialogFragment
import com.pelmeza.im_uikit.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class IMReportActivity : AppCompatActivity() {

    private var progressDialogFragment: ProgressDialogFragment? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_im_report)

        setStatusBarColor(this, R.color.status_bar).init()

        findViewById<TextView>(R.id.tv_title_right).visibility = View.GONE
        findViewById<TextView>(R.id.tv_title).text = "举报用户"

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            onBackPressed()
        }

        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            if (TextUtils.isEmpty(findViewById<AppCompatEditText>(R.id.et_reason).text.toString())) {
                ToastUtils.showShort("请输入理由")
            } else {
                // The coroutine is tied to the activity lifecycle, so leaving during the
                // one-second delay cancels the toast and finish().
                lifecycleScope.launch {
                    showProgressDialog()
                    delay(1000)
                    hideLoading()
                    Toast.makeText(this@IMReportActivity, "提交成功", Toast.LENGTH_SHORT).show()
                    finish()
                }
            }
        }
    }

    private fun hideLoading() {
        progressDialogFragment?.apply {
            // Dismissing with state loss allowed avoids a failure if the activity state is already
            // saved. Executing pending transactions applies the dismissal before finish() runs.
            dismissAllowingStateLoss()
            supportFragmentManager.executePendingTransactions()
        }
    }

    private fun showProgressDialog() {
        progressDialogFragment = progressDialogFragment ?: ProgressDialogFragment.newInstance()
        progressDialogFragment?.let {
            // Guards against adding the same fragment twice if submit is tapped again while the
            // dialog is still showing.
            if (!it.isAdded) {
                it.showDialog(supportFragmentManager, R.string.loading, false)
            }
        }
    }
}
