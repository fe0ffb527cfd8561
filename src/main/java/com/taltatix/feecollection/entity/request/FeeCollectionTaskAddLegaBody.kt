/*
 * Mutable holder of four nullable strings tied to one task id.
 */
package com.taltatix.feecollection.entity.request

class FeeCollectionTaskAddLegaBody {
    var taskId:String? = null
    var lawsuitType:String? = null
    var caseNumber:String? = null
    var lawType:String? = null
}
