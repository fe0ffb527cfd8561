/*
 * Holds one business opportunity record as nullable fields and derives three kinds of results from
 * it. Permission checks compare the record's staff ids with the logged-in staff id in
 * Settings.Account. Display strings for views replace missing values with placeholders. A
 * required-field check runs before submission. canEdit and canLookOtherInfo combine the
 * single-role checks, and checkSubmit walks the fields in a fixed order.
 */
package com.taltatix.business_opportunity.entity.response

import android.text.TextUtils
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.util.StringUtil

class BusinessOpportunityListBean {
    var assists: List<BusinessOpportunityAssistUserBean>? = null
    var businessAddress: String? = null
    var businessArea: String? = null
    var businessGrade: String? = null
    var cityCode: String? = null
    var cityName: String? = null
    var company: Boolean? = null
    var companyId: String? = null
    var companyName: String? = null
    var contacts: List<BusinessOpportunityContactUserBean>? = null
    var createdAt: String? = null
    var departmentId: String? = null
    var departmentName: String? = null
    var developerName: String? = null
    var districtCode: String? = null
    var districtName: String? = null
    var firstFormatId: String? = null
    var firstFormatName: String? = null
    var handlerDepartmentId: String? = null
    var handlerStaffId: String? = null
    var handlerStaffName: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var opportunityId: String? = null
    var opportunityName: String? = null
    var opportunitySource: String? = null
    var opportunityStatus: String? = null
    var projectPeriod: String? = null
    var protectionPeriod: String? = null
    var provinceCityDistrict: String? = null
    var provinceCode: String? = null
    var provinceName: String? = null
    var reportStaffId: String? = null
    var reportStaffName: String? = null
    var roadEast: String? = null
    var roadNorth: String? = null
    var roadSouth: String? = null
    var roadWest: String? = null
    var secondFormatId: String? = null
    var secondFormatName: String? = null
    var updatedAt: String? = null
    var permitted: Boolean? = null
    var care: Boolean? = null
    var reason: String? = null

    /**
     * 是否是公共商机
     */
    fun isPublic(): Boolean {
        // A departmentId of "0" marks a public opportunity; null or any other id means it is not
        // public.
        return TextUtils.equals(departmentId, "0")
    }

    /**
     * 是否是本人创建
     */
    fun isReportPerson(): Boolean {
        // TextUtils.equals treats two nulls as equal, so a null reportStaffId matches when the
        // account staff id is also null; the handler check below behaves the same way.
        return TextUtils.equals(reportStaffId, Settings.Account.staffId)
    }

    /**
     * 是否是本人经办
     */
    fun isHandlerPerson(): Boolean {
        return TextUtils.equals(handlerStaffId, Settings.Account.staffId)
    }

    /**
     * 是否是辅助人
     */
    fun isAssistPerson(): Boolean {
        // Returns true at the first assist whose assistId equals the current staff id; a null or
        // empty list gives false.
        if (!assists.isNullOrEmpty()) {
            assists!!.forEach { assist ->
                //辅助人中有本人
                if (TextUtils.equals(assist.assistId, Settings.Account.staffId)) {
                    return true

                }
            }
        }
        return false
    }

    /**
     * 是否可以编辑
     * 非公共商机且是本人维护
     */
    fun canEdit(): Boolean {
        // Public opportunities are never editable, even by the person who reported them.
        return !isPublic() && isReportPerson()
    }

    /**
     * 是否可以查看其他信息
     */
    fun canLookOtherInfo(): Boolean {
        // Any one of the three roles grants access, whether or not the opportunity is public.
        return isReportPerson() || isHandlerPerson() || isAssistPerson()
    }


    /**
     * Joins the two format names with a hyphen, so "A" and "B" give "A-B". With only the second
     * name, the result starts with "-"; with only the first, no hyphen is added.
     */
    val typeShow: String get() {
        val result = StringBuilder()
        if (!TextUtils.isEmpty(firstFormatName)) {
            result.append(firstFormatName)
        }
        if (!TextUtils.isEmpty(secondFormatName)) {
            result.append("-")
            result.append(secondFormatName)
        }
        return result.toString()
    }

    val areaShow: String get() {
        // Only null is replaced, so a null area shows "（0㎡）" but an empty string shows "（㎡）".
        return "（${businessArea ?: "0"}㎡）"
    }

    val areaNameShow: String get() {
        // Missing parts become empty strings but the separating spaces stay, so a record with only
        // a city name gives " City ".
        return "${provinceName ?: ""} ${cityName ?: ""} ${districtName ?: ""}"
    }

