/*
 * Holds a response made of named lookup lists of strings, with no logic beyond what a Kotlin data
 * class generates.
 */
package com.pelmeza.housekeeper.entity.response

/**
 * Every list is nullable, so an absent list stays distinct from an empty one and callers must
 * null-check before iterating. Generated equals and copy cover all the lists.
 */
data class Dictionary(
    val acArchType: List<String>?,
    val acCommunityType: List<String>?,
    val category: List<String>?,
    val clientBrainPower: List<String>?,
    val clientComeFrom: List<String>?,
    val clientStatus: List<String>?,
    val clientTags: List<String>?,
    val sourceComeFrom: List<String>?,
    val communityType: List<String>?,
    val decorate: List<String>?,
    val decorationLevel: List<String>?,
    val direction: List<String>?,
    val ecLeasePayWay: List<String>?,
    val exceptedTime: List<String>?,
    val hallAdd: List<String>?,
    val leasePayWay: List<String>?,
    val level: List<String>?,
    val ownerRelation: List<String>?,
    val payWay: List<String>?,
    val purpose: List<String>?,
    val roomAdd: List<String>?,
    val seeHouseTime: List<String>?,
    val supporting: List<String>?,
    val toiletAdd: List<String>?,
    val type: List<String>?,

    )
