/*
 * Holds string codes in nested objects, and every value is text rather than a number;
 * PeriodShowType values are what PayHouseUserInfoParams.getPeriodShow returns.
 */
package com.taltatix.fee_called.constants

object FeeConstants {

    object PeriodShowType {

        const val ALL       = "-1"
        /**
         * 是否展示往期应收
         */
        const val PERIOD    = "0"

        const val NOT_PERIOD =  "1"
        /**
         * 特色业务
         */
        const val FEATURE = "2"

    }

    object FeeTypeCode {

        const val ONE = "1"

        const val TWO = "2"

        const val THREE = "3"

        const val FOUR = "4"

    }



    object FeeStatusCode {

        const val ZERO = "0"

        const val ONE = "1"

        const val TWO = "2"

        const val THREE = "3"

    }


    object FeeOptionCode {

        const val ONE = "1"

        const val TWO = "2"

    }



    object FeeModeCode {

        const val TWO = "2"

        /**
         * getPeriodShow compares payMode against THREE, and a match yields ALL unless isFeature or
         * isAll is already set.
         */
        const val THREE = "3"

        const val SIX = "6"

    }

}
