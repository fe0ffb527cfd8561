/*
 * Enumerates page types, each carrying a display name and a code string.
 */
package com.pelmeza.router

enum class PageType(val pageName: String, val code: String) {
    PROPERTY_PAYMENT("物业缴费", "1001")
}
