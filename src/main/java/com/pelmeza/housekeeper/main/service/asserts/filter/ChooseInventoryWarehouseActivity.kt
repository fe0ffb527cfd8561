/*
 * Lists warehouses to choose from during an inventory count. Data init connects loading state to
 * InventoryViewModel and requests the choice list. The base list screen then reads the rows
 * through getWarehouseList.
 */
package com.pelmeza.housekeeper.main.service.asserts.filter

import androidx.lifecycle.MutableLiveData
import com.pelmeza.housekeeper.entity.response.WarehouseTreeBean
import com.pelmeza.housekeeper.main.service.asserts.InventoryViewModel
import com.pelmeza.housekeeper.widget.list.BaseListActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Description : 盘点-选择仓库
 */
class ChooseInventoryWarehouseActivity : BaseListActivity<WarehouseTreeBean>() {
    private val mViewModel: InventoryViewModel by viewModel()
    override fun getViewModel(): InventoryViewModel {
        return mViewModel
    }

    override fun initData() {
        super.initData()
        initViewModelLoading(mViewModel)
        // Runs after the base setup and the loading hookup, so both are in place before the
        // request starts.
        mViewModel.getChooseWarehouseList()
    }

    override fun initView() {
        super.initView()
        initTextView("仓库")
        mDataBind.common.setTitle("选择仓库")
    }

    /**
     * Hands back the view model's own LiveData instead of a copy, so the base list screen and the
     * request share one object.
     */
    override fun getWarehouseList(): MutableLiveData<List<WarehouseTreeBean>> {
        return mViewModel.warehouseList
    }
}
