package com.pelmeza.housekeeper.event

import com.pelmeza.basecore.event.Event

/**
 * @Package: com.pelmeza.housekeeper.event
 * @ClassName: MessageReadEvent
 *
 */
class MessageReadEvent : Event("event_message_read")
