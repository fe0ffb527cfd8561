/*
 * Turns typed text into search results: `queryFromRemote` sets a state flow, which waits for 500
 * ms without changes, drops blank text, runs the subclass's `search` and exposes its results as
 * LiveData.
 */
package com.taltatix.baseui.comm.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest

/**
 * 搜索的基类。
 *
 */
abstract class BaseSearchViewModel<M> : BaseViewModel() {

    private val _stateFlow = MutableStateFlow("")

    val searchResultMockNetWork: LiveData<List<M>> = _stateFlow
        .debounce(500L)
        .filter { text ->
            text.isNotBlank()
        }
        .flatMapLatest {
            // `flatMapLatest` cancels the previous search when a newer query arrives, and the
            // state flow skips a query equal to the current one.
            search(it)
        }.asLiveData()

    fun queryFromRemote(query: String) {
        _stateFlow.value = query
    }

    abstract fun search(input: String): Flow<List<M>>
}
