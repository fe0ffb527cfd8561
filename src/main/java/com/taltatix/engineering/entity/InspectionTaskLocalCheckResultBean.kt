/*
 * Holds the floor index, item index and message of a failed local check.
 */
package com.taltatix.engineering.entity

/*
* 巡检记录本地参数校验结果
*/
class InspectionTaskLocalCheckResultBean {
    // 错误param们所以floor的索引
    var floorPosition: Int? = -1

    // 错误param所在floor中items的index
    var taskItemPosition: Int? = -1

    var errorMsg:String? = null
}
