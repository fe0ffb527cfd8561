/*
 * Runs the server calls behind a birthday-wish record edit screen. Each public method starts a
 * coroutine with launch and calls one API from BirthdayWishApiHolder. On a true result it posts to
 * a LiveData that the UI observes; otherwise it shows the server message as a toast. The result
 * LiveData only ever receive true, so failure reaches the user by toast and never as a false
 * value. No method reads another's state, so the calls can come in any order. sendWish is the only
 * multi-step path: it checks input, may upload an image and then sends the task.
 */
package com.taltatix.birthday_wish.feature.edit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import app.upload.UploadBizType
import app.upload.uploadFile
import com.taltatix.birthday_wish.api.BirthdayWishApiHolder
import com.taltatix.birthday_wish.entity.request.BirthdayWishTaskSendParam
import com.taltatix.birthday_wish.entity.request.BirthdayWishTemplateQueryParam
import com.taltatix.birthday_wish.entity.request.BirthdayWishTemplateSavePersonalParam
import com.taltatix.birthday_wish.entity.response.BirthdayWishRemoteTemplateBean
import com.taltatix.birthday_wish.entity.response.BirthdayWishTaskBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import java.io.File

class EditRecordViewModel : BaseViewModel() {
    val taskDetail = MutableLiveData<BirthdayWishTaskBean>()
    val deleteResult = MutableLiveData<Boolean>()
    val sendResult = MutableLiveData<Boolean>()
    val saveResult = MutableLiveData<Boolean>()
    val favoriteResult = MutableLiveData<Boolean>()
    var templateList = MutableLiveData<List<BirthdayWishRemoteTemplateBean>>()


    fun deleteMyTemplate(templateId: String) {
       launch {
           // A templateId that does not parse as a Long ends the coroutine quietly, with no toast
           // and no deleteResult update.
           val res = BirthdayWishApiHolder.getApi().deleteTemplate(templateId.toLongOrNull()?:return@launch)
           if (res.result) {
               deleteResult.value = true
           } else {
               ToastUtils2.showInfo(res.message)
           }
       }
    }

    fun loadTaskDetail(taskId: String) {
        launch {
            val res = BirthdayWishApiHolder.getApi().getTaskDetail(taskId)
            if (res.result) {
                // Replaces the whole observed detail with this response's data.
                taskDetail.value = res.data
            } else {
                ToastUtils2.showInfo(res.message)
            }
        }
    }

    fun loadTemplateList(page: Int) {
        launch {
            // A new, default query param is built on each call, so only page changes between
            // requests.
            val param = BirthdayWishTemplateQueryParam()
            val res = BirthdayWishApiHolder.getApi().getTemplateList(page, param)
            if (res.result) {
                // The list is replaced by this page's data, not appended, so paging must be merged
                // by the observer.
                templateList.value = res.data
            } else {
                ToastUtils2.showInfo(res.message)
            }
        }
    }

    fun saveAsPersonalTemplate(param: BirthdayWishTemplateSavePersonalParam) {
        launch {
            val res = BirthdayWishApiHolder.getApi().savePersonalTemplate(param)
            if (res.result) {
                saveResult.value = true
            } else {
                ToastUtils2.showInfo(res.message)
            }
        }
    }

    fun sendWish(id: String?, tplId: String?, content: String? = null, imagePath: String? = null) {
        launch {
            // Both ids must parse as Long. For example, id "12" with tplId "abc" gives templateId
            // null, so the toast shows and nothing is sent.
            val taskId = id?.toLongOrNull()
            val templateId = tplId?.toLongOrNull()
            if (taskId == null || templateId == null) {
                ToastUtils2.showInfo("请选择祝福模板")
                return@launch
            }
            val hasText = !content.isNullOrEmpty()
            val filePath = imagePath?.takeIf { it.isNotEmpty() }
            // An image path wins over text: the file must be an existing regular file, and text
            // may then be null or empty.
            if (filePath != null) {
                val file = File(filePath)
                if (!file.isFile || !file.exists()) {
                    ToastUtils2.showInfo("图片文件无效，请重试")
                    return@launch
                }
            } else if (!hasText) {
                ToastUtils2.showInfo("发送内容为空")
                return@launch
            }
            if (filePath == null) {
                val res =
                    BirthdayWishApiHolder.getApi().sendTask(
                        taskId,
                        templateId,
                        BirthdayWishTaskSendParam(sendContent = content ?: "", sendImgUrl = null),
                    )
                if (res.result) {
                    sendResult.value = true
                } else {
                    ToastUtils2.showInfo(res.message)
                }
            } else {
                try {
                    // The upload is awaited before sending, so the task always goes out after the
                    // image URL exists.
                    val uploadFileList = viewModelScope.async(Dispatchers.Main+handler) {
                        uploadFile(listOf(filePath), UploadBizType.BLESSING.toString())
                    }.await()
                    // An empty upload result ends the send silently, with no toast and no
                    // sendResult.
                    if (uploadFileList.isEmpty()){
                        return@launch
                    }
                    // Only the first uploaded file's URL is used, and a null URL is still sent.
                    val imgUrl = uploadFileList.firstOrNull()?.url
                    val res =
                        BirthdayWishApiHolder.getApi().sendTask(
                            taskId,
                            templateId,
                            BirthdayWishTaskSendParam(sendContent = content ?: "", sendImgUrl = imgUrl),
                        )
                    if (res.result) {
                        sendResult.value = true
                    } else {
                        ToastUtils2.showInfo(res.message)
                    }
                } catch (e: Exception) {
                    // Any Exception from the upload or from sendTask in this branch shows the same
                    // upload-failure toast.
                    ToastUtils2.showInfo("上传图片失败，请重试")
                    e.printStackTrace()
                }
            }
        }
    }

    fun setTemplateFavorite(templateId: String, favorite: Boolean) {
        launch {
            // A non-numeric id returns silently.
            val remoteId = templateId.toLongOrNull() ?: return@launch
            val res =
                if (!favorite ) {
                    BirthdayWishApiHolder.getApi().cancelTemplateFavorite(remoteId)
                } else {
                    BirthdayWishApiHolder.getApi().favoriteTemplate(remoteId)
                }
            if (res.result) {
                favoriteResult.value = true
            } else {
                ToastUtils2.showInfo(res.message)
            }
        }
    }
    fun reset() {
    }

    companion object {
        const val MAX_CONTENT_LENGTH = 500
    }

}
