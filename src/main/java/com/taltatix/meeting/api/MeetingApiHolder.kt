/*
 * Lazily creates a single MeetingApi through RetrofitManager.create2 on first access, then reuses
 * it.
 */
package com.taltatix.meeting.api

import com.pelmeza.basecore.result.RetrofitManager

object MeetingApiHolder {
    private val serviceLazy = lazy { RetrofitManager.create2(MeetingApi::class.java) }

    val meetingApi: MeetingApi
        get() = serviceLazy.value
}
