/*
 * Binds each InStockAssertBean to an editable material form row and writes every text edit
 * straight back into that bean, so the adapter's data list holds the form's current state. A full
 * bind through convert fills the views, attaches text watchers and creates a horizontal picture
 * adapter, which it keeps in the picture recycler's tag. A payload of 1 takes the lighter
 * bindFields path instead, which rewrites the shown values and reuses the tagged picture adapter.
 * Taps on the registered child views go to the host's child-click handling, and the optional
 * listener hears only of price and count edits.
 */
package com.taltatix.inventory.feature.asserts.instock.other.adapter

import app.ui.bindTextChangeInAdapter

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import com.taltatix.inventory.AppResources
import com.taltatix.inventory.databinding.InventoryAssetEditBinding
import com.taltatix.inventory.entity.response.InStockAssertBean
import com.pelmeza.basecore.util.PriceFormatter
import java.util.ArrayList

/**
 * 物资添加列表适配器
 */
class InStockAssertAdapter(val act: FragmentActivity, val listener: OnChangeListener? = null) : BaseQuickAdapter<InStockAssertBean, BaseDataBindingHolder<InventoryAssetEditBinding>>(
    AppResources.LayoutIds.itemInStockAssert) {
    /** 每一项是否可删除 */
    var isDeletable: Boolean = false

    /**
     * Registers the picker, settings and delete views as child click targets, so the host handles
     * them through the adapter's child click listener rather than inside this class.
     */
    init {
        addChildClickViewIds(
            AppResources.ViewIds.subjectView,//科目
            AppResources.ViewIds.propertyCompanyView,//物业公司
            AppResources.ViewIds.settingImage,//关联物资
            AppResources.ViewIds.categoryView,//品类
            AppResources.ViewIds.propertyView,//属性
            AppResources.ViewIds.natureView,//性质
            AppResources.ViewIds.taxRateView,//税率
            AppResources.ViewIds.deadlineTimeView,//截止时间
            AppResources.ViewIds.deleteView//删除
        )
        // Overrides the false field default, so a new adapter starts deletable until the caller
        // changes the flag.
        isDeletable = true
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<InventoryAssetEditBinding>, item: InStockAssertBean) {
        // If the holder has no data binding, nothing in the row is bound.
        holder.dataBinding?.apply {
            rootLayout.setNoClick(!isDeletable)
            deleteText.visibility = if (isDeletable) View.VISIBLE else View.GONE
            // The label follows the row's position, so position 0 shows 物资1, and it is only
            // updated when the row is bound again.
            sortText.text = "物资${holder.layoutPosition + 1}"
            mEtAssertName.setText(item.materialName)
            // The watcher is attached after setText and mutates the same item, so edits survive
            // scrolling without a separate save step.
            mEtAssertName.bindTextChangeInAdapter { item.materialName = it.toString() }
            codeText.text = item.materialCode
            equityText.text = item.materialPropertyStr()
            categoryText.text = item.categoryName
            mEtAssertStandard.setText(item.specification)
            mEtAssertStandard.bindTextChangeInAdapter { item.specification = it.toString() }
            mEtAssertModel.setText(item.model)
            mEtAssertModel.bindTextChangeInAdapter { item.model = it.toString() }
            mEtAssertBrand.setText(item.brand)
            mEtAssertBrand.bindTextChangeInAdapter { item.brand = it.toString() }
            mEtAssertUnit.setText(item.unit)
            mEtAssertUnit.bindTextChangeInAdapter { item.unit = it.toString() }
            subjectText.text = item.subjectName
            natureText.text = item.natureStr()
            taxRateText.text = item.taxRateStr()
            mEtAssertSupplier.setText(item.supplierName)
            mEtAssertSupplier.bindTextChangeInAdapter { item.supplierName = it.toString() }
            // The two-decimal limit is set before the value is written, and the count field gets
            // the same limit below.
            PriceFormatter.setMaxDecimalLength(mEtAssertPrice, 2)
            mEtAssertPrice.setText(item.price)
            // Only price and count edits notify the listener; the other fields update the bean
            // silently.
            mEtAssertPrice.bindTextChangeInAdapter { item.price = it.toString(); listener?.onChanged() }
            deadlineTimeText.text = item.expirationAt
            PriceFormatter.setMaxDecimalLength(mEtAssertCount, 2)
            mEtAssertCount.setText(item.count)
            mEtAssertCount.bindTextChangeInAdapter { item.count = it.toString(); listener?.onChanged() }
            mEtRemark.setText(item.remark)
            mEtRemark.bindTextChangeInAdapter { item.remark = it.toString() }
            // Each full bind creates a new layout manager and picture adapter for this row,
            // replacing the previous ones.
            picRecycler.layoutManager = LinearLayoutManager(picRecycler.context, RecyclerView.HORIZONTAL, false)
            // Starts from an empty list and passes isDeletable through; the pictures are loaded
            // after the listener is attached.
            val picAdapter = WorkOrderPicAdapter(
                act,
                ArrayList(), 9, 0, isDeletable, 90, 80, defaultPicRes = AppResources.DrawableRes.picAdd,
                defaultText = null)
            picRecycler.adapter = picAdapter
            // Only onPicListChanged does any work; the add and delete callbacks are empty.
            picAdapter.setItemChangeListener(object : WorkOrderPicAdapter.OnPicItemChangeListener {
                override fun onAddClicked() {

                }

                override fun onPicDeleted(url: String) {

                }

                override fun onPicListChanged() {
                    // Copies the adapter's current URLs into localPicList, so later binds show the
                    // edited pictures instead of imgUrlList.
                    item.localPicList = picAdapter.getPicUrls()
                    picRecycler.scrollToPosition(0)
                }

            })
            // The saved localPicList is shown first, then imgUrlList; if both are null the list is empty.
            picAdapter.setPicUrls(item.localPicList ?: item.imgUrlList ?: ArrayList())
            // Keeping the adapter in the tag lets bindFields refresh pictures without building a
            // new adapter.
            picRecycler.tag = picAdapter
        }
    }

    /**
     * Calls super first, then sends an empty payload list to the full convert.
     */
    override fun convert(holder: BaseDataBindingHolder<InventoryAssetEditBinding>, item: InStockAssertBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        holder.dataBinding?.apply {
            if (payloads.isNotEmpty()) {
                // Each payload equal to 1 triggers a field refresh, for example after
                // notifyItemChanged(position, 1); other payload values are ignored.
                payloads.forEach {
                    // 负载为 1 时只刷新显示内容
                    if (it == 1) {
                        bindFields(holder, item)
                    }
                }
            } else {
                convert(holder, item)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindFields(holder: BaseDataBindingHolder<InventoryAssetEditBinding>, item: InStockAssertBean) {
        holder.dataBinding?.apply {
            rootLayout.setNoClick(!isDeletable)
            deleteText.visibility = if (isDeletable) View.VISIBLE else View.GONE
            sortText.text = "物资${holder.layoutPosition + 1}"
            mEtAssertName.setText(item.materialName)
            codeText.text = item.materialCode
            equityText.text = item.materialPropertyStr()
            categoryText.text = item.categoryName
            mEtAssertStandard.setText(item.specification)
            mEtAssertModel.setText(item.model)
            mEtAssertBrand.setText(item.brand)
            mEtAssertUnit.setText(item.unit)
            subjectText.text = item.subjectName
            natureText.text = item.natureStr()
            taxRateText.text = item.taxRateStr()
            mEtAssertSupplier.setText(item.supplierName)
            PriceFormatter.setMaxDecimalLength(mEtAssertPrice, 2)
            mEtAssertPrice.setText(item.price)
            deadlineTimeText.text = item.expirationAt
            PriceFormatter.setMaxDecimalLength(mEtAssertCount, 2)
            mEtAssertCount.setText(item.count)
            mEtRemark.setText(item.remark)

            // The tag is null if this view never went through a full bind, and then the picture
            // refresh is skipped.
            if (picRecycler.tag != null) {
                val picAdapter = picRecycler.tag as WorkOrderPicAdapter
                // Placeholders are cleared before the URLs are set again.
                picAdapter.clearPlaceholders()
                // This refresh reads only localPicList, while the full bind falls back to imgUrlList.
                picAdapter.setPicUrls(item.localPicList ?: ArrayList())
            }
        }
    }

    /**
     * Called after a price or count edit has already been stored in the item.
     */
    interface OnChangeListener {
        fun onChanged()
    }
}
