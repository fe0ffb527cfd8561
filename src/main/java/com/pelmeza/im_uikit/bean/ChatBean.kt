package com.pelmeza.im_uikit.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.pelmeza.im_uikit.bean.message.KMessage

/**
 * One row of the chat list: the message and the row type (see MessageListAdapter's VIEW_TYPE_*),
 * which picks the row's layout.
 */
class ChatBean(val message: KMessage, private val type: Int = 0) : MultiItemEntity {
    override val itemType: Int
        get() = type
}
