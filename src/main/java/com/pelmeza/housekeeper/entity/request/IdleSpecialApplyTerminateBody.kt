/*
 * Holds an apply id and a reason, both null until set.
 */
package com.pelmeza.housekeeper.entity.request

class IdleSpecialApplyTerminateBody {

    var applyId: String? = null
    var reason: String? = null
}
