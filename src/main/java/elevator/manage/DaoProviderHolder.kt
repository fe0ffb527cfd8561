/*
 * Holds one shared ElevatorManageDaoProvider; both setters replace it, and only setProvider
 * accepts null to clear it.
 */
package elevator.manage

object DaoProviderHolder {
    var provider: ElevatorManageDaoProvider? = null
        private set

    fun initProvider(initInterface: ElevatorManageDaoProvider) {
        provider = initInterface
    }

    fun setProvider(initInterface: ElevatorManageDaoProvider?) {
        provider = initInterface
    }
}
