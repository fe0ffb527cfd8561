/*
 * Pages through notices in a list. loadData asks NoticeViewModel for page pageIndex, and
 * createAdapter builds the SystemNoticeAdapter and keeps it in mAdapter. A tapped item is marked
 * read and opened as a web page. mAdapter is only assigned inside createAdapter, so onItemClick
 * relies on that having run first.
 */
package com.pelmeza.housekeeper.main.home.view.fragment

import android.view.View
import com.taltatix.baseui.comm.web.AgentWebActivity
import com.pelmeza.housekeeper.entity.response.NoticeResponse
import com.pelmeza.housekeeper.main.home.adapter.SystemNoticeAdapter
import com.pelmeza.housekeeper.main.home.notice.NoticeViewModel
import app.base.fragment.BaseListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltatix.guanjia.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class NoticeListFragment
    :
    BaseListFragment<NoticeResponse>() {

    private val noticeViewModel: NoticeViewModel by viewModel()

    private lateinit var mAdapter: SystemNoticeAdapter

    override fun getViewModel(): NoticeViewModel {
        return noticeViewModel
    }

    override fun loadData() {
        noticeViewModel.getData(pageIndex)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The read flag is set on the adapter's own item and only that row is redrawn. Nothing
        // here reports the change to the view model.
        val item = mAdapter.data[position]
        item.read = true
        AgentWebActivity.goAgentWebActivity(requireActivity(), item.h5Url.toString(), getString(
            R.string.app_name), true)
        mAdapter.notifyItemChanged(position)
    }

    override fun createAdapter(): BaseQuickAdapter<NoticeResponse, *> {
        return SystemNoticeAdapter().also {
            mAdapter = it
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
