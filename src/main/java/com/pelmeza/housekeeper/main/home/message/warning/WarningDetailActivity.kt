/*
 * Shows the detail of one warning record. start() puts the record id in the intent, and initView
 * reads it and sets up the list with WarningDetailAdapter. fetchDetail asks
 * WarningMessageViewModel to load the record, and the observer in subscribe fills the header texts
 * and the list each time detailLiveData emits. An empty id closes the screen with a toast before
 * any list is built.
 */
package com.pelmeza.housekeeper.main.home.message.warning

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltatix.guanjia.R
import com.pelmeza.basecore.ext.statusBar
import com.pelmeza.housekeeper.databinding.WarningDetailBinding
import com.pelmeza.housekeeper.entity.response.WarningDetailResponse
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import org.koin.androidx.viewmodel.ext.android.viewModel

class WarningDetailActivity: BindingActivity<WarningDetailBinding>(), View.OnClickListener {
    private val mViewModel: WarningMessageViewModel by viewModel()
    companion object {
        private const val KEY_ID = "key_id"

        fun start(act: Activity, id: String) {
            val intent = Intent(act, WarningDetailActivity::class.java)
            intent.putExtra(KEY_ID, id)
            act.startActivity(intent)
        }
    }

    /**
     * A null response changes nothing, so the screen keeps whatever it showed before.
     */
    private fun bindResponse(activity: WarningDetailActivity, response: WarningDetailResponse?) {
      response?.let {
          activity.mDataBind.typeText.text = "${response.configTypeStr()}预警"
          activity.mDataBind.houseNameText.text = "模块任务：${response.moduleStr()}-${response.configTypeStr()}"
          // The null-safe call matters because detailAdapter is only created when initView found
          // an id.
          activity.detailAdapter?.setList(it.templateDetailVos)
      }
    }

    override fun initData() {
        super.initData()
        fetchDetail()
    }
    private var recordId: String? = null
    private var detailAdapter: WarningDetailAdapter? = null

    override fun initStatusBar() {
        statusBar(this, R.color.transparent).titleBar(findViewById<android.view.View>(R.id.viewTopBar)).init()
    }
    override fun initView() {
        recordId = intent?.getStringExtra(KEY_ID)
        if (TextUtils.isEmpty(recordId)) {
            ToastUtils2.showInfo(getString(R.string.string_params_error))
            // finish() does not stop this method, so the return is what skips the list setup
            // below.
            finish()
            return
        }
        mDataBind.recyclerView.also { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(this)
            detailAdapter = WarningDetailAdapter(this)
            recyclerView.adapter = detailAdapter
        }
    }

    override fun onClick(v: View) {
        when(v.id) {

        }
    }

    @SuppressLint("SetTextI18n")
    override fun subscribe() {
        super.subscribe()
        // Observing with the activity as lifecycle owner delivers responses only while it is
        // active and detaches the observer on destroy.
        mViewModel.detailLiveData.observe(this) {
            bindResponse(this@WarningDetailActivity, it)
        }
    }

    override fun getViewModel() = mViewModel

    override fun getLayoutId() = R.layout.activity_warning_detail

    /**
     * Relies on initView having stored recordId; if it has not run yet, nothing is requested.
     */
    private fun fetchDetail() {
        // A null or empty id sends no request.
        recordId?.takeIf { it.isNotEmpty() }?.also {
            mViewModel.getMessageDetail(it)
        }
    }
}
