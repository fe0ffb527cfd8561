/*
 * Shows a paged list of owner praise entries whose pages are loaded through a ViewModel shared
 * with the host activity. A child-view click on an item opens the detail screen for that entry's
 * id.
 */
package com.pelmeza.housekeeper.main.service.praise.list

import android.view.View
import androidx.fragment.app.activityViewModels
import app.base.fragment.BaseListFragment
import com.pelmeza.housekeeper.entity.response.OwnerPraiseBean
import com.pelmeza.housekeeper.main.service.praise.adapter.OwnerPraiseAdapter
import com.pelmeza.housekeeper.main.service.praise.detail.OwnerPraiseDetailActivity
import com.pelmeza.housekeeper.main.service.praise.viewmodel.OwnerPraiseViewModel
import com.chad.library.adapter.base.BaseQuickAdapter

class OwnerPraiseListFragment : BaseListFragment<OwnerPraiseBean>() {

    /**
     * Because this is scoped to the activity, the instance is shared with the host activity and
     * any other fragments in it.
     */
    private val requireViewModel: OwnerPraiseViewModel by activityViewModels()

    private lateinit var mAdapter: OwnerPraiseAdapter
    override fun loadData() {
        requireViewModel.loadList(pageIndex)
    }

    override fun getViewModel(): OwnerPraiseViewModel {
        return this.requireViewModel
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // mAdapter is assigned in createAdapter, which has to run before any click arrives.
        val data = mAdapter.data[position]
        // A null id is passed on as an empty string.
        OwnerPraiseDetailActivity.start(requireActivity(), data.id ?: "")
    }

    override fun createAdapter(): BaseQuickAdapter<OwnerPraiseBean, *> {
        mAdapter = OwnerPraiseAdapter(requireActivity())
        return mAdapter
    }
}
