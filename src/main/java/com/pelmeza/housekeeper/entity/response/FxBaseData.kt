/*
 * Wraps a Gson-parsed response with its message, payload and status code.
 */
package com.pelmeza.housekeeper.entity.response

import com.google.gson.annotations.SerializedName

class FxBaseData<T>(
    val message: String? = null,
    val data: T)
{
    @SerializedName(value = "code", alternate = ["statusCode"])
    var code:String? = null


    /**
     * The getter ignores the backing field: a null or empty code, or "1000", counts as success.
     */
    var success: Boolean = false
        get() = code.isNullOrEmpty() || code == "1000"
}
