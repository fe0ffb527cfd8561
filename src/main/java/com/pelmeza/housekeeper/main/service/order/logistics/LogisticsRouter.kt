/*
 * Picks the logistics screen for an order. TYPE_JD_ORDER opens LogisticsActivity with jdOrderId,
 * and any other type value opens LogisticsInfoActivity with orderId.
 */
package com.pelmeza.housekeeper.main.service.order.logistics

import android.app.Activity
import com.blankj.utilcode.util.ToastUtils

object LogisticsRouter {
    const val TYPE_JD_ORDER = 1
    const val TYPE_ORDER = 2

    fun openLogistics(context: Activity, type: Int, orderId: String?, jdOrderId: String?) {
        // A null id for the chosen type is thrown and caught right here, so callers never see the
        // exception. The user gets a short toast with its message and no screen opens.
        try {
            if (type == TYPE_JD_ORDER) {
                if (jdOrderId == null) {
                    throw IllegalArgumentException("jdOrderId is null")
                } else {
                    LogisticsActivity.start(context, jdOrderId)
                }
            } else {
                if (orderId == null) {
                    throw IllegalArgumentException("orderId is null")
                } else {
                    LogisticsInfoActivity.start(context, orderId)
                }
            }
        } catch (e: IllegalArgumentException) {
            ToastUtils.showShort(e.message)
        }
    }
}
