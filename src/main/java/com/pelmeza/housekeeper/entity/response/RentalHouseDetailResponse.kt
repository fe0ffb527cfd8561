/*
 * Holds the detail record for one house listing, modelled as nested data classes for its contacts,
 * assigners, pictures, permissions, price trend and tags. Most fields are non-null, and the few
 * nullable text fields are exposed through helper functions at the end of the main class. Those
 * helpers return a placeholder such as "暂无", "0", "" or a composed phrase when the field is null
 * or empty. saleStatus() picks between the sale and lease status fields based on category. Nested
 * types hold plain values, and only Assigner.Date and Tags add a formatting helper.
 */
package com.pelmeza.housekeeper.entity.response

/**
 * Nullable fields include communityElevator, credit, deliveryAt, ownershipYear and seeHouseTime,
 * each with a same-named function that replaces null or empty. supporting is the only field with a
 * default, null. saleStatus() returns saleStatus only when category equals "出售" exactly, and
 * otherwise returns leaseStatus.
 */
data class RentalHouseDetailResponse(//租赁房源详情接口返回结构体
    val address: String,
    val archSquare: Int,
    val archStructure: String,
    val archType: String,
    val assigners: List<Assigner>,
    val balcony: Int,
    val bookMark: Int,
    val callers: List<Any>,
    val category: String,
    val comeFrom: String,
    val commentNum: Int,
    val communityCtype: String,
    val communityElevator: String?,
    val communityId: Int,
    val communityName: String,
    val communityPicCover: String,
    val communityPicNum: Int,
    val communityScopeMessage: String,
    val communityType: String,
    val communityUnitPrice: Int,
    val contacts: List<Contact>,
    val credit: String?,
    val customRoles: List<CustomRole>,
    val decorationLevel: String,
    val deliveryAt: String?,
    val direction: String,
    val districtName: String,
    val doorDetail: String,
    val doorDetailInfo: String,
    val editPics: List<EditPic>?,
    val exceptedTime: String,
    val firstOpenPerson: String,
    val firstOpenPersonId: Int,
    val followedAt: String,
    val gasSupply: String,
    val hall: Int,
    val heatingSupply: String,
    val id: Int,
    val ifCkdhTraceConfig: Boolean,
    val ifCkfyTraceConfig: Boolean,
    val isCallOwner: Boolean,
    val isLocked: Boolean,
    val isNewVersion: Boolean,
    val isPanorama: Boolean,
    val isRegister: Boolean,
    val isShowPriceDiff: Boolean,
    val isShowTxSchedules: Boolean,
    val isSourceLockOpen: Boolean,
    val keyPerson: String,
    val keyPersonDate: KeyPersonDate,
    val keyPersonId: Int,
    val kitchen: Int,
    val latestComment: String,
    val leaseHouseNum: Int,
    val leasePrice: Int,
    val leaseOpenId: String,
    val leaseOpenPerson: String,
    val leasePayWay: String,
    val leasePriceDiff: Int,
    val leaseStatus: String,
    val level: String,
    val loan: Int,
    val lockWay: String,
    val mobiles: List<Mobile>,
    val newDescription: Boolean,
    val onlyPerson: String,
    val onlyPersonDate: OnlyPersonDate,
    val onlyPersonId: Int,
    val openAt: String,
    val openPerson: String,
    val ownershipType: String,
    val ownershipYear: String?,
    val panoramaStatus: Boolean,
    val panoramaUrl: String,
    val permissions: Permissions,
    val posCox: String,
    val posCoy: String,
    val price: Int,
    val pricePreM2: String,
    val priceTrend: PriceTrend,
    val priceUnit: String,
    val protectorPerson: String,
    val protectorPersonId: String,
    val rateStar: String,
    val room: Int,
    val roomType: String,
    val saleHouseNum: Int,
    val saleOpenId: String,
    val salePayWay: String,
    val salePriceDiff: String,
    val saleStatus: String,
    val seeHouseTime: String?,
    val skTraceNum: Int,
    val sourceLock: String,
    val sourceLockMaxTime: String,
    val summary: Any,
    val supporting: List<String>? = null,
    val surveyAgentTitle: String,
    val surveyCanAdd: Boolean,
    val surveyCreatedAt: String,
    val surveyId: Int,
    val surveyMessage: Any,
    val tags: Tags,
    val taxDate: String,
    val toilet: Int,
    val totalFloor: String,
    val traceNum: Int,
    val txSchedulesCount: Int,
    val unckdhUuids: List<Any>,
    val unckfyUuids: Any,
    val uuid: String,
    val verifyPerson: String,
    val verifyPersonId: Int,
    ) {

    // A contact entry with the same fields as Mobile plus sex. mainNum marks one number among
    // several, and ifViewMobile is a per-entry flag separate from Permissions.ifViewMobile.
    data class Contact(
        val ifViewMobile: Boolean,
        val mainNum: Boolean,
        val mobile: String,
        val relation: String,
        val sex: String,
        val type: String,
        val username: String,
    )

    data class CustomRole(
        val delete: Boolean,
        val edit: Boolean,
        val has: Boolean,
        val type: String
    )

    // An agent assigned to the listing, with an id and an agentId, display data and a structured
    // date. dateType is nullable and is read as is.
    data class Assigner(
        val agentId: Int,
        val avatar: String,
        val category: String,
        val date: Date,
        val dateType: String?,
        val id: Int,
        val mobile: String,
        val name: String,
        val org: String
    ) {
        /**
         * A timestamp split into a text date and timezone fields. Only the text part is formatted,
         * by date(), and timezone and timezoneType are passed through unchanged.
         */
        data class Date(
            val date: String?,
            val timezone: String,
            val timezoneType: Int
        ){
            @JvmName("date")
            fun date(): String {
                with(date){
                    // A null or empty value returns "" before any length check, so substring is
                    // never reached on null. Example: null gives "", and "" gives "".
                    if (isNullOrEmpty()) return ""
                    // Keeps only the first 10 characters. The value must be at least 10 characters
                    // long: a 19-character value yields its first 10, and a value of exactly 10
                    // characters is returned whole.
                    return if (length >= 10) substring(0, 10) else ""
                }

            }
        }
    }

    // A titled group of pictures with its own summary and numeric height, length and width. Each
    // Pic inside carries an isCover flag.
    data class EditPic(
        val height: Int,
        val length: Int,
        val pics: List<Pic>,
        val summary: String,
        val title: String,
        val width: Int
    ) {
        data class Pic(
            val id: Int,
            val isCover: Boolean,
            val url: String
        )
    }

    // Same shape as Assigner.Date, but date is non-null and has no trimming helper, so callers get
    // the full text.
    data class KeyPersonDate(
        val date: String,
        val timezone: String,
        val timezoneType: Int
    )

    // Same fields as Contact minus sex.
    data class Mobile(
        val ifViewMobile: Boolean,
        val mainNum: Boolean,
        val mobile: String,
        val relation: String,
        val type: String,
        val username: String,
    )

    // Same three-field date shape as KeyPersonDate, with no formatting helper.
    data class OnlyPersonDate(
        val date: String,
        val timezone: String,
        val timezoneType: Int
    )

    // Most boolean flags pair with a message field of matching name, such as ifTrace with
    // ifTraceMessage and ifLockCancelCan with ifLockCancelMessage. ifLockCan pairs with
    // ifLockMessage. Some flags have no message, including ifViewMobile, ifCreateSk and the
    // panorama and VR flags.
    data class Permissions(
        val addPanorama:Boolean,
        val deletePanorama:Boolean,//删除VR权限
        val ifCreateSk: Boolean,
        val ifEdit: Boolean,
        val ifEditMessage: String,
        val ifLockCan: Boolean,
        val ifLockCancelCan: Boolean,
        val ifLockCancelMessage: String,
        val ifLockMessage: String,
        val ifMobile: Boolean, // 权限判断
        val ifMobileMessage: String, // 每个权限的提示语
        val ifRemindAdd: Boolean,
        val ifRemindMessage: String,
        val ifReport: Boolean,
        val ifReportMessage: String,
        val ifSchedule: Boolean,
        val ifScheduleMessage: String,
        val ifShowHideRidgepoleEye:Boolean,
        val ifSourceClientReturn:Boolean,
        val ifTrace: Boolean,
        val ifTraceMessage: String,
        val ifViewMobile: Boolean,
        val ifViewTrace: Boolean,
        val ifViewTraceMessage: String,
        val isUploadVr: Boolean, // 是否能上传VR
        val openVr: Boolean, // 是否能开启VR
    )

    // Two price series, each split into rent and sale lists.
    data class PriceTrend(
        val cjPrice: CjPrice,
        val wtPrice: WtPrice
    ) {
        // Entries here are untyped (List<Any>), so callers must cast them before use.
        data class CjPrice(
            val rent: List<Any>,
            val sale: List<Any>
        )
        // Typed entries, each a date label and a Double price, kept in list order.
        data class WtPrice(
            val rent: List<Rent>,
            val sale: List<Sale>
        ) {
            /**
             * Identical in shape to Sale. The two are separate types only to mark which list an
             * entry belongs to.
             */
            data class Rent(
                val dateValue: String,
                val price: Double
            )

            data class Sale(
                val dateValue: String,
                val price: Double
            )
        }
    }

    data class SaleOpenDate(
        val date: String,
        val timezone: String,
        val timezoneType: Int
    )

    // Display tags for the listing. All are booleans except onlyHouse, which is nullable and read
    // through onlyHouse(), and taxDate, which duplicates the name of the top-level taxDate field.
    data class Tags(
        val credit: Boolean,
        val ifPic: Boolean,
        val isGold: Boolean,
        val isGoldOrange:Boolean,
        val isGoldPurple: Boolean,
        val isHot: Boolean,
        val isIntrust: Boolean,
        val isKey: Boolean,
        val isLocked: Boolean,
        val isOnly: Boolean,
        val isOnlyOrange: Boolean,
        val isOnlyPurple: Boolean,
        val isSchool: Boolean,
        val isSettingOrderTag: Boolean, // 列表置顶标签
        val isSkTrace: Boolean,
        val isSubway: Boolean,
        val isTop: Boolean,
        val isWeituoOrange: Boolean,
        val isWeituoPurple: Boolean,
        val noTax: Boolean,
        val onlyHouse: String?,
        val taxDate:String,

        ) {
        /**
         * Returns "暂无" when onlyHouse is null or empty, otherwise the stored value. For example,
         * "" gives "暂无" and "A" gives "A". The JvmName matches the method name so Java callers see
         * onlyHouse() next to the property getter.
         */
        @JvmName("onlyHouse")
        fun onlyHouse(): String = if (onlyHouse.isNullOrEmpty())  "暂无" else  onlyHouse
    }

    //带看时间
    @JvmName("seeHouseTime")
    fun seeHouseTime(): String = if (seeHouseTime.isNullOrEmpty()) "暂无" else seeHouseTime
    //信用
    @JvmName("credit")
    fun credit(): String = if (credit.isNullOrEmpty()) "无抵押" else "${credit}抵押"

    //交付日期
    @JvmName("deliveryAt")
    fun deliveryAt(): String = if (deliveryAt.isNullOrEmpty()) "0" else deliveryAt

    //电梯
    @JvmName("communityElevator")
    fun communityElevator(): String = if (communityElevator.isNullOrEmpty()) "暂无" else communityElevator

    //自持年限
    @JvmName("ownershipYear")
    fun ownershipYear(): String = if (ownershipYear.isNullOrEmpty()) "" else ownershipYear

    //页面对应房源状态
    @JvmName("saleStatus")
    fun saleStatus(): String = if (category == "出售") saleStatus else leaseStatus
}
