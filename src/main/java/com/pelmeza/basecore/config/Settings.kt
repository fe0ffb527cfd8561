/*
 * Holds app-wide settings as Kotlin properties, each delegated to a PreferenceDelegate built from
 * a storage key and a default value, so every read or assignment goes through that delegate.
 * Account groups login, organisation, cache and UI-state values. It also provides phoneValue to
 * pick a contact number and two reset routines, clear and clearOrgCache. Both routines write
 * defaults back through the delegates and then remove the contacts key directly through
 * StorageUtil. DICTIONARY holds two more strings and adds call forms with JVM names of their own.
 */
package com.pelmeza.basecore.config

import android.text.TextUtils
import com.pelmeza.basecore.AppContextHolder
import com.pelmeza.basecore.ext.PreferenceDelegate
import com.pelmeza.basecore.util.StorageUtil

object Settings {

    /**
     * Property names and storage keys often differ (communityId is stored under communityCode,
     * name under userName), so code reaching the same data by key must use the key string, not the
     * property name.
     */
    object Account {

        /**
         * Every String property here defaults to the empty string, the same value the reset
         * routines write back, so a cleared value looks the same as one never set.
         */
        var userResponseInfo: String by PreferenceDelegate("user_response_info", "")
        var token: String by PreferenceDelegate("token", "")
        var phone: String by PreferenceDelegate("userPhone", "")
        var staffPhone: String by PreferenceDelegate("staffPhone", "")

        var name: String by PreferenceDelegate("userName", "")
        var staffName: String by PreferenceDelegate("user_staff_name", "")
        var avatar: String by PreferenceDelegate("user_avatar", "")
        var password: String by PreferenceDelegate("password", "")
        var userId: String by PreferenceDelegate("userId", "")
        var deviceToken: String by PreferenceDelegate("device_token", "")
        var staffId: String by PreferenceDelegate("staffId", "")
        var staffNum: String by PreferenceDelegate("staff_number", "")
        var kcloudStaffId: String by PreferenceDelegate("kcloudStaffId", "")
        var kcloudUserId: String by PreferenceDelegate("kcloudUserId", "")
        var gender: String by PreferenceDelegate("gender", "")
        var companyCode: String by PreferenceDelegate("companyCode", "")
        var companyName: String by PreferenceDelegate("companyName", "")
        var projectCode: String by PreferenceDelegate("projectCode", "")
        var projectName: String by PreferenceDelegate("projectName", "")
        var menuTree: String by PreferenceDelegate("menuTree", "")

        // 用户 同意协议
        var agreement: Boolean by PreferenceDelegate("agreement", false)

        var communityId: String by PreferenceDelegate("communityCode", "")
        var communityName: String by PreferenceDelegate("communityName", "")

        //工作状态 true，上班。 false 下班
        var workStatus: Boolean by PreferenceDelegate("app_work_status", false)

        //缴费科目的选择缓存记录
        var chargeSubjectChooseRecord: String by PreferenceDelegate("key_charge_subject_choose_record", "")

        // app 全局字典
        var globalDictionary: String by PreferenceDelegate("app_dictionary", "")

        // app 电梯 全局字典
        var elevatorGlobalDictionary: String by PreferenceDelegate("elevator_app_dictionary", "")

        // app mars user id 和 token
        var marsUserId: String by PreferenceDelegate("app_key_mars_userid", "")
        var marsToken: String by PreferenceDelegate("app_key_mars_token", "")

        var appRegId: String by PreferenceDelegate("app_reg_id", "")

        var appDevicePlatform: String by PreferenceDelegate("app_device_platform", "")

        var showOpenPushTip: Boolean by PreferenceDelegate("app_open_push_tip", false)

        var appUpdateLastShowTime: String by PreferenceDelegate("app_mine_advertisement_last_shot_time", "")

        //是否开启房屋费用总时长 true 开启 false 关闭
        var houseBillDurationShow: Boolean by PreferenceDelegate("app_bill_detail_duration_show", true)


        /**
         * 最后获取公司员工列表的时间记录
         */
        var lastGetCompanyStaffDate: String by PreferenceDelegate(Constant.KEY_LAST_GET_COMPANY_STAFF_DATE, "")

        var ocrModelVersion: Int by PreferenceDelegate(
            Constant.KEY_OCR_MODEL_VERSION
            , 0
        )

        var nlsToken: String by PreferenceDelegate(
            "app_nls_token"
            , ""
        )


