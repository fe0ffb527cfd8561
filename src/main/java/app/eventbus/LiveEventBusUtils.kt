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
}
