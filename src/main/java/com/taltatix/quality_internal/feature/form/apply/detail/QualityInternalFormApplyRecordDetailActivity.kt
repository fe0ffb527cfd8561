/*
 * Shows the details of one apply record, including its audit result, inside a data-bound activity.
 * start passes the record id under "key_id". initView reads that id into recordId, initData asks
 * the shared view model to load the full detail, and subscribe watches detailData and fills the
 * bound rows through bindAuditInfo. The load only happens if initView has already stored the id
 * before initData runs.
 */
package com.taltatix.quality_internal.feature.form.apply.detail

import androidx.core.content.ContextCompat

import android.app.Activity
import android.content.Intent
import android.view.View
import app.list.base.BindingActivity
import com.taltatix.quality_internal.R
import com.taltatix.quality_internal.binding.ApplyDetailBinding
import com.taltatix.quality_internal.entity.response.QualityInternalFormApplyAuditListBean
import com.taltatix.quality_internal.feature.form.apply.QualityInternalFormApplyViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 申请记录详情
 */
class QualityInternalFormApplyRecordDetailActivity : BindingActivity<ApplyDetailBinding>(){


    companion object Launcher {

        /**
         * The id goes in under "key_id", the same key initView reads, so both places must change
         * together.
         */
        fun start(act: Activity,applyId:String){
            val intent = Intent(act, QualityInternalFormApplyRecordDetailActivity::class.java)
            intent.putExtra("key_id",applyId)
            act.startActivity(intent)
        }
    }


    /**
     * This stays null when the extra is missing, and then getTabLayout loads nothing.
     */
    private var recordId: String? = null
    private  val viewModelDelegate by viewModel<QualityInternalFormApplyViewModel>()

    private fun getTabLayout() {
        // The load starts only when recordId is non-null, and its result comes back through
        // detailData rather than as a return value.
        recordId?.let { getViewPager().loadFullDetail(it) }
    }


    /**
     * Returns the Koin-injected view model; getViewModel returns this same instance, so the base
     * class and this activity share one state.
     */
    private fun getViewPager(): QualityInternalFormApplyViewModel = viewModelDelegate

        /**
     * 审核信息
     */
    private fun bindAuditInfo(bindData: QualityInternalFormApplyAuditListBean) {
        mDataBind.run {
            formName.setRightText(bindData.formName)
            lineLayout.setRightText(bindData.lineName)
            formType.setRightText(bindData.categoryName)
            applyNum.setRightText(bindData.applyNo)
            applyStaffName.setRightText(bindData.createdName)
            applyTime.setRightText(bindData.createdAt)
            applyType.setRightText(bindData.applyTypeName())
            ContextCompat.getColor(this@QualityInternalFormApplyRecordDetailActivity, R.color.apply_type_text_color).run{
                applyType.getRightTextView().setTextColor(this)
            }
            applyProject.setRightText(bindData.projectName)
            // For community names ["A", null] this shows "A、" because null becomes an empty
            // string; a null list shows empty text.
            applyCommunity.setRightText((bindData.communityRelations?.map { it.nonCommunityName?: "" } ?: ArrayList()).joinToString("、"))
            applyReason.setRightText(bindData.applyReason)
            mLLAuditInfo.apply {
                // The audit section is shown only once a detail has been bound.
                visibility = View.VISIBLE
            }
            auditStatus.setRightText(bindData.applyStatusStr())
            // The status text colour resource is picked by the bean's applyStatusColor.
            ContextCompat.getColor(this@QualityInternalFormApplyRecordDetailActivity, bindData.applyStatusColor()).run{
                auditStatus.getRightTextView().setTextColor(this)
            }
            auditStaffName.setRightText(bindData.updatedName)
            auditTime.setRightText(bindData.updatedAt)
            auditRemark.setRightText(bindData.approvalDesc)
        }
    }


    override fun getLayoutId() = R.layout.quality_internal_apply_detail

    override fun initData() {
        super.initData()
        getTabLayout()
    }

    override fun initView() {
        recordId = intent?.getStringExtra("key_id")
    }

    override fun subscribe() {
        super.subscribe()

        // The observer follows this activity's lifecycle, and null emissions are skipped.
        getViewPager().detailData.observe(this@QualityInternalFormApplyRecordDetailActivity){
            // 审核信息
            it?.let { detailData->
                bindAuditInfo(detailData)
            }
        }

    }

    override fun getViewModel(): QualityInternalFormApplyViewModel {
        return getViewPager()
    }

}
