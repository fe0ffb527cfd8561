/*
 * Shows a paged list of received application records for a single audit status. The status is read
 * from arguments under "key_state" in initView. loadData sends that status and the base class's
 * pageIndex to loadMyReceiveList on the view model. Tapping an item opens its bpmnUrl in
 * AgentWebActivity. When the list already has data, onResume loads again, so the list refreshes
 * when the user comes back to the screen.
 */
package com.taltatix.feecollection.feature.task.apply.record.receive

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.base.fragment.BaseListFragment
import app.ui.ToastUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltatix.baseui.comm.web.AgentWebActivity
import com.taltatix.feecollection.R
import com.taltatix.feecollection.entity.response.FeeCollectionSpecialApplyDetailBean
import com.taltatix.feecollection.feature.task.apply.record.FeeCollectionSpecialApplyRecordViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ApplyRecordFragment : BaseListFragment<FeeCollectionSpecialApplyDetailBean>() {

    /**
     * Stays null until initView. While it is null, loadData requests nothing.
     */
    private var state: String? = null

    /**
     * Assigned only in createAdapter, and onItemClick reads it. A click that arrives before
     * createAdapter has run would throw.
     */
    private lateinit var mAdapter: ApplyRecordAdapter

    /**
     * The Koin delegate creates the view model on first access only.
     */
    private val viewModelLazy = viewModel<FeeCollectionSpecialApplyRecordViewModel>()

    /**
     * viewModel为懒加载,首次获取viewModel时会进行创建
     */
    private fun lazyViewModel(): FeeCollectionSpecialApplyRecordViewModel {
        return viewModelLazy.value
    }

    override fun getViewModel(): FeeCollectionSpecialApplyRecordViewModel {
        return lazyViewModel()
    }

    override fun createAdapter(): BaseQuickAdapter<FeeCollectionSpecialApplyDetailBean, *> {
        mAdapter = ApplyRecordAdapter()
        return mAdapter
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position is used directly as an index into the adapter's data list.
        val item = mAdapter.data[position]
        // isEmpty is true for both null and "". The user sees a toast instead of a web page, so
        // the ?: "" below never supplies the URL.
        if (TextUtils.isEmpty(item.bpmnUrl)) {
            ToastUtils2.showInfo("数据错误，审批链接为空")
            return
        }
        AgentWebActivity.goAgentWebActivity(
            requireActivity(),
            item.bpmnUrl ?: "",
            getString(R.string.special_apply_approval_flow_title),
            true,
            needAuthCode = true
        )
    }

    override fun loadData() {
        state?.let { lazyViewModel().loadMyReceiveList(it, pageIndex) }
    }

    override fun initView() {
        // This is read before super.initView, so state is already set for any load that the base
        // setup starts.
        state = arguments?.getString("key_state")
        super.initView()
    }

    override fun onResume() {
        super.onResume()
        // Without data there is nothing to refresh here, so the first load is left to the base
        // class.
        if (mIsHasData) {
            loadData()
        }
    }

    // 不做沉浸式状态栏处理
    override fun initImmersionBar() {
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Stores the status under "key_state", the key that initView reads. The hosting activity
         * passes "0", "1" and "2".
         */
        fun newInstance(status: String): ApplyRecordFragment {
            val fragment = ApplyRecordFragment()
            val bundle = Bundle()
            bundle.putString("key_state", status)
            fragment.arguments = bundle
            return fragment
        }

    }

}
