/*
 * Models a department tree from a contact-list response, where each node holds child departments,
 * its own staff and a selection flag for a picker. The companion functions flatten a tree
 * depth-first into two shared lists, one of departments and one of staff. The instance count
 * methods call them with this node as the root. Flattening staff also copies each department's
 * pinyin names onto its staff, which the staff filter then searches. Both filters do
 * case-insensitive substring matching, and an empty key matches everything.
 */
package com.pelmeza.basecore.entity.response

import android.text.TextUtils
import com.pelmeza.basecore.entity.NameAndCodeBean
import java.io.Serializable

data class ContactListBean(var children: List<ContactListBean>?, val staffVos: List<StaffBean>?,
                           val id: String? = null, var level: Int?, val name: String? = null,val namePinyin:String?=null,val namePinyinFull:String?=null,
                           val organizationId: Int, val originalId: String, val parentId: String? = null) : Serializable {
    var isChoose: Boolean = false
    var enable: Boolean? = null
        private set
    var fullName: String? = null
        private set
    companion object {

        /**
         * Shared output buffers for the two flattening passes. Each public getter clears its
         * buffer and returns that same list object, so a list returned earlier is emptied and
         * refilled by the next call.
         */
        private var currentDepStaffCount = mutableListOf<StaffBean>()
        private var currentDepCount = mutableListOf<ContactListBean>()

        /**
         * Pre-order walk: a department is added before its descendants. For example, A with
         * children B and C, where B has child D, yields A, B, D, C.
         */
        private fun buildDepList(list: List<ContactListBean>?) {
            list?.forEach {
                currentDepCount.add(it)
                if (!it.children.isNullOrEmpty()) {
                    buildDepList(it.children?.toMutableList())
                }
            }
        }

        /**
         * Adds each department's staff, then recurses into its children. There is no
         * de-duplication, so a staff object listed under two departments appears twice.
         */
        private fun buildDepStaffList(list: List<ContactListBean>?) {
            list?.forEach {
                val currentStaffList = it.staffVos?.toMutableList() ?: mutableListOf()
                // This overwrites the staff's department pinyin with that of the department being
                // walked, so counting or listing staff changes the staff objects.
                currentStaffList.forEach { staff ->
                    staff.deptNamePinyin = it.namePinyin
                    staff.deptNamePinyinFull = it.namePinyinFull
                }
                currentDepStaffCount.addAll(currentStaffList)
                if (!it.children.isNullOrEmpty()) {
                    buildDepStaffList(it.children?.toMutableList())
                }
            }
        }

        fun getAllDepList(list: List<ContactListBean>?): List<ContactListBean>{
            currentDepCount.clear()
            buildDepList(list)
            return currentDepCount
        }

        fun getDepStaffList(list: List<ContactListBean>?): List<StaffBean> {
            currentDepStaffCount.clear()
            buildDepStaffList(list)
            return currentDepStaffCount
        }

    }

    class StaffBean : Serializable {
        var avatar: String? = null
        var createdAt: String? = null
        var departmentId: String? = null
        var departmentName: String? = null
        var departmentParentsName:String?=null
        var deptNamePinyin:String?=null
        var deptNamePinyinFull:String?=null
        var departmentsId: MutableList<String>? = null
        var departmentsName: String? = null
        var enabled: Boolean? = null
        var gender: String? = null
        var hiredDate: String? = null
        var lastLoginAt: String? = null

        var positionNames: String? = null
        var remark: String? = null
        var roleGroupNames: String? = null
        var staffId: String? = null
        var staffName: String? = null
        var staffNamePinYin:String?=null
        var staffNamePinYinFull:String?=null
        var addTime: Long = 0
        var staffNumber: String? = null
        var staffPhone: String? = null
        var staffType: String? = null

        var username: String? = null
        var workStatus:NameAndCodeBean?=null
        var leaved:String?=null
        var isChoose: Boolean = false

        /**
         * Returns "HQ/Sales" when the parent names are "HQ" and the name is "Sales". With empty or
         * null parent names it returns just "Sales", and with both null it returns "".
         */
        fun deptFullName(): String {
            if (!TextUtils.isEmpty(this.departmentParentsName)) {
                return (this.departmentParentsName ?: "") + '/' + (this.departmentName ?: "")
            }
            return this.departmentName ?: ""
        }

        /**
         * Matches when the lowercased key occurs in any of nine name, phone, number, position or
         * department fields. A null field is treated as "". For example, the key "SAL" matches a
         * department named "Sales".
         */
        fun filter(key: String): Boolean {
            if (TextUtils.isEmpty(key))return true
            return (staffName ?: "").lowercase().contains(key.lowercase()) ||
                    (staffPhone ?: "").lowercase().contains(key.lowercase()) ||
                    (staffNumber ?: "").lowercase().contains(key.lowercase()) ||
            (positionNames ?: "").lowercase().contains(key.lowercase())||
                    (staffNamePinYin?:"").lowercase().contains(key.lowercase())||
                    (staffNamePinYinFull?:"").lowercase().contains(key.lowercase()) ||
            (departmentName?:"").lowercase().contains(key.lowercase())||
                    (deptNamePinyin?:"").lowercase().contains(key.lowercase())||
                    (deptNamePinyinFull?:"").lowercase().contains(key.lowercase())
        }

        /**
         * Maps staffType codes "1", "2" and "3" to the labels in the comment below. Any other
         * value, including null, gives "".
         */
        fun staffTypeStr(): String {
//            staffType	员工类型（1：内部员工；2：外部供应商；3：外包员工）
            return when (staffType) {
                "1" -> {
                    "内部员工"
                }
                "2" -> {
                    "外部供应商"
                }
                "3" -> {
                    "外包员工"
                }
                else -> {
                    ""
                }
            }
        }

    }


    /**
     * Searches only the department's display name and its two pinyin forms, not its staff or
     * children.
     */
    fun filter(key: String): Boolean {
        if (TextUtils.isEmpty(key)) return true
        return (name?:"").toLowerCase().contains(key.toLowerCase()) ||
                (namePinyin?:"").toLowerCase().contains(key.toLowerCase())||
                (namePinyinFull?:"").toLowerCase().contains(key.toLowerCase())
    }

    /** Property forms of the count functions below, for Kotlin callers. */
    val childChooseCount: Int @JvmName("childChooseCountValue") get() = getChildChooseCount()
    val childDeptCount: Int @JvmName("childDeptCountValue") get() = getChildDeptCount()
    val memberChooseCount: Int @JvmName("memberChooseCountValue") get() = getMemberChooseCount()
    val staffCount: Int @JvmName("staffCountValue") get() = getStaffCount()

    /**
     * The result includes this node itself, because the walk starts from listOf(this).
     */
    fun getChildChooseCount(): Int {
        val needList = getAllDepList(listOf(this))
        if (needList.isNullOrEmpty()) return 0
        var count = 0
        needList.forEach {
            if (it.isChoose) {
                count++
            }
        }
        return count
    }

    /**
     * Counts this node plus all descendants. For the A/B/C/D tree above it returns 4, and for a
     * node with no children it returns 1.
     */
    fun getChildDeptCount(): Int {
        val needList = getAllDepList(listOf(this))
        if (needList.isNullOrEmpty()) return 0
        return needList.size
    }

    /**
     * Counts selected staff across this department and every descendant department.
     */
    fun getMemberChooseCount(): Int {
        val needList = getDepStaffList(listOf(this))
        if (needList.isNullOrEmpty()) return 0
        var count = 0
        needList.forEach {
            if (it.isChoose) {
                count++
            }
        }
        return count
    }

    fun getStaffCount(): Int {
        val needList = getDepStaffList(listOf(this))
        if (needList.isNullOrEmpty()) return 0
        return needList.size
    }

    /**
     * Looks only at this department's direct staff. The loop exits the run block at the first
     * unselected staff, so the count matches the list size only when every staff member is chosen.
     * A null or empty list gives false.
     */
    fun isAllChoose(): Boolean {
        if (staffVos.isNullOrEmpty()) return false
        var chooseCount = 0
        run {
            staffVos?.forEach {
                if (it.isChoose) {
                    chooseCount++
                } else {
                    return@run
                }
            }
        }
        return chooseCount == staffVos.size
    }

    /**
     * A null level is reported as 0.
     */
    fun getLevel_2(): Int = level ?: 0
}
