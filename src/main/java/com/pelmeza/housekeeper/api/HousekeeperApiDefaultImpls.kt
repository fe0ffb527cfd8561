package com.pelmeza.housekeeper.api

import com.pelmeza.housekeeper.entity.car.request.CarPortListRequest
import com.pelmeza.housekeeper.entity.request.AppVisitRecordRequestBody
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
import java.io.File

/**
 * The caller's current maps onto pageNum; the helpers below expose current, pageNum, pageNo or
 * currentNum depending on the call they wrap.
 */
suspend fun HousekeeperApi.getHomeTodoTaskList1(
    param: TodoTaskRequestParam,
    current: Int = 1,
    pageSize: Int = 10,
): ApiResult<PageResult<ArrayList<ToDoTaskBean>>> {
    return listTodoTasksPage(param = param, pageNum = current, pageSize = pageSize)
}

/**
 * This has the same parameters and row type as getRepairList but calls listComplains; only the
 * endpoint differs.
 */
suspend fun HousekeeperApi.getComplainList(
    severLevel: String,
    status: String,
    type: String,
    eventTime: String,
    pageNum: Int = 1,
    pageSize: Int = 10,
): ApiResult<PageResult<ArrayList<ComplaintItemBean>>> {
    return listComplains(
        severLevel = severLevel,
        status = status,
        type = type,
        eventTime = eventTime,
        pageNum = pageNum,
        pageSize = pageSize,
    )
}

/**
 * This shares ComplaintItemBean rows with getComplainList, so both screens can render either
 * result.
 */
suspend fun HousekeeperApi.getRepairList(
    severLevel: String,
    status: String,
    type: String,
    eventTime: String,
    pageNum: Int = 1,
    pageSize: Int = 10,
): ApiResult<PageResult<ArrayList<ComplaintItemBean>>> {
    return listRepairs(
        severLevel = severLevel,
        status = status,
        type = type,
        eventTime = eventTime,
        pageNum = pageNum,
        pageSize = pageSize,
    )
}

suspend fun HousekeeperApi.getAllCustomersV2(
    sorter: String? = null,
    current: Int = 1,
    pageSize: Int = 10,
): ApiResult<PageResult<ArrayList<ContactV2Bean.Item>>> {
    return listCustomers(sorter = sorter, current = current, pageSize = pageSize)
}

suspend fun HousekeeperApi.getAllManagerHouseV2(
    sorter: String? = null,
    current: Int = 1,
    pageSize: Int = 10,
): ApiResult<PageResult<ArrayList<ContactV2Bean.Item>>> {
    return listHousesV2(sorter = sorter, current = current, pageSize = pageSize)
}

suspend fun HousekeeperApi.getOccupancyListV2(
    address: String? = null,
    isHome: Boolean = false,
    pageNum: Int = 1,
    pageSize: Int = 10,
): ApiResult<PageResult<ArrayList<OccupancyBean>>> {
    return listOccupancyHouses(
        address = address,
        isHome = isHome,
        pageNum = pageNum,
        pageSize = pageSize,
    )
}

/**
 * The result is a plain List with no paging totals; an empty list is the only sign that the last
 * page has been passed.
 */
suspend fun HousekeeperApi.contactSearchHouse(
    key: String?,
    pageNum: Int = 1,
    pageSize: Int = 10,
): ApiResult<List<SearchHouseBean>> {
    return searchContactHouses(key = key, pageNum = pageNum, pageSize = pageSize)
}

/**
 * This calls searchContactCustomers but shares SearchHouseBean rows with contactSearchHouse, so
 * both searches fill the same list type.
 */
suspend fun HousekeeperApi.contactSearchUser(
    key: String?,
    pageNum: Int = 1,
    pageSize: Int = 10,
): ApiResult<List<SearchHouseBean>> {
    return searchContactCustomers(key = key, pageNum = pageNum, pageSize = pageSize)
}

/**
 * Unlike contactSearchUser, the keyword is non-null and the rows come wrapped in a PageResult.
 */
suspend fun HousekeeperApi.searchUser(
    keyword: String,
    pageNum: Int = 1,
    pageSize: Int = 10,
): ApiResult<PageResult<ArrayList<SearchHouseBean>>> {
    return searchContactUsers(
        keyword = keyword,
        pageNum = pageNum,
        pageSize = pageSize,
    )
}

/**
 * By default orderSource 0 and an empty keyword are sent, so the filter values are always included
 * rather than left out.
 */
