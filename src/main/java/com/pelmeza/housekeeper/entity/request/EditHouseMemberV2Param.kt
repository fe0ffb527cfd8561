/*
 * Holds the editable fields of a house member and turns dictionary display names into their codes.
 * Callers fill the fields with the names shown in the form and then call transferName2Code. That
 * method reads the shared dictionary from HouseSourcePicker.instance and rewrites the converted
 * fields in place. A second call would look up the already converted codes as if they were names.
 */
package com.pelmeza.housekeeper.entity.request

import com.pelmeza.basecore.entity.NameAndCodeBean
import com.pelmeza.basecore.entity.response.AppDictionary
import com.pelmeza.housekeeper.widget.dictionary.HouseSourcePicker

/**
 * Every field is nullable and starts as null, so any field that is never set stays null.
 */
class EditHouseMemberV2Param {
    var avatar: String? = null
    var bindAdminId: String? = null
    var blackList: Boolean? = null
    var blackListType: String? = null
    var cityCode: String? = null
    var communityId: String? = null
    var company: Boolean? = null
    var createdAt: String? = null
    var dateOfBirth: String? = null
    var education: String? = null
    var email: String? = null
    var enable: Boolean? = null
    var ethnicity: String? = null
    var expireAt: String? = null
    var fitDegree: String? = null
    var gender: Int? = null
    var hasLegalDispute: Boolean? = null
    var hobby: String? = null
    var houseId: String? = null
    var houseOwner: Boolean? = null
    var idCardNumber: String? = null
    var idCardType: String? = null
    var incomeRange: String? = null
    var job: String? = null
    var jobLevel: String? = null
    var legalDisputeDescription: String? = null
    var lunarBirth: Boolean? = null

    var maritalStatus: String? = null
    var nationality: String? = null
    var nativePlace: String? = null
    var nickname: String? = null
    var oldHouseId: String? = null
    var operatorType: String? = null
    var password: String? = null
    var phone: String? = null
    var phoneType: String? = null
    var pmsRemark: String? = null
    var politicsStatus: String? = null
    var provinceCode: String? = null
    var realName: String? = null
    var redList: Boolean? = null
    var redListType: String? = null
    /**
     * Unlike the plain string fields, this holds both a name and a code. The conversion fills the
     * code from the PMS_CUSTOMER_TYPE item whose name matches.
     */
    var relationType: NameAndCodeBean? = null
    var signature: String? = null
    var socialResourceUsable: String? = null
    var staff: String? = null
    var userFamilyType: String? = null
    var userId: String? = null
    var userSubject: String? = null
    var userTagList: MutableList<String>? = null
    var username: String? = null
    var verified: String? = null
    var vip: Boolean? = null
    var workCompany: String? = null
    /**
     * Each lookup takes the first item whose name equals the field's current value and keeps that
     * item's value. A field becomes null when nothing matches or when its dictionary category or
     * item list is null. For example, education holding "A", with an EDUCATION item named "A"
     * valued "2", ends up as "2".
     */
    fun transferName2Code(): EditHouseMemberV2Param {
        // When no dictionary is loaded, the whole block is skipped and every field keeps its
        // display name.
        HouseSourcePicker.instance.appDictionary?.let {
            education = it.EDUCATION?.items?.firstOrNull {
                it.name == education
            }?.value
            // 证件类型
            idCardType = it.CARD_TYPE?.items?.firstOrNull {
                it.name == idCardType
            }?.value
            //婚姻状况
            maritalStatus = it.MARITAL_STATUS?.items?.firstOrNull {
                it.name == maritalStatus
            }?.value
            //民族
            ethnicity = it.ETHNICITY?.items?.firstOrNull {
                it.name == ethnicity
            }?.value
            //国籍
            nationality = it.NATIONALITY?.items?.firstOrNull {
                it.name == nationality
            }?.value
            //政治面貌
            politicsStatus = it.POLITICS_STATUS?.items?.firstOrNull {
                it.name == politicsStatus
            }?.value
            //亲属关系，未匹配时保留原值
            it.PMS_CUSTOMER_TYPE?.items?.firstOrNull {
                it.name == relationType?.name
            }?.let { item ->
                relationType = NameAndCodeBean(item.name, item.value)
            }
            //家庭关系
            userFamilyType = it.RELATION?.items?.firstOrNull {
                it.name == userFamilyType
            }?.value

            //职业
            job = it.JOB_TYPES?.items?.firstOrNull {
                it.name == job
            }?.value
           //职务
            jobLevel = it.JOB_LEVEL?.items?.firstOrNull {
                it.name == jobLevel
            }?.value
           //收入范围
            incomeRange = it.INCOME_RANGE?.items?.firstOrNull {
                it.name == incomeRange
            }?.value
           //适应程度
            fitDegree = it.FIT_DEGREE?.items?.firstOrNull {
                it.name == fitDegree
            }?.value

            //红色名单
            redListType = it.RED_LIST_TYPE?.items?.firstOrNull {
                it.name == redListType
            }?.value
            //黑名单
            blackListType = it.BLACK_LIST_TYPE?.items?.firstOrNull {
                it.name == blackListType
            }?.value

        }
        // Returning this lets callers convert the object and pass it on in one expression.
        return this
    }
}
