/*
 * Shows an already submitted weekly report plan record as read-only. `start` puts the record into
 * the intent as a serializable extra under `key_bean`. `initView` reads it back, shows a notice
 * that this week is already reported, and fills the content, amount, date and character-count
 * views. If no record arrives, every fill block is skipped and the views keep their layout
 * defaults.
 */
package com.taltatix.feecollection.feature.company.report.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.AmountInputBinding
import com.taltatix.feecollection.entity.response.FeeCollectionCompanyTaskPlanRecordBean
import com.taltatix.feecollection.feature.company.report.FeeCollectionCompanyTaskWeekReportViewModel
import com.pelmeza.basecore.util.PriceFormatter
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeeCollectionCompanyTaskWeekReportDetailActivity :
    BindingActivity<AmountInputBinding>() {

    private var planRecord: FeeCollectionCompanyTaskPlanRecordBean? = null
    private val weekReportViewModel: FeeCollectionCompanyTaskWeekReportViewModel by viewModel()

    override fun getLayoutId() = R.layout.amount_input

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // The cast is to a nullable type, so a missing extra yields null. An extra of another type
        // would throw `ClassCastException`.
        planRecord = intent?.getSerializableExtra("key_bean") as FeeCollectionCompanyTaskPlanRecordBean?
        ToastUtils2.showInfo("本周已汇报")

        mDataBind.etInput.apply {
            planRecord?.let {
                setText(it.content)
            }
        }

        mDataBind.etAmount.apply {
            planRecord?.let {
                // A null `expectReturnedFee` falls back to "0.00" before formatting, so the amount
                // field always gets formatted text.
                setText(PriceFormatter.formatPrice(it.expectReturnedFee ?: "0.00"))
            }
        }

        mDataBind.tvDate.apply {
            planRecord?.let {
                setText(it.expectReturnedDate)
            }
        }

        mDataBind.tvInputCount.apply {
            planRecord?.let {
                // Shows the content length against a limit of 500. For example, 120 characters
                // show "120/500", and null content shows "0/500".
                text = "${it.content?.length ?: 0}/500"
            }
        }
    }

    override fun getViewModel(): FeeCollectionCompanyTaskWeekReportViewModel = weekReportViewModel

    companion object {
        fun start(
            act: Activity,
            body: FeeCollectionCompanyTaskPlanRecordBean
        ) {
            val intent = Intent(act, FeeCollectionCompanyTaskWeekReportDetailActivity::class.java)
            // This key must match the one `initView` reads, or the screen opens empty.
            intent.putExtra("key_bean", body)
            act.startActivity(intent)
        }
    }
}
