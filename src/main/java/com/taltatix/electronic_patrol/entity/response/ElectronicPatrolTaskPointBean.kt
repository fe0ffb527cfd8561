/*
 * Holds one point of a patrol task as a serializable value, combining server fields such as the
 * assigned card location, the actual location, the status and the files with local cache fields
 * that are set after construction. Status helpers compare patrolStatus with 0, 1 and 3, and
 * getShowFileList prefers server file URLs over locally cached pictures.
 */
package com.taltatix.electronic_patrol.entity.response

import java.io.Serializable

/**
 * The local cache fields are declared in the class body, so the generated equals, hashCode,
 * toString and copy ignore them, and copy resets them to defaults.
 */
data class ElectronicPatrolTaskPointBean(
        //  任务点id
        val taskPointId: String? = null,

        //  任务id
        val taskId: String? = null,

        //  巡更点id
        val pointId: String? = null,

        //  排序
        val sort: Int? = null,

        //  巡更类型
        val patrolType: Int? = null,

        //  员工id
        val staffId: String? = null,

        //  员工姓名
        val staffName: String? = null,

        //  员工手机号
        val staffPhone: String? = null,

        //  巡更点名称
        val pointName: String? = null,

        //  巡更点组id
        val pointGroupId: String? = null,

        //  所属小区
        val communityName: String? = null,

        //  指定巡更卡编码
        val cardCode: String? = null,

        //  指定巡更卡经度
        val cardLongitude: Double? = null,

        //  指定巡更卡纬度
        val cardLatitude: Double? = null,

        //  指定巡更卡地址
        val cardLocationAddress: String? = null,

        //  巡更点备注
        val pointRemark: String? = null,

        //  巡更状态（0：未巡 1：正常 3：异常）
        val patrolStatus: Int? = null,

        //  	实际巡更地点经度
        val longitude: Double? = null,

        //  实际巡更地点纬度
        val latitude: Double? = null,

        //  实际巡更地址
        val locationAddress: String? = null,

        //  巡更地址与指定地址距离
        val locationDistance: Double? = null,

        //  备注
        val remark: String? = null,

        /**
         * 是否必须要图片
         * */
        val needPic: Boolean? = null,
        /**
         * 图片备注
         * */
        val picRemark: String? = null,

        //  完成时间
        val finishAt: String? = null,

        //  巡更点文件列表
        val fileVos: List<ElectronicPatrolTaskPointFileBean>? = null

) : Serializable {

    /**
     * 本地缓存图片
     * */
    var mLocalPicList: List<String>? = null

    /**
     * 本地是否缓存了
     * true 执行了缓存的操作
     * false 没执行缓存操作
     * */
    var mLocalIsCachePatrol: Boolean = false

    /**
     * 本地缓存的状态
     * */
    var mLocalIsCachePatrolStatus: Int = -1

    /**
     * 当前巡检点是否为异常状态
     */
    fun isDefect(): Boolean {
        // When patrolStatus is null, isDefect, isPatrol and isNotPatrol all return false.
        return patrolStatus == 3
    }

    fun isPatrol(): Boolean {
        return patrolStatus == 1
    }

    /**
     * 是否还未巡更
     */
    fun isNotPatrol(): Boolean {
        return patrolStatus == 0
    }

    fun getShowFileList(): List<String>? {
        // A non-empty fileVos always wins, and a null url becomes an empty string, so three files
        // give three entries.
        fileVos?.run {
            if (isNotEmpty()) {
                val list = arrayListOf<String>()
                forEach {
                    list.add(it.url ?: "")
                }
                return list
            }
        }
        // This is reached only when fileVos is null or empty, and mLocalPicList may itself be
        // null.
        return mLocalPicList
    }
}
