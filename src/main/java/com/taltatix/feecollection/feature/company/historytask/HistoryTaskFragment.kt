/*
 * Shows the history task list through the base list fragment, using TaskStatusAdapter rows and
 * sending loads to the history view model.
 */
package com.taltatix.feecollection.feature.company.historytask

import android.view.View
import androidx.fragment.app.activityViewModels
import app.base.fragment.BaseListFragment
import com.chad.library.adapter.base.BaseQuickAdapter

class HistoryTaskFragment : BaseListFragment<String>() {
    /**
     * Scoped to the host activity, so it lives as long as the activity rather than this fragment.
     */
    private val mViewModel: HistoryTaskViewModel by activityViewModels()

    override fun getViewModel(): HistoryTaskViewModel {
        return mViewModel
    }

    override fun createAdapter(): BaseQuickAdapter<String, *> {
        return TaskStatusAdapter()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // child clicks are not handled
    }

    /**
     * Calls the view model's getData with no page argument.
     */
    override fun loadData() {
        mViewModel.getData()
    }
}
