package com.pelmeza.im_uikit.badge

import com.pelmeza.basecore.event.EventBus
import com.pelmeza.im_uikit.ImMessageManager

/**
 * 根据未读总数刷新徽标
 */
fun updateBadge() {
    val total = ImMessageManager.getMessageClient().getTotalUnreadCount()
    // Only show is set, so text keeps its empty default. A total of zero or below hides the badge.
    EventBus.dispatch(ImBadgeEvent(show = total > 0))
}
