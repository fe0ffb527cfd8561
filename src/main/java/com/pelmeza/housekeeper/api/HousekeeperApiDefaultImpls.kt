/*
 * Wraps a HousekeeperApi through Kotlin class delegation, so every interface request runs on the
 * delegate given to the constructor. It adds suspend convenience calls that supply default paging
 * or fixed codes and then forward. Each convenience call resolves its target on this, and the
 * delegation routes it to the delegate; results and exceptions pass straight through, since no
 * call catches or maps them. Return types are inferred from the delegate's requests, so changing a
 * request's return type in the interface also changes the matching call here. The accessor
 * functions all return this same instance.
 */
package com.pelmeza.housekeeper.api

import com.pelmeza.housekeeper.entity.car.request.CarPortListRequest
import com.pelmeza.housekeeper.entity.request.AppVisitRecordRequestBody
import com.pelmeza.housekeeper.entity.request.CheckPhoneBody
import com.pelmeza.housekeeper.entity.request.CheckPlanRequest
import com.pelmeza.housekeeper.entity.request.CheckTaskContentRequest
import com.pelmeza.housekeeper.entity.request.CustomerSourceRequest
import com.pelmeza.housekeeper.entity.request.GetOwnerCertificationApplyParams
import com.pelmeza.housekeeper.entity.request.GetOwnerVoiceBody
import com.pelmeza.housekeeper.entity.request.GetWeatherBody
import com.pelmeza.housekeeper.entity.request.HouseSourceRequest
import com.pelmeza.housekeeper.entity.request.MessageListRequest
import com.pelmeza.housekeeper.entity.request.MeterReadingTaskRequest
import com.pelmeza.housekeeper.entity.request.NoticeListParam
import com.pelmeza.housekeeper.entity.request.RectificationTaskCheckRequest
import com.pelmeza.housekeeper.entity.request.RectificationTaskContentRequest
import com.pelmeza.housekeeper.entity.request.TodoTaskRequestParam
import com.pelmeza.housekeeper.entity.request.TrackListRequest
import okhttp3.MultipartBody

/**
 * The service the app calls through SaverProvider: every HousekeeperApi request, plus the calls
 * below that fill in default arguments and forward to the matching request.
 */
class HousekeeperApiDefaultImpls(delegate: HousekeeperApi) : HousekeeperApi by delegate {

    /** The forms callers use to reach the service from SaverProvider.instance. */
    fun getSaver(): HousekeeperApiDefaultImpls = this
    /**
     * Returns this rather than the delegate, so callers keep the default-filling calls as well as
     * the plain interface requests.
     */
    fun getApi(): HousekeeperApiDefaultImpls = this
    fun getApiService(): HousekeeperApiDefaultImpls = this
    /**
     * The property's getter would compile to a JVM method named getSaver(), which clashes with the
     * getSaver() function above. Renaming the getter to saverValue keeps both declarations legal.
     */
    @get:JvmName("saverValue")
    val saver: HousekeeperApiDefaultImpls get() = this
    fun api(): HousekeeperApiDefaultImpls = this

    // Each call below fills in the default arguments (page 1, 10 rows unless noted) and forwards,
    // in the same order, to the request it names.

    suspend fun getHomeTodoTaskList1(param: TodoTaskRequestParam, page: Int = 1, limit: Int = 10) =
        listTodoTasksPage(param, page, limit)

    /**
     * The complain, repair and report lists take identical arguments and differ only in their
     * target. Status and title are non-null and have no default, so a caller with no filter must
     * still pass some string.
     */
    suspend fun getComplainList(companyCode: String, yxStaffId: String, status: String, title: String, page: Int = 1, limit: Int = 10) =
        listComplains(companyCode, yxStaffId, status, title, page, limit)

    suspend fun getRepairList(companyCode: String, yxStaffId: String, status: String, title: String, page: Int = 1, limit: Int = 10) =
        listRepairs(companyCode, yxStaffId, status, title, page, limit)

    suspend fun getReportList(companyCode: String, yxStaffId: String, status: String, title: String, page: Int = 1, limit: Int = 10) =
        listReports(companyCode, yxStaffId, status, title, page, limit)

    /**
     * A null search is forwarded unchanged, with no substitution here.
     */
    suspend fun getAllCustomersV2(search: String? = null, page: Int = 1, limit: Int = 10) =
        listCustomers(search, page, limit)

    suspend fun getAllManagerHouseV2(search: String? = null, page: Int = 1, limit: Int = 10) =
        listHousesV2(search, page, limit)

    /**
     * Occupancy defaults to false, so a call that omits it lists with false rather than leaving
     * the filter out.
     */
    suspend fun getOccupancyListV2(search: String? = null, occupancy: Boolean = false, page: Int = 1, limit: Int = 10) =
        listOccupancyHouses(search, occupancy, page, limit)

    suspend fun contactSearchHouse(search: String, page: Int = 1, limit: Int = 10) =
        searchContactHouses(search, page, limit)

    suspend fun contactSearchUser(search: String, page: Int = 1, limit: Int = 10) =
        searchContactCustomers(search, page, limit)

