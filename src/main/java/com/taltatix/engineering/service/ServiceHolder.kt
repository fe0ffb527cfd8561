/*
 * Keeps one process-wide, nullable ServiceProvider that callers read back through getProvider; it
 * stays null until initProvider or setProvider assigns it.
 */
package com.taltatix.engineering.service

object ServiceHolder {

    private var provider : ServiceProvider? = null

    //获取
    fun getProvider():ServiceProvider?{
        return provider
    }

    //外部初始化
    fun initProvider(initInterface:ServiceProvider){
        provider = initInterface
    }

    // 直接替换，可传 null
    fun setProvider(serviceProvider: ServiceProvider?) {
        provider = serviceProvider
    }
}
