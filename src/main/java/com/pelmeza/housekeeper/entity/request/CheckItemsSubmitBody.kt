/*
 * Carries one checked task item's result, remark, score, correction and pictures, all starting
 * empty.
 */
package com.pelmeza.housekeeper.entity.request

import com.pelmeza.housekeeper.entity.scope.TaskPic

class CheckItemsSubmitBody {
    var checkPictures: MutableList<TaskPic> = mutableListOf()
    var checkRemark = ""
    var checkResult = ""
    var correctedRequirement = ""
    var score = ""
    var taskItemId = ""
}