    suspend fun searchUser(keyWord: String, page: Int = 1, limit: Int = 10) =
        searchUsers(keyWord, page, limit)

    /**
     * State is an Int here, whereas the order, commission and abnormal-task filters below take
     * strings.
     */
    suspend fun getOrderVerification(state: Int, query: String, page: Int = 1, limit: Int = 10) =
        listOrderVerifications(state, query, page, limit)

    suspend fun getCheckTaskItemList(request: CheckTaskContentRequest, page: Int = 1, limit: Int = 10) =
        listCheckTaskItems(request, page, limit)

    suspend fun getCheckPlanList(request: CheckPlanRequest, page: Int = 1, limit: Int = 10) =
        listCheckPlans(request, page, limit)

    suspend fun getCarPortList(request: CarPortListRequest, page: Int = 1, limit: Int = 10) =
        listCarPorts(request, page, limit)

    suspend fun getCarPortPayRecordList(slotId: String, page: Int = 1, limit: Int = 10) =
        listCarPortPayRecords(slotId, page, limit)

    /**
     * Each of the seven filters is nullable but has no default. A caller must pass every one, even
     * as null, and only page and limit can be left out.
     */
    suspend fun getPayList(
        companyCode: String?, communityCode: String?, yxStaffId: String?, buildingCode: String?,
        unitCode: String?, payTag: String?, query: String?, page: Int = 1, limit: Int = 10
    ) = listPayBills(companyCode, communityCode, yxStaffId, buildingCode, unitCode, payTag, query, page, limit)

    /** 20 contacts a page. */
    suspend fun getReportContact(companyCode: String, query: String? = null, page: Int = 1, limit: Int = 20) =
        listReportContacts(companyCode, query, page, limit)

    suspend fun getMeterReadingTaskList(request: MeterReadingTaskRequest, page: Int = 1, limit: Int = 10) =
        listMeterReadingTasks(request, page, limit)

    suspend fun getRectificationTaskList(request: RectificationTaskContentRequest, page: Int = 1, limit: Int = 10) =
        listRectificationTasks(request, page, limit)

    suspend fun getRectificationTaskCheckList(request: RectificationTaskCheckRequest, page: Int = 1, limit: Int = 10) =
        listRectificationAuditChecks(request, page, limit)

    suspend fun getCheckPlanTaskList(planId: String, page: Int = 1, limit: Int = 10) =
        listCheckPlanTaskItems(planId, page, limit)

    /**
     * The legacy and V2 notice lists take only paging and differ only in the request they reach.
     * V3 adds a NoticeListParam.
     */
    suspend fun homeNoticeList(page: Int = 1, limit: Int = 10) = listNoticesLegacy(page, limit)

    suspend fun homeNoticeListV2(page: Int = 1, limit: Int = 10) = listNoticesV2(page, limit)

    suspend fun homeNoticeListV3(param: NoticeListParam, page: Int = 1, limit: Int = 10) =
        listNoticesV3(param, page, limit)

    suspend fun mdHousePage(params: Map<String, Any>, page: Int = 1, limit: Int = 10) =
        listHousesPage(params, page, limit)

    suspend fun mdHouseVerifyHouseApplyList(params: GetOwnerCertificationApplyParams, page: Int = 1, limit: Int = 10) =
        listOwnerCertificationApplies(params, page, limit)

    suspend fun mdUserPage(params: Map<String, String>, page: Int = 1, limit: Int = 10) =
        listUsersPage(params, page, limit)

    suspend fun getCustomerVoiceList(body: GetOwnerVoiceBody, page: Int = 1, limit: Int = 10) =
        listOwnerVoices(body, page, limit)

    /**
     * Omitting the category sends the fixed "BY_LONGITUDELATITUDE" value along with the body.
     */
    suspend fun getCurrentWeather(body: GetWeatherBody, category: String = "BY_LONGITUDELATITUDE") =
        getWeather(body, category)

    /**
     * The same default string is repeated in postHomeVisitLog, so changing one does not change the
     * other.
     */
    suspend fun getVersionInfo2(platformCode: String = "kygj-app-android") = getAndroidVersion(platformCode)

    /**
     * The default app code is a literal, and callers may override it.
     */
    suspend fun homeBanner(appCode: String = "kangyunguanjia") = getHomeBanner(appCode)

    suspend fun homeMessage(page: Int = 1, limit: Int = 10) = listSiteMessages(page, limit)

    suspend fun homeMessageListV2(request: MessageListRequest, page: Int = 1, limit: Int = 10) =
        listSiteV2Messages(request, page, limit)

    suspend fun homeMessageV2(siteMessageType: String, read: String?, title: String?, page: Int = 1, limit: Int = 10) =
        listSiteMessagesByType(siteMessageType, read, title, page, limit)

    /**
     * Kotlin overload resolution picks the two-argument listOrders here and the five-argument one
     * in orderListV2.
     */
    suspend fun orderList(page: Int = 1, limit: Int = 10) = listOrders(page, limit)

