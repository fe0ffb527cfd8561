/*
 * Lists car ports using the request that CarPortInfoActivity fills in, read from the
 * activity-scoped view model. loadData sends that request with the current pageIndex, and refresh
 * resets the index to 1 first. Tapping a row's child view opens that slot's payment records, and
 * the adapter's own callback opens the car detail screen.
 */
package com.pelmeza.housekeeper.main.service.carport

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import app.base.fragment.BaseListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.pelmeza.housekeeper.entity.car.response.CarPortListBean
import com.pelmeza.housekeeper.main.service.carport.adapter.CarPortListAdapter
import com.pelmeza.housekeeper.main.service.carport.detail.CarPortCarDetailActivity
import com.pelmeza.housekeeper.main.service.carport.pay.CarPortPayRecordActivity

class CarPortListFragment : BaseListFragment<CarPortListBean>(),
    OnItemChildClickListener {

    private val mViewModel: CarPortInfoViewModel by activityViewModels()

    private lateinit var mAdapter: CarPortListAdapter

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    override fun loadData() {
        mViewModel.requestLiveData.value?.let {
            // Without a projectId no request is sent, so the list stays as it is until a scope has
            // been applied.
            if (TextUtils.isEmpty(it.projectId)) return
            mViewModel.getCarPortList(it, pageIndex)
        }
    }

    override fun getViewModel() = mViewModel

    fun refresh() {
        pageIndex = 1
        loadData()
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // mAdapter is assigned in createAdapter, which must have run before any child click can
        // arrive.
        val carPortListBean = mAdapter.data[position]
        // Rows with no slotId ignore the click.
        carPortListBean.slotId?.let {
            CarPortPayRecordActivity.start(requireActivity(), it)
        }
    }

    override fun createAdapter(): BaseQuickAdapter<CarPortListBean, *> {
        mAdapter = CarPortListAdapter { carBean ->
            CarPortCarDetailActivity.start(requireActivity(), carBean)
        }
        mAdapter.setOnItemChildClickListener(this)
        return mAdapter
    }

}
