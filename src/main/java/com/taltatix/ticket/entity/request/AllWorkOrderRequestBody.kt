/*
 * Holds the filter criteria for a work-order list query as nullable fields, where null means that
 * filter is not applied. Equality and hashing cover only eight of the filters. isEmpty and reset
 * both act on the same seven filters, so a body just reset always reports itself empty. keyWords,
 * address, dates and the other text fields survive reset.
 */
package com.taltatix.ticket.entity.request

import android.text.TextUtils

class AllWorkOrderRequestBody {
    var projectIds: List<String>? = null

    var communityIds: List<String>? = null

    var address: String? = null

    var informant: String? = null

    var informantPhone: String? = null

    var orderNo: String? = null

    var orderTypeValue: String? = null

    var orderStatus: List<String>? = null

    var sourceValue: String? = null

    var priorityValue: String? = null

    var lineValue: String? = null

    var owner: Boolean? = null

    var elevator: Boolean? = null

    var createdAtStart: String? = null

    var createdAtEnd: String? = null

    var keyWords: String? = null

    var confirm: Boolean? = null  //是否已确认


    var orderTypeValues: List<String>? = null

    /**
     * Unlike the other fields this is non-null and starts false, and neither equals, hashCode,
     * isEmpty, reset nor toString touches it.
     */
    var showConfirmOrder = false

    /**
     * Compares only projectIds, communityIds, orderStatus, sourceValue, lineValue, owner, elevator
     * and keyWords. Two bodies that differ only in address, orderNo or created dates are therefore
     * equal. Lists compare by element order, so ["a","b"] differs from ["b","a"].
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AllWorkOrderRequestBody

        if (projectIds != other.projectIds) return false
        if (communityIds != other.communityIds) return false
        if (orderStatus != other.orderStatus) return false
        if (sourceValue != other.sourceValue) return false
        if (lineValue != other.lineValue) return false
        if (owner != other.owner) return false
        if (elevator != other.elevator) return false
        if (keyWords != other.keyWords) return false

        return true
    }

    /**
     * Mixes the same eight fields as equals with the usual 31 multiplier, treating null as 0, so
     * equal bodies always hash alike.
     */
    override fun hashCode(): Int {
        var result = projectIds?.hashCode() ?: 0
        result = 31 * result + (communityIds?.hashCode() ?: 0)
        result = 31 * result + (orderStatus?.hashCode() ?: 0)
        result = 31 * result + (sourceValue?.hashCode() ?: 0)
        result = 31 * result + (lineValue?.hashCode() ?: 0)
        result = 31 * result + (owner?.hashCode() ?: 0)
        result = 31 * result + (elevator?.hashCode() ?: 0)
        result = 31 * result + (keyWords?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns true only when none of the seven chip filters is set. A blank string counts as
     * unset, so sourceValue = "" is still empty. A body holding only keyWords = "x" is also empty.
     */
    fun isEmpty(): Boolean {
        return projectIds.isNullOrEmpty()
                && communityIds.isNullOrEmpty()
                && orderStatus.isNullOrEmpty()
                && TextUtils.isEmpty(sourceValue)
                && owner == null
                && elevator == null
                && TextUtils.isEmpty(lineValue)
    }

    /**
     * Nulls exactly the seven fields that isEmpty checks, which makes isEmpty true right after
     * this call.
     */
    fun reset() {
        projectIds = null
        communityIds = null
        orderStatus = null
        sourceValue = null
        owner = null
        elevator = null
        lineValue=null
    }

    override fun toString(): String {
        return "AllWorkOrderRequestBody(projectIds=$projectIds, communityIds=$communityIds, address=$address, informant=$informant, informantPhone=$informantPhone, orderNo=$orderNo, orderTypeValue=$orderTypeValue, orderStatus=$orderStatus, sourceValue=$sourceValue, priorityValue=$priorityValue, lineValue=$lineValue, owner=$owner, elevator=$elevator, createdAtStart=$createdAtStart, createdAtEnd=$createdAtEnd, keyWords=$keyWords)"
    }


}
