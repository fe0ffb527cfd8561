/*
 * Lazily creates one ChargeApi through RetrofitManager on first access, then reuses it.
 */
package charge.api

import com.pelmeza.basecore.result.RetrofitManager

object ChargeApiHolder {
    val api: ChargeApi by lazy { RetrofitManager.create2(ChargeApi::class.java) }
}
