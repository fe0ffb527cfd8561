/*
 * Wraps two lists of the same bean type, delivery orders and purchase orders; either list may be
 * null.
 */
package com.taltatix.inventory.entity.response

import java.io.Serializable

class InStockSupplierDeliveryOrderFrom(
    val deliveryForms: List<InStockSupplierDeliveryOrderBean>? = null,
    val orderForms: List<InStockSupplierDeliveryOrderBean>? = null
) : Serializable
