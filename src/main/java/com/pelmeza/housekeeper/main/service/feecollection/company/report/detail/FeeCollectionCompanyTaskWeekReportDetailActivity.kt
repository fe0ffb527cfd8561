/*
 * Shows one weekly report record as a read-only detail screen. The companion `start` puts the
 * record into the intent under "key_bean", and `initView` reads it back to fill the remark text,
 * the expected recovery amount, the report date and a character counter. The view model is only
 * handed to the base class; nothing here calls it.
 */
package com.pelmeza.housekeeper.main.service.feecollection.company.report.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import com.taltatix.guanjia.R
import com.pelmeza.basecore.utils.MoneyFormatUtils
import com.pelmeza.housekeeper.entity.response.FeeCollectionCompanyTaskPlanRecordBean
import com.pelmeza.housekeeper.ext.ToastUtils
import com.pelmeza.housekeeper.main.service.feecollection.company.report.FeeCollectionCompanyTaskWeekReportViewModel
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.ActivityFeeCollectionCompanyTaskWeekReportDetailBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeeCollectionCompanyTaskWeekReportDetailActivity : BaseVmActivity<ActivityFeeCollectionCompanyTaskWeekReportDetailBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_fee_collection_company_task_week_report_detail
    }

    private val mViewModel: FeeCollectionCompanyTaskWeekReportViewModel by viewModel()

    override fun getViewModel(): FeeCollectionCompanyTaskWeekReportViewModel {
        return mViewModel
    }

    private var recordBean: FeeCollectionCompanyTaskPlanRecordBean? = null

    @SuppressLint("SetTextI18n")
    override fun initView() {
        intent?.let {
            // The cast is nullable, so a missing extra leaves `recordBean` null and every text
            // view keeps its layout value.
            recordBean = it.getSerializableExtra("key_bean") as FeeCollectionCompanyTaskPlanRecordBean?
        }
        // This toast shows on every open, whether or not a record was passed.
        ToastUtils.showToast("本周已汇报")
        mDataBind.let { binding ->
            recordBean?.let { bean ->
                binding.mTvRemarkContent.text = bean.content
                // A null expected fee is formatted as "0.00" rather than left blank.
                binding.mTvExpectRecoveryPrice.text = MoneyFormatUtils.getMoneyStr(bean.expectReturnedFee ?: "0.00")
                binding.mTvReportDate.text = bean.expectReturnedDate
                // The counter shows content length against 500; for example, 12 characters gives
                // "12/500", and null content counts as 0.
                binding.mTvRemarkLength.text = "${(bean.content ?: "").length}/500"
            }
        }
    }

    companion object {
        /**
         * The key must match the one `initView` reads; the record travels as a Serializable extra.
         */
        fun start(act: Activity, body: FeeCollectionCompanyTaskPlanRecordBean) {
            Intent(act, FeeCollectionCompanyTaskWeekReportDetailActivity::class.java).apply {
                putExtra("key_bean", body)
                act.startActivity(this)
            }
        }
    }
}