suspend fun HousekeeperApi.getOrderVerification(
    orderSource: Int = 0,
    orderKeyword: String = "",
    pageNum: Int = 1,
    pageSize: Int = 10,
): ApiResult<PageResult<ArrayList<OrderVerificationBean>>> {
    return listOrderVerifications(
        orderSource = orderSource,
        orderKeyword = orderKeyword,
        pageNum = pageNum,
        pageSize = pageSize,
    )
}

suspend fun HousekeeperApi.getCheckTaskItemList(
    qry: CheckTaskContentRequest,
    current: Int = 1,
    pageSize: Int = 10,
): ApiResult<PageResult<ArrayList<CheckContentOfVerifyItem>>> {
    return listCheckTaskItems(qry = qry, current = current, pageSize = pageSize)
}

/**
 * current is renamed to currentPage for listCheckPlans.
 */
suspend fun HousekeeperApi.getCheckPlanList(
    qry: CheckPlanRequest,
    current: Int = 1,
    pageSize: Int = 10,
): ApiResult<PageResult<ArrayList<CheckListBean>>> {
    return listCheckPlans(qry = qry, currentPage = current, pageSize = pageSize)
}

suspend fun HousekeeperApi.getCarPortList(
    qry: CarPortListRequest,
    current: Int = 1,
    pageSize: Int = 10,
): ApiResult<PageResult<MutableList<CarPortBean>>> {
    return listCarPortSlots(qry = qry, current = current, pageSize = pageSize)
}

suspend fun HousekeeperApi.getCarPortPayRecordList(
    uc: String?,
    current: Int = 1,
    pageSize: Int = 10,
): ApiResult<PageResult<ArrayList<CarPortPayRecordBean>>> {
    return listCarPortRenewRecords(uc = uc, current = current, pageSize = pageSize)
}

/**
 * Two paging pairs coexist: nullable strings currentPage and pageSize, sent only when given, and
 * Int current and size that default to page 1 of 10.
 */
suspend fun HousekeeperApi.getPayList(
    payType: String? = null,
    fundType: String? = null,
    currentPage: String? = null,
    pageSize: String? = null,
    exclusiveType: String? = null,
    keyword: String? = null,
    clientName: String? = null,
    current: Int = 1,
    size: Int = 10,
): ApiResult<PageResult<ArrayList<FunListBean>>> {
    // Arguments are passed by position, so this order must match listPayBills exactly. The string
    // currentPage and pageSize and the Int current and size are separate pairs, and a swap would
    // still compile.
    return listPayBills(payType, fundType, currentPage, pageSize, exclusiveType, keyword, clientName, current, size)
}

suspend fun HousekeeperApi.getReportList(
    type: String?,
    status: String?,
    createTimeBegin: String?,
    createTimeEnd: String?,
    current: Int = 1,
    pageSize: Int = 10,
): ApiResult<PageResult<ArrayList<ReportSubmissionBean>>> {
    return listReports(
        type = type,
        status = status,
        createTimeBegin = createTimeBegin,
        createTimeEnd = createTimeEnd,
        current = current,
        pageSize = pageSize,
    )
}

/**
 * The default page size is 20 here, not the 10 used by the other list helpers.
 */
suspend fun HousekeeperApi.getReportContact(
    nameOrPhone: String,
    orgId: String? = null,
    current: Int = 1,
    size: Int = 20,
): ApiResult<PageResult<ArrayList<ReportContactBean>>> {
    return listReportContacts(
        nameOrPhone = nameOrPhone,
        orgId = orgId,
        current = current,
        size = size,
    )
}

suspend fun HousekeeperApi.getMeterReadingTaskList(
    qry: MeterReadingTaskRequest,
    currentNum: Int = 1,
    pageSize: Int = 10,
): ApiResult<PageResult<ArrayList<MeterReadingTaskBean>>> {
    return listMeterReadingTasks(
        qry = qry,
        currentNum = currentNum,
        pageSize = pageSize,
    )
}

suspend fun HousekeeperApi.getRectificationTaskList(
    qry: RectificationTaskContentRequest,
    currentNum: Int = 1,
    pageSize: Int = 10,
): ApiResult<PageResult<ArrayList<RectificationCommonTaskNeedCheckBean>>> {
    return listRectificationTasks(
        qry = qry,
        currentNum = currentNum,
        pageSize = pageSize,
    )
}

