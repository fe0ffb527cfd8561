/*
 * Groups search results into houses, users and specially followed houses.
 */
package com.pelmeza.housekeeper.entity.response

data class SearchResultResponse(
    val houses: List<AttentionResponse>,
    val users: List<OwnerDetailResponse.Data>,
    val specialFollow: List<House>
) {
    /**
     * kcloudUserId is nullable but defaults to an empty string when omitted.
     */
    data class House(
        val houseName: String,
        val floor: Int,
        val houseOwner: String,
        val houseCode: String,
        val kcloudUserId: String? = ""
    )
}
