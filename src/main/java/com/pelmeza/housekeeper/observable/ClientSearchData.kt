package com.pelmeza.housekeeper.observable

/**
 * A plain class, not a data class, so equality compares references.
 */
class ClientSearchData{
    var keyWord: String? = null //搜索
    var brainPower: String? = null // 智力开发 排序
}
