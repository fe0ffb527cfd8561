/*
 * Holds an apply id and a reason text, both starting as null.
 */
package com.taltatix.feecollection.entity.request

class FeeCollectionSpecialApplyTerminateBody {
    var applyId:String? = null
    var reason:String? = null
}
