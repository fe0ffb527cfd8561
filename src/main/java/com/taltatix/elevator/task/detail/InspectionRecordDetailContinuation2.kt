/*
 * Chooses how to load a task record detail. When z is true it calls
 * InspectionRecordDetailContinuation directly. Otherwise it first tries
 * InspectionRecordDetailFetchContinuation with s and s2 on the IO dispatcher.
 */
package com.taltatix.elevator.task.detail

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal object InspectionRecordDetailContinuation2 {
    suspend fun run(
        z: Boolean,
        vm: ElevatorTaskDetailViewModel,
        s: String?,
        s1: String?,
        s2: String?,
        s3: String?,
    ) {
        if (z) {

            InspectionRecordDetailContinuation(vm, s, s1, s2, s3, z)

        } else {

            // A null or empty s2 skips the fetch and yields null.
            val data = if (TextUtils.isEmpty(s2)) null else
                vm.viewModelScope.async(Dispatchers.IO + vm.handler) {

                    InspectionRecordDetailFetchContinuation.run(vm, s, s2)
                }.await()

            if (data != null) {

                vm.taskRecordDetail.postValue(data)
            } else {

                // Both a skipped fetch and a null result fall back here, with z false.
                InspectionRecordDetailContinuation(vm, s, s1, s2, s3, z)
            }
        }
    }

}
