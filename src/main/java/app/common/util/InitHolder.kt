/*
 * Keeps one process-wide ShareService, replaced by each register call and null until the first
 * one.
 */
package app.common.util

object InitHolder {
    var initInterface: ShareService? = null

    fun register(initInterface: ShareService) {
        this.initInterface = initInterface
    }
}
