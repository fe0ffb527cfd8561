/*
 * Carries a picked house's id, name and project id with its member record, in a class marked
 * Serializable.
 */
package com.taltatix.house.entity.local

import com.taltatix.house.entity.response.PayCalledHouseListBean
import java.io.Serializable

class PropertyProvisionalChooseHouseResultBean : Serializable {

    var houseId: String? = null
    var houseName: String? = null
    var projectId: String? = null
    var userInfo: PayCalledHouseListBean.PayCalledHouseMemberBean? = null
}
