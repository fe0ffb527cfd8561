/*
 * Shows one special application's details. start passes the record id in the extra "key_id", and
 * initView reads it and sets up a horizontal picture list. initData then asks the view model to
 * load that record. When the view model's detail data changes, subscribe's observer redraws the
 * whole screen from its current value, including the house, applicant, reason, attachments and an
 * audit section that depends on the status. The click handler opens the task detail screen for the
 * loaded record's task and house.
 */
package com.taltatix.feecollection.feature.task.apply.record.receive.detail

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.AuditRemarkBinding
import com.taltatix.feecollection.feature.task.apply.record.FeeCollectionSpecialApplyRecordViewModel
import com.taltatix.feecollection.feature.task.detail.FeeCollectionTaskDetailActivity
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.basecore.ext.SolidColor
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import app.list.base.BindingActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeeCollectionSpecialApplyReceiveRecordDetailActivity :
    BindingActivity<AuditRemarkBinding>(), View.OnClickListener {

    companion object {
        /**
         * Callers must pass the record id; it is the only extra this screen reads, under the same
         * key initView uses.
         */
        fun start(act: Activity, id: String) {
            val intent =
                Intent(act, FeeCollectionSpecialApplyReceiveRecordDetailActivity::class.java)
            intent.putExtra("key_id", id)
            act.startActivity(intent)
        }
    }

    private val mViewModel: FeeCollectionSpecialApplyRecordViewModel by viewModel()

    private lateinit var mKQPicAdapter: WorkOrderPicAdapter

    /**
     * Null until initView runs, and it stays null if the intent carried no "key_id", in which case
     * no detail is ever requested.
     */
    private var recordId: String? = null

    override fun getLayoutId(): Int = R.layout.audit_remark

    override fun initData() {
        super.initData()
        // Relies on initView having already stored recordId; otherwise loadDetail finds null and
        // does nothing.
        loadDetail()
    }


    override fun getViewModel(): FeeCollectionSpecialApplyRecordViewModel = mViewModel

    override fun initView() {
        recordId = intent?.getStringExtra("key_id")
        mDataBind.rvPic.also {
            it.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            // Starts with an empty list, so the strip shows nothing until bindDetail hands it
            // attachment URLs.
            mKQPicAdapter = WorkOrderPicAdapter(this, ArrayList(), 9, 1, false)
            it.adapter = mKQPicAdapter
        }
    }

    override fun subscribe() {
        super.subscribe()
        // The observer ignores its argument because bindDetail rereads the current value, which
        // holds the same data.
        mViewModel.getDetail().observe(this) {
            bindDetail()
        }
    }


    private fun bindDetail() {
        // A null value, for example before any load finishes, leaves every view untouched.
        mViewModel.getDetail().value?.also {
            mDataBind.commTitleLayout.setTitle("${it.typeStr()}申请详情")
            mDataBind.srlHouseName.setSecondText(it.houseName)
            mDataBind.srlTaskLevel.setSecondText("")
            mDataBind.srlWhiteListValidPeriod.visibility = View.VISIBLE
            if (TextUtils.equals(it.type, "1")) {
                mDataBind.srlWhiteListValidPeriod.setSecondText("白名单有效期")
            } else if (TextUtils.equals(it.type, "2")) {
                mDataBind.srlWhiteListValidPeriod.setSecondText("法催有效期")
            } else if (TextUtils.equals(it.type, "3")) {
                mDataBind.srlWhiteListValidPeriod.setSecondText("临时停催有效期")
            }
            try {
                mDataBind.srlWhiteListValidPeriod.setSecondText("${it.whiteListMonth ?: "0"}个月")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            mDataBind.srlApplyUserName.setSecondText(it.applyName)
            mDataBind.srlApplyUserPhone.setSecondText(it.applyPhone)
            mDataBind.srlApplyTime.setSecondText(it.applyAt)
            mDataBind.srlApplyReason.setSecondText(it.typeNames)
            mDataBind.srlApplyRemark.setSecondText(it.remark)

            // A null or empty attachment list never calls setList, so the strip keeps whatever it
            // already showed.
            it.attachments?.also { files ->
                if (files.isNotEmpty()) {
                    // Each URL is paired with whether FileUtils.isVideo reports it as a video, so
                    // a URL it reports as a video is stored with true and any other with false.
                    mKQPicAdapter.setList(files.map { url ->
                        WorkOrderPicVideoData(
                            url,
                            FileUtils.isVideo(url)
                        )
                    })
                }
            }
            // These three views start hidden on every bind, so only the branch for the current
            // status turns its own views back on; an unknown status leaves all three hidden and
            // tvStatus unchanged.
            mDataBind.srlAuditTime.visibility = View.GONE//审批时间
            mDataBind.rrlAuditDesc.visibility = View.GONE//备注
            mDataBind.etAuditDesc.visibility = View.GONE
            when (it.auditStatus) {
                "0" -> {
                    mDataBind.tvStatus.text = "待审批"
                    SolidColor(
                        mDataBind.tvStatus,
                        ContextCompat.getColor(this, R.color.color_status_pending),
                        4f
                    )
                    // Only a pending application shows the audit description input.
                    mDataBind.etAuditDesc.visibility = View.VISIBLE
                }
                "1" -> {
                    mDataBind.tvStatus.text = "审批通过"
                    SolidColor(
                        mDataBind.tvStatus,
                        ContextCompat.getColor(this, R.color.color_status_passed),
                        4f
                    )
                    // Approved and rejected records show the same audit time and remark fields,
                    // filled from auditAt and auditRemark.
                    mDataBind.srlAuditTime.visibility = View.VISIBLE//审批时间
                    mDataBind.rrlAuditDesc.visibility = View.VISIBLE//备注
                    mDataBind.srlAuditTime.setSecondText(it.auditAt)
                    mDataBind.rrlAuditDesc.setSecondText(it.auditRemark)
                }
                "2" -> {
                    mDataBind.tvStatus.text = "审批驳回"
                    SolidColor(
                        mDataBind.tvStatus,
                        ContextCompat.getColor(this, R.color.color_status_rejected),
                        4f
                    )
                    mDataBind.srlAuditTime.visibility = View.VISIBLE//审批时间
                    mDataBind.rrlAuditDesc.visibility = View.VISIBLE//备注
                    mDataBind.srlAuditTime.setSecondText(it.auditAt)
                    mDataBind.rrlAuditDesc.setSecondText(it.auditRemark)
                }
            }
        }
    }


    private fun loadDetail() {
        recordId?.also {
            mViewModel.loadApplyDetail(it)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            //查看房屋
            R.id.f2_look_house -> {
                // Does nothing if the detail has not loaded yet; a missing task or house id is
                // passed as an empty string.
                mViewModel.getDetail().value?.also {
                    FeeCollectionTaskDetailActivity.start(
                        this,
                        it.taskId ?: "",
                        it.houseId ?: ""
                    )
                }
            }
        }
    }
}
