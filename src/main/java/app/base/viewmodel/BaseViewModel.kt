/*
 * Base ViewModel that runs request blocks as coroutines or as LiveData, and reports each run
 * through mStateLiveData as LoadingState, then SuccessState or ErrorState. Failures go to onError,
 * which sorts the exception, reports it to Bugly and shows a matching toast. The shared handler
 * sends coroutine failures that reach it to onError on the UI thread. It also exposes a debounced
 * search input.
 */
package app.base.viewmodel

import com.google.gson.stream.MalformedJsonException
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.ui.ToastUtils2
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.JsonParseException
import com.pelmeza.basecore.entity.response.BaseListResponse
import com.pelmeza.basecore.event.EventObserver
import com.tencent.bugly.crashreport.CrashReport
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.EOFException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException

open class BaseViewModel : ViewModel(), EventObserver {

    val mStateLiveData = MutableLiveData<UiState>()

    val handler: CoroutineExceptionHandler = ExceptionHandler()

    /**
     * Inner so that it can call the outer onError; every launch installs it through handler.
     */
    private inner class ExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            LogUtils.e("异常：${exception.message}, 当前线程：${Thread.currentThread().name}")
            exception.printStackTrace()
            // The handler may run on any thread, and onError shows toasts, so the call is moved to
            // the UI thread.
            ThreadUtils.runOnUiThread {
                onError(exception)
            }
        }
    }

    /**
     * 错误的异常感知
     */
    private fun onError(e: Throwable) {
        e.printStackTrace()
        // Branch order matters: EOFException and MalformedJsonException are IOExceptions but land
        // in the parsing branch because it is checked first. The IOException branch only gets IO
        // failures not listed above.
        when (e) {
            is ConnectException, is SocketTimeoutException, is UnknownHostException, is HttpException,
            is SSLHandshakeException, is SSLException, is SocketException -> {
                CrashReport.postCatchedException(e)
                ToastUtils2.showInfo("网络异常")
            }
            is NullPointerException, is NumberFormatException, is MalformedJsonException, is EOFException, is JsonParseException -> {
                CrashReport.postCatchedException(e)
                ToastUtils2.showInfo("数据解析错误")
            }
            is IOException -> {
                CrashReport.postCatchedException(e)
                ToastUtils2.showInfo("网络异常")
            }
            is CancellationException -> {
                //TODO 此处不应该toast
            }
            else -> {
                CrashReport.postCatchedException(e)
                ToastUtils2.showInfo("系统异常")
            }
        }
    }

    /**
     * Returns a LiveData that sets LoadingState, emits the result of block, then sets
     * SuccessState. The liveData builder runs on the main thread, so value is set directly. A
     * cancellation only reaches errorCallback and leaves the state unchanged.
     */
    fun <T> emit(
        errorCallback: ((Throwable) -> Unit)? = null,
        block: suspend LiveDataScope<T>.() -> T
    ) = liveData {
        try {
            mStateLiveData.value = LoadingState
            emit(block())
            mStateLiveData.value = SuccessState
        } catch (e: Exception) {
            if (e is CancellationException) {
                errorCallback?.invoke(e)
            } else {
                // Other errors set ErrorState and call onError but do not call errorCallback,
                // unlike launch.
                mStateLiveData.value = ErrorState(e.message)
                onError(e)
            }
        }
    }

    /**
     * Runs on viewModelScope's main dispatcher. showState=false skips all state updates.
     * showSuccess=false leaves LoadingState in place on success; for example, showState=true with
     * showSuccess=false gives only LoadingState.
     */
    fun launch(
        errorCallback: ((Throwable) -> Unit)? = null,
        showState: Boolean = true,//是否触发状态
        showSuccess: Boolean = true,//是否触发成功状态
        block: suspend CoroutineScope.() -> Unit
    ) {
        viewModelScope.launch(handler) {
            if (showState) mStateLiveData.value = LoadingState
            runCatching {
                block()
            }.onSuccess {
                if (showState && showSuccess)
                    mStateLiveData.value = SuccessState
            }.onFailure { e ->
                errorCallback?.invoke(e)
                if (showState) mStateLiveData.value = ErrorState(e.message)
                onError(e)
            }
        }
    }

    suspend inline fun <T> onBaseListResponseBack(response: BaseListResponse<T>, onSuccess: () -> Unit) {
        if (response.result) {
            onSuccess()
        } else {
            withContext(Dispatchers.Main) {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /**
     * Uses postValue because block may run on a background dispatcher. Posts made close together
     * can be merged, so a quick run may deliver only the last state.
     */
    fun launch(
        dispatcher: CoroutineDispatcher,
        errorCallback: ((Throwable) -> Unit)? = null,
        block: suspend CoroutineScope.() -> Unit
    ) {
        viewModelScope.launch(dispatcher + handler) {
            mStateLiveData.postValue(LoadingState)
            runCatching {
                block()
            }.onSuccess {
                mStateLiveData.postValue(SuccessState)
            }.onFailure { e ->
                errorCallback?.invoke(e)
                mStateLiveData.postValue(ErrorState(e.message))
                onError(e)
            }
        }
    }

    /**
     * Does nothing here; subclasses may override it.
     */
    override fun post(data: Any) {}


    private val _searchStateFlow = MutableStateFlow("")
    val searchContent : MutableLiveData<String> =MutableLiveData()

    /**
     * Delivers the latest searchChange value only after 500 ms pass with no newer one, as LiveData
     * while observed. For example, "a" then "ab" within 500 ms delivers only "ab". The StateFlow
     * also drops a repeat of its current value.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val searchInputResultValue = _searchStateFlow
        .debounce(500)
        .asLiveData()

    fun searchChange(parameter:String){
        _searchStateFlow.value = parameter
    }

}
