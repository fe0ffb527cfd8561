/*
 * Bottom dialog that confirms a parcel verification and lists the goods it covered. newInstance
 * stores the order id and item list in the arguments bundle, and the two lazy properties read them
 * back on first use. bindView hooks up the close button and feeds the list into a
 * FreeDeliveryGoodsAdapter. Create the dialog through newInstance so the bundle exists before
 * bindView reads it.
 */
package com.pelmeza.housekeeper.main.service.verification

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.dialog.BaseBottomDialog
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.entity.response.FreeDeliveryResponse
import com.pelmeza.housekeeper.main.service.order.FreeDeliveryGoodsAdapter

/**
 * 包裹核销成功
 */
class VerificationSuccessDialog : BaseBottomDialog() {

    companion object {
        const val ARG_ORDER_ID = "key_order_id"
        const val ARG_GOOD_LIST = "key_good_list"

        fun newInstance(orderId: String, data: ArrayList<FreeDeliveryResponse.Item>) =
            VerificationSuccessDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_ORDER_ID, orderId)
                    putParcelableArrayList(ARG_GOOD_LIST, data)
                }
            }
    }

    private val orderId: String by lazy {
        arguments?.getString(ARG_ORDER_ID, "") ?: ""
    }

    /**
     * Needs the list put in by newInstance; if the arguments or the key are absent, the cast of
     * null to a non-null list throws on first access.
     */
    private val goodList: ArrayList<FreeDeliveryResponse.Item> by lazy {
        arguments?.getParcelableArrayList<FreeDeliveryResponse.Item>(ARG_GOOD_LIST) as ArrayList<FreeDeliveryResponse.Item>
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_verification_success
    }

    override fun bindView(v: View) {
        val goodsRecyclerView = v.findViewById<RecyclerView>(R.id.goodsRecyclerView)
        val closeTv = v.findViewById<TextView>(R.id.closeTv)
        closeTv.setOnClickListener {
            dismiss()
        }
        val mAdapter = FreeDeliveryGoodsAdapter(arrayListOf())
        goodsRecyclerView.adapter = mAdapter
        mAdapter.setList(goodList)

    }

}
