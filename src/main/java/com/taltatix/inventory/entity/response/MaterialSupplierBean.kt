/*
 * Holds a supplier contract for a material and turns its taxpayer qualification code into a
 * display label.
 */
package com.taltatix.inventory.entity.response

import android.text.TextUtils

class MaterialSupplierBean(
        val contractId:String?,
        val contractName:String?,
        val createdAt:String?,
        val createdBy:String?,
        val createdName:String?,
        val deadlineDate:String?,
        val defaultFlag:Boolean?,
        val effectiveDate:String?,
        val enabled:Boolean?,
        val materialId:String?,
        val priceIndication:String?,
        val supplierId:String?,
        val supplierName:String?,
        val taxpayerQualification:String?)
{

   /**
    * Exact matches on "1", "2" and "9" give the general taxpayer, small-scale taxpayer or other
    * labels; a null or unknown code returns an empty string.
    */
   fun getTaxpayerQualificationStr():String {
        if (TextUtils.equals(taxpayerQualification, "1")) {
            return "一般纳税人"
        } else if (TextUtils.equals(taxpayerQualification, "2")) {
            return "小规模纳税人"
        } else if (TextUtils.equals(taxpayerQualification, "9")) {
            return "其他"
        } else {
            return ""
        }
    }
}
