/*
 * Holds the device list paging, the camera access token and an open play-time record for the live
 * camera screens. getEquipmentList fetches one page using the current listParams and posts its
 * rows, or an empty list on failure, to mListData. getCameraToken fills tokenLiveData, which the
 * list fragment observes. postCameraPlay switches between starting and closing a play record, and
 * a mutex serializes its calls so that two of them cannot act on the same recordId.
 */
package com.taltatix.camera.feature

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.taltatix.camera.api.CameraApiProvider
import com.taltatix.camera.entity.request.GetLiveEquipmentListParams
import com.taltatix.camera.entity.request.PostLiveTimeParams
import com.taltatix.camera.entity.response.LiveEquipmentListBean
import com.youth.banner.util.LogUtils
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LiveEquipmentListViewModel : PagingViewModel<LiveEquipmentListBean>() {
    /**
     * Null or empty means no play record is open.
     */
    var recordId: String? = null
    private val playMutex = Mutex()
    val listParams = MutableLiveData<GetLiveEquipmentListParams>().apply { value = GetLiveEquipmentListParams() }
    val tokenLiveData = MutableLiveData<String>()

    fun getEquipmentList(page: Int, pageSize: Int = 10) {
        launch {
            // If listParams has no value, nothing is posted, so the list gets no update for that
            // page.
            val params = listParams.value ?: return@launch
            val response = CameraApiProvider.getApi().getCameraPage(page, pageSize, params)
            if (response.result) {
                // Null data or null rows also give an empty list.
                mListData.value = response.data?.rows ?: ArrayList()
            } else {
                ToastUtils2.showInfo(response.message)
                mListData.value = ArrayList()
            }
        }
    }

    fun getCameraToken() {
        launch {
            val response = CameraApiProvider.getApi().getToken()
            if (response.result) {
                // Null data stores "", which still notifies observers. On failure the token is
                // left unchanged, so a waiting click stays pending.
                tokenLiveData.value = response.data ?: ""
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    @DelicateCoroutinesApi
    fun postCameraPlay(id: String) {
        // Runs in GlobalScope, so the post is not cancelled when the view model is cleared.
        GlobalScope.launch(handler) {
            playMutex.withLock {
                try {
                    // No record id yet means this call starts a new play record
                    val isStart = TextUtils.isEmpty(recordId)
                    val body = PostLiveTimeParams()
                    body.deviceId = id
                    body.recordId = recordId
                    val response = CameraApiProvider.getApi().postPlayTime(body)
                    if (response.result) {
                        // Example: with recordId null and response data "r1", recordId becomes
                        // "r1"; the next call sends "r1" and, on success, resets it to null. A
                        // failed response leaves recordId as it was.
                        recordId = if (isStart) response.data else null
                        LogUtils.i("提交成功")
                    }
                } catch (e: Exception) {
                    // The exception is printed and not rethrown, and recordId keeps its previous
                    // value.
                    e.printStackTrace()
                }
            }
        }
    }

    override fun getData(page: Int) {
        // 暂无
    }
}
