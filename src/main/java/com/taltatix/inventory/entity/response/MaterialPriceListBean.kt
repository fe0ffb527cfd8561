/*
 * Holds one supplier's price for a material, with a bar color chosen by its scale type.
 */
package com.taltatix.inventory.entity.response

import android.text.TextUtils

import com.taltatix.inventory.AppResources

class MaterialPriceListBean(
        val materialId:String?,
        val changeTime:String?,
        val supplierId:String?,
        val supplierName:String?,
        val price:Double?,
        var type:String?)//小规模small_scale,一般规模:general)
{
    /**
     * "general" gives C1 and "small_scale" gives n3; a null or any other type falls through to y1.
     */
    fun getBarBgColor():Int{
        if (TextUtils.equals(type,"general")) {
            return AppResources.ColorIds.C1
        }else if (TextUtils.equals(type,"small_scale")){
            return AppResources.ColorIds.n3
        }else{
            return AppResources.ColorIds.y1
        }
    }
}
