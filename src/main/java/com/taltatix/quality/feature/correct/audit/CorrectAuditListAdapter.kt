/*
 * Binds each audit list bean into a data-binding row that shows the task number with a copy
 * button, an AI audit badge, a styled status, and labelled rows for the project, community, point,
 * standard item, end date, inspector and corrector. The adapter shows rows only and holds no state
 * of its own.
 */
package com.taltatix.quality.feature.correct.audit

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.quality.AppResources
import com.taltatix.quality.bootstrap.StatusMapper
import com.taltatix.quality.databinding.QualityCorrectAuditItemBinding
import com.taltatix.quality.entity.response.QualityCorrectAuditListBean
import com.pelmeza.basecore.ext.textOf
import app.common.util.StringHelper
import app.ui.setClickListener

class CorrectAuditListAdapter : BaseQuickAdapter<QualityCorrectAuditListBean, BaseDataBindingHolder<QualityCorrectAuditItemBinding>>(AppResources.layout.quality_correct_audit_item) {

    /**
     * Copies the text now shown in the task code view rather than the bean field, and skips the
     * clipboard when that text is empty.
     */
    private fun copyTaskCode(binding: QualityCorrectAuditItemBinding, adapter: BaseQuickAdapter<*, *>, view: View?) {
        val taskCode = binding.mTvTaskCode.textOf()
        if (!TextUtils.isEmpty(taskCode)) {
            StringHelper.copyToClipboard(adapter.context, taskCode)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<QualityCorrectAuditItemBinding>, item: QualityCorrectAuditListBean) {
        holder.dataBinding?.let { binding ->
            binding.item = item
            // The badge shows only when the bean has an AI status and showAiIconFlag allows it,
            // and its background comes from StatusMapper.
            item.aiAuditStatus?.let { aiStatus ->
                binding.mTvAiAuditFlag.visibility = if (item.showAiIconFlag()) View.VISIBLE else View.GONE
                binding.mTvAiAuditFlag.setBackgroundResource(StatusMapper.getStatusTextRes(aiStatus))
            } ?: kotlin.run {
                // Hidden explicitly because holders are recycled, and a row that showed a badge
                // would otherwise keep it for a bean without an AI status.
                binding.mTvAiAuditFlag.visibility = View.GONE
            }
            QualityCorrectAuditListBean.setStatusTextStyle(context, binding.mTvStatus, item.correctStatus, item.overdue)
            // The listener is set again on every bind, so it always reads the binding of the item
            // now shown.
            binding.mIvCopyCode.setClickListener {
                copyTaskCode(binding, this, it)
            }
            binding.mTvTaskCode.text = item.taskNo
            binding.clProject.setRightText(item.projectName)
            binding.clCommunity.setRightText(item.communityName)
            binding.clPointName.setRightText(item.pointName)
            binding.clStandardContent.setRightText(item.standardItemText)
            binding.clEndDate.setRightText(item.endAt)
            binding.clInspectionPerson.setRightText(item.staffName)
            binding.clCorrectPerson.setRightText(item.correctName)
        }
    }
}
