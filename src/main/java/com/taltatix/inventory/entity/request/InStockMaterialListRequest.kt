/*
 * Request for listing in-stock materials, with an optional keyword filter.
 */
package com.taltatix.inventory.entity.request

class InStockMaterialListRequest {
    /*关键字*/
    var keyword: String? = null
}
