/*
 * Fetches house data from the contacts service on the IO dispatcher and turns each response into a
 * three-level expandable tree of unit, floor and house nodes, published through houseTree. The
 * four load methods differ mainly in the endpoint they call: the staff-houses call feeds
 * buildContactsTree, and the other three feed buildHouseTree. A failed response, or a successful
 * one with null data, posts an empty list to houseTree. A failure also shows the server message as
 * a toast on the main thread. Separately, each call to post() sets refreshEvent to an empty menu
 * tree.
 */
package com.taltatix.house.contacts2

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.common.util.AuthMenuTree
import app.ui.ToastUtils2
import com.chad.library.adapter.base.entity.node.BaseNode
import com.taltatix.house.contacts.ContactsApiHolder
import com.taltatix.house.entity.StaffEvent
import com.taltatix.house.entity.response.ContactsHouseResponse
import com.taltatix.house.entity.response.HouseBeanV2
import com.taltatix.house.feature.house.adapter.item.HouseNode
import com.taltatix.house.feature.house.adapter.item.TitleNode
import com.taltatix.house.feature.house.adapter.item.UnitNode
import com.pelmeza.basecore.entity.request.GetProjectScopeTreeRequest
import com.pelmeza.basecore.event.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContactsViewModel : BaseViewModel() {
    /**
     * Written with postValue from the IO coroutine, so observers receive each new list on the main
     * thread; every load replaces the whole tree.
     */
    val houseTree = MutableLiveData<MutableList<BaseNode>>()

    init {
        // Staff changes arrive through post()
        EventBus.addObserver("event_staff", StaffEvent::class.java, this)
    }

    /**
     * Set with value in post(), and LiveData's setValue must run on the main thread.
     */
    val refreshEvent = MutableLiveData<AuthMenuTree>()

    /**
     * Builds a tree from HouseBeanV2 data: each top-level bean becomes a collapsed UnitNode, its
     * children become floor TitleNodes, and their children become HouseNodes. A HouseNode takes
     * its own name from the leaf, but its second label and unit id come from the top-level bean.
     * Null strings become "" and a null floor becomes 0 in the House payload.
     */
    private suspend fun buildHouseTree(list: List<HouseBeanV2>?) {
        list?.let {
            val result = ArrayList<BaseNode>()
            for (house in list) {
                val torrList = ArrayList<BaseNode>()
                house.children?.forEach {
                    val houseList: ArrayList<BaseNode> = ArrayList()
                    it.children?.forEach {
                        houseList.add(HouseNode(
                            it.houseName ?: "",
                            house.houseName ?: "",
                            house.unitId ?: "",
                            ContactsHouseResponse.Floor.House(
                                it.floor ?: 0,
                                it.fullName ?: "",
                                it.houseId ?: "",
                                it.houseName ?: "",
                                it.ownerName ?: ""
                            ).apply {
                                // These two ids are not constructor arguments, so they are copied
                                // from the leaf after the House is created.
                                projectId = it.projectId
                                communityId = it.communityId
                            })
                        )
                    }
                    // For floor 3 the label is "3层" and the key is "3"; for a null floor the label
                    // reads "null层" while the key is "".
                    torrList.add(
                        TitleNode(
                            "${it.floor}层",
                            it.parentsName ?: "",
                            (it.floor ?: "").toString(),
                            houseList
                        )
                    )
                }
                result.add(
                    UnitNode(
                        house.parentsName ?: "",
                        "",
                        house.unitName ?: "",
                        house.unitName ?: "",
                        torrList
                    ).apply {
                        // Units start collapsed, so only unit rows show until the user expands
                        // one.
                        isExpanded = false
                    }
                )
            }
            houseTree.postValue(result)
        } ?: kotlin.run {
            houseTree.postValue(arrayListOf())
        }
    }

    /**
     * Builds the same unit, floor and house shape from ContactsHouseResponse. Unlike
     * buildHouseTree, the response's own House objects become the node payloads. The apply block
     * writes communityCode into each House's communityId, which changes the response objects in
     * place.
     */
    private suspend fun buildContactsTree(list: List<ContactsHouseResponse>?) {
        list?.let {
            val result = ArrayList<BaseNode>()
            for (contactsHouse in it) {
                val torrList = ArrayList<BaseNode>()
                contactsHouse.floors?.forEach {
                    val houseList: ArrayList<BaseNode> = ArrayList()
                    it.houses?.forEach {
                        houseList.add(HouseNode(
                            it.houseName ?: "",
                            it.houseName ?: "",
                            contactsHouse.communityCode ?: "",
                            it.apply {
                                // communityCode is used both as the node's third argument and as
                                // the payload's communityId.
                                communityId = contactsHouse.communityCode
                            }
                        ))
                    }
                    torrList.add(
                        TitleNode(
                            "${it.floor}层",
                            contactsHouse.unitName ?: "",
                            (it.floor).toString(),
                            houseList
                        )
                    )
                }
                result.add(
                    UnitNode(
                        contactsHouse.communityName ?: "",
                        contactsHouse.buildingName ?: "",
                        contactsHouse.unitName ?: "",
                        contactsHouse.fullName ?: "",
                        torrList
                    ).apply {
                        isExpanded = false
                    }
                )
            }
            houseTree.postValue(result)
        } ?: kotlin.run {
            houseTree.postValue(arrayListOf())
        }
    }

    fun loadContactsHouses(yxStaffId: String) {
        launch {
            withContext(Dispatchers.IO) {
                val response = ContactsApiHolder.getService().getStaffHouses(yxStaffId)
                if (response.result) {
                    buildContactsTree(response.data)
                } else {
                    // The empty list is posted first, so the view drops any stale tree even on
                    // failure.
                    houseTree.postValue(arrayListOf())
                    // The toast is UI work, so it switches to the main dispatcher for that call
                    // only.
                    withContext(Dispatchers.Main) {
                        ToastUtils2.showInfo(response.message)
                    }
                }
            }
        }
    }

    fun loadProjectScopeTree(request: GetProjectScopeTreeRequest? = null) {
        // A null request returns before anything is launched, so houseTree keeps its previous
        // value.
        request ?: return
        launch {
            withContext(Dispatchers.IO) {
                val response = ContactsApiHolder.getService().getProjectScopeTree(request)
                if (response.result) {
                    buildHouseTree(response.data)
                } else {
                    houseTree.postValue(arrayListOf())
                    withContext(Dispatchers.Main) {
                        ToastUtils2.showInfo(response.message)
                    }
                }
            }
        }
    }

    /**
     * Takes no request and reads getScopeHouses, then follows the same success and failure path as
     * the other scope loads.
     */
    fun loadScopeHouseListV2() {
        launch {
            withContext(Dispatchers.IO) {
                val response = ContactsApiHolder.getService().getScopeHouses()
                if (response.result) {
                    buildHouseTree(response.data)
                } else {
                    houseTree.postValue(arrayListOf())
                    withContext(Dispatchers.Main) {
                        ToastUtils2.showInfo(response.message)
                    }
                }
            }
        }
    }

    /**
     * Same flow as loadProjectScopeTree, but against getNewScopeHouses.
     */
    fun loadScopeHouseListV3(request: GetProjectScopeTreeRequest? = null) {
        request ?: return
        launch {
            withContext(Dispatchers.IO) {
                val response = ContactsApiHolder.getService().getNewScopeHouses(request)
                if (response.result) {
                    buildHouseTree(response.data)
                } else {
                    houseTree.postValue(arrayListOf())
                    withContext(Dispatchers.Main) {
                        ToastUtils2.showInfo(response.message)
                    }
                }
            }
        }
    }

    /**
     * The data argument is ignored. Every call emits AuthMenuTree.empty() through setValue, so it
     * must be invoked on the main thread.
     */
    override fun post(data: Any) {
        refreshEvent.value = AuthMenuTree.empty()
    }
}
