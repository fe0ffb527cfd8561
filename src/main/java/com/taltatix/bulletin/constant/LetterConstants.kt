/*
 * Groups string constants: two list path names, receive and confirm prefixes, and numbered type
 * and status codes.
 */
package com.taltatix.bulletin.constant

object LetterConstants {
    val listPath = "letters-list"
    val unreadListPath = "letters-unread-list"
    val receivePrefix = "letters/receive/"
    val confirmPrefix = "letters/confirm/"

    /**
     * TypeCodes and StatusCodes share the values "1" to "4", so a code is only meaningful when
     * compared within its own group.
     */
    object TypeCodes{
        const val code1 = "1"
        const val code2 = "2"
        const val code3 = "3"
        const val code4 = "4"
        const val code5 = "5"
        const val code6 = "6"
        const val code7 = "7"
    }
    object StatusCodes{
        const val code1 = "1"
        const val code2 = "2"
        const val code3 = "3"
        const val code4 = "4"
    }
}
