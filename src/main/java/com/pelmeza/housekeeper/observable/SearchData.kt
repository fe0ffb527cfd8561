/*
 * The search type and text both default to empty strings; instances are shared through
 * HouseSourceSearchLiveData.
 */
package com.pelmeza.housekeeper.observable

data class SearchData(
    var type: String = "",
    var search: String = ""

)
