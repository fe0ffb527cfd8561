/*
 * Mutable submit body for one task item. Strings default to empty and pictures to an empty list.
 */
package com.pelmeza.housekeeper.entity.request

import com.pelmeza.housekeeper.entity.scope.TaskPic

class RectificationTaskSubmitBody {
    var taskItemId: String = ""
    var correctedFeedback: String = ""
    var correctedRemark: String = ""
    var correctedPictures: List<TaskPic> = ArrayList()
}
