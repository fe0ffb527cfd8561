/*
 * Binds each apply audit record into one item_form_apply_audit row: the apply number fills a plain
 * text view, the form, line, type, project, communities, apply type and creation time fill the
 * right-hand text of labelled rows, and the status badge takes its text and colour from helpers on
 * the record itself. BaseQuickAdapter calls convert once per bound item.
 */
package com.taltatix.quality_internal.feature.form.apply.audit

import androidx.core.content.ContextCompat

import android.annotation.SuppressLint

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.quality_internal.AppResources
import com.taltatix.quality_internal.binding.TaskFormBinding
import com.taltatix.quality_internal.entity.response.QualityInternalFormApplyAuditListBean
import com.pelmeza.basecore.util.PriceFormatter

/**
 * 类描述：质量巡检表单申请记录Adapter
 *
 */
class AuditListAdapter :
    BaseQuickAdapter<QualityInternalFormApplyAuditListBean, BaseDataBindingHolder<TaskFormBinding>>(
        AppResources.LayoutIds.item_form_apply_audit
    ) {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<TaskFormBinding>,
        item: QualityInternalFormApplyAuditListBean
    ) {
        // When the holder has no data binding, nothing is written and the row is left as it was.
        holder.dataBinding?.apply {
            tvTaskCode.text = item.applyNo
            clFormName.setRightText(item.formName)//表单名称
            clLine.setRightText(item.lineName) //表单所属分线
            clFormType.setRightText(item.categoryName) //表单类型
            clFormProject.setRightText(item.projectName)//表单所属项目

            //申请单关联小区，以“、”连接
            clCommunityList.setRightText(
                PriceFormatter.joinList(
                    item.communityRelations?.map { it.nonCommunityName ?: "" } ?: arrayListOf(),
                    "\u3001"
                )
            )

            // The apply type colour is the same for every record and is set on each bind, before
            // its text.
            clApplyType.getRightTextView().setTextColor(ContextCompat.getColor(context, AppResources.ColorIds.apply_type_text))
            clApplyType.setRightText(item.applyTypeName()) //申请类型
            clApplyTime.setRightText(item.createdAt)  //申请日期

            // When applyStatus is null, the status text is cleared on this bind.
            if (item.applyStatus != null) {
                // Text and colour both come from the record; applyStatusColor supplies a colour
                // resource id, which is resolved against the adapter's context.
                tvStatus.text = item.applyStatusStr()
                tvStatus.setTextColor(
                    ContextCompat.getColor(context, 
                        item.applyStatusColor()
                    )
                )
            } else {
                tvStatus.text = ""
            }
        }
    }
}
