/*
 * Serializable houses, each listing its members together with selection state for each member.
 */
package com.taltatix.house.entity.response

import android.text.TextUtils
import com.pelmeza.basecore.entity.NameAndValueBean
import java.io.Serializable

class PayCalledHouseListBean(
    val houseId: String?,
    val houseName: String?,
    val houseUserList: List<PayCalledHouseMemberBean>?,
) : Serializable {

    class PayCalledHouseMemberBean(
        val userId: String?,
        val realName: String?,
        val avatar: String?,
        val relationType: NameAndValueBean?, //会员关系
        val phone: String?,
        val desensitizePhone: String?,
        val expired: Boolean? = false,
    ) : Serializable {

        var checkFlag: Boolean = false
        /**
         * Both flags sit outside the constructor, so each new member starts unchecked and enabled.
         */
        var enableFlag: Boolean = true //可选

        /**
         * A null relation type gives empty parentheses, so a realName of "Li" becomes "Li（）".
         */
        fun getNameAndRelationTypeInfo(): String = "$realName（${relationType?.name ?: ""}）"

        fun isExpiredFlag(): Boolean = expired ?: false

        fun isOwner(): Boolean {
            // Owner only when the relation value is exactly "1". A null relation type gives false.
            return TextUtils.equals("1", relationType?.value)
        }
    }
}
