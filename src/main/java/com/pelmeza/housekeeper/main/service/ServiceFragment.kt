/*
 * Service tab screen that lists service groups through ServiceGroupAdapter. Every reload goes
 * through serviceViewModel.refreshAuth(), which is called on start, on pull-to-refresh and on the
 * "channel_refresh_auth_success" bus event. The result comes back through the services LiveData
 * observer, which ends the refresh spinner and fills or empties the list. updateList uses
 * mAdapter, which initView assigns, so the observer must not deliver before initView has run.
 */
package com.pelmeza.housekeeper.main.service

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.ext.statusBar
import com.pelmeza.housekeeper.entity.datasource.ServiceEntity
import com.pelmeza.housekeeper.main.service.adapter.ServiceGroupAdapter
import com.pelmeza.housekeeper.main.service.commservice.ServiceViewModel
import com.pelmeza.housekeeper.main.service.search.ServiceItemSearchActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.android.synthetic.main.fragment_service.*
import app.base.fragment.BaseVMFragment
import app.base.viewmodel.BaseViewModel
import app.ui.setClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * <pre>
 *     desc  : 服务
 * </pre>
 */
class ServiceFragment : BaseVMFragment() {

    override fun getLayoutRes(): Int = R.layout.fragment_service

    /**
     * Koin's viewModel() scopes both models to this fragment; commonViewModel is shared with the
     * adapter and initViewModelAction.
     */
    private val serviceViewModel: ServiceViewModel by viewModel()
    private val commonViewModel: CommonViewModel by viewModel()

    override fun getViewModel(): BaseViewModel = serviceViewModel

    /**
     * Assigned in initView; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: ServiceGroupAdapter

    override fun initImmersionBar() {
        statusBar(requireActivity(), R.color.color_f2).init()
    }

    override fun initData() {
        super.initData()
        // Tied to the view lifecycle, so updates stop once the view is destroyed.
        serviceViewModel.services.observe(viewLifecycleOwner) {
            updateList(it)
        }

        // The event's payload is ignored; any post on this channel only triggers another
        // refreshAuth.
        LiveEventBus.get("channel_refresh_auth_success", Any::class.java)
            .observe(this, Observer {
                onAuthRefresh(it)
            })
        //刷新服务状态
        serviceViewModel.refreshAuth()
    }

    override fun initView() {
        initViewModelAction(commonViewModel)

        mIvSearch.setClickListener {
            openSearch(it)
        }

        recyclerView.layoutManager = LinearLayoutManager(activity)
        mAdapter = ServiceGroupAdapter(requireActivity(), commonViewModel)
        recyclerView.adapter = mAdapter

        // Load-more is off because each refresh reloads the whole list, with no paging.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener {
            onRefresh(it)
        }
    }

    private fun openSearch(view: View) {
        goActivity(ServiceItemSearchActivity::class.java)
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        serviceViewModel.refreshAuth()
    }

    private fun updateList(list: List<ServiceEntity>?) {
        // Runs for every emission, so the spinner stops whether data arrived or not.
        refreshLayout.finishRefresh()
        // Null and an empty list are treated the same; for example, an empty list clears the
        // adapter and shows the empty layout.
        val noData = list == null || list.isEmpty()
        if (noData) {
            mAdapter.setList(null)
            mAdapter.setEmptyView(R.layout.layout_empty_view)
        } else {
            // Old rows are removed first, then the new list is set.
            mAdapter.data.clear()
            mAdapter.setList(list)
        }
    }

    private fun onAuthRefresh(o: Any?) {
        //刷新服务状态
        serviceViewModel.refreshAuth()
    }

    override fun onVisible() {
        super.onVisible()
        // Logged each time the tab becomes visible, not only on first creation.
        EventTracker.onEventNoParam("tabbar_service_visit")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
