/*
 * Binds each User to a row of a customer-choosing list, setting name, phone, avatar and a verified
 * marker.
 */
package com.pelmeza.housekeeper.main.communication.choose

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.guanjia.R
import com.pelmeza.basecore.NiceImageView
import com.pelmeza.basecore.entity.response.User
import app.ui.loadAvatar

class ChooseCustomerAdapter(data: MutableList<User>) :
    BaseQuickAdapter<User, BaseViewHolder>(R.layout.item_choose_customer_list, data) {

    override fun convert(holder: BaseViewHolder, item: User) {
        holder.setText(R.id.userName, item.realName)
        holder.setText(R.id.userPhone,item.phone)

        // The last argument is true only when gender's value is exactly "F"; a null gender gives
        // false.
        loadAvatar(context, item.avatar, holder.getView<NiceImageView>(R.id.avatar), item.gender?.value == "F")
        // A null hasVerified is treated as not verified.
        holder.setVisible(R.id.memberIv, item.hasVerified ?: false)

    }
}
