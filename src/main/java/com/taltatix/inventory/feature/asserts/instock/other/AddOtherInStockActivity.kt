/*
 * Hosts a two-tab screen for entering an "other" inbound stock record, optionally prefilled from
 * an existing record. The intent's "key_id" extra goes into the add view model's selectedKeyword,
 * and loadInStockList then fetches that record's detail. The detail is copied into the add view
 * model's inStockParam form state. The toolbar action hands submission to the first tab's
 * fragment. A true save or update result shows a toast, posts to the event bus and closes the
 * screen.
 */
package com.taltatix.inventory.feature.asserts.instock.other

import android.app.Activity
import android.content.Intent
import app.base.fragment.BaseLifecycleFragment
import app.ui.ToastUtils2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.inventory.feature.asserts.instock.InStockListViewModel
import com.taltatix.inventory.feature.asserts.instock.tabs.InStockTabActivity
import com.pelmeza.basecore.util.BeanCopyUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddOtherInStockActivity : InStockTabActivity() {

    companion object {
        fun start(act: Activity, keyword: String? = null) {
            val intent = Intent(act, AddOtherInStockActivity::class.java)
            // With a null or empty keyword no extra is put, so the screen opens blank and no
            // detail is fetched.
            if (!keyword.isNullOrEmpty()) {
                intent.putExtra("key_id", keyword)
            }

            act.startActivity(intent)
        }
    }

    override fun getViewModel(): AddOtherInStockViewModel = addViewModel

    private lateinit var mBaseFragment: AddInStockFragment

    override fun initData() {
        super.initData()

        loadInStockList()
    }

    private val addViewModel: AddOtherInStockViewModel by viewModel()
    private val inStockViewModel: InStockListViewModel by viewModel()

    private fun loadInStockList() {
        val keyword = addViewModel.selectedKeyword
        if (!keyword.isNullOrEmpty()) {
            inStockViewModel.getInStockDetail(keyword)
        }
    }

    override fun initView() {
        // loadInStockList reads this value; without the extra it stays null and nothing is loaded.
        addViewModel.selectedKeyword = intent?.getStringExtra("key_id")
        super.initView()

        initViewModelLoading(inStockViewModel)

        mDataBind.titleLayout.setTitle("其他入库")
    }

    override fun getViewPager(): MutableList<BaseLifecycleFragment> {
        // mBaseFragment is lateinit and assigned only here, so onActionClicked depends on this
        // having run first.
        mBaseFragment = AddInStockFragment()
        return arrayListOf<BaseLifecycleFragment>(mBaseFragment, OtherInStockFragment())
    }

    override fun subscribe() {
        super.subscribe()

        inStockViewModel.inStockDetail.observe(this, {
            if (it != null) {
                mDataBind.viewPager.setNoScroll(it.canEdit())

                // materials and supplierId are set separately after the copy; supplierId becomes
                // null when the supplier list is null or empty.
                BeanCopyUtil.copyProperties(it, addViewModel.inStockParam.value)

                addViewModel.inStockParam.value?.materials = it.materials
                addViewModel.inStockParam.value?.supplierId = it.suppliers?.firstOrNull()?.supplierId
            }
        })

        addViewModel.saveResult.observe(this, {
            // Null or false results are ignored.
            if (it != null && it) {
                ToastUtils2.showInfo("提交成功")
                // The empty string is only a signal that an inbound record was added.
                LiveEventBus.get("channel_add_in_stock_success", String::class.java).post("")
                finish()
            }
        })

        addViewModel.updateResult.observe(this, {
            if (it != null && it) {
                ToastUtils2.showInfo("提交成功")
                LiveEventBus.get("channel_add_in_stock_success", String::class.java).post("")
                finish()
            }
        })
    }

    override fun onActionClicked() {
        // Only the first tab's form is submitted.
        mBaseFragment.submitForm()
    }


}
