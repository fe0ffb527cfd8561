/*
 * Binds each checklist entry to a row that shows its formName, and shows the inspection flag only
 * when hasInspection() returns true.
 */
package com.taltatix.quality_internal.feature.content.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.quality_internal.AppResources
import com.taltatix.quality_internal.binding.InspectionItemBinding
import com.taltatix.quality_internal.entity.response.QualityInternalTaskLineFormBean

/**
 * 检查表
 */
class QualityInternalTaskLineAdapter :
    BaseQuickAdapter<QualityInternalTaskLineFormBean, BaseDataBindingHolder<InspectionItemBinding>>(
        com.taltatix.quality_internal.R.layout.inspection_item_2, null
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<InspectionItemBinding>,
        item: QualityInternalTaskLineFormBean,
    ) {
        val dataBinding = holder.dataBinding
        dataBinding?.run {
            checkName.text = item.formName

            // GONE rather than INVISIBLE removes the flag's space from the row layout when the
            // entry has no inspection.
            mTvInspectionFlag.visibility =
                if (item.hasInspection()) View.VISIBLE else View.GONE
        }
    }
}
