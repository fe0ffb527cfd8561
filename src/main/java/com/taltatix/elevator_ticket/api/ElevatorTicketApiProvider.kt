/*
 * Builds one shared `ElevatorTicketApi` lazily through `RetrofitManager.create2` on the first
 * `getApi` call.
 */
package com.taltatix.elevator_ticket.api

import com.pelmeza.basecore.result.RetrofitManager

object ElevatorTicketApiProvider {

    private val apiLazy by lazy {
        RetrofitManager.create2(ElevatorTicketApi::class.java)
    }

    fun getApi(): ElevatorTicketApi = apiLazy
}
