/*
 * Represents one project with nullable status flags read as plain booleans, and turns project
 * lists into selection data. getDefaultItemBean returns the chosen or first project.
 * map2NameAndValueList builds NameAndValueBean items whose check state comes from given IDs, the
 * cached last choice in Settings.Account or the first project, each with a ProjectExtraValueBean
 * of derived values.
 */
package com.pelmeza.basecore.entity.response

import android.text.TextUtils
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.NameAndValueBean

class ProjectResultBean(
    val projectId: String, // 项目ID
    val name: String?, // 项目名称
    val fullName: String?, // 项目全称
    val address: String?, // 项目地址信息
    val deptL2Id: String?, // 二级部门ID
    val deptL2Name: String?, // 二级部门名称
    val deptL3Id: String?, // 三级部门ID
    val deptL3Name: String?, // 三级部门名称
    val namePinyin: String?, // 简拼
    val namePinyinFull: String?,
) {
    var deliveryStatus: String? = null// 交付状态（如该项目全部房产已撤场则为9）
    var enabled: Boolean? = null // 是否启用，true启用，false不启用。
    var isChoose = false
    var virtualFlag: Boolean? = null // 是否虚拟项目，true虚拟，false非虚拟项目

    /**
     * Null counts as false here and in virtualFlagValue.
     */
    fun enabledValue(): Boolean {
        return enabled == true
    }

    fun showFullName(): String {
        // Null parts become empty: name "A" with null fullName gives "A[]".
        return "${name ?: ""}[${fullName ?: ""}]"
    }

    fun showName(): String {
        return "${name ?: ""}"
    }

    fun virtualFlagValue(): Boolean {
        return virtualFlag == true
    }

    //是否项目撤场
    fun withdrawalValue(): Boolean {
        // True only for a deliveryStatus of exactly "9"; null gives false.
        return TextUtils.equals(this.deliveryStatus, "9")
    }


    companion object {

        /**
         * Returns the first item with isChoose set; failing that, the first item when
         * isDefaultFirst is true or the list has one element, else null; an empty list gives null.
         */
        fun getDefaultItemBean(list: List<ProjectResultBean>, isDefaultFirst: Boolean = true): ProjectResultBean? {
            if (list.isEmpty()) return null
            list.forEach {
                if (it.isChoose) {
                    return it
                }
            }
            // For example, two items with none chosen and isDefaultFirst false return null.
            if (!isDefaultFirst && list.size != 1) return null
            return list[0]
        }

        /**
         * @param list 所有数据源
         * @param defaultCommunityIds 默认选中的项目ID
         * @param defaultChooseFirst 默认选中第一个
         * @param userAppDefaultChoose 是否使用app缓存的默认选中
         */
        fun map2NameAndValueList(
            list: List<ProjectResultBean>,
            defaultCommunityIds: List<String>? = null,
            defaultChooseFirst: Boolean = false,
            userAppDefaultChoose: Boolean = true,
        ): List<NameAndValueBean> {
            // Checked IDs come from a non-empty defaultCommunityIds first. Otherwise they come
            // from the cached last-chosen ID when userAppDefaultChoose is true and that ID is
            // non-empty. Failing both, they come from the first project's ID when
            // defaultChooseFirst is true.
            var projectIds = defaultCommunityIds ?: arrayListOf()
            if (projectIds.isEmpty()) {
                //默认选中缓存的项目
                if (userAppDefaultChoose) {
                    val appProjectId = Settings.Account.appCacheLastChooseProjectId
                    if (!TextUtils.isEmpty(appProjectId)) {
                        projectIds = listOfNotNull(appProjectId)
                    }
                }
                //默认选中第一个
                if (projectIds.isEmpty()) {
                    if (list.isNotEmpty() && defaultChooseFirst) {
                        projectIds = listOf(list[0].projectId)
                    }
                }
            }
            return list.map {
                val item = NameAndValueBean(it.showName(), it.projectId)
                // Matching is by projectId, so every item sharing a listed ID is checked.
                item.checkState = projectIds.contains(item.value)
                // A single-item list is checked even if no ID matched.
                if (list.size == 1) {
                    item.checkState = true
                }
                val extra = NameAndValueBean.ProjectExtraValueBean()
                extra.withdrawalValue = it.withdrawalValue()
                extra.enabledValue = it.enabledValue()
                extra.virtualValue = it.virtualFlagValue()
                extra.fullName = it.showFullName()
                extra.namePinyinFull = it.namePinyinFull
                extra.namePinyin = it.namePinyin
                item.projectExtraValue = extra
                item
            }.toList()
        }
    }
}
