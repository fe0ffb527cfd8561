/*
 * Holds string constants: an activity name and three tiers of code values whose strings overlap,
 * so a value is only meaningful within its tier.
 */
package com.taltatix.idle.constants

object IdleConstants {
    object ActivityName {
        const val ACTIVITY_NAME = "IdleBatchSpecialApplySelectActivity"
    }
    /**
     * The value "1" appears in all three tiers and "0" in two, so comparisons must use the
     * constant of the matching tier.
     */
    const val PRIMARY_0: String = "0"
    const val PRIMARY_1: String = "1"
    const val PRIMARY_2: String = "2"
    const val SECONDARY_1: String = "1"
    const val SECONDARY_2: String = "2"
    const val TERTIARY_0: String = "0"
    const val TERTIARY_1: String = "1"
    const val TERTIARY_2: String = "2"
    const val TERTIARY_3: String = "3"
}
