/*
 * Binds each special application bean into one row of a record list. The row shows the type label,
 * apply time, house name, the names of the audit staff and a status badge. The adapter keeps no
 * state of its own, and every value comes from the item passed to convert. Each bind must
 * therefore overwrite every field, which is why the status and audit-user fields have explicit
 * fallbacks.
 */
package com.taltatix.feecollection.feature.task.apply.record.start

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.AuditUserInfoBinding
import com.taltatix.feecollection.entity.response.FeeCollectionSpecialApplyDetailBean
import com.pelmeza.basecore.ext.SolidColor

class SpecialApplyStartRecordAdapter :
    BaseQuickAdapter<FeeCollectionSpecialApplyDetailBean, BaseDataBindingHolder<AuditUserInfoBinding>>(
        R.layout.y3
    ) {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<AuditUserInfoBinding>,
        item: FeeCollectionSpecialApplyDetailBean
    ) {
        holder.dataBinding?.run {
            typeText.text = "${item.typeStr()}申请"
            createTimeLayout.setSecondText(item.applyAt)
            houseNameLayout.setSecondText(item.houseName)
            // A null or empty staff list hides the row and sets its text to an empty string.
            // Otherwise names are joined with a full-width comma, so staff named A and B give
            // "A，B", and a staff member with no name adds an empty entry, as in "A，".
            val examineUser = item.auditStaffs
            auditUserLayout.visibility = if (examineUser.isNullOrEmpty()) View.GONE else View.VISIBLE
            auditUserLayout.setSecondText(examineUser?.map {
                it.staffName ?: ""
            }?.joinToString("，")?:"")
            // A status other than "0", "1" or "2" clears the text and colour, so a recycled row
            // does not keep those of the previously bound item.
            when (item.auditStatus) {
                "0" -> {
                    // Pending, approved and rejected each set their own label and pass SolidColor
                    // the matching status colour.
                    statusText.text = "待审批"
                    SolidColor(
                        statusText,
                        ContextCompat.getColor(
                            context,
                            R.color.color_status_pending
                        ),
                        4f
                    )
                }
                "1" -> {
                    statusText.text = "审批通过"
                    SolidColor(
                        statusText,
                        ContextCompat.getColor(
                            context,
                            R.color.color_status_passed
                        ),
                        4f
                    )
                }
                "2" -> {
                    statusText.text = "审批驳回"
                    SolidColor(
                        statusText,
                        ContextCompat.getColor(
                            context,
                            R.color.color_status_rejected
                        ),
                        4f
                    )
                }
                else -> {
                    statusText.text = ""
                    statusText.background = null
                }
            }
        }
    }

}
