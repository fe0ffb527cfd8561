/*
 * ViewModel for choosing and switching organizations and company codes through the saver from
 * SaverProvider. Organization results come back as LiveData from emit. Company-code results are
 * written into projectList and currentOrg from launch. Company-code entries are copied into
 * UserOrgItemBean, so both lists share one item type. switching is exposed for the view but never
 * set here.
 */
package com.pelmeza.housekeeper.main.me.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.pelmeza.basecore.entity.response.BaseListResponse
import com.pelmeza.basecore.entity.response.LoginBean
import com.pelmeza.basecore.entity.response.UserOrgItemBean
import com.pelmeza.basecore.response.BaseResponse
import com.pelmeza.housekeeper.entity.response.UserProjectItemBean
import com.pelmeza.housekeeper.api.SaverProvider

import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2

class ChooseListViewModel: BaseViewModel() {
    val projectList = MutableLiveData<List<UserOrgItemBean>>()
    private val currentOrg = MutableLiveData<UserOrgItemBean>()

    private val switching = MutableLiveData<Boolean>()

    /**
     * 获取组织列表
     */
    fun loadCompanyList(): LiveData<BaseListResponse<UserOrgItemBean>> {
        return emit {
            SaverProvider.instance.getSaver().listOrganizations()
        }
    }

    fun loadProjectList() {
        launch {
            val response = SaverProvider.instance.getSaver().listCompanyCodes()
            // On failure the list is set to empty rather than left unchanged, so observers still
            // receive a value alongside the toast.
            if (response.result) {
                projectList.value =
                    response.data?.map {
                        UserOrgItemBean().also { dest ->
                            dest.organizationName = it.companyName
                            dest.organizationId = it.companyCode
                            dest.staffId = it.staffId
                        }
                    }
            } else {
                projectList.value = arrayListOf()
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun getCurrentOrg() = currentOrg

    /**
     * 是否处于切换组织状态
     */
    fun getSwitching() = switching

    /**
     * Each call starts a new request and returns its own LiveData.
     */
    fun switchCompany(companyCode:String):LiveData<BaseResponse<LoginBean>> {
        return emit {
            SaverProvider.instance.getSaver().switchOrganization(companyCode)
        }
    }

    fun switchProject(staffId: String) {
        launch {
            val response = SaverProvider.instance.getSaver().switchCompanyCode(staffId)
            if (response.result) {
                val item = response.data as UserProjectItemBean
                // currentOrg changes only after a successful response, so observers never see an
                // unconfirmed selection.
                currentOrg.value = UserOrgItemBean().apply {
                    organizationName = item.companyName
                    organizationId = item.companyCode
                    this.staffId = item.staffId
                }
            } else {
                ToastUtils2.showInfo(response.message)
            }

        }
    }

}
