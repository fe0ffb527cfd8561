/*
 * Models one configurable operate item: config id, title, type code, value and option fields.
 * getPicData packs a list of picture strings into one item of type 6, with the strings joined by
 * commas.
 */
package com.taltatix.ticket.entity.request

class WorkOrderExtraBody {
    var operateConfigId:String?=null
    var operateTitle:String?=null
    var operateType:Int?=null// 6-图片上传
    var operateValue:String?=null
    var option:Boolean?=null
    var optionValue:String?=null

    override fun toString(): String {
        return "WorkOrderExtraBody(operateConfigId=$operateConfigId, operateTitle=$operateTitle, operateType=$operateType, operateValue=$operateValue, option=$option, optionValue=$optionValue)"
    }

    companion object{
        fun getPicData(picList: List<String>):WorkOrderExtraBody{
            var picData = if (picList.isEmpty()){
                ""
            }else{
                var value = ""
                // A comma goes before every item except the first, so [a, b, c] gives "a,b,c" and
                // a single item gives just itself.
                picList.forEachIndexed { index, item ->
                    value = if (index==0){
                        "${value}${item}"
                    }else{
                        "${value},${item}"
                    }
                }
                value
            }
            // Only operateType and operateValue are set; every other field stays null.
            return WorkOrderExtraBody().apply {
                operateType = 6
            }.apply {
                operateValue = picData
            }
        }
    }


}
