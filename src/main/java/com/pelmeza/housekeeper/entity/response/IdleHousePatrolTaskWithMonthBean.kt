/*
 * Pairs a month label with the idle tasks listed under it.
 */
package com.pelmeza.housekeeper.entity.response

class IdleHousePatrolTaskWithMonthBean(
    var month: String,
    val taskList: List<IdleTaskBean>
)
