/*
 * Draws each staff member into an item_choose_customer_list row: name, phone in a fixed grey,
 * department wrapped in parentheses, and an avatar loaded with a fallback picked by gender. The
 * member icon is hidden on every row.
 */
package com.pelmeza.housekeeper.main.communication.choose

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.guanjia.R
import com.pelmeza.basecore.NiceImageView
import com.pelmeza.housekeeper.db.entity.Staff
import app.ui.loadAvatarFallback

/**
 * 联系人适配器
 */
class StaffChooseAdapter(data: MutableList<Staff>) :
    BaseQuickAdapter<Staff, BaseViewHolder>(R.layout.item_choose_customer_list, data) {

    override fun convert(holder: BaseViewHolder, item: Staff) {
        holder.setText(R.id.userName, item.staffName)
        holder.setText(R.id.userPhone, item.staffTel)
        holder.setText(R.id.departmentTitleTv, "(${item.deptName})")
        holder.setTextColor(R.id.userPhone, ContextCompat.getColor(context, R.color.color_666))
        val avatar = holder.getView<NiceImageView>(R.id.avatar)
        // The final flag is true only when the gender code equals exactly "F". Any other code,
        // including a lowercase "f", passes false.
        loadAvatarFallback(context, item.staffAvatar, avatar, item.gender.code == "F")
        holder.setGone(R.id.memberIv, true)
    }
}
