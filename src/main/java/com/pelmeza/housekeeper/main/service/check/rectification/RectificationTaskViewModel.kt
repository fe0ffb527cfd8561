/*
 * Loads check task types and a rectification task's detail, and sends the correct, return,
 * turn-order and turn-task requests through the SaverProvider singleton. Screens read and write
 * the exposed LiveData fields. Every request follows the same pattern: on success it sets a result
 * field, and on failure it shows the server message as a toast. Submitting with pictures first
 * uploads them, appends the returned names to the shared submit body, then calls submit(), which
 * sends that same body instance.
 */
package com.pelmeza.housekeeper.main.service.check.rectification

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import app.upload.toMultipartParts
import com.pelmeza.basecore.config.Settings
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.request.RectificationTaskContentRequest
import com.pelmeza.housekeeper.entity.request.RectificationTaskSubmitBody
import com.pelmeza.housekeeper.entity.request.ReturnTaskSubmitBody
import com.pelmeza.housekeeper.entity.response.CheckTaskTypeListBean
import com.pelmeza.housekeeper.entity.response.RectificationTaskDetailResponse
import com.pelmeza.housekeeper.entity.scope.TaskPic
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class RectificationTaskViewModel : BaseViewModel() {

    /**
     * Seeded with an empty request so readers get a non-null value before any screen fills it in.
     */
    private val contentRequest = MutableLiveData<RectificationTaskContentRequest>().apply {
        value = RectificationTaskContentRequest()
    }
    private val taskTypeList = MutableLiveData<CheckTaskTypeListBean>()
    private val detail = MutableLiveData<RectificationTaskDetailResponse>()
    /**
     * Starts with a default body so submit() has something to send even if the screen never sets
     * one; pictures from the upload are appended to this instance.
     */
    private val submitBody = MutableLiveData<RectificationTaskSubmitBody>().apply {
        value = RectificationTaskSubmitBody()
    }
    /**
     * These four result flags are only ever set to true in this class, each by its own request.
     */
    private val submitSuccess = MutableLiveData<Boolean>()
    private val returnSuccess = MutableLiveData<Boolean>()
    private val turnTaskSuccess = MutableLiveData<Boolean>()
    private val turnOrderSuccess = MutableLiveData<Boolean>()
    /**
     * The files last uploaded successfully, compared by content so that a retry with the same
     * files does not upload and append them a second time.
     */
    private var uploadedPics: List<File>? = null


    fun getDetail(): MutableLiveData<RectificationTaskDetailResponse> {
        return detail
    }

    fun getContentRequest(): MutableLiveData<RectificationTaskContentRequest> {
        return contentRequest
    }

    fun getReturnSuccess(): MutableLiveData<Boolean> {
        return returnSuccess
    }

    fun getSubmitBody(): MutableLiveData<RectificationTaskSubmitBody> {
        return submitBody
    }

    fun getSubmitSuccess(): MutableLiveData<Boolean> {
        return submitSuccess
    }

    fun getTaskTypeList(): MutableLiveData<CheckTaskTypeListBean> {
        return taskTypeList
    }


    fun getTurnOrderSuccess(): MutableLiveData<Boolean> {
        return turnOrderSuccess
    }

    fun getTurnTaskSuccess(): MutableLiveData<Boolean> {
        return turnTaskSuccess
    }

    /**
     * 获取初始化过滤数据
     */
    fun loadFilterData() {
        launch {
            val response = SaverProvider.getInstance().getCheckTaskTypes()

            if (response.result) {
                taskTypeList.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }

    }


    fun loadRectificationTaskDetail(taskItemId: String) {
        launch {
            val response =
                SaverProvider.getInstance().getRectificationTaskDetail(taskItemId)
            if (response.result) {
                detail.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun returnTask(body: ReturnTaskSubmitBody) {
        launch {
            val response = SaverProvider.getInstance().submitRectificationReturn(body)
            if (response.result) {
                returnSuccess.value = true
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun submit() {
        launch {
            // Reads the body at send time, so pictures appended by submitRectificationTask are
            // included; a null value ends the coroutine without a request.
            val submitBody = this@RectificationTaskViewModel.submitBody.value ?: return@launch
            val response = SaverProvider.getInstance().submitRectificationCorrect(submitBody)
            if (response.result) {
                submitSuccess.value = true
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /**
     * 提交整改任务
     */
    fun submitRectificationTask(pics: MutableList<File> = mutableListOf()) {
        // With no pictures, or the same pictures already uploaded, the upload step is skipped
        // and the body is submitted as it is.
        if (pics.isNotEmpty() && pics != uploadedPics) {
            launch {
                withContext(Dispatchers.IO) {
                    // If the files cannot be turned into multipart parts, the block exits and
                    // nothing is uploaded or submitted.
                    val multipartParts = pics.toMultipartParts() ?: return@withContext
                    val response = SaverProvider.getInstance().uploadPictures("check/picture", Settings.Account.companyCode, multipartParts)
                    if (response.result) {
                        // The body is mutated in place rather than reassigned. For example, 2
                        // existing pictures plus 3 returned names gives 5 TaskPic entries.
                        submitBody.value?.let { body -> body.correctedPictures = body.correctedPictures + response.data.map { TaskPic(it) } }
                        // A copy is stored so that later changes to the caller's list do not alter
                        // the comparison.
                        uploadedPics = pics.toList()
                        // Called only after the pictures are appended, so the submitted body
                        // carries them; submit() starts its own coroutine.
                        submit()
                    } else {
                        ToastUtils2.showInfo(response.message)
                    }

                }

            }
        } else {
            submit()
        }
    }

    /**
     * Uses the same body type as returnTask and turnTask but a different endpoint, and reports
     * through turnOrderSuccess.
     */
    fun turnOrder(body: ReturnTaskSubmitBody) {
        launch {
            val response = SaverProvider.getInstance().submitCorrectTurnOrder(body)
            if (response.result) {
                turnOrderSuccess.value = true
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /**
     * On success it sets turnTaskSuccess; on failure it leaves the flag unchanged and shows the
     * message.
     */
    fun turnTask(body: ReturnTaskSubmitBody) {
        launch {
            val response = SaverProvider.getInstance().submitRectificationTurn(body)
            if (response.result) {
                turnTaskSuccess.value = true
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

}
