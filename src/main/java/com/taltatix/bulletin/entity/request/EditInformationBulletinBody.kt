/*
 * Request body for reporting a bulletin, sent by editBulletin and checkExist. checkSubmit
 * validates it on the client first and returns a pass flag with the message to show.
 */
package com.taltatix.bulletin.entity.request

import android.text.TextUtils
import com.pelmeza.basecore.entity.FileUrlAndSortBody

class EditInformationBulletinBody {

    var eventName: String? = null
    var firstCategoryId: String? = null

    var remark: String? = null
    var files: MutableList<FileUrlAndSortBody>? = null
    var projectId: String? = null
    var secondCategoryId: String? = null
    var reportStaffId: String? = null
    var reportStaffName: String? = null
    var reportStaffPhone: String? = null

    //返回false,和提示
    fun checkSubmit(): Pair<Boolean, String> {

        // Checks run in a fixed order: project, category, name, content. Only the first failure is
        // returned, so an all-empty body reports "请选择项目". TextUtils.isEmpty treats null and "" as
        // empty, but whitespace still passes.
        if (TextUtils.isEmpty(projectId)) {
            return Pair(false, "请选择项目")
        }

        //选一级即可
        if (TextUtils.isEmpty(firstCategoryId) && TextUtils.isEmpty(secondCategoryId)) {
            // This fails only when both ids are empty; either category id alone passes.
            return Pair(false, "请选择事件分类")
        }

        if (TextUtils.isEmpty(eventName)) {
            return Pair(false, "请输入事件名称")
        }

        if (TextUtils.isEmpty(remark)) {
            return Pair(false, "请输入事件内容")
        }

        // On success the message is an empty string.
        return Pair(true, "")
    }

}
