/*
 * Paging view model for the point search screen, typed to address groups of task points.
 */
package com.taltatix.quality.feature.line.search

import app.base.viewmodel.PagingViewModel
import com.taltatix.quality.entity.response.QualityTaskItemAddressGroupBean

/**
 * 点位搜索
 */
class LinePointSearchViewModel : PagingViewModel<QualityTaskItemAddressGroupBean>() {
    override fun getData(page: Int) {

    }
}
