/*
 * Sets up a screen holding a pull-to-refresh list, an image that opens BusinessGuideActivity, and
 * a ServiceViewModel resolved through Koin. initView wires the refresh listener, the image click
 * and a vertical RecyclerView. A pull gesture only ends the refresh indicator.
 */
package com.pelmeza.housekeeper.main.service

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelmeza.housekeeper.R
import app.list.base.BaseActivity
import com.pelmeza.housekeeper.main.service.adapter.ServiceAdapter
import com.pelmeza.housekeeper.main.service.notice.BusinessGuideActivity
import com.pelmeza.housekeeper.main.service.commservice.ServiceViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_all_services.*
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The activity registers itself as the refresh listener in initView, so pulls arrive at onRefresh.
 */
class AllServiceActivity:BaseActivity(),OnRefreshListener {

    // View model resolved through Koin for this activity, without qualifier or parameters
    private val serviceViewModel: ServiceViewModel by viewModel()

    override fun getLayoutId(): Int {
        return R.layout.activity_all_services
    }

    /**
     * Hands out the activity's lazily resolved view model; the first access triggers the Koin
     * lookup.
     */
    fun getViewModel(): ServiceViewModel {
        return serviceViewModel
    }

    override fun initView() {
        findViewById<SmartRefreshLayout>(com.taltatix.guanjia.R.id.refreshLayout).setOnRefreshListener(this)
        // img comes from the activity_all_services synthetic import.
        img.setOnClickListener {
            goActivity(BusinessGuideActivity::class.java, false)
        }

        val recyclerview = findViewById<RecyclerView>(com.taltatix.guanjia.R.id.recyclerview)
        recyclerview.layoutManager = LinearLayoutManager(this)
        // The adapter starts with an empty ArrayList, and nothing in this activity adds items to
        // it.
        recyclerview.adapter = ServiceAdapter(this, arrayListOf())
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A pull gesture reloads no data here; only finishRefresh() is called on the layout.
        refreshLayout.finishRefresh()
    }

}
