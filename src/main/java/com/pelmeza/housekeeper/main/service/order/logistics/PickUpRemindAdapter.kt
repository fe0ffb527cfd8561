/*
 * Binds each pick-up reminder entry to a card with the customer's name and mobile and a nested
 * list of that entry's goods. A partial-arrival note shows only when the adapter's type is 1. Taps
 * on the phone icon go out through the base adapter's child-click listener. Touches on the nested
 * goods list are handed to the card's own view.
 */
package com.pelmeza.housekeeper.main.service.order.logistics

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.ItemPickUpRemindBinding
import com.pelmeza.housekeeper.entity.response.FreeDeliveryResponse
import com.pelmeza.housekeeper.entity.response.JDRemindPickUpResponse
import com.pelmeza.housekeeper.main.service.order.FreeDeliveryGoodsAdapter
import com.fondesa.recyclerviewdivider.dividerBuilder

/**
 * type defaults to 1, which shows the partial-arrival note; any other value hides it.
 */
class PickUpRemindAdapter(val type: Int = 1) :
    BaseQuickAdapter<JDRemindPickUpResponse.NoRemind, BaseDataBindingHolder<ItemPickUpRemindBinding>>(
        R.layout.item_pick_up_remind
    ) {

    init {
        // Registering the id lets the adapter report phone-icon taps to its child-click listener.
        addChildClickViewIds(R.id.mPhoneIv)
    }

    // Lets touches on the nested goods list reach the item view.
    private fun forwardTouchToItem(holder: BaseDataBindingHolder<ItemPickUpRemindBinding>, view: View, event: MotionEvent): Boolean {
        return holder.itemView.onTouchEvent(event)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun convert(
        holder: BaseDataBindingHolder<ItemPickUpRemindBinding>,
        item: JDRemindPickUpResponse.NoRemind
    ) {
        holder.dataBinding?.let { dataBinding ->
            dataBinding.setCustomer(FreeDeliveryResponse.Customer(item.name, item.mobile, null))
            // Each bind builds a fresh goods adapter over a mutable copy of the entry's items.
            dataBinding.goodsRecyclerView.adapter = FreeDeliveryGoodsAdapter(item.items.toMutableList())
            // Holders are recycled, so the divider is added only while the list has no decoration.
            // Without this check every rebind would stack another divider.
            if (dataBinding.goodsRecyclerView.itemDecorationCount == 0) {
                context.dividerBuilder()
                    .size(1, 0)
                    .colorRes(R.color.color_f2)
                    .build()
                    .addTo(dataBinding.goodsRecyclerView)
            }

            // The listener returns the card view's own onTouchEvent result, so the card view
            // decides whether the touch is consumed.
            dataBinding.goodsRecyclerView.setOnTouchListener { view, event ->
                forwardTouchToItem(holder, view, event)
            }
            dataBinding.mPartArriveTv.visibility = when (type) {
                1 -> View.VISIBLE
                else -> View.GONE
            }
            // The text is set even when type hides the note.
            dataBinding.mPartArriveTv.text = item.notifyPickupStr()
            // Applies the bindings now, so a recycled row does not briefly show the previous
            // entry's customer.
            dataBinding.executePendingBindings()
        }
    }
}
