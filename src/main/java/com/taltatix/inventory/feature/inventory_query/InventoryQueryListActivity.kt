/*
 * Shows the inventory query screen by placing a StockListFragment in the layout's frame container
 * and sending the search box text to that fragment's search when the keyboard search action fires.
 * The title bar's right text view opens an InventoryQueryFilterDialog. When the dialog's callback
 * runs, it closes and drops the dialog, restyles the button from the view model's page parameter,
 * and searches again with the current text.
 */
package com.taltatix.inventory.feature.inventory_query

import com.pelmeza.basecore.ext.textOf

import android.annotation.SuppressLint
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.list.base.BindingActivity
import app.ui.BindingAdapters
import com.blankj.utilcode.util.KeyboardUtils
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.inventory.R
import com.taltatix.inventory.databinding.TitleSearchBinding
import com.taltatix.inventory.feature.inventory_query.filter.InventoryQueryFilterDialog
import com.taltatix.inventory.feature.inventory_query.stocklist.StockListFragment
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 库存查询
 */
@RouterAnno(path = "InventoryQueryListActivity")
class InventoryQueryListActivity : BindingActivity<TitleSearchBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.title_search
    }

    override fun getViewModel(): InventoryQueryViewModel {
        return stockViewModel
    }

    private val stockViewModel: InventoryQueryViewModel by viewModel()

    private val commonViewModel: CommonViewModel by viewModel()

    private var stockListFragment: StockListFragment? = null

    private var filterDialog: InventoryQueryFilterDialog? = null

    private lateinit var mTvRight: TextView

    override fun initView() {
        // commonViewModel, not the stock view model that getViewModel returns, is handed to the
        // base class's loading setup.
        initViewModelLoading(commonViewModel)
        // The fragment is kept in a field because both the keyboard search and the filter callback
        // call search on it, each through a null-safe call.
        stockListFragment = StockListFragment().also {
            // 在容器中显示库存列表
            supportFragmentManager.beginTransaction().replace(mDataBind.frameLayout.id, it).commit()
        }
        mDataBind.commTitleLayout.setTitle("库存查询")
        mDataBind.mIncludeSearchLayout.searchView.hint = "搜索物资名称、型号"
        mDataBind.mIncludeSearchLayout.searchView.setOnEditorActionListener { _: TextView, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                stockListFragment?.search(mDataBind.mIncludeSearchLayout.searchView.textOf())
                KeyboardUtils.hideSoftInput(mDataBind.mIncludeSearchLayout.searchView)
            }
            // Returning true for every action id marks all editor actions as handled, not only
            // search.
            true
        }
        // mTvRight is lateinit and is assigned here, so updateRightVisibility must only run after
        // initView.
        mTvRight = mDataBind.commTitleLayout.getTvRight()
        mTvRight.visibility = View.VISIBLE
        mTvRight.setOnClickListener(this::onFilterClick)
        val drawable = ContextCompat.getDrawable(this, R.drawable.ic_dialog_screen)
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    /**
     * The selected style is true when the page parameter is null or reports isEmpty, and false
     * otherwise.
     */
    private fun updateRightVisibility() {
        val pageParam = stockViewModel.pageParamLiveData.value
        if (pageParam == null) {
            BindingAdapters.bindSelectedStyle(mTvRight, true)
        } else {
            BindingAdapters.bindSelectedStyle(mTvRight, pageParam.isEmpty)
        }
    }

    @SuppressLint("RtlHardcoded")
    private fun onFilterClick(v: View) {
        // The callback dismisses with state loss allowed, so it does not throw after state is
        // saved. It clears the field so the next click builds a new dialog, then restyles the
        // button and re-runs the search.
        filterDialog = InventoryQueryFilterDialog {
            filterDialog?.dismissAllowingStateLoss()
            filterDialog = null
            updateRightVisibility()
            searchWithInput()
        }
        filterDialog?.show(supportFragmentManager, "mFilterDialog")
    }

    private fun searchWithInput() {
        // 可能执行查询
        stockListFragment?.search(mDataBind.mIncludeSearchLayout.searchView.textOf())
    }

    override fun subscribe() {
        super.subscribe()
    }
}
