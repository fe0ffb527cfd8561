/*
 * Shows a paged list of special apply records for the one status passed in through newInstance.
 * initView reads that status from the arguments before the base setup runs. loadData then asks the
 * view model for the page at pageIndex and does nothing while the status is null. A child click
 * opens the detail screen for the record's applyId. Each event on the submit channel sets
 * pageIndex back to 1 and loads again.
 */
package com.taltatix.idle.feature.patrol.apply.list

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import app.base.fragment.BaseListFragment
import com.taltatix.idle.entity.response.IdleSpecialApplyDetailBean
import com.taltatix.idle.feature.patrol.apply.IdlePatrolSpecialApplyViewModel
import com.taltatix.idle.feature.patrol.apply.detail.IdleSpecialApplyDetailActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class ApplyListFragment : BaseListFragment<IdleSpecialApplyDetailBean>() {

    private val mViewModel: IdlePatrolSpecialApplyViewModel by viewModel()

    private lateinit var mAdapter: ApplyDetailAdapter

    private  var status: String? = null

    companion object ApplyListFactory {
        fun newInstance(status: String):ApplyListFragment{
            val fragment = ApplyListFragment()
            val bundle = Bundle()
            // This key must match the one read in initView, or status stays null and nothing
            // loads.
            bundle.putString("key_state",status)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun loadData() {
        status?.let {
            mViewModel.getApplyList(it,pageIndex)

        }
    }

    override fun initImmersionBar() { }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes mAdapter.data directly, and a record with a null applyId is
        // ignored.
        mAdapter.data[position].applyId?.let {
            IdleSpecialApplyDetailActivity.start(requireActivity(),it)
        }
    }

    override fun createAdapter(): BaseQuickAdapter<IdleSpecialApplyDetailBean, *> {
        this.mAdapter =  ApplyDetailAdapter()
        return this.mAdapter

    }

    override fun getViewModel(): IdlePatrolSpecialApplyViewModel {
        return  mViewModel
    }

    override fun initView() {
        // The status is read before super.initView, so it is already set if the base class starts
        // loading during its own setup.
        status = arguments?.getString("key_state")
        super.initView()
    }

    override fun initData() {
        super.initData()
        // Reload from the first page once a special apply has been submitted
        LiveEventBus.get("channel_idle_submit_special_apply", Any::class.java)
            .observe(this, Observer {
                pageIndex = 1
                loadData()
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
