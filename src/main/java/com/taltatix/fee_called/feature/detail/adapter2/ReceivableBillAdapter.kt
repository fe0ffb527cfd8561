/*
 * Shows one expandable row per charge item: a header with name, ￥ amount, choose flag and arrow,
 * above a nested list of year entries driven by a PropertyFeeItemAdapter. Each full bind creates a
 * new child adapter and stores it in itemAdapterMap by layout position. It wraps the listener so
 * that a child check change first refreshes this row's flag. Selecting the header toggles
 * isChoose, rebinds the child rows, refreshes its own flag, then notifies the listener.
 */
package com.taltatix.fee_called.feature.detail.adapter2

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.fee_called.ResourceIds
import com.taltatix.fee_called.databinding.FeeSelectBinding
import com.taltatix.fee_called.entity.response.PropertyFeeReceivableBean
import com.taltatix.fee_called.feature.detail.feetype.DelegatingFeeTypeListener
import com.taltatix.fee_called.feature.detail.feetype.FeeTypeListener
import com.pelmeza.basecore.entity.KQAppCheckBean
import com.pelmeza.basecore.util.BillChooseHelper
import com.pelmeza.basecore.util.PriceFormatter
import com.fondesa.recyclerviewdivider.dividerBuilder
import app.ui.ToastUtils2
import app.ui.setClickListener

/**
 * 一层嵌套 按费项展示账单列表
 * @param selectable 是否可选择
 */
class ReceivableBillAdapter(val selectable: Boolean, act: Activity, val houseId: String, val listener: FeeTypeListener) :
    BaseQuickAdapter<PropertyFeeReceivableBean, BaseDataBindingHolder<FeeSelectBinding>>(ResourceIds.LayoutIds.fee_select) {

    /**
     * Child adapters keyed by the holder's layout position at bind time; only the -2 payload path
     * reads this map.
     */
    private val itemAdapterMap = HashMap<Int, PropertyFeeItemAdapter>()
    val activity = act

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun convert(holder: BaseDataBindingHolder<FeeSelectBinding>, item: PropertyFeeReceivableBean) {
        holder.setIsRecyclable(false)
        val binding = holder.dataBinding ?: return
        // The forbidden banner shows only for forbidden items, and tapping it asks the listener to
        // reload fee types.
        binding.llForbiddenFlag.apply {
            isVisible = item.isForbidden
            this.setClickListener {
                listener.reloadFeeTypes()
            }
        }
        // Flipping isOpen and re-running updateExpandState toggles the nested list without a
        // rebind.
        binding.llTopView.setClickListener {
            item.apply { isOpen = !item.isOpen }
            updateExpandState(holder, item)
        }
        updateExpandState(holder, item)
        val itemAdapter = binding.recyclerView.run {
            isGone = !item.isOpen
            // Runs this row's payload-1 refresh before passing the check change up, so the header
            // flag follows changes made inside the nested list.
            val delegatingListener = object : DelegatingFeeTypeListener(listener) {
                override fun onItemCheckChange() {
                    notifyItemChanged(holder.layoutPosition, 1)
                    super.onItemCheckChange()
                }
            }
            val childAdapter = PropertyFeeItemAdapter(selectable, activity, houseId, delegatingListener)
            itemAdapterMap[holder.layoutPosition] = childAdapter
            layoutManager = LinearLayoutManager(context)
            // convert can run again on the same RecyclerView, and adding the divider only when
            // none exists stops dividers stacking up.
            if (itemDecorationCount == 0) {
                activity.dividerBuilder().size(1, 1)
                    .colorRes(ResourceIds.ColorIds.divider_line)
                    .build()
                    .addTo(this)
            }
            adapter = childAdapter

            // The child list and childItemListVar are both filled from getYearFeeList before the
            // child adapter receives getChildList.
            item.setChildList(item.getYearFeeList())
            item.childItemListVar = item.getYearFeeList()
            childAdapter.setList(item.getChildList())
            childAdapter
        }
        BillChooseHelper.updateChooseFlag(binding.ivChooseFlag, item)
        binding.llSelect.setClickListener select@{
            if (!selectable) return@select
            if (item.isForbidden) return@select
            // A null chargeItemId is checked as a blank id.
            if (listener.canSelectChargeItem(houseId, item.chargeItemId ?: "")) {
                //允许选择
                item.isChoose = !item.isChoose
                KQAppCheckBean.setItemChooseState(item.isChoose, item)
                // The whole child list is rebound so its rows redraw after the header's choose
                // state changes. This row's own flag is then refreshed through payload 1 before
                // the listener hears of it.
                itemAdapter.notifyDataSetChanged()
                notifyItemChanged(holder.layoutPosition, 1)
                listener.onItemCheckChange()
            } else {
                //不允许选中
                ToastUtils2.showInfo(context.getString(ResourceIds.StringIds.charge_item_not_selectable))
            }
        }
        // A null billAmount is formatted as a blank string.
        binding.tvFeeAmount.text = "￥" + PriceFormatter.formatAmount(item.billAmount ?: "")
        binding.tvFeeType.text = item.chargeItemName
    }

    /**
     * 设置展开状态
     */
    private fun updateExpandState(holder: BaseDataBindingHolder<FeeSelectBinding>, bean: PropertyFeeReceivableBean) {
        val binding = holder.dataBinding ?: return
        // Open shows the list with the arrow at 0 degrees; closed hides the list and turns the
        // arrow 180 degrees.
        if (bean.isOpen) {
            binding.apply {
                recyclerView.visibility = View.VISIBLE
                ivArrow.rotation = 0f
            }
        } else {
            binding.apply {
                recyclerView.visibility = View.GONE
                ivArrow.rotation = 180f
            }
        }
    }

    override fun convert(holder: BaseDataBindingHolder<FeeSelectBinding>, item: PropertyFeeReceivableBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        val binding = holder.dataBinding ?: return
        if (payloads.isEmpty()) {
            convert(holder, item)
            return
        }
        // 1：仅刷新选中标记；-2：同时刷新所有子列表
        payloads.forEach {
            when (it) {
                1 -> {
                    BillChooseHelper.updateChooseFlag(binding.ivChooseFlag, item)
                }
                -2 -> {
                    BillChooseHelper.updateChooseFlag(binding.ivChooseFlag, item)
                    // Sends payload -2 to every row of each stored child adapter, looked up by
                    // its stored position key.
                    itemAdapterMap.keys.forEach { index ->
                        itemAdapterMap[index]?.let { adapter ->
                            adapter.data.forEachIndexed { subIndex, _ ->
                                itemAdapterMap[index]?.notifyItemChanged(subIndex, -2)
                            }
                        }
                    }
                }
            }
        }
    }

}
