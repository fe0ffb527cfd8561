/*
 * Pairs a string code with a string value, and both fields are non-null.
 */
package com.pelmeza.housekeeper.entity.response

class CodeAndValueBean(
    val code: String,
    val  value: String
)
