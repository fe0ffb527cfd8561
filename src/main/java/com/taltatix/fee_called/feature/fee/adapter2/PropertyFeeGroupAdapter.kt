/*
 * A RecyclerView adapter for the middle level of a three-level fee list. Each group row can expand
 * and holds a nested RecyclerView with a new PropertyFeeChildAdapter for its childList. Tapping a
 * leaf or the group's choose area changes isChoose on the beans. Payload 1 then redraws this row's
 * tri-state flag from the leaves, and the listener learns of the change together with the header
 * position passed in at construction. Expansion state lives in item.isOpen, so a recycled row
 * shows the state that belongs to its bean.
 */
package com.taltatix.fee_called.feature.fee.adapter2

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.fee_called.ResourceIds
import com.taltatix.fee_called.databinding.FeeCalledFeeItemBinding
import com.taltatix.fee_called.entity.response.PropertyFeeItemBean
import com.fondesa.recyclerviewdivider.dividerBuilder

/**
 * groupPosition is the layout position of the header row that owns this adapter. It is only passed
 * through to the listener as its first argument.
 */
class PropertyFeeGroupAdapter(
    private val groupPosition: Int,
    private val listener: PropertyFeeReceivableAdapter.OnFeeSelectListener? = null
) :
    BaseQuickAdapter<PropertyFeeItemBean, BaseDataBindingHolder<FeeCalledFeeItemBinding>>(ResourceIds.LayoutIds.fee_called_fee_item) {

    init {
        // This registers the view id so that the base adapter reports clicks on it through its
        // child-click callback.
        addChildClickViewIds(ResourceIds.ViewIds.child_click_view)
    }

    override fun convert(
        holder: BaseDataBindingHolder<FeeCalledFeeItemBinding>,
        item: PropertyFeeItemBean
    ) {
        val dataBinding = holder.dataBinding ?: return
        // Tapping the top area toggles expansion. The close area below it can only collapse the
        // row.
        dataBinding.topItemLayout.setOnClickListener {
            item.isOpen = !item.isOpen
            updateExpandState(holder, item)
        }
        updateExpandState(holder, item)
        dataBinding.openOrCloseLayout.setOnClickListener {
            item.isOpen = false
            updateExpandState(holder, item)
        }
        // 初始化第二层
        val propertyFeeChildAdapter = PropertyFeeChildAdapter()
        dataBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = propertyFeeChildAdapter
            // Views are recycled and keep their decorations across binds, so the divider is added
            // only the first time. Without this check, every rebind would stack another divider.
            if (itemDecorationCount == 0) {
                context.dividerBuilder()
                    .size(SizeUtils.dp2px(0.5f), 1)
                    .colorRes(ResourceIds.ColorIds.divider_color)
                    .build()
                    .addTo(this)
            }
        }
        // Toggling a leaf sends payload 1 to the child row so that only its flag redraws. It also
        // sends payload 1 to this group row, so that refreshChooseState recomputes the group's
        // full, partial or empty state, and then it tells the listener the new value.
        propertyFeeChildAdapter.setOnItemClickListener { _, _, position ->
            propertyFeeChildAdapter.data[position].isChoose =
                !propertyFeeChildAdapter.data[position].isChoose
            propertyFeeChildAdapter.notifyItemChanged(position, 1)
            notifyItemChanged(holder.layoutPosition, 1)
            listener?.onChildChecked(
                groupPosition,
                holder.layoutPosition,
                position,
                propertyFeeChildAdapter.data[position].isChoose
            )
        }
        refreshChooseState(holder, item)
        // The new group state is pushed to every leaf through selectAll. The payload refresh that
        // follows then recomputes from those leaves, so the flag ends as level 3 or level 1. With
        // a null childList it always ends as level 1.
        dataBinding.chooseLayout.setOnClickListener {
            item.isChoose = !item.isChoose
            propertyFeeChildAdapter.selectAll(item.isChoose)
            notifyItemChanged(holder.layoutPosition, 1)
            listener?.onGroupChecked(groupPosition, holder.layoutPosition, item.isChoose)
        }
        // 数据
        dataBinding.feeTypeNameText.text = item.chargeItemName
        dataBinding.feeAmountText.text = item.realAmount()
        // This runs after the listeners are set up, so that the child adapter shows the current
        // leaves of this bean.
        propertyFeeChildAdapter.setList(item.childList)
    }

    override fun convert(
        holder: BaseDataBindingHolder<FeeCalledFeeItemBinding>,
        item: PropertyFeeItemBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        // Payload 1 recomputes only the flag. Any other payload is ignored, and an empty list
        // rebinds the whole row.
        if (payloads.isNotEmpty()) {
            payloads.forEach {
                when (it) {
                    1 -> {
                        refreshChooseState(holder, item)
                    }
                }
            }
        } else {
            convert(holder, item)
        }
    }

    private fun refreshChooseState(
        holder: BaseDataBindingHolder<FeeCalledFeeItemBinding>,
        item: PropertyFeeItemBean
    ) {
        // The flag is set from the leaves, not from the stored group state. For example, leaves
        // chosen as true and false give level 2, and item.isChoose is left as it was, so the next
        // group tap flips that old value. An empty but non-null childList counts as all chosen and
        // gives level 3. A null childList gives level 1 and clears item.isChoose.
        holder.dataBinding?.let {
            var allChosen = true
            var noneChosen = true
            item.childList?.forEach {
                if (it.isChoose) {
                    noneChosen = false
                } else {
                    allChosen = false
                }
            }
            when {
                item.childList != null && allChosen -> {
                    // 全选中
                    item.isChoose = true
                    it.chooseFlag.background.level = 3
                }

                noneChosen -> {
                    // 全未选中
                    item.isChoose = false
                    it.chooseFlag.background.level = 1
                }

                else -> {
                    // 部分未选中
                    it.chooseFlag.background.level = 2
                }
            }
        }
    }

    private fun updateExpandState(
        holder: BaseDataBindingHolder<FeeCalledFeeItemBinding>,
        item: PropertyFeeItemBean
    ) {
        holder.dataBinding?.run {
            if (item.isOpen) {
                // The close area is shown only while the row is expanded, which matches the fact
                // that it can only collapse.
                recyclerView.visibility = View.VISIBLE
                closeFlag.rotation = 0f
                openOrCloseLayout.visibility = View.VISIBLE
            } else {
                recyclerView.visibility = View.GONE
                closeFlag.rotation = 180f
                openOrCloseLayout.visibility = View.GONE
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectAll(select: Boolean) {
        data.forEach {
            it.isChoose = select
            it.childList?.forEach {
                it.isChoose = select
            }
        }
        notifyDataSetChanged()
    }
}
