/*
 * Holds the URL of one attachment submitted with a task record.
 */
package com.taltatix.elevator.entity.response

class ElevatorTaskFileBean {

    var fileUrl: String? = null
}
