/*
 * Models one order from a response: its raw codes map to a display status label and to a flag for
 * showing logistics, and each line item can move between Android components as a Parcelable. The
 * header getter decides the label, customer reuses it, and showLogistics applies its own rule to
 * the same codes.
 */
package com.pelmeza.housekeeper.entity.response

import android.os.Parcel
import android.os.Parcelable

data class FreeDeliveryResponse(
    val orderId: String,
    val name: String,
    val mobile: String,
    val orderTime: String,
    val refund: Int?,
    val state: Int,
    val yn: Int?,
    val afterService: Int?,
    val deliveryType: Int?,
    val isFreeDelivery: Int?,
    val packageType: Int,
    val items: List<Item>
) {

    // Status label derived from the after-sale, refund and order state codes
    val header: FreeDeliveryHeader
        get() {
            // afterService is checked first; any value other than 1 or 2, null included, gives
            // "售后完成".
            val state = when {
                afterService == 1 -> {
                    // Only refund codes 2 and 1 are told apart; null or any other value gives
                    // "退款成功".
                    when (refund) {
                        2 -> "退款中"
                        1 -> {
                            // This switches on the Int order state property, not on the label
                            // being built, and an unknown code gives an empty label; e.g. refund 1
                            // with state 30 gives "已发货" when isFreeDelivery is 1, and "待收货" when
                            // it is null.
                            when (state) {
                                30 -> {
                                    if (isFreeDelivery == 1) "已发货" else "待收货"
                                }
                                20, 21 -> "待发货"
                                23 -> "待自提"
                                10 -> "待付款"
                                99 -> "交易完成"
                                else -> ""
                            }
                        }
                        else -> {
                            "退款成功"
                        }
                    }
                }
                afterService == 2 -> {
                    "售后中"
                }
                else -> {
                    "售后完成"
                }
            }
            return FreeDeliveryHeader(orderTime, state)
        }

    /**
     * The whole header is rebuilt on every access just to take its label.
     */
    val customer: Customer
        get() = Customer(name, mobile, header.state)

    data class Item(
        val itemId: String,
        val itemName: String,
        val itemNum: String,
        val itemAttribute: String?,
        val itemPhotoUrl: String?,
        val itemPrice: String,
        val jdOrderId: String?,
        val name: String?,
        val mobile: String?
    ) : Parcelable {
        // Fields are read in exactly the order writeToParcel writes them, and a null read for a
        // non-null field becomes an empty string.
        constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString(),
            parcel.readString(),
            parcel.readString() ?: "",
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(itemId)
            parcel.writeString(itemName)
            parcel.writeString(itemNum)
            parcel.writeString(itemAttribute)
            parcel.writeString(itemPhotoUrl)
            parcel.writeString(itemPrice)
            parcel.writeString(jdOrderId)
            parcel.writeString(name)
            parcel.writeString(mobile)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                return Item(parcel)
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }

        // A null name or mobile becomes an empty string, and item-level contacts carry no order
        // state.
        val customer: Customer
            get() = Customer(name?:"", mobile?:"", null)
    }

    data class FreeDeliveryHeader(
        val orderTime: String,
        val state: String,
    )

    data class Customer(
        val name: String,
        val mobile: String,
        val orderState: String?,
    )

    /**
     * Only orders with isFreeDelivery 1 can show logistics; among them, any afterService other
     * than 1 shows it, while afterService 1 also needs refund 1 and a state of at least 23, e.g.
     * 30 gives true and 21 gives false.
     */
    fun showLogistics(): Boolean {
        if (isFreeDelivery == 1) {
            if (afterService == 1) {
                if (refund == 1) {
                    return state >= 23
                }
                return false
            } else {
                return true
            }
        }
        return false
    }
}
