/*
 * Groups lists of code-and-name pairs, one per customer attribute; every list starts empty until
 * assigned.
 */
package com.pelmeza.housekeeper.entity.response

class CustomerDictionary {
    var country: List<Country> = emptyList()
    var education: List<Education> = emptyList()
    var incomeRange: List<IncomeRange> = emptyList()
    var maritalStatus: List<MaritalStatu> = emptyList()
    var relation: List<Relation> = emptyList()

    /**
     * These eight lists share the single generic Enum pair type rather than a class each.
     */
    var certType: List<Enum> = emptyList()
    var nation: List<Enum> = emptyList()
    var workLevel: List<Enum> = emptyList()
    var customerType: List<Enum> = emptyList()
    var redListType: List<Enum> = emptyList()
    var blackListType: List<Enum> = emptyList()
    var fitDegree: List<Enum> = emptyList()
    var gender: List<Enum> = emptyList()

    /**
     * The nested classes each hold only a code and name, but as separate types they keep the lists
     * above from being mixed.
     */
    data class Country(
        val code: String,
        val name: String
    )

    data class Education(
        val code: String,
        val name: String
    )

    data class IncomeRange(
        val code: String,
        val name: String
    )

    data class MaritalStatu(
        val code: String,
        val name: String
    )

    data class Relation(
        val code: String,
        val name: String
    )

    /**
     * Inside CustomerDictionary this nested class shadows Kotlin's own Enum name.
     */
    data class Enum(
        val code: String,
        val name: String
    )
}
