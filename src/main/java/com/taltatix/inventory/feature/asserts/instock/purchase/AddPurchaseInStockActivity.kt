/*
 * Purchase stock-in screen built on the tab screen. It creates a new entry, or loads and edits an
 * existing one when started with an id. initView stores the id in the purchase view model before
 * the base setup runs, initData then fetches the detail, and the detail observer copies it into
 * the shared inStockParam. The action button hands off to the first pager fragment. A true save or
 * update result shows a toast, posts on the stock-in success channel and closes the screen.
 */
package com.taltatix.inventory.feature.asserts.instock.purchase

import com.jeremyliao.liveeventbus.LiveEventBus

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import app.base.fragment.BaseLifecycleFragment
import app.ui.ToastUtils2
import com.taltatix.inventory.feature.asserts.instock.InStockListViewModel
import com.taltatix.inventory.feature.asserts.instock.tabs.InStockTabActivity
import com.pelmeza.basecore.util.BeanCopyUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 采购入库
 */
class AddPurchaseInStockActivity: InStockTabActivity() {
    companion object Launcher {

        /**
         * The id goes under key_id only when it is non-empty, so a null or empty id starts the
         * screen in create mode.
         */
        fun start(act: Activity, id: String? = null) {
            val intent = Intent(act, AddPurchaseInStockActivity::class.java)
            if (!id.isNullOrEmpty()) {
                intent.putExtra("key_id", id)
            }
            act.startActivity(intent)
        }
    }


    private val purchaseViewModelLazy: AddPurchaseInStockViewModel by viewModel()
    private  val inStockViewModelLazy: InStockListViewModel by viewModel()
    private lateinit var mBaseFragment: PurchaseInStockFragment2

    private fun requestInitialLoad() {
        // selectedKeyword was filled from the intent in initView, so with no id no detail request
        // is made.
        val id = getPurchaseViewModel().selectedKeyword
        if (!id.isNullOrEmpty()) {
            getInStockViewModel().getInStockDetail(id)
        }
    }

    private fun getInStockViewModel(): InStockListViewModel {
        return inStockViewModelLazy
    }
    private fun getPurchaseViewModel(): AddPurchaseInStockViewModel {
        return purchaseViewModelLazy
    }

    override fun getViewModel(): AddPurchaseInStockViewModel {
        return getPurchaseViewModel()
    }

    override fun initData() {
        super.initData()
        requestInitialLoad()
    }

    override fun initView() {
        val id = intent?.getStringExtra("key_id")
        getPurchaseViewModel().selectedKeyword = id
        super.initView()
        // With no id, paging between tabs is locked; with an id it is enabled until the loaded
        // detail resets it.
        mDataBind.viewPager.setNoScroll(TextUtils.isEmpty(getPurchaseViewModel().selectedKeyword))
        this.initViewModelLoading(getInStockViewModel())
    }

    override fun getViewPager(): MutableList<BaseLifecycleFragment> {
        // onActionClicked relies on this field, so it throws if called before getViewPager() has
        // run.
        mBaseFragment = PurchaseInStockFragment2()
        return mutableListOf(mBaseFragment, PurchaseInStockFragment())
    }


    override fun subscribe() {
        super.subscribe()
        getInStockViewModel().inStockDetail.observe(this) {
            it?.let {
                mDataBind.viewPager.setNoScroll(it.canEdit())
                // Copies matching properties into the existing param object, then sets materials
                // and supplierId by hand. supplierId comes from the first supplier, or is null
                // when the list is null or empty.
                BeanCopyUtil.copyProperties(it, getPurchaseViewModel().inStockParam.value)
                getPurchaseViewModel().inStockParam.value?.materials = it.materials
                getPurchaseViewModel().inStockParam.value?.supplierId = it.suppliers?.firstOrNull()?.supplierId
            }
        }


        getPurchaseViewModel().saveResult.observe(this) {
            if (it == true) {
                ToastUtils2.showInfo("提交成功")
                LiveEventBus.get<String>("channel_add_in_stock_success").post("")
                finish()
            }
        }

        getPurchaseViewModel().updateResult.observe(this) {
            if (it == true) {
                ToastUtils2.showInfo("提交成功")
                LiveEventBus.get<String>("channel_add_in_stock_success").post("")
                finish()
            }
        }
    }

    override fun onActionClicked() {
        mBaseFragment.goToNextStep()
    }
}
