/*
 * Warehouse picker on the same base tree screen as the category picker. initView sets the root
 * label and title, and initData loads the warehouse tree through the view model, whose LiveData is
 * the tree source. It has no confirm override, so the base class handles selection.
 */
package com.taltatix.inventory.feature.choose.warehouse

import androidx.lifecycle.MutableLiveData
import com.taltatix.baseui.comm.tree.BaseTreeActivity
import com.taltatix.inventory.entity.response.WarehouseTreeBean
import com.pelmeza.baseui.binding.MemberSelectBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChooseInventoryWarehouseActivity : BaseTreeActivity<WarehouseTreeBean>() {

    private val mViewModel: WarehouseTreeViewModel by viewModel()

    override fun initData() {
        super.initData()
        initViewModelLoading(mViewModel)
        mViewModel.loadWarehouseTree()
    }

    override fun initView() {
        super.initView()
        topNodeName = "仓库"
        mDataBind.commTitle.setTitle("选择仓库")
    }

    override fun getTreeListData(): MutableLiveData<List<WarehouseTreeBean>> {
        return mViewModel.centreTreeData
    }

    override fun getViewModel(): WarehouseTreeViewModel {
        return mViewModel
    }
}
