/*
 * Shows one status tab of owner certification applications as a paged list. The status code comes
 * from the "key_state" argument set by newInstance and is read into mState in initView. Each
 * loadData call sends that status, the project filter and the search keyword, both taken from
 * activity-scoped view models, to pageViewModel. Each new total is posted on an event bus paired
 * with mState, and an item-change event on the bus reloads from page 1. Tapping a row opens the
 * detail screen, and tapping the applicant name offers a phone call.
 */
package com.pelmeza.housekeeper.main.service.certification

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.base.fragment.BaseListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.comm.filter.PropertyFeeAskSearchViewModel
import com.taltatix.baseui.widget.dialog.PhoneCallDialog
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.entity.request.GetOwnerCertificationApplyParams
import com.pelmeza.housekeeper.entity.response.OwnerCertificationApplyBean
import com.pelmeza.housekeeper.main.service.certification.adapter.OwnerCertificationAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class OwnerCertificationApplyFragment : BaseListFragment<OwnerCertificationApplyBean>(),
    OnItemChildClickListener {
    /**
     * Sent as the list's status filter; it is lateinit and assigned only in initView, so loadData
     * must not run before initView.
     */
    lateinit var mState: String
    private lateinit var mAdapter: OwnerCertificationAdapter
    private val pageViewModel: OwnerCertificationApplyListViewModel by viewModel()
    override fun getViewModel(): OwnerCertificationApplyListViewModel = pageViewModel
    /**
     * Activity-scoped, so it is a separate instance from pageViewModel; here only its
     * searchContent is read, as the keyword.
     */
    private val ownerViewModel: OwnerCertificationApplyListViewModel by activityViewModels()
    /**
     * Activity-scoped filter state; only selectProjectId is read here, to limit results to one
     * project.
     */
    private val filterViewModel: PropertyFeeAskSearchViewModel by activityViewModels()
    /**
     * Lets onSearchChanged skip its first call when the keyword is empty, so opening the tab does
     * not refresh twice.
     */
    private var isFirstLoad = true

    companion object {
        const val STATE_CODE_0 = "0"
        const val STATE_CODE_1 = "1"
        const val STATE_CODE_2 = "2"

        /**
         * The state is stored under "key_state"; initView falls back to STATE_CODE_0 when the
         * argument is missing.
         */
        fun newInstance(state: String): OwnerCertificationApplyFragment {
            return OwnerCertificationApplyFragment().also {
                val args = Bundle()
                args.putString("key_state", state)
                it.arguments = args
            }
        }
    }

    override fun createAdapter(): BaseQuickAdapter<OwnerCertificationApplyBean, *> {
        mAdapter = OwnerCertificationAdapter()
        mAdapter.setOnItemChildClickListener(this)
        return mAdapter
    }

    override fun loadData() {
        val params =
            GetOwnerCertificationApplyParams().apply {
                status = mState
            }
        val projectId = filterViewModel.selectProjectId.value
        // TextUtils.isEmpty is true for null as well as "", so projectIds is set only for a real
        // id, and the ?: "" branch is never reached.
        if (!TextUtils.isEmpty(projectId)) {
            params.projectIds = arrayListOf(projectId ?: "")
        }
        params.keyWord = ownerViewModel.searchContent.value
        // pageIndex comes from the base list fragment and is reset to 1 by the item-change
        // observer.
        pageViewModel.getPageData(params, pageIndex)
    }
    override fun initData() {
        super.initData()
        // Any post on this channel drops back to page 1 and reloads with the current filters.
        LiveEventBus.get("channel_owner_verify_item_change", Any::class.java)
            .observe(viewLifecycleOwner, Observer {
                pageIndex = 1
                loadData()
            })
        // Posts (mState, count) so a listener can tell which tab the total belongs to; a null
        // count is not posted.
        pageViewModel.totalCountLiveData.observe(viewLifecycleOwner, Observer {
            it?.let { count ->
                LiveEventBus.get("channel_owner_verify_total_count", Pair::class.java)
                    .post(Pair(mState, count))
            }
        })
    }

    override fun initView() {
        super.initView()
        mState = arguments?.getString("key_state", STATE_CODE_0) ?: STATE_CODE_0

        getRecyclerView()?.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_f2
            )
        )
        getRefreshLayout()?.layout?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_f2))
    }

    override fun initImmersionBar() {
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes the adapter's current data; a row with a null id does nothing.
        val id = mAdapter.data[position].id
        id?.let { OwnerCertificationApplyDetailActivity.start(requireActivity(), it) }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        val item = mAdapter.data[position]

        // Only the applicant name view is handled, and only when a non-empty phone number exists.
        if (view.id == R.id.mTvApplyUserName) {
            val phone = item.applicantPhone
            if (!TextUtils.isEmpty(phone)) {
                PhoneCallDialog.newInstance(phone!!).show(
                    childFragmentManager,
                    "CallPhoneDialog"
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets mIsHasData before initData runs, so that state is in place when the observers are
        // registered.
        mIsHasData = true
        initData()
    }

    /**
     * For example, opening with an empty keyword is skipped once, but clearing the keyword later
     * does refresh, because isFirstLoad is already false.
     */
    fun onSearchChanged() {
        ownerViewModel.searchContent.value.let {
            // the first empty search is skipped, later changes refresh the list
            if (isFirstLoad && TextUtils.isEmpty(it)) {
                isFirstLoad = false
            } else {
                getRefreshLayout()?.autoRefresh()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
