/*
 * Holds a user's profile, verification and house-binding fields for Gson parsing, where two fields
 * also accept alternate JSON keys, plus a local link flag and a percentage formatter.
 */
package com.pelmeza.basecore.entity.response

import com.google.gson.annotations.SerializedName
import com.pelmeza.basecore.entity.NameAndValueBean
import java.math.BigDecimal
import java.math.RoundingMode

data class User(
        val age: String?,
        val avatar: String?,
        val bindingTime: String?,
        val communityId: String?,
        val createFaceUrlAt: String?,
        val dateOfBirth: String?,
        val defaultHouse: Boolean?,
        val defaultUser: Boolean?,
        val expireAt: String?,
        val expired: Boolean?,
        val faceUrl: String?,
        val gender: NameAndValueBean?,
        val idCardNumber: String?,
        val phone: String?,
        @SerializedName(value = "realName", alternate = ["name"])
        val realName: String?,
        val kcloudUserId: String?,
        val relationType: NameAndValueBean?,
        val userId: String?,
        val hasVerified: Boolean?,
        val completeRate: Double?,
        val hasBindWechat: Boolean?,
        val houseId: String?,
        @SerializedName(value = "houseName", alternate = ["houseDisplayName"])
        val houseName: String?){

    /**
     * Declared outside the constructor, so data class equals, hashCode, toString and copy ignore
     * it.
     */
    var hasLinkHouse:Boolean=false

    fun completeRateShow():String{
        val rate=completeRate?:0.0
        // Scaling the decimal text of the rate rather than the binary double gives exact digits:
        // 0.8567 gives 85.67%, 0.5 gives 50.00%, and a null rate gives 0.00%.
        return BigDecimal(rate.toString()).multiply(BigDecimal("100")).setScale(2, RoundingMode.HALF_UP).toString()+"%"
    }
}
