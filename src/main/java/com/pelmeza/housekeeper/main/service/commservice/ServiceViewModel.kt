/*
 * Builds the service lists for the UI from a permission menu tree and refreshes that tree from the
 * server. refreshAuth first rebuilds from the cached tree, then fetches the tree, stores it as
 * JSON in account settings and rebuilds again. buildServiceLists reads the tree only through
 * AuthMenuTree and publishes modules, their flattened children and the raw feature menus as
 * LiveData. The instance registers for staff events at init, and post reruns refreshAuth.
 */
package com.pelmeza.housekeeper.main.service.commservice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.taltatix.house.entity.StaffEvent
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.response.UserAuthMenuBean
import com.pelmeza.basecore.event.EventBus
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.datasource.ServiceEntity
import app.base.viewmodel.BaseViewModel
import app.common.util.AuthMenuTree
import kotlinx.coroutines.launch

class ServiceViewModel : BaseViewModel() {
    val services = MutableLiveData<List<ServiceEntity>>()
    val childServices = MutableLiveData<List<ServiceEntity>>()
    val authMenus = MutableLiveData<List<UserAuthMenuBean>>()

    init {
        EventBus.addObserver("event_staff", StaffEvent::class.java, this)
    }

    fun refreshAuth() {
        buildServiceLists()
        // viewModelScope runs on the main thread, so the LiveData values can be set directly;
        // failures are caught and printed.
        viewModelScope.launch(handler) {
            try {
                val response = SaverProvider.apiService().listMenuTree()
                if (response.result) {
                    if (response.data != null) {
                        val json = Gson().toJson(response.data)
                        Settings.Account.menuTree = json
                        buildServiceLists()
                    } else {
                        // Only services is cleared here; childServices and authMenus keep their
                        // previous values.
                        Settings.Account.menuTree = ""
                        services.value = arrayListOf()
                    }
                } else {
                    services.value = arrayListOf()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun buildServiceLists() {
        val authTree = AuthMenuTree.getInstance()
        val serviceList = ArrayList<ServiceEntity>()
        val childList = ArrayList<ServiceEntity>()
        val menuTree = authTree?.menuTree
        if (menuTree != null) {
            val featMenu = menuTree.find { it.code == "FEATURES" }
            // Only modules with at least one child are kept, so a FEATURES node with children A
            // (two children) and B (none) yields just A.
            val menus = featMenu?.children?.filter { it.children.isNullOrEmpty().not() }
            menus?.forEach {
                val moduleEntity = ServiceEntity(it.code.orEmpty(), it.name, true)
                val childs = ArrayList<ServiceEntity>()
                it.children?.forEach { m ->
                    childs.add(ServiceEntity(m.code.orEmpty(), m.name, false))
                }
                // 过滤
                val filtered = childs.filter {
                    it.id !in arrayListOf(
                        "QUESTIONNAIRE",
                        "ZUSHOU_SURVEY",
                        "ZUSHOU_KEY",
                        "TICKET_ORDER_DETAIL",
                    )
                }
                moduleEntity.childList = filtered.toMutableList()
                if (moduleEntity.childList.isNullOrEmpty().not()) {
                    childList.addAll(moduleEntity.childList ?: arrayListOf())
                    serviceList.add(moduleEntity)
                }
            }
            // authMenus gets the unfiltered FEATURES children, or null when no FEATURES node
            // exists.
            this.authMenus.value = featMenu?.children
        }
        // With no tree, both lists become empty, while authMenus is left unchanged.
        services.value = serviceList
        childServices.value = childList
    }

    override fun post(data: Any) {
        refreshAuth()
    }
}
