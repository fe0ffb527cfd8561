/*
 * Holds an image url, remark, id and local path, all nullable.
 */
package com.pelmeza.housekeeper.entity.request

class InStockCancelRequest {
    var cancelImgUrl: String? = null
    var cancelRemark: String? = null
    var instockId: String? = null
    var localPicPath: String? = null
}
