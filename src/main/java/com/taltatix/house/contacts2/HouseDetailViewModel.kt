/*
 * Loads a house's detail record, members and linked houses through remote calls and exposes the
 * results as LiveData. getHouseInfo converts coded fields to display names using the app
 * dictionary and HouseDictionaries before publishing the record. houseCode is shared state:
 * getHouseInfo and getHouseMember store the code they are given, and post reuses it when a
 * HouseInfoEvent arrives, so one of them must run first. Failed calls show the server message as a
 * toast.
 */
package com.taltatix.house.contacts2

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import app.upload.ApiServiceHolder
import com.taltatix.house.constants.HouseDictionaries
import com.taltatix.house.contacts.ContactsApiHolder
import com.taltatix.house.entity.HouseInfoEvent
import com.taltatix.house.entity.response.HouseInfoDetailV2Bean
import com.taltatix.house.entity.response.LinkHouseBean
import com.pelmeza.basecore.entity.response.AppDictionary
import com.pelmeza.basecore.entity.response.User
import com.pelmeza.basecore.event.EventBus

class HouseDetailViewModel : BaseViewModel() {
    var houseCode = ""

    val houseInfoLiveData = MutableLiveData<HouseInfoDetailV2Bean>()

    val houseStatusName = MutableLiveData<String>()

    val hasStatus = MutableLiveData<Boolean>()

    val userInHouse = MutableLiveData<List<User>>()

    /**
     * Starts false and each delete result overwrites it, so observers see true only after a
     * successful removal; the member list is not reloaded here.
     */
    val deleteSuccess = MutableLiveData<Boolean>(false)

    val linkHouses: MutableLiveData<List<LinkHouseBean>?> = MutableLiveData()

    fun deleteHouseMember(houseCode: String, userId: String) {
        launch {
            val res = ContactsApiHolder.getService().deleteHouseUser(houseCode, userId)
            if (res.result) {
                deleteSuccess.value = true
            } else {
                ToastUtils2.showInfo(res.message)
                deleteSuccess.value = false
            }
        }
    }

    fun getHouseMember(houseCode: String) {
        // An empty code is ignored before it is stored, so houseCode keeps its previous value.
        if (TextUtils.isEmpty(houseCode)) return
        this.houseCode = houseCode
        launch {
            val res = ApiServiceHolder.getService().getHouseUsers(houseCode)
            if (res.result) {
                userInHouse.value = res.data
            } else {
                userInHouse.value = emptyList()
                ToastUtils2.showInfo(res.message)
            }
        }
    }

    /**
     * Read once when the view model is created; if it is null, every lookup against it yields null
     * and the matching name field stays null.
     */
    private var dictionary: AppDictionary? = AppDictionary.getBean()

    init {
        // Registers this instance for HouseInfoEvent under the event_house_info key; post below
        // reacts to that event data.
        EventBus.subscribe(
            "event_house_info",
            HouseInfoEvent::class.java,
            this
        )
    }

    fun getHouseInfo(houseCode: String) {
        this.houseCode = houseCode
        launch {
            val res = ContactsApiHolder.getService().getHouseInfoDetail(houseCode)
            if (res.result) {
                val data = res.data
                // 格式
                val houseInfoFormat =
                    dictionary?.HOUSE_FORMAT?.items?.find {
                        it.value == data.format
                    }
                data.formatNameShow = houseInfoFormat?.name
                // 装修
                val fitmentStatus =
                    dictionary?.FITMENT_STATUS?.items?.find {
                        it.value == data.fitmentStatus
                    }
                data.fitmentStatusNameShow = fitmentStatus?.name
                // 房产状态
                val houseStatus =
                    dictionary?.HOUSE_STATUS?.items?.find {
                        it.value == data.houseStatus
                    }
                data.houseStatusNameShow = houseStatus?.name
                // 房屋朝向
                val houseToward =
                    dictionary?.HOUSE_TOWARD?.items?.find {
                        it.value == data.houseToward
                    }
                data.houseTowardNameShow = houseToward?.name
                // 房屋用途
                val houseUsage =
                    dictionary?.HOUSE_USAGE?.items?.find {
                        it.value == data.usage
                    }
                data.usageNameShow = houseUsage?.name
                // 装修程度
                val fitmentType =
                    HouseDictionaries.decorationTypes.find { it.value == data.fitmentType }
                data.fitmentTypeNameShow = fitmentType?.name
                // 户型
                val houseModel =
                    HouseDictionaries.roomLayouts.find { it.value == data.houseModel }
                data.houseModelNameShow = houseModel?.name
                houseInfoLiveData.value = data
                // A missing status name becomes an empty string, which makes hasStatus false;
                // hasStatus must be set after houseStatusName because it reads that value.
                houseStatusName.value = data.houseStatusNameShow ?: ""
                hasStatus.value = !TextUtils.isEmpty(houseStatusName.value)
            } else {
                ToastUtils2.showInfo(res.message)
            }
        }
    }

    fun getLinkHouseList(
        houseId: String,
        onGetLinkHouseAction: (List<LinkHouseBean>?) -> Unit
    ) {
        // A non-empty cached list is handed back at once without a request; a null or empty cache
        // triggers a fetch, so an empty server result is fetched again next time, and on failure
        // the callback is never invoked.
        if (!linkHouses.value.isNullOrEmpty()) {
            onGetLinkHouseAction(linkHouses.value)
            return
        }
        launch {
            val res = ContactsApiHolder.getService().getLinkedHouses(houseId)
            if (res.result) {
                linkHouses.value = res.data
                onGetLinkHouseAction(res.data)
            } else {
                ToastUtils2.showInfo(res.message)
            }
        }
    }

    override fun post(data: Any) {
        if (data is HouseInfoEvent) {
            // from picks what to reload for the stored houseCode: 0 the detail, 1 the members, 2
            // both; any other value does nothing.
            when (data.from) {
                0 -> {
                    getHouseInfo(houseCode)
                }
                1 -> {
                    getHouseMember(houseCode)
                }
                2 -> {
                    getHouseMember(houseCode)
                    getHouseInfo(houseCode)
                }
            }
        }
    }
}
