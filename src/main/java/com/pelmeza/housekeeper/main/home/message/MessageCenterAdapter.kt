/*
 * Fills each message-center row from its bean, parsing the count text into a number to pick
 * visibility and label.
 */
package com.pelmeza.housekeeper.main.home.message

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pelmeza.housekeeper.databinding.ItemMessageCenterBinding
import com.pelmeza.housekeeper.entity.response.MessageCenterBean
import com.taltatix.guanjia.R

/**
 * Rows of the message center: the type's label and its unread count (hidden at 0, "99+" above 99).
 */
class MessageCenterAdapter :
    BaseQuickAdapter<MessageCenterBean, BaseDataBindingHolder<ItemMessageCenterBinding>>(R.layout.item_message_center) {

    override fun convert(holder: BaseDataBindingHolder<ItemMessageCenterBinding>, item: MessageCenterBean) {
        val binding = holder.dataBinding ?: return
        binding.tvTitle.text = item.messageTypeStr()
        // A missing or non-numeric count counts as 0. For example, "abc" hides the badge, "7"
        // shows "7" and "150" shows "99+".
        val count = item.messageCount?.toIntOrNull() ?: 0
        binding.tvMessageCount.visibility = if (count > 0) View.VISIBLE else View.GONE
        binding.tvMessageCount.text = if (count > 99) "99+" else count.toString()
    }
}
