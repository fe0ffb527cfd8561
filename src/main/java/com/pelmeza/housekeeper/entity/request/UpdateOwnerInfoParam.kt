/*
 * Holds the owner fields sent when updating owner info, and rewrites its dictionary-backed fields
 * from display names to codes in place. transferName2Code returns the same object, so the
 * conversion can be chained. It should run after the fields are filled with names.
 */
package com.pelmeza.housekeeper.entity.request

import com.pelmeza.housekeeper.entity.response.CustomerDictionary
import com.pelmeza.housekeeper.widget.d.a

/**
 * Only userId is in the primary constructor, so the generated equals, hashCode, toString and copy
 * ignore every field declared in the body.
 */
data class UpdateOwnerInfoParam(var userId: String) {

    /**
     * Plain text fields start empty, optional ones start null, and flags start false.
     */
    var name: String = ""
    var type: String = ""
    var idNo: String = ""
    var idType: String = ""
    var phone: String = ""
    var personalCharacter: String = ""
    var remark: String = ""
    var organization: String = ""
    var socialResources: String = ""
    var cusRelation: String? = null
    var houseCustomerId: String = ""
    var hobby: String = ""
    var maritalStatus: String = ""
    var carNo: String = ""
    var carModel: String = ""
    var rentStartDate: String? = null
    var rentEndDate: String? = null
    var job: String = ""
    var jobLevel: String? = null
    var incomeRange: String? = null
    var fitDegree: String? = null
    var education: String? = null
    var politicsStatus: String = ""
    var nation: String? = null
    var redListType: String? = null
    var nationality: String? = null
    var redList: Boolean = false
    var blackList: Boolean = false
    var legalDisputeDescription: String = ""
    var hasLegalDispute: Boolean = false
    var dateOfBirth: String? = null
    var gender: String = ""

    // Replaces the display names held in the dictionary-backed fields with their codes.
    fun transferName2Code(): UpdateOwnerInfoParam {
        // If that call returns null, no field is changed.
        val dictionary = a.c.f() ?: return this
        // Each lookup takes the first entry whose name equals the current value. On no match,
        // nullable fields become null and orEmpty fields become empty, so an unknown name such as
        // "Graduate" is dropped, not kept.
        education = dictionary.education.firstOrNull { it.name == education }?.code
        idType = dictionary.certType.firstOrNull { it.name == idType }?.code.orEmpty()
        maritalStatus = dictionary.maritalStatus.firstOrNull { it.name == maritalStatus }?.code.orEmpty()
        nation = dictionary.nation.firstOrNull { it.name == nation }?.code
        nationality = dictionary.country.firstOrNull { it.name == nationality }?.code
        type = dictionary.customerType.firstOrNull { it.name == type }?.code.orEmpty()
        cusRelation = dictionary.relation.firstOrNull { it.name == cusRelation }?.code
        jobLevel = dictionary.workLevel.firstOrNull { it.name == jobLevel }?.code
        incomeRange = dictionary.incomeRange.firstOrNull { it.name == incomeRange }?.code
        // fitDegree and redListType are nullable but end as an empty string, not null, when no
        // name matches.
        fitDegree = dictionary.fitDegree.firstOrNull { it.name == fitDegree }?.code.orEmpty()
        redListType = dictionary.redListType.firstOrNull { it.name == redListType }?.code.orEmpty()
        return this
    }
}
