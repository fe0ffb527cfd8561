/*
 * Keeps observers in memory under an event id and the event's runtime class; observe, subscribe
 * and addObserver fill these maps, dispatch delivers to them, and unregister drops one observer.
 */
package com.pelmeza.basecore.event

import com.youth.banner.util.LogUtils
import java.util.WeakHashMap

object EventBus {

    private val observers: HashMap<String, WeakHashMap<Class<out Event>, MutableList<EventObserver>>> = HashMap()

    const val STAFF_EVENT = "event_staff"
    const val BADGE_EVENT = "event_badge"
    const val MESSAGE_READ_EVENT = "event_message_read"
    const val HOUSE_INFO_EVENT = "event_house_info"
    const val AVATAR_EVENT = "event_avatar"
    const val REFRESH_EVENT = "event_refresh"

    fun clear() {
        observers.clear()
    }

    fun dispatch(event: Event) {
        val observerMap = observers[event.eventId]
        if (observerMap == null) {
            LogUtils.e("You must register the event to eventMapper first")
        }
        // Lookup uses the exact runtime class, so an observer stored under a superclass such as
        // Event gets nothing for a SingleContentEvent.
        observerMap?.get(event.javaClass)?.forEach {
            it.post(event)
            // With single set, only the first observer in registration order receives the event.
            if (event.single) {
                return
            }
        }
    }

    /**
     * 事件注册，以方便监听器接受事件消息并做出对应的处理
     * @param event 事件对象
     * @param observer 事件接收器
     */
    fun observe(event: Event, observer: EventObserver) {
        addObserver(event.eventId, event.javaClass, observer)
    }

    fun addObserver(eventId: String, eventClass: Class<out Event>, observer: EventObserver) {
        if (observers.containsKey(eventId)) {
            // Duplicates are not filtered, so adding the same observer twice makes it receive each
            // dispatch twice.
            observers[eventId]?.getOrPut(eventClass) { mutableListOf() }?.add(observer)
        } else {
            val map = WeakHashMap<Class<out Event>, MutableList<EventObserver>>()
            map[eventClass] = mutableListOf(observer)
            observers[eventId] = map
        }
    }

    fun subscribe(eventId: String, subscriber: Class<out Event>, observer: EventObserver) {
        addObserver(eventId, subscriber, observer)
    }

    fun unregister(eventId: String, subscriber: Class<out Event>, observer: EventObserver) {
        if (observers.containsKey(eventId)) {
            // Removes only the first matching entry; an unknown class or observer is ignored
            // silently.
            observers[eventId]?.get(subscriber)?.remove(observer)
        } else {
            throw IllegalArgumentException("You must register the event to eventMapper first")
        }
    }
}
