/*
 * Lists price groups by change time, and each row holds its own horizontal list of price bars.
 * maxPrice is handed to every child adapter, so bars in all groups scale against the same maximum.
 * It must be set before rows bind, because each row reads it only when it is bound.
 */
package com.taltatix.inventory.feature.material_query.detail.adapter.price

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.inventory.AppResources
import com.taltatix.inventory.entity.response.MaterialPriceGroupBean
import com.taltatix.inventory.databinding.ItemMaterialPriceGroupBinding

class MaterialPriceGroupAdapter:
    BaseQuickAdapter<MaterialPriceGroupBean, BaseDataBindingHolder<ItemMaterialPriceGroupBinding>>(
        AppResources.LayoutIds.materialPriceGroupItem
    ) {
    /**
     * With the default of 0 the child adapter hides every bar.
     */
    var maxPrice:Double = 0.00
    override fun convert(holder: BaseDataBindingHolder<ItemMaterialPriceGroupBinding>, item: MaterialPriceGroupBean) {
        holder.dataBinding?.let {
            it.tvDate.text = item.changeTime
            // A new bar adapter and layout manager are created on every bind, and each takes the
            // value maxPrice has at that moment.
            var barAdapter = MaterialPriceListAdapter(maxPrice)
            val recyclerView = it.rvBars
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context,
                LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = barAdapter
            barAdapter.setList(item.prices)
        }
    }

}
