/*
 * Holds one inspection point of a task, with its area, result, rectification details and pictures,
 * and checks it before submission. checkSubmit tests the fields in a fixed order and returns the
 * first failure as (false, message), or (true, "") when every check passes. getFileList prefers
 * the server-side files over the local pictures. newCustomPoint builds a bean from an area body
 * and a point body, copying identity fields and new-add flags and leaving every result field null.
 */
package com.taltatix.idle.entity.response

import android.text.TextUtils
import com.taltatix.idle.entity.IdleTaskPicBean
import com.taltatix.idle.entity.request.IdleAddAreaAndPointsBody
import com.taltatix.idle.entity.request.IdleAddPointBody
import com.pelmeza.basecore.entity.WorkOrderHandle
import com.pelmeza.basecore.entity.YMDHMSBean
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import java.io.Serializable

class IdleTaskPointBean : Serializable {

    var taskItemId: String? = null
    var areaId: String? = null
    var areaName: String? = null
    var pointId: String? = null
    var pointName: String? = null
    var lineValue: String? = null
    var lineName: String? = null
    /**
     * Only the value "2" (entered value) is tested: isInput and checkSubmit both compare against
     * it.
     */
    var resultType /* 1：单选项，2：录入值 */: String? = null

    ///是否新增  后台没返回 自己赋值用
    var pointNewAddFlag: Boolean? = null
    var houseId: String? = null

    ///是否新增区域  后台没返回 自己赋值用
    var areaNewAddFlag: Boolean? = null

    //整改要求
    var correctRequired: String? = null
    var correctStatus: String? = null

    //工单ID
    var orderId: String? = null
    var correctBy: String? = null
    var correctLimitDate: YMDHMSBean? = null

    //整改负责人姓名
    var correctName: String? = null

    //整改人电话
    var correctPhone: String? = null
    var areaNeedPic /* 巡检区域是否要上传照片 */

            : Boolean? = null
    var correctUser: WorkOrderHandle? = null
    /**
     * Server-side pictures; getFileList uses them whenever the list is non-empty.
     */
    var files: List<IdleTaskPicBean>? = null
    var endAt: String? = null

    //巡检项的结果相关
    //0不合格，1合格,   null：初始态
    var result: Boolean? = null

    //type=2 有效，巡检结果
    var text: String? = null

    var auditStatus: String? = null
    var auditRemark: String? = null
    /**
     * Local pictures; required for a failed result by checkSubmit and used by getFileList only
     * when files is null or empty.
     */
    var localPicList: List<WorkOrderPicVideoData>? = null


    /**
     * Checks run in order, so an unset result is reported before anything else. Example: result
     * false, correctRequired "fix", localPicList empty gives (false, the picture message).
     */
    fun checkSubmit(pointSort: Int): Pair<Boolean, String> {
        if (result == null) {
            return Pair(false, "请选择\"${areaName}-${pointName}\"是否符合要求")
        }
        // The text is required only for input-type points and regardless of pass or fail.
        if (TextUtils.equals(resultType, "2") && TextUtils.isEmpty(text)) {
            return Pair(false, "请输入\"${areaName}-${pointName}\"的巡检结果")
        }

        // result is non-null here because of the first check; false means failed, which needs both
        // a requirement and at least one local picture.
        if (!result!!) {
            if (TextUtils.isEmpty(correctRequired)) {
                return Pair(false, "请输入\"${areaName}-${pointName}\"的整改要求")
            }
            if (localPicList.isNullOrEmpty()) {
                return Pair(false, "请至少上传一张\"${areaName}-${pointName}\"的巡检问题图片")
            }
        }
        return Pair(true, "")
    }


    /**
     * 巡检项图片URL
     */
    fun getFileList(): List<String> {
        return if (!files.isNullOrEmpty()) {
            // A null url becomes "", so the result keeps one entry per file.
            files!!.map { it.url ?: "" }
        } else {
            localPicList?.map { it.url } ?:arrayListOf()
        }
    }

    fun isInput(): Boolean {
        return TextUtils.equals(resultType, "2")
    }


    companion object {
        /**
         * The area body supplies the area, house and area-new flag; the point body supplies the
         * rest.
         */
        fun newCustomPoint(
            areaBean: IdleAddAreaAndPointsBody,
            point: IdleAddPointBody
        ): IdleTaskPointBean {
            val bean = IdleTaskPointBean()
            bean.taskItemId = point.taskItemId
            bean.areaId = areaBean.areaId
            bean.areaName = areaBean.areaName
            bean.pointId = point.pointId
            bean.pointName = point.pointName
            bean.lineValue = point.lineValue
            bean.lineName = point.lineName
            bean.resultType = point.resultType
            bean.houseId = areaBean.houseId
            bean.areaNewAddFlag = areaBean.isNewAdd
            bean.pointNewAddFlag = point.isNewAdd
            return bean
        }
    }
}