suspend fun HousekeeperApi.getRectificationTaskCheckList(
    qry: RectificationTaskCheckRequest,
    currentNum: Int = 1,
    pageSize: Int = 10,
): ApiResult<PageResult<ArrayList<RectificationTaskNeedAuditBean>>> {
    return listRectificationAuditChecks(
        qry = qry,
        currentNum = currentNum,
        pageSize = pageSize,
    )
}

/**
 * The result is a plain List with no PageResult wrapper, so no total is returned for deciding
 * whether to ask for another page.
 */
suspend fun HousekeeperApi.getCheckPlanTaskList(
    taskId: String,
    current: Int = 1,
    pageSize: Int = 10,
): ApiResult<List<CheckTaskBean>> {
    return listCheckPlanTaskItems(
        taskId = taskId,
        current = current,
        pageSize = pageSize,
    )
}

/**
 * The legacy call takes size for the page length; V2 and V3 take pageSize.
 */
suspend fun HousekeeperApi.homeNoticeList(
    current: Int = 1,
    size: Int = 10,
): ApiResult<PageResult<MutableList<MessageCenterBeanV2.BodyContent>>> {
    return listNoticesLegacy(current = current, size = size)
}

suspend fun HousekeeperApi.homeNoticeListV2(
    current: Int = 1,
    pageSize: Int = 10,
): ApiResult<PageResult<MutableList<MessageCenterBeanV2.BodyContent>>> {
    return listNotices(current = current, pageSize = pageSize)
}

suspend fun HousekeeperApi.homeNoticeListV3(
    param: NoticeListParam,
    current: Int = 1,
    pageSize: Int = 10,
): ApiResult<PageResult<MutableList<MessageCenterBeanV2.BodyContent>>> {
    return listNoticesV3(param = param, current = current, pageSize = pageSize)
}

/**
 * The query is an untyped, nullable map forwarded as is; its keys are not checked here.
 */
suspend fun HousekeeperApi.mdHousePage(
    qry: Map<String, Any?>?,
    pageNum: Int = 1,
    pageSize: Int = 10,
): ApiResult<PageResult<ArrayList<HouseBean>>> {
    return listHousesPage(qry = qry, pageNum = pageNum, pageSize = pageSize)
}

suspend fun HousekeeperApi.mdHouseVerifyHouseApplyList(
    qry: GetOwnerCertificationApplyParams,
    pageNumber: Int = 1,
    pageSize: Int = 10,
): ApiResult<PageResult<ArrayList<OwnerCertificationApplyData>>> {
    return listOwnerCertificationApplies(
        qry = qry,
        pageNumber = pageNumber,
        pageSize = pageSize,
    )
}

/**
 * This mirrors mdHousePage and also returns HouseBean rows, although it calls listUsersPage.
 */
suspend fun HousekeeperApi.mdUserPage(
    qry: Map<String, Any?>?,
    pageNum: Int = 1,
    pageSize: Int = 10,
): ApiResult<PageResult<ArrayList<HouseBean>>> {
    return listUsersPage(qry = qry, pageNum = pageNum, pageSize = pageSize)
}

suspend fun HousekeeperApi.getCustomerVoiceList(
    qry: GetOwnerVoiceBody,
    current: Int = 1,
    pageSize: Int = 10,
): ApiResult<PageResult<ArrayList<WorkVoiceBean>>> {
    return listOwnerVoices(qry = qry, current = current, pageSize = pageSize)
}

/**
 * Unless overridden, the location is resolved by longitude and latitude, so param must carry
 * coordinates for the default to work.
 */
suspend fun HousekeeperApi.getCurrentWeather(
    param: GetWeatherBody,
    locateType: String = "BY_LONGITUDELATITUDE",
): ApiResult<AboutWeather> {
    return getAboutWeather(param = param, locateType = locateType)
}

/**
 * The sysOwner default is a fixed identifier string; postHomeVisitLog sends the same one, so
 * changing one without the other splits the two calls.
 */
suspend fun HousekeeperApi.getVersionInfo2(sysOwner: String = "kygj-app-android"): ApiResult<VersionBeanV2> {
    return getAndroidVersion(sysOwner = sysOwner)
}

/**
 * The scene default is fixed, so every caller gets the same banner set unless it passes a scene.
 */
suspend fun HousekeeperApi.homeBanner(scene: String = "kangyunguanjia"): ApiResult<HomeBanner> {
    return getHomeBanner(scene = scene)
}

