/*
 * Request body carrying a house ID and a precinct ID, both null until set.
 */
package com.taltatix.fee_called.entity.request

class FeeGetPayOrderListBody {
    var HouseID: String? = null
    var PrecinctID: String? = null
}
