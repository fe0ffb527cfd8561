/*
 * Holds the application id and the reason sent to terminate a special application.
 */
package com.taltatix.idle.entity.request

class IdleSpecialApplyTerminateBody {

    // 申请id
    var applyId: String? = null

    // 终止原因
    var reason: String? = null
}
