/*
 * Carries an in-stock ID with the cancel remark, image URL and local picture path.
 */
package com.taltatix.inventory.entity.request

class InStockCancelRequest {
    var instockId: String? = null

    var cancelRemark: String? = null

    var cancelImgUrl: String? = null

    var localPicPath: String? = null

}
