/*
 * Holds the filters of a business opportunity list query as nullable properties, where null means
 * a filter is unset. equals and hashCode cover the same set of fields. That lets isEmpty test a
 * request against a fresh instance. reset clears the flag, format, status, grade, organisation and
 * region filters but keeps the text, area and date filters.
 */
package com.taltatix.business_opportunity.entity.request

class BusinessOpportunityListRequest {
    var areaMax: String? = null
    var areaMin: String? = null
    var assist: Boolean? = null
    var assistName: String? = null
    var auditType: String? = null
    var care: Boolean? = null
    var cityCode: String? = null
    /**
     * Lists compare element by element and in order, so an empty list is not equal to null. A list
     * that is set but empty makes isEmpty return false, and this holds for every list property
     * here.
     */
    var companyIds: List<String>? = null
    var departmentIds: List<String>? = null
    var districtCode: String? = null
    var endAt: String? = null
    var grades: List<String>? = null
    var groupIds: List<String>? = null
    var handler: Boolean? = null
    var handlerStaffName: String? = null
    var opportunityName: String? = null
    var provinceCode: String? = null
    var report: Boolean? = null
    var reportStaffName: String? = null
    var startAt: String? = null
    var statuses: List<String>? = null
    var firstFormatId: String? = null
    var secondFormatIds: List<String>? = null
    var common: Boolean? = null


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact runtime class, so an instance of a subclass never equals this one,
        // even when every field value matches.
        if (other?.javaClass != BusinessOpportunityListRequest::class.java) return false

        other as BusinessOpportunityListRequest

        // opportunityName is not compared here and not hashed below. Two requests that differ only
        // in the name are equal, and isEmpty can return true while a name is set.
        if (areaMax != other.areaMax) return false
        if (areaMin != other.areaMin) return false
        if (assist != other.assist) return false
        if (assistName != other.assistName) return false
        if (auditType != other.auditType) return false
        if (care != other.care) return false
        if (cityCode != other.cityCode) return false
        if (companyIds != other.companyIds) return false
        if (departmentIds != other.departmentIds) return false
        if (districtCode != other.districtCode) return false
        if (endAt != other.endAt) return false
        if (grades != other.grades) return false
        if (groupIds != other.groupIds) return false
        if (handler != other.handler) return false
        if (handlerStaffName != other.handlerStaffName) return false
        if (provinceCode != other.provinceCode) return false
        if (report != other.report) return false
        if (reportStaffName != other.reportStaffName) return false
        if (startAt != other.startAt) return false
        if (statuses != other.statuses) return false
        if (firstFormatId != other.firstFormatId) return false
        if (secondFormatIds != other.secondFormatIds) return false
        if (common != other.common) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each compared field into the result with the multiplier 31, using 0 for null. It
        // uses the same fields as equals, so equal requests get equal hashes. A request with every
        // field null hashes to 0.
        var result = areaMax?.hashCode() ?: 0
        result = 31 * result + (areaMin?.hashCode() ?: 0)
        result = 31 * result + (assist?.hashCode() ?: 0)
        result = 31 * result + (assistName?.hashCode() ?: 0)
        result = 31 * result + (auditType?.hashCode() ?: 0)
        result = 31 * result + (care?.hashCode() ?: 0)
        result = 31 * result + (cityCode?.hashCode() ?: 0)
        result = 31 * result + (companyIds?.hashCode() ?: 0)
        result = 31 * result + (departmentIds?.hashCode() ?: 0)
        result = 31 * result + (districtCode?.hashCode() ?: 0)
        result = 31 * result + (endAt?.hashCode() ?: 0)
        result = 31 * result + (grades?.hashCode() ?: 0)
        result = 31 * result + (groupIds?.hashCode() ?: 0)
        result = 31 * result + (handler?.hashCode() ?: 0)
        result = 31 * result + (handlerStaffName?.hashCode() ?: 0)
        result = 31 * result + (provinceCode?.hashCode() ?: 0)
        result = 31 * result + (report?.hashCode() ?: 0)
        result = 31 * result + (reportStaffName?.hashCode() ?: 0)
        result = 31 * result + (startAt?.hashCode() ?: 0)
        result = 31 * result + (statuses?.hashCode() ?: 0)
        result = 31 * result + (firstFormatId?.hashCode() ?: 0)
        result = 31 * result + (secondFormatIds?.hashCode() ?: 0)
        result = 31 * result + (common?.hashCode() ?: 0)
        return result
    }

    /**
     * 是否为空
     */
    fun isEmpty(): Boolean {
        // Compares against a new instance with every field null. It is true only when every field
        // that equals checks is null; for example, grades = emptyList() makes it false.
        return this == BusinessOpportunityListRequest()
    }

    /**
     * 重置一些字段
     */
    fun reset() {
        // Only these filters are cleared. areaMin, areaMax, startAt, endAt, auditType,
        // opportunityName, assistName, handlerStaffName and reportStaffName keep their values.
        handler = null
        report = null
        care = null
        assist = null
        secondFormatIds = null
        firstFormatId = null
        statuses = null
        grades = null
        groupIds = null
        companyIds = null
        departmentIds = null
        provinceCode = null
        cityCode = null
        districtCode = null
        common = null
    }
}
