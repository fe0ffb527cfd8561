/*
 * Groups the opportunity type codes and state codes as compile-time string constants inside an
 * interface. Callers reach them as OpportunityConstants.TypeCodes.ONE without creating an
 * instance.
 */
package com.taltatix.business_opportunity.constants

interface OpportunityConstants {
    /**
     * 商机类型
     */
    class TypeCodes {
        companion object {
            /**
             * Each code is a String, not an Int, so compare it with string equality.
             */
            const val ZERO = "0"

            const val ONE = "1"

            const val TWO = "2"

            const val THREE = "3"

            const val FOUR = "4"

            const val FIVE = "5"

        }
    }

    /**
     * 商机状态
     */
    class StateCodes {
        companion object {
            /**
             * State codes start at ONE; unlike TypeCodes there is no ZERO.
             */
            const val ONE = "1"

            const val TWO = "2"

            const val THREE = "3"

            const val FOUR = "4"

        }
    }

}
