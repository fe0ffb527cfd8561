/*
 * Binds one form row. Form name, line and category come from the item. Project name and community
 * list are adapter state that the list screen sets before each load. The community cell keeps only
 * the communities that the form does not exclude, and taps on the title view are reported as child
 * clicks.
 */
package com.taltatix.quality_internal.feature.form.list

import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.quality_internal.R
import com.taltatix.quality_internal.binding.ApplyItemBinding
import com.taltatix.quality_internal.entity.response.QualityInternalFormListBean
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.util.PriceFormatter

class QualityFormListAdapter constructor(val isDetail: Boolean) :
    BaseQuickAdapter<QualityInternalFormListBean, BaseDataBindingHolder<ApplyItemBinding>>(
        R.layout.apply_item_2, null
    ) {

    init {
        // Registers the title view so that the listener's onItemChildClick receives taps on it.
        addChildClickViewIds(R.id.mTvApplyTitle)
    }

    var projectName: String? = null

    var communityList: List<NameAndValueBean>? = null

    override fun convert(holder: BaseDataBindingHolder<ApplyItemBinding>, item: QualityInternalFormListBean) {
        holder.dataBinding?.run {
            // 详情只能查看
            if (isDetail) {
                mDivideView2.isVisible = false
                mTvApplyDel.isVisible = false
            }
            clFormName.setRightText(item.formName)
            clProject.setRightText(projectName)
            // only the communities the form does not exclude
            clCommunity.setRightText(
                PriceFormatter.joinList(communityList?.filter {
                    // Example: communities A (value 1) and B (value 2) with nonCommunityIds [2]
                    // show "A". A null or empty exclusion list keeps both and shows "A、B". A null
                    // communityList joins an empty list.
                    item.nonCommunityIds.isNullOrEmpty() || !item.nonCommunityIds.contains(it.value)
                }?.map { it.name ?: "" } ?: arrayListOf(), "、"))
            clLine.setRightText(item.lineName)
            clCFormType.setRightText(item.categoryName)
        }
    }
}
