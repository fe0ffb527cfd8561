/*
 * Shows a list of users fetched for one house code and returns the tapped user's realName and
 * phone to the caller as an activity result. Callers start it through launch, which passes the
 * house code and request code as extras. initView builds the list and its adapter; initData then
 * reads the extras, observes the view model's lookup and wires up clicks. The loaded users live
 * only in the adapter's data, which onCustomerPicked indexes by position, so the list shown and
 * that data must stay in step.
 */
package com.pelmeza.housekeeper.main.communication.choose

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltatix.guanjia.R
import com.pelmeza.basecore.entity.response.BaseListResponse
import com.pelmeza.basecore.entity.response.User
import app.list.base.BaseViewModelActivity
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.fondesa.recyclerviewdivider.dividerBuilder
import kotlinx.android.synthetic.main.act_recyclerview.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChooseCustomerActivity : BaseViewModelActivity() {
    private val viewModel: ChooseItemViewModel by viewModel()

    private var houseCode: String? = null
    private var requestCode: Int? = null

    private lateinit var mChooseRoomAdapter: ChooseCustomerAdapter
    override fun getViewModel(): BaseViewModel = viewModel

    companion object {

        /**
         * The same requestCode is both stored as an extra and used as the request code for the
         * result, so the caller's onActivityResult sees exactly this value.
         */
        fun launch(act: Activity, houseCode: String, requestCode: Int) {
            val intent = Intent(act, ChooseCustomerActivity::class.java)
            intent.putExtra("houseCode", houseCode)
            intent.putExtra("requestCode", requestCode)
            act.startActivityForResult(intent, requestCode)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        houseCode = intent?.getStringExtra("houseCode")
        requestCode = intent?.getIntExtra("requestCode", -1)
        // A missing house code is turned into an empty string before the query is made.
        viewModel.getCustomerByHouseCode(houseCode ?: "").observe(this) {
            onRoomsLoaded(it)
        }

        // mChooseRoomAdapter is lateinit and assigned in initView, so initView must already have
        // run when this line executes, or the access throws.
        mChooseRoomAdapter.setOnItemClickListener { adapter, view, position ->
            onCustomerPicked(adapter, view, position)
        }
    }

    override fun initView() {
        mChooseRoomAdapter = ChooseCustomerAdapter(arrayListOf())
        recyclerview.apply {
            layoutManager = LinearLayoutManager(this@ChooseCustomerActivity)
            adapter = mChooseRoomAdapter
            // item divider in color_f2
            this@ChooseCustomerActivity.dividerBuilder()
                .colorRes(R.color.color_f2).size(1).build()
                .addTo(this)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.act_recyclerview
    }

    /**
     * On success the adapter's rows are replaced rather than appended, so a repeated emission
     * never duplicates entries. On failure the old rows stay and the response message is shown as
     * a warning.
     */
    private fun onRoomsLoaded(response: BaseListResponse<User>) {
        if (response.result) {
            mChooseRoomAdapter.data.clear()
            mChooseRoomAdapter.data.addAll(response.data)
            mChooseRoomAdapter.notifyDataSetChanged()
        } else {
            ToastUtils2.showWarning(response.message)
        }
    }

    private fun onCustomerPicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val entity = mChooseRoomAdapter.data[position]
        val intent = Intent()
        intent.putExtra("customerName", entity.realName)
        intent.putExtra("customerPhone", entity.phone)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
