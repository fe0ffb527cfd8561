/*
 * Shows a one-level pick list fetched by company code and returns the tapped entry's typeId and
 * typeName as an activity result. The request code passed to launch decides which view model query
 * fills the list: 102 calls getRepairType, 103 calls getReportType, and any other value leaves the
 * list empty. initView reads the extras, sets up the list and starts the query. initData then
 * writes the title into the title bar, so it relies on initView having run first. Both load
 * handlers replace the adapter's data, which onItemPicked indexes by position.
 */
package com.pelmeza.housekeeper.main.communication.choose

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.ActRecyclerviewBinding
import com.pelmeza.housekeeper.entity.response.ReportTypeResponse
import app.list.base.BindingActivity
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.fondesa.recyclerviewdivider.dividerBuilder
import kotlinx.android.synthetic.main.act_recyclerview.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChooseItemActivity : BindingActivity<ActRecyclerviewBinding>() {
    private val viewModel: ChooseItemViewModel by viewModel()
    override fun getViewModel(): BaseViewModel = viewModel


    private var companyCode: String? = null
    /**
     * This starts at -1 and falls back to -1 when the extra is absent. That value matches neither
     * request constant, so no query runs.
     */
    private var requestCode: Int? = -1
    private var title: String? = null
    private lateinit var mChooseItemAdapter: ReportTypeAdapter

    companion object {
        const val KEY_TITLE = "key_title"
        const val KEY_REQUEST_CODE = "key_request_code"
        const val REQUEST_COMPANY_LIST = 103
        const val REQUEST_TYPE_LIST = 102

        /**
         * The company code travels under key_id. The same requestCode is sent both as an extra and
         * as the request code for the result.
         */
        fun launch(act: Activity, title: String, companyCode: String, requestCode: Int) {
            val intent = Intent(act, ChooseItemActivity::class.java)
            intent.putExtra("key_id", companyCode)
            intent.putExtra(KEY_TITLE, title)
            intent.putExtra(KEY_REQUEST_CODE, requestCode)
            act.startActivityForResult(intent, requestCode)
        }
    }

    override fun initData() {
        // When no title was passed, the title bar falls back to the app name string.
        mDataBind.mIncludeTitleBar.titleTextView.text = title ?: getString(com.mobile.auth.R.string.app_name)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        companyCode = intent?.getStringExtra("key_id")
        title = intent?.getStringExtra(KEY_TITLE)
        requestCode = intent?.getIntExtra(KEY_REQUEST_CODE, -1)

        recyclerview.apply {
            layoutManager = LinearLayoutManager(this@ChooseItemActivity)
            // item divider in color_f2
            this@ChooseItemActivity.dividerBuilder()
                .size(1)
                .colorRes(R.color.color_f2)
                .build()
                .addTo(this)
        }
        mChooseItemAdapter =
            ReportTypeAdapter(R.layout.item_choose_company_list, arrayListOf())
        val code = companyCode ?: ""
        // For example, launch(act, title, code, REQUEST_TYPE_LIST) gives requestCode 102 here, and
        // repair types load through onTypeListLoaded.
        if (requestCode == REQUEST_TYPE_LIST) {
            viewModel.getRepairType(code).observe(this) {
                onTypeListLoaded(it)
            }
        } else if (requestCode == REQUEST_COMPANY_LIST) {
            viewModel.getReportType(code).observe(this) {
                onCompanyListLoaded(it)
            }
        }

        recyclerview.adapter = mChooseItemAdapter
        mChooseItemAdapter.setOnItemClickListener { adapter, view, position ->
            onItemPicked(adapter, view, position)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.act_recyclerview
    }

    /**
     * Success replaces all rows. Failure keeps the current rows and shows the response message as
     * a warning. onCompanyListLoaded does exactly the same for the other request code.
     */
    private fun onTypeListLoaded(response: ReportTypeResponse) {
        if (response.result) {
            mChooseItemAdapter.data.clear()
            mChooseItemAdapter.data.addAll(response.data)
            mChooseItemAdapter.notifyDataSetChanged()
        } else {
            ToastUtils2.showWarning(response.message)
        }
    }

    private fun onCompanyListLoaded(response: ReportTypeResponse) {
        if (response.result) {
            mChooseItemAdapter.data.clear()
            mChooseItemAdapter.data.addAll(response.data)
            mChooseItemAdapter.notifyDataSetChanged()
        } else {
            ToastUtils2.showWarning(response.message)
        }
    }

    private fun onItemPicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val intent = Intent()
        intent.putExtra("typeId", mChooseItemAdapter.data[position].typeId)
        intent.putExtra("typeName", mChooseItemAdapter.data[position].typeName)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

}
