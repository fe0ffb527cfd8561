/*
 * Shows a paged list of forms for the project and communities held in the query parameters of the
 * activity-scoped view model. Each load first copies the project name and community list from
 * those parameters into the adapter, so rows bind against them, and then requests the current
 * page. An event on the form-list refresh channel restarts loading from page 1. Tapping a row's
 * title opens the form application screen with that row's form id and the shared project data.
 */
package com.taltatix.quality_internal.feature.form.list

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.base.fragment.BaseListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.quality_internal.R
import com.taltatix.quality_internal.entity.QualityInternalFormApplyLocalParam
import com.taltatix.quality_internal.entity.response.QualityInternalFormListBean
import com.taltatix.quality_internal.feature.form.QualityInternalFormListViewModel
import com.taltatix.quality_internal.feature.form.apply.add.QualityInternalAddFormApplyDelActivity
import com.taltatix.quality_internal.constants.QualityInternalRefreshChannels

class QualityFormListFragment : BaseListFragment<QualityInternalFormListBean>(), OnItemChildClickListener {

    /**
     * Assigned in createAdapter. loadData and the click handler both read it, so they rely on
     * createAdapter having run first.
     */
    private lateinit var mAdapter: QualityFormListAdapter

    private val mViewModel: QualityInternalFormListViewModel by activityViewModels()
    override fun getViewModel(): QualityInternalFormListViewModel {
        return mViewModel
    }

    override fun loadData() {
        // While no query parameters are set, nothing is loaded and the adapter keeps its previous
        // project name and community list.
        mViewModel.queryParam.value?.let {
            mAdapter.projectName = it.localProjectName
            mAdapter.communityList = it.localCommunityList
            mViewModel.getFormPage(it, pageIndex)
        }
    }

    override fun initData() {
        super.initData()
        // The observer is tied to this fragment's lifecycle. Events are delivered only while the
        // fragment is at least started, and the subscription ends when the fragment is destroyed.
        LiveEventBus.get(QualityInternalRefreshChannels.CHANNEL_REFRESH_FORM_LIST, Any::class.java).observe(this, Observer {
            refresh()
        })
    }

    override fun initView() {
        super.initView()
        recyclerView?.run {
            setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.page_background))
        }
    }

    override fun createAdapter(): BaseQuickAdapter<QualityInternalFormListBean, *> {
        val quality = QualityFormListAdapter(isDetail = false)
        mAdapter = quality
        mAdapter.setOnItemChildClickListener(this)
        return quality
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes the adapter's data list, so the tapped row's item supplies the form
        // id passed as fromId.
        val item = mAdapter.data[position]
        when (view.id) {
            R.id.mTvApplyTitle -> {
                QualityInternalAddFormApplyDelActivity.Starter.start(
                    requireActivity(),
                    QualityInternalFormApplyLocalParam().apply {
                        communityList = mAdapter.communityList
                        projectId = mViewModel.queryParam.value?.projectId
                        projectName = mAdapter.projectName
                        fromId = item.formId
                    })
            }
        }
    }

    fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    fun refresh() {
        // Going back to page 1 makes the following load fetch the first page again instead of the
        // next one.
        pageIndex = 1
        needRefresh = false
        loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
