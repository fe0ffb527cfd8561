/*
 * Shows one paged list of cancel records, filtered by the status string passed in its arguments.
 * BaseListFragment takes the adapter from createAdapter and calls loadData with its current
 * pageIndex, which this fragment passes on to loadList. A refresh event resets the list to page 1.
 * Tapping a row opens the detail screen with the row's taskId under "key_id".
 */
package com.taltatix.birthday_wish.feature.cancel.list

import android.os.Bundle
import android.view.View
import app.base.fragment.BaseListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.birthday_wish.entity.response.BirthdayWishTaskBean
import com.pelmeza.router.RouterUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.taltatix.birthday_wish.constant.BirthdayWishConstants

class CancelRecordFragment : BaseListFragment<BirthdayWishTaskBean>() {

    private val listViewModel: BirthdayWishCancelRecordListViewModel by viewModel()
    private lateinit var mAdapter: CancelRecordAdapter
    /**
     * This stays null if no arguments were set, and is passed to loadList unchanged.
     */
    private var approveStatus: String? = null

    companion object {
        fun newInstance(approveStatus: String): CancelRecordFragment {
            return CancelRecordFragment().apply {
                arguments = Bundle().apply {
                    putString("key_state", approveStatus)
                }
            }
        }
    }

    override fun getViewModel(): BirthdayWishCancelRecordListViewModel = listViewModel

    override fun initView() {
        // This is read before super.initView(), so the status is already set if the base setup
        // calls loadData.
        approveStatus = arguments?.getString("key_state")
        super.initView()
    }

    override fun createAdapter(): BaseQuickAdapter<BirthdayWishTaskBean, *> {
        // Keeping the typed adapter lets onItemClick read task beans. Using it before this line
        // runs would throw, because it is lateinit.
        mAdapter = CancelRecordAdapter()
        return mAdapter
    }

    override fun loadData() {
        listViewModel.loadList(approveStatus, pageIndex)
    }

    override fun initData() {
        super.initData()
        // Reload from the first page whenever an application was revoked
        LiveEventBus.get(BirthdayWishConstants.EventName.REFRESH_CANCEL_APPLY_LIST, Any::class.java).observe(this) {
            pageIndex = 1
            loadData()
        }
    }

    public override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // getOrNull returns null for an out-of-range position, and a null or blank taskId skips
        // navigation.
        val id = mAdapter.data.getOrNull(position)?.taskId

        if (!id.isNullOrBlank()) {
            RouterUtils.navigate(
                requireContext(),
                BirthdayWishConstants.ActivityName.CANCEL_APPLY_DETAIL_ACTIVITY,
                BirthdayWishConstants.MODULE_NAME,
                mapOf("key_id" to id)
            )
        }
    }

    override fun isInitImmersionBar(): Boolean = false
}
