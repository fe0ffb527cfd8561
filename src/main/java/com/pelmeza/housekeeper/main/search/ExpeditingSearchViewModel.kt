package com.pelmeza.housekeeper.main.search

import com.taltatix.baseui.comm.search.BaseSearchViewModel
import com.pelmeza.housekeeper.entity.datasource.ExpeditingListEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ExpeditingSearchViewModel : BaseSearchViewModel<ExpeditingListEntity>() {

    var pageType = ""

    // Search has no data source here and always yields an empty result.
    override fun search(query: String): Flow<List<ExpeditingListEntity>> = flow {
        emit(emptyList())
    }

}
