/*
 * Carries the filter criteria for a ticket query. isEmpty and reset cover the same seven filter
 * fields, so a reset body reports empty. equals and hashCode compare those seven plus keyWords, so
 * bodies that differ only in address, phone, order number or dates are equal.
 */
package com.taltatix.elevator_ticket.entity.request

import android.text.TextUtils

/**
 * 工单参数
 */
class ElevatorAllTicketRequestBody {

    var projectIds: List<String>? = null //项目

    var communityIds: List<String>? = null //小区

    var address: String? = null
    var informant: String? = null
    var informantPhone: String? = null
    var orderNo: String? = null //工单号


    var orderTypeValue: String? = null //工单类型
    var orderTypeValues: List<String>? = null //工单类型


    var orderStatus: List<String>? = null
    var sourceValue: String? = null
    var priorityValue: String? = null
    var lineValue: String? = null

    var owner: Boolean? = null //真业主假业主
    var elevator: Boolean? = null //是否电梯

    var createdAtStart: String? = null
    var createdAtEnd: String? = null
    var keyWords: String? = null
    var confirm: Boolean? = null //物业确认标识
    /**
     * Starts as false and takes no part in isEmpty, reset, equals or hashCode.
     */
    var showConfirmOrder = false


    /**
     * True only when lists are null or have no items, strings are null or empty, and owner and
     * elevator are null. For example, projectIds = emptyList() with nothing else set gives true;
     * keyWords and the dates are not checked.
     */
    fun isEmpty(): Boolean {
        return (projectIds.isNullOrEmpty()
                && communityIds.isNullOrEmpty()
                && orderStatus.isNullOrEmpty()
                && TextUtils.isEmpty(sourceValue)
                && owner == null && elevator == null
                && TextUtils.isEmpty(lineValue)

                )
    }

    /**
     * Clears exactly the fields isEmpty checks; keyWords, dates, order number and confirm are
     * kept.
     */
    fun reset() {
        projectIds = null
        communityIds = null
        orderStatus = null
        sourceValue = null
        owner = null
        elevator = null
        lineValue = null
    }

    /**
     * The text is labelled AllWorkOrderRequestBody and leaves out orderTypeValues, confirm and
     * showConfirmOrder.
     */
    override fun toString(): String {
        return "AllWorkOrderRequestBody(projectIds=$projectIds, communityIds=$communityIds, address=$address, informant=$informant, informantPhone=$informantPhone, orderNo=$orderNo, orderTypeValue=$orderTypeValue, orderStatus=$orderStatus, sourceValue=$sourceValue, priorityValue=$priorityValue, lineValue=$lineValue, owner=$owner, elevator=$elevator, createdAtStart=$createdAtStart, createdAtEnd=$createdAtEnd, keyWords=$keyWords)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact runtime class, so a subclass instance never equals this one.
        if (other?.javaClass != ElevatorAllTicketRequestBody::class.java) return false

        other as ElevatorAllTicketRequestBody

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
     * Combines the same eight fields that equals compares, counting null as 0, so equal bodies
     * hash alike.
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


}
