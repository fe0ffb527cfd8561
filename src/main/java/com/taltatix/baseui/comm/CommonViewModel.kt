/*
 * Supplies screens with shared lookup data (dictionary, company codes, projects, communities, help
 * documents, fee items, credentials) through MutableLiveData fields or callbacks. Most loaders
 * launch a coroutine, call a method on ApiServiceHolder.getService(), publish the data when
 * result.result is true, and otherwise toast result.message. The dictionary, company-code and
 * project loaders first publish JSON cached in Settings.Account, then overwrite that cache from
 * the network. They republish the network data only when nothing was shown from the cache or the
 * list size changed. Settings.Account is the state shared across calls, including the last chosen
 * project and community ids used to set isChoose flags.
 */
package com.taltatix.baseui.comm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import app.upload.ApiServiceHolder
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.response.AppDictionary
import com.pelmeza.basecore.entity.response.CommunityBean
import com.pelmeza.basecore.entity.response.CompanyCodeBean
import com.pelmeza.basecore.entity.response.CompanyLevelChooseBean
import com.pelmeza.basecore.entity.response.HelpDocumentBean
import com.pelmeza.basecore.entity.response.KQFeeItemBean
import com.pelmeza.basecore.entity.response.NlsTokenBean
import com.pelmeza.basecore.entity.response.ProjectResultBean
import com.pelmeza.basecore.entity.response.StaffEmailBean
import com.pelmeza.basecore.entity.response.SubjectBean
import com.pelmeza.basecore.entity.response.UserErpDeptInfoBean
import kotlinx.coroutines.launch

class CommonViewModel : BaseViewModel() {
    /**
     * Set by getDictionary, either from the cached dictionary or from the network on a cold start;
     * cacheGlobalDictionary never writes it.
     */
    val dictionary = MutableLiveData<AppDictionary>()

    /**
     * 课程分类
     */
    val subjectList = MutableLiveData<List<SubjectBean>>()
    /**
     * Returns the helpUrl of the first document whose pageCode equals type; null for a null or
     * empty list or when nothing matches.
     */
    private fun getHelpDoc(type: String, list: List<HelpDocumentBean>?): String? {
        if (list == null || list.isEmpty()) {
            return null
        }
        return list.firstOrNull { TextUtils.equals(type, it.pageCode) }?.helpUrl
    }

