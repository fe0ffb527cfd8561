/*
 * Groups string code values into nested classes whose companion objects hold the constants, so
 * callers write CodeConstants.StateCodes.STATE_ONE and compare strings rather than numbers.
 */
package com.taltatix.engineering.constants

/**
 * CODE_VALUE_* and ALT_VALUE_* carry identical strings, so a comparison against either pair gives
 * the same result.
 */
object CodeConstants {
    const val CODE_VALUE_ONE = "1"
    const val CODE_VALUE_TWO = "2"
    const val ALT_VALUE_ONE = "1"
    const val ALT_VALUE_TWO = "2"

    /**
     * Values are decimal strings, so TEN is "10", and sorting them as strings puts "10" before
     * "2".
     */
    class NumberCodes {
        companion object {
            const val ZERO = "0"
            const val ONE = "1"
            const val TWO = "2"
            const val THREE = "3"
            const val FOUR = "4"
            const val FIVE = "5"
            const val SIX = "6"
            const val SEVEN = "7"
            const val EIGHT = "8"
            const val NINE = "9"
            const val TEN = "10"
            const val ELEVEN = "11"
        }
    }


    //类别code
    class CategoryCodes {
        companion object {
            const val CATEGORY_ONE = "1"
            const val CATEGORY_TWO = "2"
            const val CATEGORY_THREE = "3"
        }

    }

    class TypeCodes {
        companion object {
            const val TYPE_ONE = "1"
            const val TYPE_TWO = "2"
            const val TYPE_THREE = "3"
            const val TYPE_FOUR = "4"
        }

    }

    class ModeCodes {
        companion object {
            const val MODE_ZERO = "0"
            const val MODE_ONE = "1"
            const val MODE_TWO = "2"

            /**
             * Not const, unlike its neighbours, and always null.
             */
            val defaultMode: String? = null
        }
    }

    class StateCodes {
        companion object {
            const val STATE_ZERO = "0"
            const val STATE_ONE = "1"
            const val STATE_TWO = "2"
            const val STATE_THREE = "3"
            const val STATE_FOUR = "4"

            /**
             * Like defaultMode, a plain val that is always null.
             */
            val defaultState: String? = null
        }

    }
}
