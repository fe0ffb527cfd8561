/*
 * Holds a single process-wide DependencyProvider. It is null until setDependency runs, and
 * resetDependency can replace it or clear it with null.
 */
package com.taltatix.electronic_patrol.nfc

object DependencyHolder {
    private var dependency: DependencyProvider? = null

    fun getDependency(): DependencyProvider? {
        return dependency
    }

    fun setDependency(initInterface: DependencyProvider) {
        this.dependency = initInterface
    }

    /**
     * 重置（可传空）
     */
    fun resetDependency(dependency: DependencyProvider?) {
        this.dependency = dependency
    }
}