    /**
     * Returns null when no token JSON is stored or it fails to parse, so getNlsToken falls through
     * to the network.
     */
    private fun readCachedNlsToken(): NlsTokenBean? {
        if (TextUtils.isEmpty(Settings.Account.nlsToken)) return null
        return try {
            GsonUtils.fromJson(Settings.Account.nlsToken, NlsTokenBean::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 社区列表
     */
    val projectCommunityList = MutableLiveData<List<CommunityBean>>()

    /**
     * 项目列表
     */
    val projectList = MutableLiveData<List<ProjectResultBean>>()

    /**
     * 公司code列表
     */
    val companyCodeList = MutableLiveData<List<CompanyCodeBean>>()

    /**
     * 获取邮箱
     */
    val staffEmailBean = MutableLiveData<StaffEmailBean>()

    /**
     * 帮助文档列表
     */
    val helpDocumentList = MutableLiveData<List<HelpDocumentBean>>()

    /**
     * 费用项目列表
     */
    val feeItemList = MutableLiveData<List<KQFeeItemBean>>()

    /**
     * 配置日期
     */
    val configurationDate = MutableLiveData<String>()
    
    /**
     * 机构是否配置了智能体
     * null: 未加载
     * true: 已配置
     * false: 未配置
     */
    val agentConfigExistsByOrg = MutableLiveData<Boolean>()

    /**
     * 从接口获取字典并写入缓存
     */
    fun cacheGlobalDictionary() {
        // Launched on viewModelScope with handler directly, and the try/catch swallows request
        // failures, so a failed refresh leaves the stored dictionary unchanged and shows no toast.
        viewModelScope.launch(handler) {
            try {
                val result = ApiServiceHolder.getService().getDictionary()
                // Only the stored JSON is refreshed; no LiveData or callback sees this result.
                if (result.result) {
                    Settings.Account.globalDictionary = Gson().toJson(result.data)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 获取ERP跳转Url
     */
    fun getErpRedirectUrl(departmentId: String, resultAction: (resultUrl: String) -> Unit) {
        launch {
            val result = ApiServiceHolder.getService().getTravelRedirectUrl(departmentId)
            if (result.result) {
                val url: String? = result.data
                // The callback runs only for a non-null, non-empty URL; an empty URL gets a toast
                // instead.
                if (!url.isNullOrEmpty()) {
                    resultAction.invoke(url)
                } else {
                    ToastUtils2.showInfo("跳转地址为空")
                }
            } else {
                ToastUtils2.showInfo(result.message)
            }
        }
    }

    /**
     * 获取员工的ERP账号列表
     */
    fun getStaffListErpAccounts(resultAction: (list: List<UserErpDeptInfoBean>) -> Unit) {
        launch {
            val result = ApiServiceHolder.getService().getErpStaffDepartments()
            if (result.result) {
                val list: List<UserErpDeptInfoBean>? = result.data
                // An empty or null list is treated like a missing ERP account: the caller's action
                // is not invoked.
                if (list.isNullOrEmpty()) {
                    ToastUtils2.showInfo("员工不存在erp账号，请联系管理员")
                } else {
                    resultAction.invoke(list)
                }
            } else {
                ToastUtils2.showInfo(result.message)
            }
        }
    }

    /**
     * 获取所有公司的code
     */
    fun getAllCompanyCodeListV2() {
        // showCache records whether the stored list was already published, so the network result
        // can skip an identical-looking update.
        var showCache = false
        var companyCode: List<CompanyCodeBean> = ArrayList()
        if (!TextUtils.isEmpty(Settings.Account.appAllCompanyCodeList)) {
            try {
                companyCode = GsonUtils.fromJson(
                    Settings.Account.appAllCompanyCodeList,
                    object : TypeToken<ArrayList<CompanyCodeBean>?>() {}.type
                )
                // An empty cached list is not published and leaves showCache false, so the network
                // result is always published afterwards.
                if (companyCode.isNotEmpty()) {
                    companyCodeList.value = companyCode
                    showCache = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        launch {
            val result = ApiServiceHolder.getService().getAllCompanyCodes()
            if (result.result) {
                val data = result.data
                // The cache is rewritten on every successful fetch, even when the LiveData is not
                // updated.
                Settings.Account.appAllCompanyCodeList = GsonUtils.toJson(data)
                // Change detection compares sizes only: with 5 cached codes, a server list of 5
                // different codes is stored but not published, while a list of 6 is published.
                if (!showCache || companyCode.size != data.size) {
                    companyCodeList.value = data
                }
            } else {
                // On failure observers get an empty list, replacing any cached list published
                // above.
                companyCodeList.value = ArrayList()
                ToastUtils2.showInfo(result.message)
            }
        }
    }

    /**
     * 获取code
     */
    fun getAuthCode(getAuthCodeAction: (String) -> Unit) {
        launch {
            val result = ApiServiceHolder.getService().getAuthCodes()
            if (result.result) {
                // A missing authCode key gives the callback an empty string rather than skipping
                // it.
                val authCode: String? = result.data["authCode"]
                getAuthCodeAction.invoke(authCode ?: "")
            } else {
                ToastUtils2.showInfo(result.message)
            }
        }
    }

    /**
     * Same cache-then-refresh flow as getAllCompanyCodeListV2, but backed by appCompanyCodeList
     * and getCompanyCodes; both write companyCodeList, so whichever finishes last wins.
     */
    fun getCompanyCodeListV2() {
        var showCache = false
        var companyCode: List<CompanyCodeBean> = ArrayList()
        if (!TextUtils.isEmpty(Settings.Account.appCompanyCodeList)) {
            try {
                companyCode = GsonUtils.fromJson(
                    Settings.Account.appCompanyCodeList,
                    object : TypeToken<ArrayList<CompanyCodeBean>?>() {}.type
                )
                if (companyCode.isNotEmpty()) {
                    companyCodeList.value = companyCode
                    showCache = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        launch {
            val result = ApiServiceHolder.getService().getCompanyCodes()
            if (result.result) {
                val data = result.data
                Settings.Account.appCompanyCodeList = GsonUtils.toJson(data)
                if (!showCache || companyCode.size != data.size) {
                    companyCodeList.value = data
                }
            } else {
                companyCodeList.value = ArrayList()
                ToastUtils2.showInfo(result.message)
            }
        }
    }


    /**
     * 获取邮箱登陆地址
     */
    fun getWxMailLoginUrl() {
        launch {
            val result = ApiServiceHolder.getService().getMailLoginUrl()
            if (result.result) {
                // Published as is; observers receive whatever result.data holds.
                staffEmailBean.value = result.data
            } else {
                ToastUtils2.showInfo(result.message)
            }
        }
    }

    /**
     * 查询当前登录机构是否配置了智能体
     */
    fun getAgentConfigExistsByOrg() {
        launch(showState = false) {
            try {
                val result = ApiServiceHolder.getService().getAgentConfigExists()
                // True only when the call succeeds and data is exactly true; null data or a failed
                // result gives false.
                agentConfigExistsByOrg.value = (result.result && result.data == true)
            } catch (e: Exception) {
                e.printStackTrace()
                // A thrown request also resolves to false, so observers never stay at the unloaded
                // null after the call ends.
                agentConfigExistsByOrg.value = false
            }
        }
    }

    /**
     * 根据code获取数据
     */
    fun getConfigurationDate(code: String, onGetSuccess: (date: String) -> Unit) {
        launch {
            val result = ApiServiceHolder.getService().getConfiguration(code)
            if (result.result) {
                // The callback runs before configurationDate is set, so code inside it still reads
                // the previous LiveData value.
                onGetSuccess.invoke(result.data)
                configurationDate.value = result.data
            } else {
                ToastUtils2.showInfo(result.message)
            }
        }
    }

    /**
     * 先用缓存的字典，再从接口刷新缓存
     */
    fun getDictionary(onGetDictionaryAction: (dictionary: AppDictionary) -> Unit = {}) {
        var alreadyShow = false
        // alreadyShow depends only on the stored string being non-empty; if it is non-empty but
        // AppDictionary.getBean() returns null, nothing is published here and the network result
        // is not published either.
        if (!TextUtils.isEmpty(Settings.Account.globalDictionary)) {
            val cache = AppDictionary.getBean()
            if (cache != null) {
                dictionary.value = cache
                onGetDictionaryAction.invoke(cache)
            }
            alreadyShow = true
        }
        launch {
            val result = ApiServiceHolder.getService().getDictionary()
            if (result.result) {
                // The stored JSON is refreshed on every success, so the next call starts from the
                // newer cache.
                Settings.Account.globalDictionary = Gson().toJson(result.data)
                // On a cold start (no stored dictionary) the network dictionary is both published
                // and passed to the callback.
                if (!alreadyShow) {
                    dictionary.value = result.data
                    onGetDictionaryAction.invoke(result.data)
                }
            }
        }
    }

    /**
     * 获取费用项目列表
     */
    fun getFeeItemList() {
        launch {
            val result = ApiServiceHolder.getService().getFeeItems()
            if (result.result) {
                // A null list from a successful call is published as empty so observers do not
                // receive null.
                feeItemList.value = result.data ?: ArrayList()
            } else {
                ToastUtils2.showInfo(result.message)
            }
        }
    }

    fun getHelpDocumentList(type: String, onGetAction: (result: String?) -> Unit) {
        // The list is fetched at most once per ViewModel while it holds items; an empty list
        // stored after a failed call makes the next call fetch again.
        if (helpDocumentList.value.isNullOrEmpty()) {
            launch {
                val result = ApiServiceHolder.getService().queryHelpDocuments()
                if (result.result) {
                    // Storing an empty list on failure lets getHelpDoc return null so the callback
                    // still runs.
                    helpDocumentList.value = result.data ?: ArrayList()
                } else {
                    helpDocumentList.value = ArrayList()
                }
                // Here the callback runs asynchronously after the fetch; the branch below calls it
                // synchronously with the already loaded list.
                onGetAction.invoke(getHelpDoc(type, helpDocumentList.value))
            }
        } else {
            onGetAction.invoke(getHelpDoc(type, helpDocumentList.value))
        }
    }

    fun getProjectCommunityList(projectId: String) {
        launch {
            val result = ApiServiceHolder.getService().getProjectCommunities(projectId)
            if (result.result) {
                val data: List<CommunityBean> = result.data ?: ArrayList()
                // Marks the community whose id equals the last chosen id; every other entry gets
                // isChoose false.
                for (datum in data) {
                    datum.isChoose =
                        TextUtils.equals(
                            datum.communityId,
                            Settings.Account.appCacheLastChooseCommunityId
                        )
                }
                projectCommunityList.value = data
            } else {
                ToastUtils2.showInfo(result.message)
            }
        }
    }

    /**
     * 项目列表
     */
    fun getProjectList(onGetProjectListAction: (list: List<ProjectResultBean>?) -> Unit = {}) {
        // alreadyShow is set only when a non-empty cached list was published, and it also decides
        // the showState passed to launch.
        var alreadyShow = false
        var projectCode: List<ProjectResultBean> = ArrayList()
        if (!TextUtils.isEmpty(Settings.Account.appProjectList)) {
            try {
                projectCode = GsonUtils.fromJson(
                    Settings.Account.appProjectList,
                    object : TypeToken<ArrayList<ProjectResultBean>?>() {}.type
                )
                if (projectCode.isNotEmpty()) {
                    // The cached beans are re-marked against the current last chosen project id,
                    // since that id may have changed since the list was stored.
                    for (datum in projectCode) {
                        datum.isChoose =
                            TextUtils.equals(
                                datum.projectId,
                                Settings.Account.appCacheLastChooseProjectId
                            )
                    }
                    projectList.value = projectCode
                    onGetProjectListAction.invoke(projectCode)
                    alreadyShow = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // showState is false when a cached list was already published.
        launch(showState = !alreadyShow) {
            val result = ApiServiceHolder.getService().getProjects()
            if (result.result) {
                val data: List<ProjectResultBean> = result.data ?: ArrayList()
                Settings.Account.appProjectList = GsonUtils.toJson(data)
                // Same size-only check as the company-code loaders: with 3 cached projects, a
                // fresh list of 3 is stored but neither published nor sent to the callback.
                if (!alreadyShow || projectCode.size != data.size) {
                    // The fresh beans are re-marked before publishing, because they are new
                    // objects without the cached flags.
                    for (datum in data) {
                        datum.isChoose =
                            TextUtils.equals(
                                datum.projectId,
                                Settings.Account.appCacheLastChooseProjectId
                            )
                    }
                    projectList.value = data
                    onGetProjectListAction.invoke(data)
                }
            } else {
                ToastUtils2.showInfo(result.message)
            }
        }
    }

    /**
     * 获取项目树数据
     */
    fun getProjectTreeDataRightList(onGetListAction: (list: List<CompanyLevelChooseBean>) -> Unit) {
        launch {
            val projectResult = ApiServiceHolder.getService().getProjectTreeData()
            if (projectResult.result) {
                // The callback receives result.data as is; the failure branch passes an empty
                // list, so the callback is invoked in both cases.
                onGetListAction.invoke(projectResult.data)
            } else {
                ToastUtils2.showInfo(projectResult.message)
                onGetListAction.invoke(ArrayList())
            }
        }
    }

    /**
     * A null projectId is forwarded to the service unchanged.
     */
    fun getSubjectList(projectId: String? = null) {
        launch {
            val result = ApiServiceHolder.getService().getSubjectList(projectId)
            if (result.result) {
                // Published without a null fallback, unlike getFeeItemList.
                subjectList.value = result.data
            } else {
                ToastUtils2.showInfo(result.message)
            }
        }
    }

    fun getNlsToken(
        onSuccess: (NlsTokenBean) -> Unit,
        onFailure: (String) -> Unit = { ToastUtils2.showInfo(it) }
    ) {
        // A stored token that passes isCredentialValid() returns synchronously through onSuccess,
        // with no network call and no coroutine.
        val cached = readCachedNlsToken()
        if (cached?.isCredentialValid() == true) {
            onSuccess(cached)
            return
        }

        launch(showState = false) {
            try {
                val result = ApiServiceHolder.getService().getNlsToken()
                if (result.result) {
                    val data = result.data
                    // The token is stored and reported only when both appKey and token are
                    // non-blank; anything else is reported as an empty credential.
                    if (data != null && !data.appKey.isNullOrBlank() && !data.token.isNullOrBlank()) {
                        // The cached JSON is replaced only with a complete credential, which
                        // readCachedNlsToken reads on the next call.
                        Settings.Account.nlsToken = GsonUtils.toJson(data)
                        onSuccess(data)
                    } else {
                        onFailure("语音识别凭证为空")
                    }
                } else {
                    // A blank server message is replaced by the default failure text, so onFailure
                    // never gets a blank string from this branch.
                    onFailure(result.message.ifBlank { "获取语音识别凭证失败" })
                }
            } catch (e: Exception) {
                // Exceptions are caught here, so failures reach onFailure instead of the launch
                // error path; a null exception message uses the default text.
                onFailure(e.message ?: "获取语音识别凭证失败")
            }
        }
    }

    /**
     * Builds the login URL by inserting authCode and the stored company code directly into the
     * query string; neither value is encoded.
     */
    fun getKyxtUrl(authCode: String): String {
        // organizationId 取当前登录账号的 companyCode
        val organizationId = Settings.Account.companyCode
        return "https://learn-mobile.training-portal.example/?authCode=$authCode&organizationId=$organizationId&source=kygj#/pages/subpackage/main/pages/login/index"
    }

}
