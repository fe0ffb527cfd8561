/*
 * Pairs a month label with the idle tasks listed under it.
 */
package com.taltatix.idle.entity.response

class IdleHousePatrolTaskWithMonthBean(
    var month:String,
    val taskList:MutableList<IdleTaskBean>
)
