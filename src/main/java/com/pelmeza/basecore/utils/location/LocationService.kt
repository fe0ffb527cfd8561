/*
 * Location provider contract: set an option and listeners, then drive it with start, stop and
 * isStarted.
 */
package com.pelmeza.basecore.utils.location

/**
 * 定义一个定位的服务
 */
interface LocationService {
    val option: LocationOption

    fun setLocationListener(listener: LocationListenerAdapter?)
    fun start()
    fun stop()
    fun isStarted(): Boolean
    fun setOption(option: LocationOption)
    fun setErrorListener(listener: OnErrorListener?)
}
