/*
 * Base event type carrying a routing id and a single-delivery flag.
 */
package com.pelmeza.basecore.event

open class Event(val eventId: String, open val single: Boolean = false)
