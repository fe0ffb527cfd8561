/*
 * Carries a logged-in user's account data and derives a display name and an outsourced-staff check
 * from the current organization entry. Both helpers read currentOrganizationVo and fall back to
 * realName, an empty string or false when it or its fields are null or empty.
 */
package com.pelmeza.basecore.entity.response

import android.text.TextUtils
import com.pelmeza.basecore.entity.NameAndValueBean

class LoginBean {

    /**
     * Every property here has a private setter, so other code can only read them; each starts as
     * null.
     */
    var applicationId // 应用ID
            : String? = null
        private set
    var avatar // 头像
            : String? = null
        private set
    var communityId // 项目id
            : String? = null
        private set
    var company // 是否属于客户企业账户
            : Boolean? = null
        private set
    var createdAt // 创建时间
            : String? = null
        private set
    var currentOrganizationVo // 当前员工组织信息
            : UserOrgItemBean? = null
        private set
    var email // 邮箱
            : String? = null
        private set
    var fullPhone // 完整手机号码
            : String? = null
        private set
    var gender // 性别
            : NameAndValueBean? = null
        private set
    var hasBindHouse // 是否已绑定房屋
            : Boolean? = null
        private set
    var kyyxToken: String? = null
        private set
    var lastLoginAt // 上次登录时间
            : String? = null
        private set
    var newUser // 是否是首次登录(新用户)
            : Boolean? = null
        private set
    var nickname // 用户昵称
            : String? = null
        private set
    var organizationId //当前登录用户组织关系ID
            : String? = null
        private set
    var phone // 手机号码
            : String? = null
        private set
    var realName // 实名制名称
            : String? = null
        private set
    var setNewPasswordId //安全设置 - 修改密码接口传参使用
            : String? = null
        private set
    var staffs // 当前用户关联的员工组织信息
            : List<UserOrgItemBean>? = null
        private set
    var token: String? = null
        private set
    var type // 第三方登录平台名称
            : String? = null
        private set
    var userId: String? = null
        private set
    var username // 用户名
            : String? = null
        private set
    var verified // 是否已实名认证
            : Boolean? = null
        private set

    /**
     * Prefers the organization's staffName; a null or empty one falls back to realName, then to
     * "", e.g. staffName "" with realName "A" returns "A".
     */
    fun getStaffName(): String {
        val staffVo = currentOrganizationVo
        var staffName = staffVo?.staffName
        // Null becomes empty so the single isEmpty check below covers both cases.
        if (staffName == null) {
            staffName = ""
        }
        if (TextUtils.isEmpty(staffName)) {
            staffName = realName ?: ""
        }
        return staffName
    }

    /**
     * True only when empType contains the text 外包; a missing organization or a null or empty
     * empType returns false.
     */
    fun isWbStaff(): Boolean {
        val vo = this.currentOrganizationVo
        val empType = vo?.empType
        if (TextUtils.isEmpty(empType)) {
            return false
        }
        return empType?.contains("外包") ?: false
    }
}