    /**
     * Returns "无" when there are no assists, otherwise the names joined by "、". A null name still
     * adds its separator, so A, null, B gives "A、、B".
     */
    val assisUserShow: String get() {
        var result = ""
        if (assists.isNullOrEmpty()) {
            return "无"
        } else {
            assists!!.forEachIndexed { index, userBean ->
                if (index == 0) {
                    result += (userBean.assistName ?: "")
                } else {
                    result += ("、" + (userBean.assistName ?: ""))
                }
            }
        }
        return result
    }

    /**
     * Longitude comes first and null or empty values show as "0", so a record with only latitude
     * 30.5 gives "0, 30.5".
     */
    fun latLngShow(): String {
        return "${StringUtil.defaultIfEmpty(longitude ?: "", "0")}, ${
            StringUtil.defaultIfEmpty(
                latitude ?: "",
                "0"
            )
        }"
    }

    fun getContactList(): MutableList<BusinessOpportunityContactUserBean> {
        // Each call builds a new list filtered from contacts by type; a null contacts list gives
        // an empty list.
        return contacts?.filter { it.isContactType() }?.toMutableList() ?: mutableListOf()
    }

    fun getMiddleList(): MutableList<BusinessOpportunityContactUserBean> {
        return contacts?.filter { it.isMiddleType() }?.toMutableList() ?: mutableListOf()
    }

    fun careStatusShow(): String {
        // The label names the action to offer: a followed record shows "取消关注" (unfollow).
        return if (careStatus()) "取消关注" else "关注"
    }

    fun careStatus(): Boolean {
        // A null care flag counts as not followed.
        return care ?: false
    }


    fun reasonStr(): String {
        return if (TextUtils.isEmpty(reason)) "" else {
            // Maps reason codes "1" to "4" to their labels; null, empty or unknown codes give "".
            when (reason) {
                "1" -> {
                    "坐标位置"
                }
                "2" -> {
                    "四至信息"
                }
                "3" -> {
                    "开发商名称"
                }
                "4" -> {
                    "商机名称"
                }
                else -> {
                    ""
                }
            }
        }
    }

    fun isCompanyShow(): String {
        // Three states: null gives "", true gives "是" and false gives "否". isCompany below treats
        // null as false instead.
        return "${
            if (company == null) "" else {
                if (company == true) "是" else "否"
            }
        }"
    }

    fun isCompany(): Boolean {
        return company ?: false
    }

    /**
     * 校验必填项，缺项时返回false及提示，否则返回true
     */
    fun checkSubmit(): Pair<Boolean, String> {
        // Checks run top to bottom and return at the first empty field, so the message names only
        // the earliest gap. Reordering them changes which prompt the user sees first.
        when {
            TextUtils.isEmpty(opportunityName) -> {
                return Pair(false, "请输入商机项目全称")
            }
            TextUtils.isEmpty(developerName) -> {
                return Pair(false, "请输入开发商全称")
            }
            TextUtils.isEmpty(firstFormatId) -> {
                return Pair(false, "请选择一级业态")
            }
            TextUtils.isEmpty(secondFormatId) -> {
                return Pair(false, "请选择二级业态")
            }
            TextUtils.isEmpty(businessArea) -> {
                return Pair(false, "请输入面积")
            }
            TextUtils.isEmpty(businessGrade) -> {
                return Pair(false, "请选择定位档次")
            }
            TextUtils.isEmpty(opportunityStatus) -> {
                return Pair(false, "请选择商机状态")
            }
            TextUtils.isEmpty(departmentId) -> {
                return Pair(false, "请选择所属小组")
            }
            TextUtils.isEmpty(latitude) -> {
                return Pair(false, "请选择坐标位置")
            }
            TextUtils.isEmpty(roadEast) -> {
                return Pair(false, "请输入东至街道")
            }
            TextUtils.isEmpty(roadWest) -> {
                return Pair(false, "请输入西至街道")
            }
            TextUtils.isEmpty(roadSouth) -> {
                return Pair(false, "请输入南至街道")
            }
            TextUtils.isEmpty(roadNorth) -> {
                return Pair(false, "请输入北至街道")
            }
            TextUtils.isEmpty(provinceCode) -> {
                return Pair(false, "请选择省市区")
            }
            TextUtils.isEmpty(handlerStaffId) -> {
                return Pair(false, "请选择拓展负责人")
            }
            TextUtils.isEmpty(reportStaffId) -> {
                return Pair(false, "请选择报备人")
            }
        }
        // Reached only when every checked field is non-empty.
        return Pair(true, "")
    }
}
