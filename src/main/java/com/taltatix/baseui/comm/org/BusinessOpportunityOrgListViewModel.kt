/*
 * Holds the contact directory for the org picker in LiveData and searches it by department and by
 * staff. The full list comes either from the functional contacts request or from getContactList,
 * which prefers a local cache and falls back to the network. allDeptList and allStaffList are
 * flattened views of that list. initAllDeptAndStaffList builds them, and searchUser builds them
 * only when they are empty. Later contactList updates do not refresh them unless
 * initAllDeptAndStaffList runs again.
 */
package com.taltatix.baseui.comm.org

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import app.upload.ApiServiceHolder
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.google.gson.reflect.TypeToken
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.response.ContactListBean
import com.pelmeza.basecore.util.ACache
import com.pelmeza.basecore.util.DateUtils2

class BusinessOpportunityOrgListViewModel : BaseViewModel() {
    val contactList: MutableLiveData<List<ContactListBean>> = MutableLiveData() //所有数据列表
    val staffSearchResult: MutableLiveData<List<ContactListBean.StaffBean>> = MutableLiveData() //人员搜索结果列表
    val deptSearchResult: MutableLiveData<List<ContactListBean>> = MutableLiveData() //部门搜索接口列表

    /**
     * These flattened copies of contactList are used as the search source; searchUser refills each
     * one only while it is empty.
     */
    var allDeptList: MutableList<ContactListBean> = arrayListOf() //用于过滤缓存 所有部门集合
    var allStaffList: MutableList<ContactListBean.StaffBean> = arrayListOf() //用于过滤缓存 所有部门人员集合

    /*
    * 功能型联系人列表
    * */
    fun getContactsCommunicationFunction() {
        launch {
            val data = ApiServiceHolder.getService().getContactFunctionList()
            // On failure the server message is shown and contactList keeps its previous value.
            if (data.result) {
                contactList.value = data.data
            } else {
                ToastUtils2.showInfo(data.message)
            }
        }
    }

    /*
    * 部门列表中全部部门和部门人员
    * */
    fun initAllDeptAndStaffList() {
        // Does nothing while contactList is null; clearing and then calling addAll refills the
        // existing list objects instead of replacing them.
        launch(showState = false) {
            (contactList.value)?.apply {
                val allDepList = ContactListBean.getAllDepList(this)
                val depStaffList = ContactListBean.getDepStaffList(this)
                allDeptList.clear()
                allStaffList.clear()
                allDeptList.addAll(allDepList)
                allStaffList.addAll(depStaffList)
            }
        }
    }

    /*
    * 在部门颗粒度和人员颗粒结果中过滤
    * */
    fun searchUser(content: String) {
        launch {
            if (TextUtils.isEmpty(content)) {
                deptSearchResult.value = arrayListOf()
                staffSearchResult.value = arrayListOf()
            }

            contactList.value?.apply {
                //过滤部门
                if (allDeptList.isEmpty()) {
                    allDeptList = ContactListBean.getAllDepList(this).toMutableList()
                }
                val filterDeptList = allDeptList.filter {
                    it.filter(content)
                }
                deptSearchResult.value = filterDeptList

                //过滤人员（个人颗粒度）
                if (allStaffList.isEmpty()) {
                    allStaffList = ContactListBean.getDepStaffList(this).toMutableList()
                }
                var staffList = arrayListOf<ContactListBean.StaffBean>()
                val filterStaffList = allStaffList.filter {
                    it.filter(content)
                }
                //去重
                val idSet = HashSet<String>() //staffId + departmentId
                for (staffBean in filterStaffList) {
                    // The key joins staffId and departmentId, so one person listed under two
                    // departments appears twice, while staff 7 found twice in department 3 gives
                    // the key "7-3" only once; a null departmentId gives "7-".
                    if (idSet.add("${staffBean.staffId}-${staffBean.departmentId ?: ""}")) {
                        staffList.add(staffBean)
                    }
                }

                staffSearchResult.value = staffList
            }
        }
    }


    /**
     * 获取联系人
     * 优先读缓存，缓存为空或 getFromNet 为 true 时联网获取
     */
    fun getContactList(context: Context, getFromNet: Boolean) {
        launch {
            var success = false
            val container = ArrayList<View>()

            val aCache: ACache = ACache.get(context)

            // This settings field is reset on every call, before the cache is read and whatever
            // the outcome.
            Settings.Account.appContactsSingleList = ""
            val cacheJson = aCache.getAsString("app_contacts_single_list")
            if (!TextUtils.isEmpty(cacheJson)) {
                try {
                    val cacheList = GsonUtils.fromJson<List<ContactListBean>>(
                            cacheJson,
                            object : TypeToken<List<ContactListBean?>?>() {}.type)
                    // An empty cached list counts as a miss, so the network is still queried.
                    if (cacheList.isNotEmpty()) {
                        contactList.value = cacheList
                        success = true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // With a usable cache and getFromNet true, the cached data is published first and then
            // replaced when the request succeeds; with getFromNet false the network is skipped.
            if (!success || getFromNet) {
                val data = ApiServiceHolder.getService().getContactList(Any())
                if (data.result) {
                    // A null payload becomes an empty list and is cached as an empty JSON array;
                    // that parses to an empty list next time, so the cache is treated as missing
                    // again.
                    val contactList = data.data ?: arrayListOf()

                    aCache.put("app_contacts_single_list", GsonUtils.toJson(contactList))
                    // The fetch date is recorded only after a successful response.
                    DateUtils2.formatNow("yyyy-MM-dd").also {
                        Settings.Account.lastGetCompanyStaffDate = it
                    }

                    // The name is qualified because the local contactList above shadows the
                    // property.
                    this@BusinessOpportunityOrgListViewModel.contactList.value = contactList
                } else {
                    ToastUtils2.showInfo(data.message)
                }
            }
        }
    }
}
