/*
 * Binds each User to a row that shows the name and phone joined by a space, with missing values as
 * empty strings, and loads the avatar into the row's image view.
 */
package com.taltatix.baseui.comm.house.user

import android.widget.ImageView
import app.ui.loadAvatar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmeza.basecore.entity.response.User
import com.pelmeza.baseui.AppResources

class HouseMemberChooseItemAdapter(data:MutableList<User>, val editable: Boolean = false):
    BaseQuickAdapter<User,BaseViewHolder>(AppResources.Layout2.item_house_member_choose, data) {
    override fun convert(holder: BaseViewHolder, item: User) {
        holder.setText(
            AppResources.Id.tv_name_phone,
            "${item.realName ?:""} ${item.phone ?:""}"
        )
        // The last argument is true only when the gender value is "2". It is false when gender is
        // null.
        loadAvatar(context, item.avatar, holder.getView<ImageView>(AppResources.Id.iv_avatar),
            item.gender?.value == "2")
    }
}
