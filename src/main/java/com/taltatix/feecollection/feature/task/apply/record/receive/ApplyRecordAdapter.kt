/*
 * Shows each application record in the apply-info layout through data binding. It fills a type
 * label (typeStr() followed by 申请), the applicant's name, the applicant's phone and the house
 * name, then sets a status badge. The badge text and its rounded background colour are chosen from
 * auditStatus. Every branch sets both the text and the background, because holders are reused for
 * other items.
 */
package com.taltatix.feecollection.feature.task.apply.record.receive

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.FeeCollectionApplyInfoBinding
import com.taltatix.feecollection.entity.response.FeeCollectionSpecialApplyDetailBean
import com.pelmeza.basecore.ext.setRadiusBackground

/**
 * @desc    : 记录适配器
 */
class ApplyRecordAdapter : BaseQuickAdapter<FeeCollectionSpecialApplyDetailBean, BaseDataBindingHolder<FeeCollectionApplyInfoBinding>>(R.layout.fee_collection_apply_info) {


// 0-待审批，1-审批通过，2-审批驳回
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<FeeCollectionApplyInfoBinding>, item: FeeCollectionSpecialApplyDetailBean) {
        // dataBinding is nullable, so a holder without a binding is left unchanged.
        holder.dataBinding?.apply {
            // The label is typeStr() followed by 申请, so it always ends with that suffix.
            typeText.text = "${item.typeStr()}申请"
            applyUserLayout.setSecondText(item.applyName)
            applyUserPhoneLayout.setSecondText(item.applyPhone)
            houseNameLayout.setSecondText(item.houseName)


            // Any status other than "0", "1" or "2" clears the text and background of statusText,
            // so a recycled holder does not keep those of an earlier item.
            when (item.auditStatus) {
                "0" -> {
                    statusText.setText("待审批")
                    // The colour is resolved from a resource through context and drawn with a
                    // corner radius of 4f. The other two statuses use the same radius and differ
                    // only in colour and text.
                    statusText.setRadiusBackground(ContextCompat.getColor(context, R.color.color_audit_pending), 4f)
                }
                "1" -> {
                    statusText.setText("审批通过")
                    statusText.setRadiusBackground(ContextCompat.getColor(context, R.color.color_audit_passed), 4f)
                }
                "2" -> {
                    statusText.setText("审批驳回")
                    statusText.setRadiusBackground(ContextCompat.getColor(context, R.color.color_audit_rejected), 4f)
                }

                else -> {
                    // An empty string and a null background leave no visible badge.
                    statusText.text = ""
                    statusText.background = null
                }
            }


        }
    }

}
