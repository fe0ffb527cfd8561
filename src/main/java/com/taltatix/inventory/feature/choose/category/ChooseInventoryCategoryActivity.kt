/*
 * Lets the user pick a stock category from a tree and returns it to the caller as an activity
 * result. initData reads the level limit from the launching intent and then asks the view model to
 * load the tree. The base tree screen gets that tree's LiveData through getTreeListData. confirm
 * decides whether a tapped node is returned or opened as the next level.
 */
package com.taltatix.inventory.feature.choose.category

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import app.ui.ToastUtils2
import com.taltatix.baseui.comm.tree.BaseTreeActivity
import com.pelmeza.basecore.entity.BaseTreeBean
import com.pelmeza.basecore.entity.response.StockCategoryTreeBean
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChooseInventoryCategoryActivity : BaseTreeActivity<StockCategoryTreeBean>() {

    private val mViewModel: InventoryCategoryTreeViewModel by viewModel()

    companion object {
        // Boolean intent extra; when it is absent the level limit stays on.
        const val LIMIT_CHOOSE_LEVEL_KEY = "LIMIT_CHOOSE_LEVEL"
    }

    // When true, only fourth-level categories can be returned as the result
    private var limitLevel = true

    override fun initData() {
        // A missing intent and a missing extra both leave the limit at true.
        val pram = intent?.getBooleanExtra(LIMIT_CHOOSE_LEVEL_KEY, true)
        limitLevel = pram ?: true
        topNodeName = "分类"
        super.initData()
        initViewModelLoading(mViewModel)
        mViewModel.loadStockCategoryTree()
    }

    override fun getTreeListData(): MutableLiveData<List<StockCategoryTreeBean>> {
        return mViewModel.centreTreeData
    }

    override fun confirm(itemBean: BaseTreeBean?, isSearch: Boolean) {
        val list = ArrayList<BaseTreeBean>()
        if (itemBean == null) {
            ToastUtils2.showInfo("请选择数据")
            return
        }
        // With the limit on, a node below level 4 is never returned. For example, a level 2 node
        // with children is opened through nextLevel. A level 2 node without children, or one
        // picked from search results, only shows a toast.
        if (limitLevel && itemBean.getCustomLevel() < 4) {
            if (isSearch) {
                ToastUtils2.showInfo("仅可选择第四层级数据")
                return
            }
            val childList = itemBean.treeChildList()
            if (childList.isNullOrEmpty()) {
                ToastUtils2.showInfo("仅可选择第四层级数据")
                return
            }
            nextLevel(itemBean)
        } else {
            list.add(itemBean)
            // The chosen node's subtree is cleared, so the result holds that node alone.
            for (baseTree in list) {
                baseTree.setTreeChildList(null)
            }

            val intent = Intent()
            // The caller receives a one-element list under key_item_list with RESULT_OK.
            intent.putExtra("key_item_list", list)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun getViewModel(): InventoryCategoryTreeViewModel {
        return mViewModel
    }
}
