package app.common.util

object InitHolder {
    var initInterface: InitInterface? = null

    fun register(initInterface: InitInterface) {
        // A later registration replaces the earlier one. The value stays null until the first
        // call.
        this.initInterface = initInterface
    }
}
