/*
 * Shows a tree of stock subjects and loads one of two subject trees, chosen by a boolean intent
 * extra. The base tree screen observes the view model's LiveData, and whichever load runs fills
 * it.
 */
package com.taltatix.inventory.feature.asserts.instock.other.subject

import androidx.lifecycle.MutableLiveData
import com.taltatix.baseui.comm.tree.BaseTreeActivity
import com.taltatix.inventory.entity.response.StockSubjectTreeBean
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChooseStockSubjectActivity: BaseTreeActivity<StockSubjectTreeBean>() {
    companion object {
        const val EXTRA_IS_LQ = "KEY_IS_LQ"
    }
    private var isLq: Boolean = false
    private val subjectViewModel: ChooseStockSubjectListViewModel by viewModel()
    override fun getTreeListData(): MutableLiveData<List<StockSubjectTreeBean>> {
        return subjectViewModel.getTreeData()
    }

    override fun initData() {
        isLq = intent?.getBooleanExtra(EXTRA_IS_LQ, false) ?: false

        topNodeName = "分类"
        // topNodeName is set before super.initData(), so it is already in place when the base
        // setup runs.
        super.initData()
        initViewModelLoading(subjectViewModel)
        if (isLq) {
            subjectViewModel.loadLqStockSubjectTree()
        } else {
            subjectViewModel.loadStockSubjectTree()
        }
    }
    override fun getViewModel(): ChooseStockSubjectListViewModel {
        return subjectViewModel
    }
}
