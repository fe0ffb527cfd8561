/*
 * Request body pairing a task id with a corrected phone number.
 */
package com.pelmeza.housekeeper.entity.request

class HouseUserAbnormalChangePhoneBody {
    var taskId: String? = null
    var correctPhone: String? = null
}
