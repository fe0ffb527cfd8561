/*
 * Shows each QualityTaskPointBean as a row with its point name and address. It also shows an
 * inspection flag that is visible only when hasInspection() is true. The rows come straight from
 * the list given to the constructor, which is also passed to the base adapter as its data.
 */
package com.taltatix.quality.feature.line.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.quality.R
import com.taltatix.quality.databinding.PointInfoBinding
import com.taltatix.quality.entity.response.QualityTaskPointBean

class QualityTaskPointAdapter(val list: MutableList<QualityTaskPointBean>)
    : BaseQuickAdapter<QualityTaskPointBean, BaseDataBindingHolder<PointInfoBinding>>(R.layout.point_info, list) {

    override fun convert(holder: BaseDataBindingHolder<PointInfoBinding>, item: QualityTaskPointBean) {
        holder.dataBinding?.apply {
            pointName.text = item.pointName
            address.text = item.pointAddress
            mTvInspectionFlag.visibility = if (item.hasInspection()) View.VISIBLE else View.GONE
        }
    }

}
