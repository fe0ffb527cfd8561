/*
 * Binds each InventoryStockListBean to a material_item row showing its name, warehouse, available
 * stock, model, unit price with a yuan sign, and a thumbnail. Tapping the thumbnail previews all
 * of that item's non-null image URLs.
 */
package com.taltatix.inventory.feature.inventory_query.stocklist

import com.pelmeza.basecore.ext.previewImages

import android.annotation.SuppressLint
import android.view.View
import app.ui.loadAnyImageAuto
import app.ui.setClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.inventory.AppResources
import com.taltatix.inventory.databinding.MaterialItemBinding
import com.taltatix.inventory.entity.response.InventoryStockListBean
import com.taltatix.inventory.format.MoneyUtils

class StockListAdapter : BaseQuickAdapter<InventoryStockListBean, BaseDataBindingHolder<MaterialItemBinding>>(AppResources.LayoutIds.material_item) {

    private fun previewImages(item: InventoryStockListBean, view: View) {
        if (!item.imgUrlList.isNullOrEmpty()) {
            // The fully qualified call names the library function directly, so it is kept apart
            // from this member of the same name.
            com.pelmeza.basecore.ext.previewImages(context, item.imgUrlList.filterNotNull())
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<MaterialItemBinding>, item: InventoryStockListBean) {
        // When the holder has no data binding, the row is left unbound.
        val binding: MaterialItemBinding = holder.dataBinding ?: return
        binding.tvMaterialName.text = item.materialName
        binding.clrtWarehouseName.setRightText(item.warehouseName)
        binding.clrtStockCount.setRightText(item.availableStock?: "-")
        binding.clrtModel.setRightText(item.model)
        // A null price is formatted as "0" rather than left blank.
        binding.clrtUnitPrice.setRightText("￥${MoneyUtils.formatMoney(item.price?: "0", true)}")
        if (!item.imgUrlList.isNullOrEmpty()) {
            // The list's elements are nullable, so a null first entry is swapped out before
            // loading.
            loadAnyImageAuto(item.imgUrlList[0] ?: "", binding.mIvMaterialPic)
        } else {
            binding.mIvMaterialPic.setImageResource(AppResources.DrawableRes.ic_material_default)
        }
        // The listener is set again on every bind, so a recycled holder previews the item it
        // currently shows.
        binding.mIvMaterialPic.setClickListener {
            previewImages(item, it)
        }
    }
}
