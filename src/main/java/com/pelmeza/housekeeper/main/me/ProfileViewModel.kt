/*
 * Holds the profile screen's state as LiveData and fills it from calls on SaverProvider.saver.
 * Creating the view model starts fetchProfile at once. That call runs on the IO dispatcher, posts
 * the returned login bean and stores it through LoginInfoSaver. fetchStaffInfo and updateWorkState
 * set their LiveData directly, and updateWorkState publishes the chosen bean only after the server
 * accepts its value.
 */
package com.pelmeza.housekeeper.main.me

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.response.LoginBean
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.response.StaffManagementAreaBean
import com.pelmeza.housekeeper.entity.response.UserStaffBean
import com.pelmeza.housekeeper.login.LoginInfoSaver
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileViewModel : BaseViewModel() {

    val loginData = MutableLiveData<LoginBean>()

    val messageData = MutableLiveData<String>()

    val staffInfo = MutableLiveData<UserStaffBean>()

    val workState = MutableLiveData<NameAndValueBean>()

    val areaData = MutableLiveData<StaffManagementAreaBean>()

    init {
        fetchProfile()
    }

    fun fetchProfile() {
        // Because this runs on IO, loginData must be updated with postValue, and the warning toast
        // is moved to the main thread with withContext.
        viewModelScope.launch(Dispatchers.IO + handler) {
            val result = SaverProvider.saver.getProfile()
            if (result.result) {
                loginData.postValue(result.data)
                // A null data field is still posted to observers but is not saved.
                result.data?.let {
                    LoginInfoSaver.saveLoginInfo(it)
                }
            } else {
                withContext(Dispatchers.Main) {
                    ToastUtils2.showWarning(result.message)
                }
            }
        }
    }

    fun fetchStaffInfo() {
        // With no dispatcher given, viewModelScope's main dispatcher applies, so value can be set
        // directly. Exceptions are caught and printed here rather than reaching handler.
        viewModelScope.launch(handler) {
            try {
                val result = SaverProvider.saver.getStaff()
                if (result.result) {
                    // An unsuccessful result leaves staffInfo unchanged and shows nothing.
                    staffInfo.value = result.data
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    // Colors everything after the 4-character prefix black
    fun buildColoredText(content: String): SpannableString {
        val colorBlack: Int = Color.BLACK
        val foregroundColorSpan = ForegroundColorSpan(colorBlack)
        val spannableString = SpannableString(content)
        // For "Tel:12345" (length 9) the span covers indices 4 to 9, which is "12345". Content
        // shorter than 4 characters makes the start exceed the end, and setSpan rejects that with
        // an exception.
        spannableString.setSpan(
            foregroundColorSpan,
            4,
            content.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    fun updateWorkState(bean: NameAndValueBean) {

        launch {
            val result = SaverProvider.saver.updateWorkStatus(bean.value)
            if (result.result) {
                // Observers see the new state only after the server accepts it, so a rejected
                // change never shows.
                workState.value = bean
            } else {
                ToastUtils2.showInfo(result.message)
            }
        }
    }

    override fun post(data: Any) {

    }


}
