/*
 * Binds each inventory stock record into a data-bound list row, showing its name, an optional
 * brand suffix, a counted or uncounted badge, price, first image and code, spec and model rows.
 * Visibility of the two loss views is reset and then set again on every bind, because rows are
 * recycled. canEdit decides only whether uncounted rows show the loss control. Taps on the
 * registered child view reach the adapter's child click listener.
 */
package com.taltatix.inventory.feature.asserts.list.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import app.ui.loadAnyImageAuto
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.inventory.AppResources
import com.taltatix.inventory.databinding.CheckAssetDetailBinding
import com.taltatix.inventory.entity.response.InventoryTaskStockBean
import com.taltatix.inventory.format.MoneyUtils

/**
 * 资产列表
 */
class AssertStockAdapter(var canEdit: Boolean = false) :
    BaseQuickAdapter<InventoryTaskStockBean, BaseDataBindingHolder<CheckAssetDetailBinding>>(
        AppResources.LayoutIds.check_asset_detail
    ) {

    /**
     * Taps on this child view are delivered to the child click listener instead of the row click
     * listener.
     */
    init {
        addChildClickViewIds(AppResources.ViewIds.itemChildClickView)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<CheckAssetDetailBinding>,
        item: InventoryTaskStockBean,
    ) {
        holder.dataBinding?.run {
            assetNameText.text = item.materialName
            val brand = item.brand
            if (TextUtils.isEmpty(brand)) {
                assetTypeText.text = ""
            } else {
                assetTypeText.text = " |  $brand"
            }
            // Both loss views start hidden on each bind, so a recycled row never keeps the
            // previous record's flags.
            mTvLose.visibility = View.GONE
            mTvLoseFlag.visibility = View.GONE
            if (item.hasInventory()) {
                checkStatusText.text = "已盘"
                checkStatusText.background =
                    ContextCompat.getDrawable(context, AppResources.DrawableRes.checkedStatusBg)

                // The flag shows when the counted stock is zero or below, so 0 gives VISIBLE and 3
                // gives GONE.
                item.realStockAfter?.let {
                    mTvLoseFlag.visibility =
                        if (it.toDouble() <= 0) View.VISIBLE else View.GONE
                    // A non-empty locally cached count overrides the flag taken from the record,
                    // and it is checked only when the record's own count is non-null. A cached
                    // value that cannot be parsed is caught, and the earlier flag stays.
                    item.localCacheData?.let {
                        if (!TextUtils.isEmpty(it.realStockAfter)) {
                            try {
                                mTvLoseFlag.visibility =
                                    if ((it.realStockAfter?.toDouble() ?: 0.0) <= 0) View.VISIBLE else View.GONE
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

            } else {
                checkStatusText.text = "未盘"
                checkStatusText.background =
                    ContextCompat.getDrawable(context, AppResources.DrawableRes.uncheckedStatusBg)
                // Uncounted rows show the loss control only when the adapter was built with
                // canEdit set to true.
                mTvLose.visibility = if (canEdit) View.VISIBLE else View.GONE
            }
            priceText.text = "￥" + MoneyUtils.formatMoney(item.inPrice(), true)
            if (!item.imgUrlList.isNullOrEmpty()) {
                // Only the first URL is used, and a null first entry loads an empty string, the
                // same as having no images. The loader is called on every bind, so the recycled
                // image view is always replaced.
                loadAnyImageAuto(item.imgUrlList.elementAt(0) ?: "", mIvPic)
            } else {
                loadAnyImageAuto("", mIvPic)
            }
            assertCodeRow.setRightText(item.assetsCode)
            assertSpecRow.setRightText(item.specification)
            assertModelRow.setRightText(item.model)
        }
    }
}
