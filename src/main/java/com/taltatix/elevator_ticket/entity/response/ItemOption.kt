/*
 * An immutable name/value pair for an option; equality compares both fields.
 */
package com.taltatix.elevator_ticket.entity.response

data class ItemOption(
    val optionName: String?,
    val optionValue: String?
)
