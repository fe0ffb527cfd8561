/*
 * Holds one apply-audit record from a response and turns its string status and type codes into
 * display values. applyStatusColor and applyStatusStr both branch on the applyStatus codes "1",
 * "2" and "3", and applyTypeName checks applyType for "1". None of them change state, so they can
 * be called in any order. Every property is nullable, so each method returns a fallback when a
 * code is missing or unknown.
 */
package com.taltatix.quality_internal.entity.response

import android.text.TextUtils
import com.taltatix.quality_internal.AppResources

class QualityInternalFormApplyAuditListBean(

    /**
     * applyId : 2
     * applyNo : SQ111
     * applyReason : 申请原因
     * applyStatus : 1
     * categoryId : 1
     * categoryName : 巡查分类
     * communityRelations : [{"applyId": "1","id":"1","nonCommunityId": "1","nonCommunityName":"小区1","nonProjectId":"1","nonProjectName":"项目1","organizationId":"1"}]
     * createdBy : 1
     * createdName : admin创建人
     * formId : 1
     * formName : 表名称
     * lineName : 2区线路
     * lineValue : 2
     * organizationId : 1
     * projectId : 1
     * projectName : 苏州项目
     * updatedBy : 1
     * updatedName : string
     */

        val applyId: String?,
        val applyNo: String?,
        val applyReason: String?,
        val applyStatus: String?,
        val applyType: String?,
        val approvalDesc: String?,
        val categoryId: String?,
        val categoryName: String?,
        val communityRelations: List<QualityInternalFormApplyCommunityRelationBean>?,
        val createdAt: String?,
        val createdBy: String?,
        val createdName: String?,
        val formId: String?,
        val formName: String?,
        val lineName: String?,
        val lineValue: String?,
        val organizationId: String?,
        val projectId: String?,
        val projectName: String?,
        val updatedAt: String?,
        val updatedBy: String?,
        val updatedName: String?
){

        /**
         * applyStatus : 1
         */

        fun applyStatusColor():Int{
                // TextUtils.equals accepts null, so a null applyStatus matches none of the codes
                // and reaches the final branch instead of throwing.
                return if (TextUtils.equals(applyStatus,"1")){
                        AppResources.color.colorPending
                }else if (TextUtils.equals(applyStatus,"2")){
                        AppResources.color.colorApproved
                }else if (TextUtils.equals(applyStatus,"3")){
                        AppResources.color.colorRejected
                }else {
                        // Unknown or null status gets the pending colour, while applyStatusStr
                        // gives an empty label for the same input; status "9", for example, shows
                        // an empty label in the pending colour.
                        AppResources.color.colorPending
                }
        }

        fun applyStatusStr():String{
                return if (TextUtils.equals(applyStatus,"1")){
                        "待审批"
                }else if (TextUtils.equals(applyStatus,"2")){
                        "已通过"
                }else if (TextUtils.equals(applyStatus,"3")){
                        "被驳回"
                }else {
                        ""
                }
        }

        /**
         * applyType : 1
         */
        fun applyTypeName():String{
                // Only code "1" has a label; any other or null applyType yields an empty string.
                return if (TextUtils.equals(applyType, "1")){
                        "申请删除"
                }else {
                        ""
                }
        }

}
