/*
 * Hosts a PurchaseOrderListFragment for picking a supplier's purchase orders and sends the picks
 * back as the activity result. createIntent packs the supplier id and any earlier selections into
 * extras. initView passes those extras to the shared DeliveryOrderViewModel before it attaches the
 * fragment. Search text reaches the fragment in two ways: the keyboard search action, and the view
 * model's search-text LiveData observed in subscribe. Confirm collects the fragment's selection
 * and returns it.
 */
package com.pelmeza.housekeeper.main.service.asserts.instock.purchase.choose.purchase

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import com.taltatix.guanjia.R
import com.pelmeza.basecore.utils.EditTextUtils
import com.pelmeza.basecore.utils.StatusBarUtils
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.PurchaseOrderChooseBinding
import com.pelmeza.housekeeper.entity.response.InStockSupplierDeliveryOrderBean
import com.pelmeza.housekeeper.ext.ToastUtils
import com.pelmeza.housekeeper.ext.bindSearch
import com.pelmeza.housekeeper.main.service.asserts.instock.purchase.choose.delivery.DeliveryOrderViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 选择采购单页面
 */
class ChoosePurchaseOrderActivity : BaseVmActivity<PurchaseOrderChooseBinding>(), View.OnClickListener {


    /**
     * This activity-scoped view model from Koin is the same instance returned by getViewModel, and
     * initView fills it with the intent's extras.
     */
    private val viewModel by viewModel<DeliveryOrderViewModel>()


    companion object {

        //已选采购单列表的传参键
        const val chooseBeanListKey = "KEY_CHOOSE_BEAN_LIST"

        // A null or empty list is left out of the intent, so the reader gets null for that key;
        // initView turns a missing selected list into an empty one.
        fun createIntent(
            act: Activity,
            supplierId: String,
            listString: java.util.ArrayList<String>? = null,
            listBean: java.util.ArrayList<InStockSupplierDeliveryOrderBean>? = null
        ):
                Intent {
            val intent = Intent(act, ChoosePurchaseOrderActivity::class.java)
            intent.putExtra("key_id", supplierId)
            if (!listString.isNullOrEmpty()) {
                intent.putExtra("key_item_list", listString)
            }
            if (!listBean.isNullOrEmpty()) {
                intent.putExtra(chooseBeanListKey, listBean)
            }
            return intent
        }
    }


    override fun initStatusBar() {
        StatusBarUtils.setStatusBar(this, R.color.transparent, titleToolBar = findViewById(R.id.viewTopBar))
            .P0()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_choose_purchase_order
    }


    /**
     * This is assigned only in initView, and search and submitSelection both use it, so neither
     * may run before initView.
     */
    private lateinit var mFragment: PurchaseOrderListFragment

    override fun initView() {
        val listExtra = intent?.getSerializableExtra("key_item_list") as ArrayList<InStockSupplierDeliveryOrderBean>?
        viewModel.initItemSelectList(listExtra ?: arrayListOf())

        val listBean = intent?.getSerializableExtra(chooseBeanListKey) as ArrayList<InStockSupplierDeliveryOrderBean>?
        viewModel.setChooseBeanList(listBean)

        val id = intent?.getStringExtra("key_id")
        viewModel.setSupplierId(id)
        mFragment = PurchaseOrderListFragment()
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.mFrameLayout, mFragment)
            .commit()

        // The listener returns true for every action, so it consumes all editor actions, not only
        // search.
        mDataBind.searchView
            .setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val search = EditTextUtils.getContent(mDataBind.searchView)
                    search(search)
                }
                true
            }
        mDataBind.searchView.bindSearch(viewModel)
    }

    override fun getViewModel(): DeliveryOrderViewModel {
        return viewModel
    }

    override fun subscribe() {
        super.subscribe()
        viewModel.getSearchText()
            .observe(this) {
                search(it)
            }
    }


    private fun search(searchStr: String) {
        mFragment.search(searchStr)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvCancel -> finish()
            R.id.mTvConfirm -> submitSelection()
        }
    }


    /**
     * The launching intent is reused as the result, so the extras it arrived with, such as key_id,
     * go back along with the new key_item_list. An empty selection shows a toast asking for at
     * least one item and keeps the page open.
     */
    private fun submitSelection() {
        val list = mFragment.getSelectedList()
        if (list.isEmpty()) {
            ToastUtils.showToast("最少选择一条数据")
        } else {
            intent?.apply {
                putExtra("key_item_list", list)
                setResult(RESULT_OK, this)
                finish()
            }
        }
    }

}
