/*
 * Shows abnormal patrol records as a list: the base adapter inflates one data-bound row per record
 * and calls convert, which copies the record's time, route, staff and point fields into that row's
 * views.
 */
package com.taltatix.electronic_patrol.feature.abnormal.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.electronic_patrol.R
import com.taltatix.electronic_patrol.binding.RecordDetailBinding
import com.taltatix.electronic_patrol.entity.response.ElectronicPatrolAbnormalRecordBean

class AbnormalRecordAdapter :
    BaseQuickAdapter<ElectronicPatrolAbnormalRecordBean, BaseDataBindingHolder<RecordDetailBinding>>(R.layout.fragment_abnormal_record) {

    /**
     * Suppresses the lint warning about building display text by concatenation, which the staff
     * and point lines below do.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<RecordDetailBinding>,
        item: ElectronicPatrolAbnormalRecordBean
    ) {
        // When the holder has no binding, the row is left unfilled.
        holder.dataBinding?.apply {
            //日期
            tvDateTime.text = item.createdAt
            //路线名
            tvRouteName.text = item.routeName
            //姓名
            tvStaffName.text = "${item.staffName ?: ""} ${item.staffPhone ?: ""}"
            //异常描述
            tvPointA.text = "${item.lastPointName.toString()}"
            // Read with the line above: the previous point's name (toString turns a null into the
            // text "null"), then the interval text, then the current point's name.
            tvIntervalTime.text = item.intervalStr
            tvPointB.text = item.pointName
        }
    }

}
