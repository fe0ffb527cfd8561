package app.eventbus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.jeremyliao.liveeventbus.LiveEventBus

object LiveEventBusUtils {
    /**
     * 订阅某个事件,自动解除订阅
     * @param owner Lifecycle  控制解除订阅
     */
    inline fun <reified T> observe2(channel: String, owner: LifecycleOwner, observer: Observer<T>) {
        // Reified T is needed to pass T::class.java, which is why these helpers are inline; T is
        // fixed at each call site.
        LiveEventBus.get(channel, T::class.java).observe(
            owner,
            observer
        )
    }

    /**
     * 订阅某个事件，永久订阅
     */
    inline fun <reified T> observeForever2(channel: String, observer: Observer<T>) {
        // Nothing here removes this observer, so it stays registered until removed through
        // LiveEventBus directly.
        LiveEventBus.get(channel, T::class.java).observeForever(observer)
    }

    /**
     * 订阅某个事件,自动解除订阅
     * 区别于 [observe2] 方法，
     * 此方法订阅消息时，如果存在老数据，将立即接收老数据的回调，
     * 如果不想收到老数据的回调，请使用 [observe2] 方法
     */
    inline fun <reified T> observeSticky2(channel: String, owner: LifecycleOwner, observer: Observer<T>) {
        LiveEventBus.get(channel, T::class.java).observeSticky(
            owner,
            observer
        )
    }

    /**
     * 订阅某个事件，永久订阅
     * 区别于 [observeForever2] 方法，
     * 此方法订阅消息时，如果存在老数据，将立即接收老数据的回调，
     * 如果不想收到老数据的回调，请使用 [observeForever2] 方法
     */
    inline fun <reified T> observeStickyForever2(channel: String, observer: Observer<T>) {
        LiveEventBus.get(channel, T::class.java).observeStickyForever(observer)
    }

    inline fun <reified T> post2(channel: String, value: T) {
        // T is the static type of value at this call site, so observers of the same channel should
        // use that same type.
        LiveEventBus.get(channel, T::class.java).post(value)
    }

    // Short forms used by the screens: observe/subscribe with the owner first or the channel first,
    // post with or without a value (no value posts "").
    inline fun <reified T> observe(owner: LifecycleOwner, channel: String, crossinline onEvent: (T?) -> Unit) =
        LiveEventBus.get(channel, T::class.java).observe(owner, Observer { onEvent(it) })

    inline fun <reified T> observe(channel: String, owner: LifecycleOwner, crossinline onEvent: (T?) -> Unit) =
        observe(owner, channel, onEvent)

    fun <T> observe(owner: LifecycleOwner, channel: String, clazz: Class<T>, onEvent: (T?) -> Unit) =
        LiveEventBus.get(channel, clazz).observe(owner, Observer { onEvent(it) })

    fun <T> subscribe(owner: LifecycleOwner, channel: String, clazz: Class<T>, onEvent: (T?) -> Unit) =
        observe(owner, channel, clazz, onEvent)

    inline fun <reified T> post(channel: String, value: T) = post2(channel, value)

    fun post(channel: String) = LiveEventBus.get(channel, String::class.java).post("")

    fun postEventBus(channel: String) = post(channel)

    /** The channel itself, to observe or post on directly. */
    inline fun <reified T> with(channel: String) = LiveEventBus.get(channel, T::class.java)

    /** Same as with(channel). */
    inline fun <reified T> get(channel: String) = LiveEventBus.get(channel, T::class.java)

    /** Same as with(channel), with the type passed as a class. */
    fun <T> getEventMessage(channel: String, clazz: Class<T>) = LiveEventBus.get(channel, clazz)

    /** Meeting orders changed: refreshMeetings() posts true, observeMeetings() hands it on. */
    const val CHANNEL_MEETING_REFRESH = "channel_meeting_order_refresh"

    fun refreshMeetings() =
        LiveEventBus.get(CHANNEL_MEETING_REFRESH, Boolean::class.javaObjectType).post(true)

    fun observeMeetings(owner: LifecycleOwner, onEvent: (Boolean) -> Unit) =
        LiveEventBus.get(CHANNEL_MEETING_REFRESH, Boolean::class.javaObjectType)
            .observe(owner, Observer { onEvent(it == true) })
}
