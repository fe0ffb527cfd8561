/*
 * Describes one patrol area inside a task detail, with its points, picture flags and pictures.
 * getFileList flattens the area pictures into one URL string per picture.
 */
package com.taltatix.idle.entity.response

import com.taltatix.idle.entity.IdleTaskAreaPicBean

/**
 * 任务详情- 轮巡区域
 */
class IdleTaskItemAreaBean {
    var areaId: String? = null
    var areaName: String? = null
    var taskItemVos: MutableList<IdleTaskPointBean>? = null
    var areaNewAddFlag: Boolean? = null
    // 是否为必传
    var areaNeedPic:Boolean? = null
    // 区域图片list
    var areaFileList: MutableList<IdleTaskAreaPicBean>? = null

    /**
     * 拿取文件list
     */
    fun getFileList(): List<String> {
        // A null areaFileList gives an empty list.
        areaFileList?.let {
            val files: MutableList<String> = mutableListOf()
            for (bean in it) {
                // The remote url wins over mLocalUrl; when both are null, an empty string keeps
                // the result the same length as areaFileList.
                val url = bean.url ?: (bean.mLocalUrl ?: "")
                files.add(url)
            }
            return files
        } ?: kotlin.run {
            return mutableListOf()
        }
    }



}
