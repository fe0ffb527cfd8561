/*
 * Every loader starts one saver request and posts its outcome on a LiveData that screens observe
 * through the read-only accessors. Staff changes arrive separately: init registers this model on
 * the "event_staff" channel, and post forwards each StaffEvent to staffInfo. loadHomeMenuList and
 * loadHomeMenu read the same endpoint. The first filters and sorts the list into ServiceEntity
 * rows; the second keeps the raw beans for the menu editor. Failures on the menu calls show the
 * server message; the message and banner loaders stay silent on failure.
 */
package com.pelmeza.housekeeper.main.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.common.util.AuthMenuTree
import app.ui.ToastUtils2
import com.taltatix.house.entity.StaffEvent
import com.pelmeza.basecore.event.EventBus
import com.pelmeza.basecore.worker.BaseWorkService
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.datasource.ServiceEntity
import com.pelmeza.housekeeper.entity.request.AppVisitRecordRequestBody
import com.pelmeza.housekeeper.entity.response.HomeBannerListResponseV2
import com.pelmeza.housekeeper.entity.response.HomeMenuBean
import com.pelmeza.im_uikit.service.IMLoginWorkService

/**
 * Home tab data (MainActivity, HomeFragment, EditHomeServiceActivity): latest notice and unread
 * count, banners, the user's home menus and their order, the visit log and the IM login.
 */
class HomeViewModel : BaseViewModel() {

    private val messageInfo = MutableLiveData<Any>()
    private val unreadCount = MutableLiveData<Int>()
    private val countChanged = MutableLiveData<Int>()
    private val bannerList = MutableLiveData<List<HomeBannerListResponseV2>>()
    private val staffInfo = MutableLiveData<StaffEvent>()
    private val homeMenuList = MutableLiveData<List<ServiceEntity>>()
    private val menuList = MutableLiveData<List<HomeMenuBean>>()
    private val sortResult = MutableLiveData<Any?>()

    init {
        // Registered with this model as the receiver, so StaffEvents on "event_staff" reach post
        // below.
        EventBus.addObserver("event_staff", StaffEvent::class.java, this)
    }

    fun messageInfo(): LiveData<Any> = messageInfo
    fun unreadCount(): LiveData<Int> = unreadCount
    fun countChanged(): LiveData<Int> = countChanged
    fun bannerList(): LiveData<List<HomeBannerListResponseV2>> = bannerList
    fun staffInfo(): LiveData<StaffEvent> = staffInfo
    fun homeMenuList(): LiveData<List<ServiceEntity>> = homeMenuList
    fun getMenuList(): LiveData<List<HomeMenuBean>> = menuList
    /**
     * This getter exposes sortResult, the outcome of sortHomeMenu, not a general loading state.
     */
    fun getLoadingState(): LiveData<Any?> = sortResult

    fun loginIM() {
        // The IM login runs as a work service started by class, not inside this model's coroutine.
        BaseWorkService.start(IMLoginWorkService::class.java)
    }

    fun postHomeVisitLog() {
        launch {
            SaverProvider.getSaver().postHomeVisitLog(AppVisitRecordRequestBody.getBody())
        }
    }

    /** Posts the latest notice, then the unread message count, on messageInfo. */
    fun loadMessageInfo() {
        launch {
            // The two requests run one after the other in the same launch, so the count request
            // waits for the notice request.
            val notice = SaverProvider.getSaver().getLatestNotice()
            if (notice.result && notice.data != null) {
                messageInfo.value = notice.data
            }
            val count = SaverProvider.getSaver().getUnreadMessageCount()
            if (count.result) {
                // A successful response with no data counts as 0 unread.
                val value = count.data ?: 0
                unreadCount.value = value
                // messageInfo is typed Any and receives the notice first and then the Int count,
                // so an observer must check the type. Once both succeed, the held value is the
                // count.
                messageInfo.value = value
                countChanged.value = value
            }
        }
    }

    fun loadBannerList() {
        launch {
            val response = SaverProvider.getSaver().listHomeBannersV2()
            if (response.result) {
                bannerList.value = response.data ?: emptyList()
            }
        }
    }

    /** Home menus the user chose, kept only while the auth tree still grants their code. */
    fun loadHomeMenuList() {
        launch {
            val response = SaverProvider.getSaver().listHomeMenus()
            if (response.result) {
                // With no auth tree every menu is kept. Otherwise only menus whose code the tree
                // grants are kept, and a null code is checked as an empty string.
                val tree = AuthMenuTree.getInstance()
                // Menus without a sort value go last. For example, sorts 2, null, 1 come out in
                // the order 1, 2, null.
                homeMenuList.value = (response.data ?: emptyList())
                    .filter { tree == null || tree.hasAuthCode(it.code.orEmpty()) }
                    .sortedBy { it.sort ?: Int.MAX_VALUE }
                    .map { ServiceEntity(it.code.orEmpty(), it.name.orEmpty(), false) }
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun loadHomeMenu() {
        launch {
            val response = SaverProvider.getSaver().listHomeMenus()
            if (response.result) {
                // The unfiltered server list, in server order, as the editor needs every menu.
                menuList.value = response.data ?: emptyList()
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun sortHomeMenu(list: List<HomeMenuBean>) {
        launch {
            val response = SaverProvider.getSaver().sortHomeMenus(list)
            if (response.result) {
                // A success with no data still posts true, so the observer always gets a non-null
                // value on success.
                sortResult.value = response.data ?: true
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    override fun post(data: Any) {
        if (data is StaffEvent) {
            // postValue rather than setValue, since an event may be delivered off the main thread.
            staffInfo.postValue(data)
        }
    }
}
