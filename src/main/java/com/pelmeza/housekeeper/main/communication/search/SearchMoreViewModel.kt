/*
 * Loads one page of contact search results for a paging list and maps each row into a PersonNode.
 * The `type` field picks the house search or the user search, and `search` holds the query, so
 * both must be set before paging starts. loadPage sets the loading state before the request and
 * the success state after it. For any other `type` the page is empty and the state stays at
 * loading.
 */
package com.pelmeza.housekeeper.main.communication.search

import app.base.viewmodel.LoadingState
import app.base.viewmodel.SuccessState
import com.chad.library.adapter.base.entity.node.BaseNode
import com.pelmeza.basecore.entity.GenderEnum
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.main.communication.search.result.model.PersonNode
import com.pelmeza.housekeeper.paging.BaseLPagingViewModel

class SearchMoreViewModel : BaseLPagingViewModel<PersonNode>() {
    /**
     * Only "house" and "user" are handled, and any other value yields an empty page.
     */
    var type: String = ""
    var search: String = ""

    override suspend fun loadPage(page: Int): List<PersonNode> {
        val nodeList = arrayListOf<PersonNode>()

        // This is set on every page load, including pages after the first.
        mStateLiveData.value = LoadingState
        when (type) {
            "house" -> {
                SaverProvider.getInstance().contactSearchHouse(
                    search = search,
                    page = page
                ).also { bean ->
                    if (bean.result) {
                        // When `result` is false no rows are added, but the success state is still
                        // set below.
                        bean.data?.rows?.forEach {
                            // House rows carry no avatar or gender and an empty kcloudUserId, and
                            // a null ownerName leaves empty brackets, e.g. "A-101()".
                            nodeList.add(PersonNode(
                                type =  "house",
                                code = it.houseId ?: "",
                                avatar = null,
                                female = null,
                                title = "${it.fullName}(${it.ownerName ?: ""})",
                                kcloudUserId = "",
                            ).apply {
                                fullName = it.fullName
                                projectId = it.projectId
                            })
                        }
                    }

                    mStateLiveData.value = SuccessState
                }
            }
            "user" -> {
                // Unlike the house search, the user search result flag is not checked
                SaverProvider.getInstance().contactSearchUser(
                    search = search,
                    page = page
                ).also { bean ->
                    bean.data?.rows?.forEach { user ->
                        nodeList.add(PersonNode(
                            type =  "user",
                            code =  user.userId ?: "",
                            avatar =  user.avatar,
                            female =  GenderEnum.WOMAN.genderValue == user.gender?.value,
                            title =  "${user.realName}(${user.phone ?: ""})",
                            kcloudUserId =  user.userId ?: "",
                        ).apply {
                            // User nodes take a houseId as well as their userId.
                            houseId  =  user.houseId
                        })
                    }
                    mStateLiveData.value = SuccessState
                }
            }
            else -> {

            }
        }
        // This is empty for an unknown type or when the response has no rows.
        return nodeList
    }
}
