/*
 * Shows paged supplier rows and reports a tap on an item to the listener the activity registered.
 * It gets ChooseSupplierViewModel through Koin's shared view model, so it uses the same instance
 * as its activity. Each load sends the activity's current searchContent and the base class's
 * pageIndex; refresh resets to page 1 first. Taps on items whose project is disabled, or that are
 * forbidden, show a toast and are not reported.
 */
package com.taltatix.inventory.feature.asserts.instock.supplier

import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.base.fragment.BaseListFragment
import app.ui.ToastUtils2
import com.taltatix.baseui.comm.chooseitem.WorOrderChooseLineListAdapter
import com.taltatix.inventory.AppResources
import com.pelmeza.basecore.entity.NameAndValueBean
import com.chad.library.adapter.base.BaseQuickAdapter
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel as koinViewModel

class ChooseSupplierFragment() : BaseListFragment<NameAndValueBean>() {
    companion object {
        fun newInstance(key: String? = null) = ChooseSupplierFragment().apply {
            if (key != null) {
                arguments = Bundle().apply {
                    putString("key_id", key)
                }
            }
        }
    }

    override fun getViewModel(): ChooseSupplierViewModel = viewModel
    @get:JvmName("vm") private val viewModel: ChooseSupplierViewModel by lazy(LazyThreadSafetyMode.NONE) {
        koinViewModel(clazz = ChooseSupplierViewModel::class)
    }

    interface OnItemChosenListener {
        fun onItemChosen(bean: NameAndValueBean)
    }

    private lateinit var adapter: WorOrderChooseLineListAdapter
    /**
     * Copied from the "key_id" argument and passed to the adapter; it is null when the activity
     * got no key.
     */
    private var keyId: String? = null

    override fun loadData() {
        val contents: String? = viewModel.searchContent.value
        viewModel.fetchSuppliers(contents, pageIndex)

    }

    fun refresh() {
        pageIndex = 1
        loadData()
    }

    private var listener: OnItemChosenListener? = null

    fun setOnItemChosenListener(mListener: OnItemChosenListener) {
        listener = mListener
    }

    override fun initView() {

        // This must be read before createAdapter runs, since the adapter is built with this value.
        keyId = arguments?.getString("key_id")

        recyclerView?.setBackgroundColor(Color.WHITE)
        super.initView()


    }

    override fun createAdapter(): BaseQuickAdapter<NameAndValueBean, *> {
        adapter = WorOrderChooseLineListAdapter(ArrayList(), keyId)
        return adapter
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads from the adapter field rather than the parameter. A null enabledValue or
        // isForbidden counts as allowed; only an explicit false or true blocks the tap.
        val bean = this.adapter.data[position]

        val projectExtraValue = bean.projectExtraValue
        if (projectExtraValue?.enabledValue == false) {
            ToastUtils2.showInfo("项目已禁用")
            return
        }

        if (bean.isForbidden == true) {
            ToastUtils2.showInfo(getString(AppResources.StringIds.itemForbidden))
            return
        }

        // If no listener is set, the tap is dropped.
        listener?.onItemChosen(bean)

    }

}
