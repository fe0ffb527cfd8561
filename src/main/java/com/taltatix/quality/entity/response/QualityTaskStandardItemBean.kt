/*
 * Describes one standard item checked at an inspection point: its pass result, scores,
 * rectification requirement, photos and responsible user. checkParams validates an item before
 * submit, getPicFile picks server photos over local ones, and getCorrectUserInfo prefers the
 * temporary user choice over the saved one.
 */
package com.taltatix.quality.entity.response

import android.text.TextUtils
import com.pelmeza.basecore.entity.WorkOrderHandle
import com.pelmeza.basecore.entity.YMDHMSBean
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import java.io.Serializable

class QualityTaskStandardItemBean(
    var taskItemId: String?, // 标准项Id
    var correctTaskNo: String?, // 工单号
    var correctRequired: String?, // 整改要求
    var files: List<QualityTaskPicBean>?, // 图片
    var result: Boolean?, // 是否合格
    val standardItemText: String?, // 标准项名字
    val standardName: String?, // 大标准项名字
    var lineName: String?, // 巡检线
    var lineValue: String?,
    val taskPointId: String?, // 点位
    val score: String?,
    var winScore: String?
) : Serializable {

    var localPicList: List<WorkOrderPicVideoData>? = null // 本地选取的整改要求图片
    var itemPosition: Int = -1 // 在小标准项列表里的下标
    var correctUser: WorkOrderHandle? = null // 整改负责人
    var mTempCorrectUser: WorkOrderHandle? = null
    var correctLimitDate: YMDHMSBean? = null // 整改限期时间
    var mTempCorrectLimitDate: YMDHMSBean? = null
    var optionYes: String? = null
    var optionNo: String? = null

    // 是否合格。未完成校验
    fun checkParams(standardNameChangePosition: Int): Pair<Boolean, String> {
        // An unanswered item fails first, whatever else is filled in.
        if (result == null) {
            return Pair(false, "请巡检：$standardName-$standardItemText")
        }
        // A failed item needs requirement text and local photos only while it has no rectification
        // order number, and the requirement text is checked before the photos.
        if (result == false && TextUtils.isEmpty(correctTaskNo)) {
            if (TextUtils.isEmpty(correctRequired)) {
                return Pair(false, "$standardName-$standardItemText：请填写整改要求")
            }
            if (localPicList.isNullOrEmpty()) {
                return Pair(false, "$standardName-$standardItemText：请添加图片")
            }
        }
        return Pair(true, "")
    }

    /**
     * Server files win whenever present, and local urls are used otherwise with duplicates
     * dropped, so local [a, a, b] gives [a, b]; null urls become empty strings in both branches.
     */
    fun getPicFile(): List<String> {
        if (!files.isNullOrEmpty()) {
            return files?.map { it.url ?: "" } ?: ArrayList()
        } else {
            val temp = ArrayList<String>()
            if (!localPicList.isNullOrEmpty()) {
                // 去重后加入本地图片地址
                localPicList?.map { it.url ?: "" }?.forEach {
                    if (!temp.contains(it)) {
                        temp.add(it)
                    }
                }
            }
            return temp
        }
    }

    /**
     * The temporary user, when set, overrides correctUser.
     */
    fun getCorrectUserInfo(): WorkOrderHandle? {
        return if (mTempCorrectUser != null) mTempCorrectUser else correctUser
    }

}
