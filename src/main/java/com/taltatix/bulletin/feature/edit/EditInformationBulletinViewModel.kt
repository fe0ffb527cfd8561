/*
 * Backs a bulletin edit screen: the screen fills the shared editBody, and the lookup methods fetch
 * categories, first- and second-level category types and receivers into their own LiveData, each
 * posting an empty list and a toast on failure. addInformationBulletin optionally checks for a
 * duplicate, optionally uploads images off the main dispatcher, attaches the resulting URLs to
 * editBody and then sends the edit request. Results reach the UI only through the LiveData fields,
 * after the launched coroutines finish.
 */
package com.taltatix.bulletin.feature.edit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import app.upload.UploadBizType
import app.upload.uploadWorkOrderImage
import com.taltatix.bulletin.api.BulletinApiHolder
import com.taltatix.bulletin.entity.request.EditInformationBulletinBody
import com.taltatix.bulletin.entity.request.GetInformationBulletinReceiverBody
import com.taltatix.bulletin.entity.response.InformationBulletinCategoryBean
import com.taltatix.bulletin.entity.response.InformationBulletinCategoryTypeBean
import com.taltatix.bulletin.entity.response.InformationBulletinUserBean
import com.pelmeza.basecore.entity.FileUrlAndSortBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import java.io.File

class EditInformationBulletinViewModel : BaseViewModel() {
    /**
     * Starts with a fresh body, so the value is non-null unless replaced; callers edit this
     * instance in place before submitting.
     */
    val editBody = MutableLiveData<EditInformationBulletinBody>().apply {
        value = EditInformationBulletinBody()
    }

    /**
     * 分类数据
     */
    val categoryList = MutableLiveData<List<InformationBulletinCategoryBean>>()

    /**
     * 一级分类数据
     */
    val firstCategoryTypes = MutableLiveData<List<InformationBulletinCategoryTypeBean>>()

    /**
     * 二级分类数据
     */
    val secondCategoryTypes = MutableLiveData<List<InformationBulletinCategoryTypeBean>>()

    /**
     * 通知人数据
     */
    var receiverList = MutableLiveData<List<InformationBulletinUserBean>>()

    /**
     * 编辑/更新通知是否成功
     */
    val submitSuccess = MutableLiveData<Boolean>()

    /**
     * 前置校验，是否存在相同内容的通知
     */
    private suspend fun checkInformationBulletin(body: EditInformationBulletinBody): Pair<Boolean, Boolean> {
        // The pair is (request succeeded, duplicate exists): a successful response with data true
        // gives (true, true), data false gives (true, false), and a failed request toasts and
        // gives (false, false).
        val response = BulletinApiHolder.getApi().checkExist(body)
        return if (response.result) {
            if (response.data) {
                Pair(true, true)
            } else {
                Pair(true, false)
            }
        } else {
            ToastUtils2.showInfo(response.message)
            Pair(false, false)
        }
    }

    /**
     * 提交修改通知
     */
    private suspend fun submitInformationBulletin() {
        // A null body returns silently, so neither submitSuccess nor a toast is posted.
        val value = editBody.value ?: return
        val response = BulletinApiHolder.getApi().editBulletin(value)
        if (response.result) {
            // Only true is ever posted here; a failure shows the server message instead.
            submitSuccess.value = true
        } else {
            ToastUtils2.showInfo(response.message)
        }
    }

    /**
     * 编辑通知
     */
    val duplicateCheck = MutableLiveData<Boolean>()
    fun addInformationBulletin(files: List<File>? = null, checkDuplicate: Boolean) {
        launch {
            val value = editBody.value
            if (value != null) {
                // Only (true, true) stops submission, so a failed check request still lets the
                // edit go through.
                if (checkDuplicate) {
                    val result = checkInformationBulletin(value)
                    if (result.first && result.second) {
                        // False here means a duplicate was found; calling again with
                        // checkDuplicate false skips the check and submits.
                        duplicateCheck.value = false
                        return@launch
                    }
                }
            }

            // Without new files the body is sent as it is, leaving any existing files list
            // unchanged.
            if (files.isNullOrEmpty()) {
                submitInformationBulletin()
            } else {
                //先上传图片
                val uploadImagePath = viewModelScope.async(Dispatchers.IO + handler) {
                    uploadWorkOrderImage(files, UploadBizType.INFORMATION_BULLETIN.toString())
                }.await()
                // A null or empty upload result ends the flow without submitting.
                if (uploadImagePath.isNullOrEmpty()) {
                    return@launch
                }
                // If the body has become null, submitInformationBulletin is still called, but it
                // returns at once, so nothing is sent.
                editBody.value ?: let {
                    submitInformationBulletin()
                    return@launch
                }
                // Replaces the files list, using upload order as the sort, so three URLs get sorts
                // 0, 1 and 2.
                editBody.value?.files = uploadImagePath.mapIndexed { index, s ->
                    FileUrlAndSortBody(s, index)
                }.toMutableList()
                submitInformationBulletin()
            }
        }
    }

    /**
     * 获取通知接收人列表
     */
    fun getInformationBulletinReceiverList(projectId: String, firstCategoryId: String, secondCategoryId: String) {
        launch {
            val response = BulletinApiHolder.getApi().getReceiverList(
                GetInformationBulletinReceiverBody().apply {
                    this.firstCategoryId = firstCategoryId
                    this.projectId = projectId
                    this.secondCategoryId = secondCategoryId
                }
            )
            if (response.result) {
                receiverList.value = response.data
            } else {
                // On failure an empty list is posted so observers drop receivers from an earlier
                // query.
                receiverList.value = ArrayList()
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /**
     * 获取信息通知分类列表
     */
    fun getInformationCategoryList(projectId: String? = null) {
        launch {
            val response = BulletinApiHolder.getApi().getCategoryList(projectId)
            if (response.result) {
                categoryList.value = response.data
            } else {
                categoryList.value = ArrayList()
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /**
     * 获取一级分类列表
     */
    fun getInformationFirstCategoryList(projectId: String) {
        launch {
            // The second argument is always passed as null here.
            val response = BulletinApiHolder.getApi().getFirstCategoryList(projectId, null)
            if (response.result) {
                firstCategoryTypes.value = response.data
            } else {
                firstCategoryTypes.value = ArrayList()
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /**
     * 获取二级分类列表
     */
    fun getInformationSecondCategoryList(projectId: String, firstCategoryId: String) {
        launch {
            // The last argument is always passed as null, as in the first-level call.
            val response = BulletinApiHolder.getApi().getSecondCategoryList(projectId, firstCategoryId, null)
            if (response.result) {
                secondCategoryTypes.value = response.data
            } else {
                secondCategoryTypes.value = ArrayList()
                ToastUtils2.showInfo(response.message)
            }
        }
    }
}
