package com.pelmeza.im_uikit.badge

import com.pelmeza.basecore.event.Event

class ImBadgeEvent(var show: Boolean, var text: String = "") : Event("event_badge") {
    /**
     * Always reports single, and show and text stay mutable after creation.
     */
    override val single: Boolean
        get() = true
}
