/*
 * Binds TreeAdapter's expandable unit rows: shows the community name, hides the hint view and
 * turns the arrow to match the expand state.
 */
package com.taltatix.house.feature.house.tree.provider

import android.widget.ImageView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.house.HouseResources
import com.taltatix.house.feature.house.adapter.item.UnitNode

class UnitProvider : BaseNodeProvider() {
    override val layoutId: Int get() = HouseResources.Layout2.item_unit

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        item as UnitNode

        // Only communityName is shown; buildingName and unitName are not read here.
        helper.setText(HouseResources.Id.unitName, item.communityName)
        helper.setGone(HouseResources.Id.unitHint, true)
        // The rotation is set in both states so a reused row view never keeps an old angle.
        helper.getView<ImageView>(HouseResources.Id.arrowIcon).rotation = if (item.isExpanded) {
            180f
        } else {
            0f
        }
    }

    override val itemViewType: Int get() = 1
}
