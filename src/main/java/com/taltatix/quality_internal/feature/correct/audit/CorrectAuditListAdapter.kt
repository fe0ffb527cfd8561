/*
 * Shows each correction-audit record as a card in the task_info layout through data binding. For
 * every bound row, the status label is styled from the correctStatus and overdue values, a
 * two-colour title is built, and six labelled rows are filled. Clicks on the two phone-call views
 * go to whichever child-click listener the owner registers. Tapping the task number copies it to
 * the clipboard.
 */
package com.taltatix.quality_internal.feature.correct.audit

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.quality_internal.AppResources
import com.taltatix.quality_internal.binding.TaskInfoBaseBinding
import com.taltatix.quality_internal.entity.response.QualityInternalCorrectAuditListBean
import app.common.util.SpanBuilder
import app.common.util.StringHelper
import app.ui.setClickListener

class CorrectAuditListAdapter : BaseQuickAdapter<QualityInternalCorrectAuditListBean,
        BaseDataBindingHolder<TaskInfoBaseBinding>> {

    val isDetail: Boolean

    /**
     * Registering both phone-call view ids is what makes taps on them reach the owner's
     * child-click listener. Ids that are not registered here never reach onItemChildClick.
     */
    constructor(isDetail: Boolean) : super(com.taltatix.quality_internal.R.layout.task_info) {
        this.isDetail = isDetail
        addChildClickViewIds(AppResources.Ids.mStaffPhoneCall, AppResources.Ids.mCorrectPhoneCall)
    }

    private fun copyTaskNo(item: QualityInternalCorrectAuditListBean, view: View) {
        // A null or empty task number skips the copy, so the clipboard keeps its old content.
        if (!TextUtils.isEmpty(item.correctTaskNo)) {
            StringHelper.copyToClipboard(context, item.correctTaskNo ?: "")
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<TaskInfoBaseBinding>,
        item: QualityInternalCorrectAuditListBean
    ) {

        val inflateBinding = holder.dataBinding
        inflateBinding?.apply {
            QualityInternalCorrectAuditListBean.setStatusTextStyle(
                this@CorrectAuditListAdapter.context,
                mTvStatus,
                item.correctStatus,
                item.overdue
            )
            mTvTaskCode.text = item.correctTaskNo

            // The form name gets one colour and the " | lineName" suffix gets another. Null parts
            // become empty strings: with formName "A" and a null lineName, the title reads "A | ".
            val builder = SpanBuilder.getBuilder(this@CorrectAuditListAdapter.context).apply {
                text(item.formName.orEmpty())
                foregroundColor(AppResources.ColorIds.formNameColor)
                text(" | " + item.lineName.orEmpty()).foregroundColor(AppResources.ColorIds.lineNameColor)
            }
            titleText.text = builder.build()

            planLayout.setRightText(item.planName)
            projectLayout.setRightText(item.projectName)
            communityLayout.setRightText(item.communityName)
            endDateLayout.setRightText(item.endAt)
            inspectionPersonLayout.setRightText(item.staffName)
            correctPersonLayout.setRightText(item.correctName)

            // The listener is set again on every bind, so it always copies the item currently in
            // this row rather than a recycled one.
            mTvTaskCode.setClickListener { copyTaskNo(item, it) }
        }
    }
}
