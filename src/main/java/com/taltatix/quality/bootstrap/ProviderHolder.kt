/*
 * Holds one process-wide RepositoryProvider; getProvider returns null until init or setProvider
 * stores one.
 */
package com.taltatix.quality.bootstrap

object ProviderHolder {
    private var provider: RepositoryProvider?=null
    fun getProvider():RepositoryProvider? {
        return provider
    }
    fun init(initInterface :RepositoryProvider) {
        provider = initInterface
    }
    fun setProvider(value: RepositoryProvider?) {
        provider = value
    }
}
