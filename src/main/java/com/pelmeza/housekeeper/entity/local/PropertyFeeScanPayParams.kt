/*
 * Serializable holder for a property-fee scan-to-pay request, carrying the QR code link plus house
 * and payer details.
 */
package com.pelmeza.housekeeper.entity.local

import java.io.Serializable

// 物业缴费
class PropertyFeeScanPayParams : Serializable {
    var qrCodeUrl: String? = null         // 二维码链接
    var houseId: String? = null
    var houseName: String? = null
    var userName: String? = null
    var userPhone: String? = null
}
