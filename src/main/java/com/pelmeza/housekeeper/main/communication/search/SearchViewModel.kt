/*
 * Runs one combined contact search and groups the results into up to two sections, houses first
 * and then users. Each section shows at most three PersonNode children. search calls the API on
 * the IO dispatcher, passes a successful response through buildGroups and posts the list to
 * searchResult. A failed response instead shows its message on the main dispatcher, and nothing is
 * posted.
 */
package com.pelmeza.housekeeper.main.communication.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.viewmodel.BaseViewModel
import app.ui.showInfo
import com.chad.library.adapter.base.entity.node.BaseNode
import com.pelmeza.basecore.entity.GenderEnum
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.response.ContactSearchResultV2Bean
import com.pelmeza.housekeeper.main.communication.search.result.model.PersonNode
import com.pelmeza.housekeeper.main.communication.search.result.model.SectionNode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchViewModel : BaseViewModel(){

    /**
     * The posted list holds SectionNode entries, whose children are PersonNode rows.
     */
    val searchResult = MutableLiveData<List<BaseNode>>()

    // Groups the search result into sections of at most three entries each
    private fun buildGroups(bean: ContactSearchResultV2Bean): List<BaseNode> {
        val nodeList = arrayListOf<BaseNode>()

        // A null or empty house list adds no house section at all.
        bean.houseList?.takeIf { it.isNotEmpty() }?.let { houseList ->

            val sectionChildren = arrayListOf<BaseNode>()
            // With five houses, three children are kept and showFooter below is true, since 5 > 3.
            houseList.take(3).forEach {
                sectionChildren.add(
                    PersonNode(
                        type = "house",
                        code = it.houseId ?: "",
                        avatar = null,
                        female = null,
                        title = "${it.houseFullNameShow()}(${it.ownerName ?: ""})",
                        kcloudUserId = ""
                    )
                )
            }

            // The house section is added before the user section, so the house section always
            // comes first when both exist.
            nodeList.add(
                SectionNode(
                    type = "house",
                    title = "房间信息",
                    showFooter = houseList.size > 3,
                    childNode = sectionChildren
                )
            )
        }


        bean.userList?.takeIf { it.isNotEmpty() }?.let { userList ->
            val sectionChildren = arrayListOf<BaseNode>()
            // The user section follows the same rule: at most three children, with a footer only
            // when there are more than three users.
            userList.take(3).forEach {
                sectionChildren.add(
                    PersonNode(
                        type = "user",
                        code = it.userId ?: "",
                        avatar = it.avatar,
                        female = GenderEnum.WOMAN.genderValue == it.gender?.value,
                        title = "${it.realName}(${it.phone ?: ""})",
                        kcloudUserId = it.userId ?: ""
                    ).apply {
                        houseId = it.houseId
                    }
                )
            }

            nodeList.add(
                SectionNode(
                    type = "user",
                    title = "联系人",
                    showFooter = userList.size > 3,
                    childNode = sectionChildren
                )
            )
        }

        // This is empty when both lists are null or empty, and search then posts that empty list.
        return nodeList
    }

    fun search(search: String) {
        viewModelScope.launch(Dispatchers.IO + handler) {
            SaverProvider.getInstance().searchContactsV2(search).also { bean ->
                if (bean.result) {
                    // postValue is used because this coroutine runs on the IO dispatcher, not the
                    // main thread.
                    searchResult.postValue(buildGroups(bean.data))
                } else {
                    // showInfo runs on the main dispatcher because the rest of this coroutine runs
                    // on IO.
                    withContext(Dispatchers.Main){
                        showInfo(bean.message)
                    }
                }
            }
        }
    }
}
