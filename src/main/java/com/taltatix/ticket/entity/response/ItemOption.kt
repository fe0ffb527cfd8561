/*
 * Pairs an option name with its value, and either may be null.
 */
package com.taltatix.ticket.entity.response

data class ItemOption(
    val optionName: String?,
    val optionValue: String?,
)
