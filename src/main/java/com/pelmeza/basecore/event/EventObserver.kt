/*
 * Callback that dispatch hands each matching event to, typed as Any.
 */
package com.pelmeza.basecore.event

interface EventObserver {

    fun post(data: Any)
}
