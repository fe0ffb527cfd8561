package com.pelmeza.im_uikit.helper

import com.pelmeza.im_uikit.ImMessageManager
import com.pelmeza.im_uikit.badge.updateBadge

/**
 * Refreshes the chat tab's unread badge from the IM client. Before the client is set up (the
 * module's application hook has not run yet) there is nothing to count, so refresh does nothing.
 */
object ImChatHelper {

    fun refresh() {
        if (ImMessageManager.isClientReady()) {
            updateBadge()
        }
    }
}
