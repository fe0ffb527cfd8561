/*
 * Shared string codes and integer values; the two ALT codes hold the same strings as CODE_ONE and
 * CODE_TWO.
 */
package com.taltatix.quality.constant

object QualityConstants {
    const val CODE_ONE = "1"
    const val CODE_TWO = "2"
    const val CODE_THREE = "3"
    const val CODE_FOUR = "4"
    /**
     * Equal to CODE_ONE, so a string comparison cannot tell the two apart.
     */
    const val CODE_ONE_ALT = "1"
    const val CODE_TWO_ALT = "2"
    const val VALUE_ONE = 1
    const val VALUE_TWO = 2
    const val VALUE_THREE = 3
    const val VALUE_FOUR = 4
    const val VALUE_FIVE = 5
}
