/*
 * Groups task codes as string constants: some at top level, others nested in holders for status,
 * type and mode values. Every code is text, so callers must compare against these exact strings
 * rather than numbers.
 */
package app.constants

/**
 * 任务相关的编码常量。
 */
object TaskCodes {
    /** Task-list status filters; ALL is the empty code, which lists every status. */
    enum class TaskStatusEnum(val code: String) { ALL("") }

    /**
     * Several names share one value: five equal "1", three equal "2" and two equal "0". A code
     * read back from data cannot show which name produced it.
     */
    const val firstCode = "1"
    const val secondCode = "2"
    const val emptyCode = ""
    const val zeroCode = "0"
    const val oneCode = "1"
    const val zeroAltCode = "0"
    const val oneAltCode = "1"
    const val twoCode = "2"
    const val threeCode = "3"
    const val oneCodeB = "1"
    const val oneCodeC = "1"
    const val twoCodeB = "2"

    object StatusCodes {
        const val codeZero = "0"
        const val codeOne = "1"
        const val codeTwo = "2"
        const val codeThree = "3"
        const val codeFour = "4"
        const val codeFive = "5"
        /**
         * This cannot be const, because const does not allow a nullable type, so it is read from
         * the object at run time.
         */
        val fallback: String? = null
    }

    class TypeCodes {
        companion object {
            const val typeOne = "1"
            const val typeTwo = "2"
            const val typeThree = "3"
            const val typeFour = "4"
        }
    }

    class ModeCodes {
        companion object {
            const val modeZero = "0"
            const val modeOne = "1"
            const val modeTwo = "2"
            const val modeThree = "3"
            const val modeFour = "4"
            const val modeFive = "5"
            const val modeSix = "6"
            const val modeSeven = "7"
            const val modeEight = "8"
            const val modeNine = "9"
            /**
             * Because these codes are strings, they sort as text: "10" and "11" come before "2",
             * not after "9".
             */
            const val modeTen = "10"
            const val modeEleven = "11"
        }
    }
}
