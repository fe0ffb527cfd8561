/*
 * Lists in-stock materials with single selection, loading pages through the shared view model with
 * its current keyword. Selection lives in each bean's checkStatus, which getCheckedItem reads and
 * onItemChildClick keeps to at most one checked bean.
 */
package com.taltatix.inventory.feature.asserts.instock.other.link

import android.view.View
import androidx.fragment.app.createViewModelLazy
import app.base.fragment.BaseListFragment
import com.taltatix.inventory.entity.response.InStockAssertBean
import com.chad.library.adapter.base.BaseQuickAdapter

class ChooseLinkAssertFragment : BaseListFragment<InStockAssertBean>() {
    // 与所在Activity共用同一个ViewModel
    private val viewModelDelegate by createViewModelLazy(
        AddOtherInStockChooseLinkAssertViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory }
    )

    private lateinit var adapter: InStockAssertAdapter

    private fun obtainViewModel() = viewModelDelegate

    override fun createAdapter(): BaseQuickAdapter<InStockAssertBean, *> {
        // The reference is kept for getCheckedItem and click handling, which would throw if called
        // before this runs.
        return InStockAssertAdapter().also { adapter = it }
    }

    /**
     * Resets paging so a new keyword starts from the first page.
     */
    fun refresh() {
        pageIndex = 1
        loadData()
    }

    override fun loadData() {
        obtainViewModel().loadMaterialPage(pageIndex, obtainViewModel().keyword)
    }

    override fun initImmersionBar() {
    }

    override fun getViewModel() = viewModel
    @get:JvmName("vm") private val viewModel: AddOtherInStockChooseLinkAssertViewModel
        get() = obtainViewModel()

    /**
     * 获取选中的物资
     */
    fun getCheckedItem(): InStockAssertBean? {
        // Returns the first bean with checkStatus set, or null when none is checked or the list is
        // empty.
        var bean: InStockAssertBean? = null
        for (ele in adapter.data) {
            if (ele.checkStatus) {
                bean = ele
                break
            }
        }
        return bean
    }

    /**
     * Example: with item 2 checked, tapping item 5 unchecks 2 and checks 5, and each change is
     * redrawn with payload 1. Tapping the checked item returns early, so a choice cannot be
     * cleared by tapping it again.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        //单选
        //先将上一次选中的取消选中
        this.adapter.data.forEachIndexed { index, bean ->
            if (bean.checkStatus) {
                if (position == index) {
                    return
                }
                bean.checkStatus = false
                this.adapter.notifyItemChanged(index, 1)
            }
        }
        //单选
        this.adapter.data[position].checkStatus = true
        this.adapter.notifyItemChanged(position, 1)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
