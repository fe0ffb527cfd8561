/*
 * Runs onSuccess when the response's result flag is true; otherwise shows its message as a toast
 * on the main thread.
 */
package app.base.viewmodel

import app.ui.ToastUtils2
import com.pelmeza.basecore.response.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 处理公共数据返回结果
 */
suspend inline fun <T : Any> onBaseResponseBack(response: BaseResponse<T>, onSuccess: () -> Unit) {
    if (response.result) {
        onSuccess()
    } else {
        withContext(Dispatchers.Main) {
            ToastUtils2.showInfo(response.message)
        }
    }
}
