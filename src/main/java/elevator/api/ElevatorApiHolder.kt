/*
 * Lazily creates one ElevatorApi through RetrofitManager on first access, then reuses it.
 */
package elevator.api

import com.pelmeza.basecore.result.RetrofitManager

object ElevatorApiHolder {
    val api: ElevatorApi by lazy { RetrofitManager.create2(ElevatorApi::class.java) }
}
