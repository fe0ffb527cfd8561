/*
 * Holds a title string and a content string as LiveData, which observers read and write through
 * the two getters. Nothing in this class sets them.
 */
package com.taltatix.elevator_ticket.record

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel

class RecordViewModel : BaseViewModel() {

    private val titleLiveData = MutableLiveData<String>()
    private val contentLiveData = MutableLiveData<String>()


    /**
     * The mutable instance itself is returned, so callers can set values directly.
     */
    fun getTitleLiveData(): MutableLiveData<String> {
        return titleLiveData
    }

    fun getContentLiveData(): MutableLiveData<String> {
        return contentLiveData
    }


}
