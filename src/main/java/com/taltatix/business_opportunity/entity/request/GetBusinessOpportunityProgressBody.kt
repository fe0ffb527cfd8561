/*
 * Carries the optional filters of a business opportunity progress query, each null when unset.
 * equals and hashCode cover the same fields, which lets isEmpty compare the body with a new
 * instance. reset nulls every property, so the body goes back to that empty state.
 */
package com.taltatix.business_opportunity.entity.request

class GetBusinessOpportunityProgressBody {
    var areaMax: String? = null
    var areaMin: String? = null
    var costTypeValues: List<String>? = null
    var endAt: String? = null
    var grades: List<String>? = null
    var opportunityName: String? = null
    var startAt: String? = null
    var statuses: List<String>? = null
    var typeValues: List<String>? = null
    var firstFormatId: String? = null
    var secondFormatIds: List<String>? = null


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only the exact class matches, so a subclass instance is never equal to this one, even
        // when its field values are the same.
        if (other?.javaClass != GetBusinessOpportunityProgressBody::class.java) return false

        other as GetBusinessOpportunityProgressBody

        // opportunityName takes no part in equality or in the hash. isEmpty therefore ignores it,
        // even though reset clears it.
        if (areaMax != other.areaMax) return false
        if (areaMin != other.areaMin) return false
        if (costTypeValues != other.costTypeValues) return false
        if (endAt != other.endAt) return false
        if (grades != other.grades) return false
        if (startAt != other.startAt) return false
        if (statuses != other.statuses) return false
        if (typeValues != other.typeValues) return false
        if (firstFormatId != other.firstFormatId) return false
        if (secondFormatIds != other.secondFormatIds) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines each compared field with the multiplier 31, with 0 for null, using the same
        // fields as equals. A body with every field null hashes to 0.
        var result = areaMax?.hashCode() ?: 0
        result = 31 * result + (areaMin?.hashCode() ?: 0)
        result = 31 * result + (costTypeValues?.hashCode() ?: 0)
        result = 31 * result + (endAt?.hashCode() ?: 0)
        result = 31 * result + (grades?.hashCode() ?: 0)
        result = 31 * result + (startAt?.hashCode() ?: 0)
        result = 31 * result + (statuses?.hashCode() ?: 0)
        result = 31 * result + (typeValues?.hashCode() ?: 0)
        result = 31 * result + (firstFormatId?.hashCode() ?: 0)
        result = 31 * result + (secondFormatIds?.hashCode() ?: 0)
        return result
    }

    /**
     * 是否为空
     */
    fun isEmpty(): Boolean {
        // True only when every compared field is null; a set but empty list such as statuses =
        // emptyList() counts as a filter and gives false.
        return this == GetBusinessOpportunityProgressBody()
    }

    /**
     * 重置所有字段
     */
    fun reset() {
        // Every property is cleared here, opportunityName included, so isEmpty returns true right
        // after this call.
        this.areaMax = null
        this.areaMin = null
        this.costTypeValues = null
        this.endAt = null
        this.grades = null
        this.opportunityName = null
        this.startAt = null
        this.statuses = null
        this.typeValues = null
        this.firstFormatId = null
        this.secondFormatIds = null
    }
}
