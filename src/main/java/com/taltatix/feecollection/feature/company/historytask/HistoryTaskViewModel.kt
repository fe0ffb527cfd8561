/*
 * Paging view model for the history list whose page load does nothing, so no rows are delivered.
 */
package com.taltatix.feecollection.feature.company.historytask

import app.base.viewmodel.PagingViewModel

class HistoryTaskViewModel : PagingViewModel<String>() {
    override fun getData(page: Int) {
        // loads nothing
    }
}
