/*
 * Groups material price entries under a single change time.
 */
package com.taltatix.inventory.entity.response

class MaterialPriceGroupBean(
        val changeTime: String?,
        var prices: List<MaterialPriceListBean>?)
{
}
