/*
 * Shows a paged list of one opportunity's ascription records. newInstance stores the opportunity
 * id under "key_id", and initView reads it back before the base list setup runs. loadData then
 * asks AscriptionViewModel for the page at pageIndex, and the resulting rows are displayed through
 * an AscriptionAdapter.
 */
package com.taltatix.business_opportunity.feature.detail.ascription

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.base.fragment.BaseListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltatix.business_opportunity.R
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityAscriptionBean
import org.koin.androidx.viewmodel.ext.android.viewModel

class AscriptionFragment : BaseListFragment<BusinessOpportunityAscriptionBean>() {

    private val mViewModel: AscriptionViewModel by viewModel()
    private lateinit var mAdapter: AscriptionAdapter

    companion object {
        /**
         * The id must go through this factory, because opportunityId is read only from the
         * "key_id" argument.
         */
        fun newInstance(id: String): AscriptionFragment {
            var fragment = AscriptionFragment()
            var bundle = Bundle()
            bundle.putString("key_id", id)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * This stays null until initView runs, or when the argument is missing. While it is null,
     * loadData requests nothing.
     */
    private var opportunityId: String? = null
    override fun loadData() {
        opportunityId?.let { mViewModel.loadList(it, pageIndex) }
    }

    /**
     * An empty list gets a flat background colour behind the empty view. A non-empty list gets the
     * list drawable back.
     */
    override fun onEmptyStateChanged(isEmpty: Boolean) {
        if (isEmpty) {
            getRecyclerView()?.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.empty_background)
            )
        } else {
            getRecyclerView()?.setBackgroundResource(R.drawable.list_background)
        }
    }

    override fun getViewModel(): AscriptionViewModel {
        return mViewModel
    }

    override fun getEmptyView(): Int {
        return R.layout.layout_list_empty
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_business_opportunity_ascription
    }
    override fun immersionBarEnabled(): Boolean {
        return false
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {

    }


    override fun initView() {
        // This is read before super.initView(), so the id is already in place when the base
        // initialisation runs.
        opportunityId = arguments?.getString("key_id")
        super.initView()
    }

    /**
     * The adapter is kept in mAdapter as well as being returned to the base list.
     */
    override fun createAdapter(): BaseQuickAdapter<BusinessOpportunityAscriptionBean, *> {
        mAdapter = AscriptionAdapter()
        return mAdapter
    }
}
