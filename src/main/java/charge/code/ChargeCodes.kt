/*
 * Holds string codes for the charge module, with "All", "Owe" and "Paid" type values and many
 * numbered codes.
 */
package charge.code

/** 收费模块使用的字符串编码常量。 */
object ChargeCodes {
    val typeAll = "0"
    val typeOwe = "1"

    val typePaid = "2"
    val code1B = "1"

    val code2B = "2"

    val code3A = "3"

    val code4A = "4"

    val code5A = "5"

    val code8 = "8"

    val code9 = "9"

    /**
     * Several names share one value: typeAll, code0B and code0C are all "0", and code1B and code1C
     * are both "1", so a string comparison cannot tell them apart.
     */
    val code0B = "0"

    val code2C = "2"

    val code3B = "3"

    val code4B = "4"

    val code10 = "10"

    val code0C = "0"


    val code1C = "1"
}
