/*
 * Wraps one keyword string, which is null until assigned.
 */
package com.pelmeza.housekeeper.entity.request

class InStockMaterialListRequest {
    var keyword: String? = null
}
