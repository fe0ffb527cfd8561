/*
 * Shows the message from a failed transfer response as an info toast.
 */
package com.taltatix.electronic_patrol.feature.task

import app.ui.ToastUtils2
import com.pelmeza.basecore.response.BaseResponse

/**
 * 	 流转任务失败时提示
 */
fun  TransferTaskErrorSuspendLambda(it: BaseResponse<Boolean>) {
    ToastUtils2.showInfo(it.message)
}