suspend fun HousekeeperApi.homeMessage(
    current: Int = 1,
    pageSize: Int = 10,
): ApiResult<PageResult<MutableList<MessageCenterBeanV2.BodyContent>>> {
    return listSiteMessages(current = current, pageSize = pageSize)
}

suspend fun HousekeeperApi.homeMessageListV2(
    qry: MessageListRequest,
    current: Int = 1,
    pageSize: Int = 10,
): ApiResult<PageResult<ArrayList<SiteMessageBeanV2.Item>>> {
    return listSiteV2Messages(qry = qry, current = current, pageSize = pageSize)
}

/**
 * taskType is required, while reportType and handleStatus may be null.
 */
suspend fun HousekeeperApi.homeMessageV2(
    reportType: String?,
    handleStatus: String?,
    taskType: String,
    requestPageNum: Int = 1,
    pageSize: Int = 10,
): ApiResult<PageResult<ArrayList<MessageCenterBeanV2.SiteMessageList>>> {
    return listSiteMessagesByType(
        reportType = reportType,
        handleStatus = handleStatus,
        taskType = taskType,
        requestPageNum = requestPageNum,
        pageSize = pageSize,
    )
}

/**
 * Each page is typed as PageResult of PayOrder itself rather than a list, as is orderListV2.
 */
suspend fun HousekeeperApi.orderList(
    pageNum: Int = 1,
    pageSize: Int = 10,
): ApiResult<PageResult<PayOrder>> {
    return listOrdersPage(pageNum = pageNum, pageSize = pageSize)
}

suspend fun HousekeeperApi.orderListV2(
    module: String?,
    payType: String?,
    keyword: String?,
    pageNum: Int = 1,
    pageSize: Int = 10,
): ApiResult<PageResult<PayOrder>> {
    return listOrders(module = module, payType = payType, keyword = keyword, pageNum = pageNum, pageSize = pageSize)
}

/**
 * This uses the same sysOwner default as getVersionInfo2.
 */
suspend fun HousekeeperApi.postHomeVisitLog(
    body: AppVisitRecordRequestBody,
    sysOwner: String = "kygj-app-android",
): ApiResult<Unit> {
    return addHomeVisitLog(body = body, sysOwner = sysOwner)
}

/**
 * Files default to the SERVICE_QUALITY source, so a caller uploading for another module must pass
 * source explicitly.
 */
suspend fun HousekeeperApi.uploadTaskPic(
    picList: List<File>,
    source: String = "SERVICE_QUALITY",
): ApiResult<HomeBanner3> {
    return uploadCheckTaskFiles(picList = picList, source = source)
}

/**
 * The unversioned call goes to listUserAccessRecordsByUser, and V2 goes to listUserAccessRecords.
 */
suspend fun HousekeeperApi.userAccessRecord(
    houseId: String?,
    pageNum: Int = 1,
    pageSize: Int = 10,
): ApiResult<PageResult<UserDeviceCode>> {
    return listUserAccessRecordsByUser(houseId = houseId, pageNum = pageNum, pageSize = pageSize)
}

suspend fun HousekeeperApi.userAccessRecordV2(
    houseId: String?,
    pageNum: Int = 1,
    pageSize: Int = 10,
): ApiResult<PageResult<UserDeviceCode>> {
    return listUserAccessRecords(houseId = houseId, pageNum = pageNum, pageSize = pageSize)
}

suspend fun HousekeeperApi.userShoppingOrderV2(
    houseId: String?,
    pageNum: Int = 1,
    pageSize: Int = 10,
): ApiResult<PageResult<UserShoppingOrderBean>> {
    return listUserShoppingOrders(houseId = houseId, pageNum = pageNum, pageSize = pageSize)
}

/**
 * The V2 name maps to listOwnerVehicleAccessRecords and the unversioned name to
 * listUserVehicleAccessRecords; both return UserDeviceCode pages.
 */
suspend fun HousekeeperApi.vehicleAccessRecordV2(
    vehicleNumbers: String?,
    pageNum: Int = 1,
    pageSize: Int = 10,
): ApiResult<PageResult<UserDeviceCode>> {
    return listOwnerVehicleAccessRecords(vehicleNumbers = vehicleNumbers, pageNum = pageNum, pageSize = pageSize)
}

suspend fun HousekeeperApi.vehicleAccessRecord(
    vehicleNumbers: String?,
    pageNum: Int = 1,
    pageSize: Int = 10,
): ApiResult<PageResult<UserDeviceCode>> {
    return listUserVehicleAccessRecords(vehicleNumbers = vehicleNumbers, pageNum = pageNum, pageSize = pageSize)
}

