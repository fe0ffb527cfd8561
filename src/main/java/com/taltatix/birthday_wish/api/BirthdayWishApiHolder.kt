/*
 * Builds one BirthdayWishApi through RetrofitManager.create2 on first use and returns it.
 */
package com.taltatix.birthday_wish.api

import com.pelmeza.basecore.result.RetrofitManager

object BirthdayWishApiHolder {
    private val api2: BirthdayWishApi by lazy {
        RetrofitManager.create2(BirthdayWishApi::class.java)
    }

    fun getApi(): BirthdayWishApi {
        return api2
    }

}
