/*
 * Gives BaseListFragment the pay-record adapter and view model. It turns each load request into a
 * paged request for the slot id held by the view model obtained through activityViewModels.
 */
package com.pelmeza.housekeeper.main.service.carport.pay

import android.view.View
import androidx.fragment.app.activityViewModels
import app.base.fragment.BaseListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelmeza.housekeeper.entity.car.response.CarPortPayRecordBean

class CarPortPayRecordFragment : BaseListFragment<CarPortPayRecordBean>() {


    private val recordViewModel: CarPortPayRecordViewModel by activityViewModels()
    private lateinit var mAdapter: CarPortPayRecordAdapter

    override fun createAdapter(): BaseQuickAdapter<CarPortPayRecordBean, *> {
        mAdapter = CarPortPayRecordAdapter()
        return mAdapter
    }

    override fun getViewModel(): CarPortPayRecordViewModel {
        return recordViewModel
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
    }

    override fun loadData() {
        // pageIndex comes from BaseListFragment. When slotId is null, no request is made and no
        // list is posted for that page.
        recordViewModel.slotId?.let {
            recordViewModel.getCarPortPayRecordList(it, pageIndex)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
