/*
 * Binds each correction-audit entry to the point_detail layout: the point name and address go into
 * text views, and the standard item text, staff name and correct name fill the right-hand text of
 * three row views.
 */
package com.taltatix.quality.feature.line.dialog2

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.quality.R
import com.taltatix.quality.databinding.PointDetailBinding
import com.taltatix.quality.entity.response.QualityCorrectAuditListBean

class QualityCorrectAuditAdapter(val list: MutableList<QualityCorrectAuditListBean>) :
    BaseQuickAdapter<QualityCorrectAuditListBean, BaseDataBindingHolder<PointDetailBinding>>(
        R.layout.point_detail, list
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<PointDetailBinding>,
        item: QualityCorrectAuditListBean
    ) {
        // When the holder has no data binding, the row is left as it was.
        holder.dataBinding?.run {
            pointNameTv.text = item.pointName
            addressTv.text = item.pointAddress
            clStandardContent.setRightText(item.standardItemText)
            clInspectionPerson.setRightText(item.staffName)
            clCorrectPerson.setRightText(item.correctName)
        }
    }
}