/**
 * No page size is exposed here, so the page length is whatever listCustomerSources uses; only the
 * page number can be chosen.
 */
suspend fun HousekeeperApi.zsGetCustomerList(
    qry: CustomerSourceRequest?,
    pageNo: Int = 1,
): ApiResult<PageResult<ArrayList<CustomerListBean>>> {
    return listCustomerSources(qry = qry, pageNo = pageNo)
}

suspend fun HousekeeperApi.zsGetFollowList(
    id: String?,
    pageNo: Int = 1,
    pageSize: Int = 10,
): ApiResult<PageResult<MutableList<FollowListBean>>> {
    return followRentalSource(id = id, pageNo = pageNo, pageSize = pageSize)
}

suspend fun HousekeeperApi.zsGetClientFollowList(
    id: String?,
    pageNo: Int = 1,
    pageSize: Int = 10,
): ApiResult<PageResult<MutableList<FollowListBean>>> {
    return followRentalClient(id = id, pageNo = pageNo, pageSize = pageSize)
}

/**
 * useSource is forwarded unchanged and id is an Int, unlike the nullable String ids of the follow
 * lists.
 */
suspend fun HousekeeperApi.zsGetHouseSourceDetail(
    id: Int,
    useSource: String = "",
): ApiResult<HouseSourceDetailBean> {
    return getRentalHouseDetail(id = id, useSource = useSource)
}

/**
 * As with zsGetCustomerList, only the page number is passed; listHouseSources decides the page
 * length.
 */
suspend fun HousekeeperApi.zsGetHouseSourceList(
    qry: HouseSourceRequest?,
    pageNo: Int = 1,
): ApiResult<PageResult<ArrayList<HouseSourceBean>>> {
    return listHouseSources(qry = qry, pageNo = pageNo)
}

/**
 * Despite the name, this calls submitTrackList and types its page rows as Any, so callers must
 * cast each row themselves.
 */
suspend fun HousekeeperApi.zsGetTrackList(
    qry: TrackListRequest?,
    pageNo: Int = 1,
): ApiResult<PageResult<Any>> {
    return submitTrackList(qry = qry, pageNo = pageNo)
}

suspend fun HousekeeperApi.getOwnerAbnormalUserList(
    userKey: String?,
    current: Int = 1,
    size: Int = 10,
): ApiResult<PageResult<ArrayList<OwnerAbnormalBean>>> {
    return listOwnerAbnormalTasks(userKey = userKey, current = current, size = size)
}

suspend fun HousekeeperApi.commissionDetailGoodsList(
    pageNum: Int = 1,
    pageSize: Int = 10,
): ApiResult<PageResult<Goods>> {
    return listCommissionMarketItems(pageNum = pageNum, pageSize = pageSize)
}

suspend fun HousekeeperApi.commissionList(
    key: String?,
    currentPageNum: Int = 1,
    pageSize: Int = 10,
): ApiResult<PageResult<CommissionBean>> {
    return listCommissions(key = key, currentPageNum = currentPageNum, pageSize = pageSize)
}

/**
 * Results default to ascending order by UPDATE_TIME; businessMode stays null unless a caller
 * filters by it.
 */
suspend fun HousekeeperApi.businessGuide(
    searchKey: String?,
    orderPattern: String = "asc",
    orderProperty: String = "UPDATE_TIME",
    businessMode: String? = null,
    pageNum: Int = 1,
    pageSize: Int = 10,
): ApiResult<PageResult<BusinessGuideBean>> {
    return listBusinessGuides(
        searchKey = searchKey,
        orderPattern = orderPattern,
        orderProperty = orderProperty,
        businessMode = businessMode,
        pageNum = pageNum,
        pageSize = pageSize,
    )
}

suspend fun HousekeeperApi.billItemDetail(
    applyDate: String?,
    sn: String?,
    currentNum: Int = 1,
    size: Int = 10,
): ApiResult<PageResult<ArrayList<ExpendedBillBean>>> {
    return getExpeditionBill(
        applyDate = applyDate,
        sn = sn,
        currentNum = currentNum,
        size = size,
    )
}

/**
 * A null tag is passed through to listTags as is.
 */
suspend fun HousekeeperApi.getTags(tag: String? = null): ApiResult<Tags> {
    return listTags(tag = tag)
}
