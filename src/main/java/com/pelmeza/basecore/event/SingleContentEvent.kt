package com.pelmeza.basecore.event

/**
 * name : SingleContentEvent
 * desc : 一次性事件
 */
open class SingleContentEvent<out T>(val content: T) : Event("EVENT_SINGLE", true) {

    var handled: Boolean = false
        private set      // Allow external read but not write

    /**
     * Returns content on the first call only; every later call returns null.
     */
    fun consume(): T? {
        return if (handled) {
            null
        } else {
            handled = true
            content
        }
    }
}
