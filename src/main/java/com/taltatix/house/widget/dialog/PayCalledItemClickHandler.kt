/*
 * Provides a static helper, callable from Java as a static method, that takes a dialog listener
 * and a member and does nothing with either.
 */
package com.taltatix.house.widget.dialog

import com.taltatix.house.entity.response.PayCalledHouseListBean.PayCalledHouseMemberBean

object PayCalledItemClickHandler {
    // No-op handler
    @JvmStatic
    fun ignoreItem(
        listener: PayCalledHouseDialog.Listener?,
        item: PayCalledHouseMemberBean,
    ) {
    }
}
