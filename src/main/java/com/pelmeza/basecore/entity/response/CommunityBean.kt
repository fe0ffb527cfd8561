/*
 * Holds one community entry and turns a list of them into checkable name-value entries.
 * getDefaultItemBean works out the current pick from a list. map2NameAndValueList marks an entry
 * checked when its id is among the given ids, matches the last cached choice, or is the only
 * entry.
 */
package com.pelmeza.basecore.entity.response

import android.text.TextUtils
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.NameAndValueBean

class CommunityBean(
    val organizationId: String,
    val projectId: String,
    val communityId: String,
    val communityName: String?
) {

    /**
     * Selection flag set from outside; getDefaultItemBean returns the first bean in the list that
     * has it set.
     */
    var isChoose: Boolean = false

    override fun toString(): String {
        return "CommunityBean(organizationId='$organizationId', projectId='$projectId', communityId='$communityId', communityName=$communityName, isChoose=$isChoose)"
    }


    companion object {
        fun getDefaultItemBean(list: List<CommunityBean>): CommunityBean? {
            if (list.isEmpty()) {
                return null
            }
            list.forEach {
                if (it.isChoose) {
                    return it
                }
            }
            // With nothing chosen, a lone entry still counts as the default, while two or more
            // unchosen entries give null.
            if (list.size == 1) {
                return list[0]
            }
            return null
        }

        /**
         * 将项目列表转换成可选列表
         * @param list 所有项目列表
         * @param defaultCommunityIds 默认已选项目Id列表
         * @param isSingleChoose 是否单选，如果单选，将以最后一次选择的项目Id作为默认已选项目Id
         * @param defaultChooseSingle 项目集合是否唯一，如果唯一，会标记为选中状态
         */
        fun map2NameAndValueList(
            list: List<CommunityBean>,
            defaultCommunityIds: List<String>? = null,
            isSingleChoose: Boolean = true,
            defaultChooseSingle: Boolean = true
        ): List<NameAndValueBean> {
            var communityIds = defaultCommunityIds ?: ArrayList()
            // The cached id is used only when no ids were passed and single choice is on. For
            // example, with defaultCommunityIds = null, isSingleChoose = true and a cached id
            // "c1", only the entry whose communityId is "c1" is checked.
            if (communityIds.isEmpty() && isSingleChoose) {
                val appCacheLastChooseCommunityId =
                    Settings.Account.appCacheLastChooseCommunityId
                if (!TextUtils.isEmpty(appCacheLastChooseCommunityId)) {
                    communityIds = mutableListOf(appCacheLastChooseCommunityId)
                }
            }
            return list.map { data ->
                val name = data.communityName ?: ""
                NameAndValueBean(name, data.communityId).apply {
                    this.checkState = communityIds.contains(this.value)

                    // Overrides the id match, so a one-item list is checked even when its id is
                    // not in communityIds.
                    if (list.size == 1 && defaultChooseSingle) {
                        this.checkState = true
                    }
                }
            }.toList()
        }
    }
}
