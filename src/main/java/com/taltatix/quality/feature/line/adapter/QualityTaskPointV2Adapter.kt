/*
 * Binds each QualityTaskPointBeanV2 to a row showing its name and address. The inspection flag is
 * shown only when hasInspection() is true and is removed from the layout otherwise. The address
 * group adapter creates one of these for each opened group it binds.
 */
package com.taltatix.quality.feature.line.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.quality.R
import com.taltatix.quality.databinding.PointLocationBinding
import com.taltatix.quality.entity.response.QualityTaskPointBeanV2

class QualityTaskPointV2Adapter(val list: MutableList<QualityTaskPointBeanV2>) :
    BaseQuickAdapter<QualityTaskPointBeanV2, BaseDataBindingHolder<PointLocationBinding>>(R.layout.point_location, list) {

    override fun convert(
        holder: BaseDataBindingHolder<PointLocationBinding>,
        item: QualityTaskPointBeanV2
    ) {
        holder.dataBinding?.apply {
            pointName.text = item.pointName
            address.text = item.pointAddress
            mTvInspectionFlag.visibility = if (item.hasInspection()) View.VISIBLE else View.GONE
        }
    }

}
