/*
 * Shows a paged list of special apply records for one status string, passed in through the
 * fragment arguments. newInstance stores the status, initView reads it back, and loadData asks the
 * shared view model for that status and the current page. A termination event on the event bus
 * resets paging and reloads. Tapping an item child opens the detail screen for that record's
 * applyId.
 */
package com.taltatix.feecollection.feature.task.apply.record.start

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.feecollection.entity.response.FeeCollectionSpecialApplyDetailBean
import com.taltatix.feecollection.feature.task.apply.record.FeeCollectionSpecialApplyRecordViewModel
import com.taltatix.feecollection.feature.task.apply.record.start.detail.FeeCollectionSpecialApplyStartRecordDetailActivity
import app.base.fragment.BaseListFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeeCollectionSpecialApplyStartRecordFragment : BaseListFragment<FeeCollectionSpecialApplyDetailBean>() {

    private val mViewModel: FeeCollectionSpecialApplyRecordViewModel by viewModel()

    private lateinit var mAdapter: SpecialApplyStartRecordAdapter

    private var status: String? = null

    companion object {
        const val STATUS_ZERO = "0"
        const val STATUS_ONE = "1"
        const val STATUS_TWO = "2"

        fun newInstance(status: String): FeeCollectionSpecialApplyStartRecordFragment {
            val fragment = FeeCollectionSpecialApplyStartRecordFragment()
            val bundle = Bundle()
            // This key must match the one read in initView; otherwise status stays null and
            // loadData never sends a request.
            bundle.putString("key_state", status)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewModel(): FeeCollectionSpecialApplyRecordViewModel = mViewModel

    override fun initView() {
        status = arguments?.getString("key_state")
        super.initView()
    }

    override fun loadData() {
        // With a null status, no request is made and the list stays as it is.
        status?.let {
            mViewModel.loadMyStartList(it, pageIndex)
        }
    }

    override fun createAdapter(): BaseQuickAdapter<FeeCollectionSpecialApplyDetailBean, *> {
        // The adapter is kept in mAdapter so that onItemChildClick can read its rows.
        mAdapter = SpecialApplyStartRecordAdapter()
        return mAdapter
    }

    override fun initData() {
        super.initData()
        // Reload from the first page once a special apply has been terminated
        LiveEventBus.get("channel_fee_collection_terminate_special_apply_success", Any::class.java)
            .observe(this, Observer {
                onSpecialApplyTerminated(it)
            })
    }

    private fun onSpecialApplyTerminated(it: Any?) {
        pageIndex = 1
        loadData()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes the adapter's current data. A row whose applyId is null ignores the
        // click.
        val id = mAdapter.data[position].applyId
        if (id != null) {
            FeeCollectionSpecialApplyStartRecordDetailActivity.start(requireActivity(), id)
        }
    }

    /**
     * This override is left empty, so the fragment does no immersion bar setup of its own.
     */
    override fun initImmersionBar() {
    }
}
