/*
 * Carries an owner's private profile, with every field nullable, plus the houses linked to the
 * owner, and derives two display values from that house list: a newline-joined text of the house
 * names and whether an expand control should show.
 */
package com.pelmeza.housekeeper.entity.response

data class OwnerPrivateInfoResponse(
    val carModel: String?,
    val carNo: String?,
    val dateOfBirth: String?,
    val genderName: String?,
    val hasLegalDispute: Boolean?,
    val idNo: String?,
    val job: String?,
    val legalDisputeDescription: String?,
    val name: String?,
    val nation: String?,
    val organization: String?,
    val personalCharacter: String?,
    val phone: String?,
    val remark: String?,
    val idType: Type?,
    val rentEndDate: String?,
    val rentStartDate: String?,
    val socialResources: String?,
    val tags: List<Tag>?,
    val type: Type?,
    val userId: String?,
    val redList: Boolean?,
    val blackList: Boolean?,
    val hobby: String?,
    val politicsStatus: String?,
    val houseCustomerId: String?,
    val houseVos: List<HouseInfoDetailResponse.Data>?,
) {
    /**
     * A null or empty list gives an empty string; houses named A and B give "A\nB".
     */
    fun houseName(): String {
        return if (houseVos.isNullOrEmpty()) {
            ""
        } else {
            houseVos.map { it.houseName }.joinToString("\n")
        }
    }

    /**
     * Only a list of two or more houses gives true; null, empty or a single house gives false.
     */
    fun openBtnShow(): Boolean {
        return if (houseVos.isNullOrEmpty()) {
            false
        } else {
            houseVos.size > 1
        }
    }

    /**
     * Declared in the body, these fields sit outside equals, hashCode, copy and toString.
     */
    var education: String? = null
    var jobLevel: String? = null
    var fitDegree: String? = null
    var maritalStatus: String? = null
    var incomeRange: String? = null
    var cusRelation: String? = null
    var redListType: String? = null
    var idTypeName: String? = null
    var nationality: String? = null

    data class Gender(
        val code: String,
        val name: String,
    )

    data class Type(
        val code: String,
        val value: String,
    )

    data class Tag(
        val checked: Boolean,
        val id: Int,
        val name: String,
        val times: Int,
    )
}
