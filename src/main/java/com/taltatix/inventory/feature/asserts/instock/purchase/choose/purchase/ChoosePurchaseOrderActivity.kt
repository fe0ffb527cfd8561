/*
 * Lets the user pick one or more supplier delivery orders and hands them back to the calling
 * screen. createIntent packs a supplier id plus optional preselected ids and order beans. initView
 * copies those extras into the ChooseDeliveryOrderViewModel, which PurchaseOrderFragment shares
 * through activityViewModels, and then attaches that fragment. Searches from the keyboard action
 * and from the view model's searchInputResultValue both go to the fragment's filterOrders. confirm
 * collects the checked items and finishes with RESULT_OK.
 */
package com.taltatix.inventory.feature.asserts.instock.purchase.choose.purchase

import com.pelmeza.basecore.ext.statusBar

import com.pelmeza.basecore.ext.textOf

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import app.ui.bindSearchViewModel
import com.taltatix.inventory.AppResources
import com.taltatix.inventory.databinding.SearchBarBinding
import com.taltatix.inventory.entity.response.InStockSupplierDeliveryOrderBean
import com.taltatix.inventory.feature.asserts.instock.purchase.choose.delivery.ChooseDeliveryOrderViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChoosePurchaseOrderActivity : BindingActivity<SearchBarBinding>(), View.OnClickListener {

    override fun getLayoutId(): Int {
        return AppResources.LayoutIds.inventory_search_bar
    }

    override fun initStatusBar() {
        val statusBarView = findViewById<View>(AppResources.ViewIds.status_bar_view)
        statusBar(AppResources.ColorIds.status_bar_color, titleBar = statusBarView).init()
    }

    private lateinit var mFragment: PurchaseOrderFragment
    override fun initView() {
        // An absent extra yields an empty list, so selectedIds is never null here; the same key
        // carries beans, not ids, on the way out.
        viewModelLazy.selectedIds = intent?.getSerializableExtra("key_item_list") as ArrayList<String>? ?: arrayListOf()
        // Stays null when the extra is absent, and createIntent leaves it absent for an empty list
        // too.
        viewModelLazy.deliveryForms = intent?.getSerializableExtra(CHOOSE_BEAN_LIST_KEY) as ArrayList<InStockSupplierDeliveryOrderBean>?
        val supplierId = intent?.getStringExtra("key_id")
        viewModelLazy.supplierId = supplierId
        mFragment = PurchaseOrderFragment()
        supportFragmentManager.beginTransaction().replace(AppResources.ViewIds.mFrameLayout, mFragment).commit()
        mDataBind.confirmText.setOnClickListener { confirm() }
        mDataBind.cancelText.setOnClickListener { finish() }
        // Returns true for every editor action, so each one is consumed, but only
        // IME_ACTION_SEARCH starts a filter.
        mDataBind.searchView.setOnEditorActionListener { textView, i, keyEvent ->
            if (EditorInfo.IME_ACTION_SEARCH == i) {
                this.search(this.mDataBind.searchView.textOf())
            }
            true
        }
        mDataBind.searchView.bindSearchViewModel(this.viewModelLazy)
    }


    private val viewModelLazy by viewModel<ChooseDeliveryOrderViewModel>()

    override fun getViewModel(): ChooseDeliveryOrderViewModel {
        return viewModelLazy
    }

    override fun onClick(v: View) {
        when (v.id) {
            AppResources.ViewIds.back_button -> {
                finish()
            }

            AppResources.ViewIds.confirm_button -> {
                confirm()
            }

            else -> {}
        }
    }

    private fun confirm() {
        // Only rows in the adapter's current, possibly filtered, list are counted, so a checked
        // order hidden by a search is not returned.
        val selectedItems: ArrayList<InStockSupplierDeliveryOrderBean> = mFragment.getCheckedItems()
        if (selectedItems.isEmpty()) {
            ToastUtils2.showInfo("最少选择一条数据")
            return
        }
        // The incoming intent is reused as the result, so its key_id and CHOOSE_BEAN_LIST_KEY
        // extras go back too, while key_item_list is overwritten with the chosen beans.
        intent?.apply {
            putExtra("key_item_list", selectedItems)
            setResult(Activity.RESULT_OK, this)
            finish()
        }
    }

    override fun subscribe() {
        super.subscribe()
        viewModelLazy.searchInputResultValue.observe(this){
            search(it)
        }
    }

    private fun search(key:String){
        mFragment.filterOrders(key)
    }

    companion object {
        const val CHOOSE_BEAN_LIST_KEY = "KEY_CHOOSE_BEAN_LIST"
        fun createIntent(
            act: Activity,
            supplierId: String,
            selectedIds: ArrayList<String>? = null,
            originList: ArrayList<InStockSupplierDeliveryOrderBean>? = null
        ): Intent {
            val intent = Intent(act, ChoosePurchaseOrderActivity::class.java)
            intent.putExtra("key_id", supplierId)
            // Null or empty lists are left out, so the activity reads them back as an empty id
            // list and null beans.
            if (!selectedIds.isNullOrEmpty())
                intent.putExtra("key_item_list", selectedIds)
            if (!originList.isNullOrEmpty())
                intent.putExtra(CHOOSE_BEAN_LIST_KEY, originList)
            return intent
        }
    }
}