    /**
     * Only page and limit have defaults; type is required, and query and state must be passed even
     * when null.
     */
    suspend fun orderListV2(type: String, query: String?, state: String?, page: Int = 1, limit: Int = 10) =
        listOrders(type, query, state, page, limit)

    /** This uses the same platform code as getVersionInfo2. */
    suspend fun postHomeVisitLog(body: AppVisitRecordRequestBody, platformCode: String = "kygj-app-android") =
        addAppVisitRecord(body, platformCode)

    /** Files default to the SERVICE_QUALITY category. */
    suspend fun uploadTaskPic(files: List<MultipartBody.Part>, category: String = "SERVICE_QUALITY") =
        uploadCheckTaskFiles(files, category)

    suspend fun userAccessRecord(userId: String, page: Int = 1, limit: Int = 10) =
        listUserAccessRecords(userId, page, limit)

    suspend fun userAccessRecordV2(userId: String, page: Int = 1, limit: Int = 10) =
        listOwnerUserAccessRecords(userId, page, limit)

    suspend fun userShoppingOrderV2(userId: String, page: Int = 1, limit: Int = 10) =
        listUserOrders(userId, page, limit)

    suspend fun vehicleAccessRecord(userId: String, page: Int = 1, limit: Int = 10) =
        listUserVehicleAccessRecords(userId, page, limit)

    suspend fun vehicleAccessRecordV2(userId: String, page: Int = 1, limit: Int = 10) =
        listOwnerVehicleAccessRecords(userId, page, limit)

    /**
     * This call takes no limit and forwards only the request and page. The page size therefore
     * comes from listClients itself. listCustomerSources reaches the same request with page
     * required.
     */
    suspend fun zsGetCustomerList(request: CustomerSourceRequest, page: Int = 1) = listClients(request, page)

    suspend fun zsGetFollowList(uuid: String, page: Int = 1, limit: Int = 10) =
        listHouseSourceFollows(uuid, page, limit)

    suspend fun zsGetClientFollowList(uuid: String, page: Int = 1, limit: Int = 10) =
        listClientFollows(uuid, page, limit)

    /**
     * The empty default category is forwarded as is. getRentalHouseDetail at the end of the class
     * reaches the same request but requires the category.
     */
    suspend fun zsGetHouseSourceDetail(id: Int, category: String = "") = getHouseSourceDetail(id, category)

    suspend fun zsGetHouseSourceList(request: HouseSourceRequest, page: Int = 1) = listHouseSources(request, page)

    /**
     * Like zsGetCustomerList, this call has no limit. submitTrackList reaches the same listTracks
     * request without a page default.
     */
    suspend fun zsGetTrackList(request: TrackListRequest, page: Int = 1) = listTracks(request, page)

    suspend fun getOwnerAbnormalUserList(correctStatus: String, page: Int = 1, limit: Int = 10) =
        listOwnerAbnormalTasks(correctStatus, page, limit)

    suspend fun commissionDetailGoodsList(page: Int = 1, limit: Int = 10) = listCommissionMarketItems(page, limit)

    suspend fun commissionList(state: String, page: Int = 1, limit: Int = 10) = listCommissions(state, page, limit)

    /**
     * Order and field have defaults but stay nullable, so a caller can still send null explicitly
     * instead of "asc" or "UPDATE_TIME".
     */
    suspend fun businessGuide(
        type: String?, order: String? = "asc", field: String? = "UPDATE_TIME", query: String? = null,
        page: Int = 1, limit: Int = 10
    ) = getBusinessGuide(type, order, field, query, page, limit)

    /**
     * Paging here applies to a single bill's detail, keyed by both id and code, rather than to a
     * list of bills.
     */
    suspend fun billItemDetail(id: String, code: String, page: Int = 1, limit: Int = 10) =
        getPayBillDetail(id, code, page, limit)

    /**
     * With no argument, userId is sent as null.
     */
    suspend fun getTags(userId: String? = null) = listUserTags(userId)

    // The names the expediting and rental screens use for these requests.
    suspend fun createPayCode(id: String) = getPayCode(id)

    /**
     * The house code is the only argument getPayDetail receives.
     */
    suspend fun getExpediting(houseCode: String) = getPayDetail(houseCode)

    suspend fun sendPayNotice(id: String) = sendPayBill(id)

    /**
     * This is the same request as zsGetTrackList, but page must be given.
     */
    suspend fun submitTrackList(request: TrackListRequest, page: Int) = listTracks(request, page)

    suspend fun getRentalBargainConfig() = getRentalConfig()

    suspend fun getZsDictionary() = getDictionary()

    suspend fun listCustomerSources(request: CustomerSourceRequest, page: Int) = listClients(request, page)

    suspend fun checkZsFirstPhone(body: CheckPhoneBody) = checkClientFirstPhone(body)

    suspend fun checkZsPhone(body: CheckPhoneBody) = checkClientPhone(body)

    /**
     * This is the same request as zsGetHouseSourceDetail, with the category required instead of
     * defaulting to the empty string.
     */
    suspend fun getRentalHouseDetail(id: Int, category: String) = getHouseSourceDetail(id, category)
}