        /**
         * Prefers the staff phone; TextUtils.isEmpty treats an empty string as missing, so with
         * staffPhone empty and phone set the result is phone, and with both empty it is the empty
         * phone value.
         */
        fun phoneValue(): String {
            val staffPhone = Account.staffPhone
            return if (!TextUtils.isEmpty(staffPhone)) staffPhone else phone
        }

        /**
         * Resets session and organisation values to empty strings and meetingDescCloseCount to 0;
         * values not listed here, such as phone, staffPhone, password, agreement, workStatus and
         * both dictionaries, keep what they held.
         */
        fun clear() {
            token = ""
            kcloudStaffId = ""
            kcloudUserId = ""
            userId = ""
            name = ""
            staffId = ""
            companyCode = ""
            companyName = ""
            marsToken = ""
            marsUserId = ""
            menuTree = ""
            projectCode = ""
            projectName = ""
            appProjectList = ""
            appCompanyCodeList = ""
            appCacheLastChooseProjectId = ""
            appCacheLastChooseCommunityId = ""
            appContactsSingleList = ""
            meetingDescCloseCount = 0

            homeMenuList = ""
            homeBannerList = ""
            nlsToken = ""

            // Removes app_contacts_single_list through StorageUtil as well, the same key
            // appContactsSingleList uses, after that property has already been set to empty.
            StorageUtil.getInstance(AppContextHolder.getContext()).remove("app_contacts_single_list")
        }


        /**
         * 清除组织缓存数据
         */
        fun clearOrgCache() {
            // Unlike clear, this keeps token, user and staff ids, projectCode, projectName and the
            // last-chosen project and community ids; only the list caches, home menu and banner,
            // and menuTree are emptied.
            appProjectList = ""
            appCompanyCodeList = ""
            appContactsSingleList = ""
            //清除应用中心
            homeMenuList = ""
            homeBannerList = ""
            //清除侧边栏
            menuTree = ""
            StorageUtil.getInstance(AppContextHolder.getContext()).remove("app_contacts_single_list")
        }

        // app 所有项目缓存
        var appProjectList: String by PreferenceDelegate("app_project_list", "")

        var appContactsSingleList:String by PreferenceDelegate("app_contacts_single_list","")
        var appCompanyCodeList:String by PreferenceDelegate("app_company_code_list","")
        /**
         * Neither clear nor clearOrgCache resets this key, unlike appCompanyCodeList.
         */
        var appAllCompanyCodeList:String by PreferenceDelegate("app_all_company_code_list","")

        //获取关于我们
        var aboutUsInfo:String by PreferenceDelegate("app_about_us","")

        //首页的菜单栏目
        var homeMenuList: String by PreferenceDelegate("app_home_menu_list", "")
        //首页banner的内容
        var homeBannerList: String by PreferenceDelegate("app_home_banner", "")

        //上次通知的标题值
        var homeLastNoticeTitle:String by PreferenceDelegate("APP_HOME_LAST_NOTICE_TITLE", "")

        // 会议列表中的 “关闭”点击次数记录
        var meetingDescCloseCount:Int by PreferenceDelegate("key_meeting_desc_close_count", 0)

        // 最后一次选择的项目 ID 缓存
        var appCacheLastChooseProjectId: String by PreferenceDelegate("app_cache_last_choose_project_id", "")
        // 最后一次选择的社区 ID 缓存
        var appCacheLastChooseCommunityId: String by PreferenceDelegate("app_cache_last_choose_pay_community_id", "")

        // app 校验提示时间
        var verificationShowTime: Int by PreferenceDelegate("verification_show_time", 0)
        // app 校验提示标识
        var verificationShowFlag: Boolean by PreferenceDelegate("verification_show_flag", false)
    }

    /**
     * Neither Account reset routine touches these values, so dictionary and config survive both.
     */
    object DICTIONARY {
        var dictionary: String by PreferenceDelegate("dictionary", "")
        var config: String by PreferenceDelegate("config", "")

        // Accessor-style forms used by the rental screens.
        @JvmName("putDictionary") fun setDictionary(value: String) { dictionary = value }
        /**
         * The properties above already generate getDictionary, setDictionary and setConfig on the
         * JVM, so these functions need other JVM names to avoid a clash; Kotlin callers still use
         * setDictionary and getDictionary.
         */
        @JvmName("readDictionary") fun getDictionary(): String = dictionary
        @JvmName("putConfig") fun setConfig(value: String) { config = value }
    }

}
