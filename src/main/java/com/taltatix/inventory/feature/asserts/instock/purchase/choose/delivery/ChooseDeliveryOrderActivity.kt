/*
 * Runs a screen for picking one or more delivery orders of a supplier and returning them to the
 * caller. createIntent packs the supplier id and any preselected data as extras. initView copies
 * these into ChooseDeliveryOrderViewModel and then adds DeliveryOrderFragment, which loads and
 * lists the orders. Search text reaches the fragment as a filter from the keyboard's search action
 * or from the view model's searchInputResultValue. confirm returns the checked rows as the
 * activity result.
 */
package com.taltatix.inventory.feature.asserts.instock.purchase.choose.delivery

import com.pelmeza.basecore.ext.statusBar

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import app.ui.bindSearchViewModel
import com.taltatix.inventory.R
import com.taltatix.inventory.databinding.SearchBarBinding
import com.taltatix.inventory.entity.response.InStockSupplierDeliveryOrderBean
import com.pelmeza.basecore.ext.inputText
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * @description 选择送货单
 */
class ChooseDeliveryOrderActivity : BindingActivity<SearchBarBinding>(), View.OnClickListener {

    private val viewModelLazy: ChooseDeliveryOrderViewModel by viewModel()

    /**
     * Assigned only in initView, and confirm and search both read it, so neither may run before
     * initView.
     */
    private lateinit var mFragment: DeliveryOrderFragment

    companion object IntentFactory {
        const val chooseBeanListKey = "KEY_CHOOSE_BEAN_LIST"

        fun createIntent(
            act: Activity, supplierId: String,
            list: ArrayList<String>? = null,
            list2: ArrayList<InStockSupplierDeliveryOrderBean>? = null
        ): Intent {
            val i = Intent(act, ChooseDeliveryOrderActivity::class.java)
            i.putExtra("key_id", supplierId)
            // A null or empty list is left out. initView then reads a null extra: the id list
            // falls back to an empty list, while deliveryForms stays null.
            if (!list.isNullOrEmpty()) {
                i.putExtra("key_item_list", list)
            }
            if (!list2.isNullOrEmpty()) {
                i.putExtra(chooseBeanListKey, list2)
            }
            return i
        }
    }

    override fun initStatusBar() {
        val view = findViewById<View>(R.id.layout_head)
        statusBar(R.color.white_default, titleBar = view).init()
    }

    override fun getLayoutId(): Int = R.layout.inventory_search_bar

    override fun initView() {
        val list =
            intent?.getSerializableExtra("key_item_list") as ArrayList<String>?
        viewModelLazy.selectedIds = list ?: arrayListOf()
        // The cast is unchecked. A non-null extra of another type would fail here at runtime.
        viewModelLazy.deliveryForms =
            intent?.getSerializableExtra(chooseBeanListKey) as ArrayList<InStockSupplierDeliveryOrderBean>?
        mDataBind.commTitle.setTitle("选择送货单")
        mDataBind.searchView.hint = "采购单名称/送货单号/联系人/供应商"
        val supplierId = intent?.getStringExtra("key_id")
        viewModelLazy.supplierId = supplierId
        mFragment = DeliveryOrderFragment()
        supportFragmentManager.beginTransaction().replace(R.id.mFrameLayout, mFragment)
            .commit()
        mDataBind.confirmText.setOnClickListener { confirm() }
        mDataBind.cancelText.setOnClickListener { finish() }
        mDataBind.searchView.apply {
            // Returning true consumes every editor action, not only search, so other actions such
            // as done or enter get no default handling here.
            setOnEditorActionListener { v, actionId, event ->
                handleEditorAction(v, actionId, event)
            }
            bindSearchViewModel(viewModelLazy)
        }
    }

    override fun onClick(v: View) {
        // Both ids lead to the same exits as the cancel and confirm texts: going back without a
        // result, or confirming the checked rows.
        if (v.id == R.id.title_left_icon) {
            onBackPressed()
        } else if (v.id == R.id.check_btn) {
            confirm()
        }
    }

    private fun confirm() {
        val items = mFragment.getCheckedItems()
        // With zero checked rows the screen shows a toast and stays open, and no result is set.
        if (items.isEmpty()) {
            ToastUtils2.showInfo("最少选择一条数据")
            return
        }
        val intent = intent ?: return
        // The launching intent is reused, so the result also carries key_id and any other extras
        // it was started with. key_item_list held String ids on the way in and now holds the
        // checked beans.
        intent.putExtra("key_item_list", items)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun getViewModel(): ChooseDeliveryOrderViewModel = viewModelLazy

    override fun subscribe() {
        super.subscribe()
        // Text pushed through the view model's search binding is filtered exactly like a keyboard
        // search.
        viewModelLazy.searchInputResultValue.observe(this) {
            handleSearchInput(it)
        }
    }

    private fun search(key: String) {
        mFragment.applySearch(key)
    }

    private fun handleEditorAction(view: TextView, i: Int, event: KeyEvent?): Boolean {
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            val key = mDataBind.searchView.inputText()
            search(key)
        }
        return true
    }

    private fun handleSearchInput(s: String) {
        search(s)
    }
}
