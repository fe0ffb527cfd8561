/*
 * Holds one process-wide IdleProvider; getProvider returns null until init or setProvider stores
 * one, and setProvider(null) clears it again.
 */
package com.taltatix.idle.provider

object IdleProviderHolder {
    private var provider: IdleProvider? = null
    fun init(initInterface: IdleProvider) {
        provider = initInterface
    }

    fun getProvider(): IdleProvider? = provider
    fun setProvider(provider: IdleProvider?) {
        this.provider=provider
    }
}
