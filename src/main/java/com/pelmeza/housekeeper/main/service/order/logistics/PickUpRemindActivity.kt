/*
 * Shows the pick-up reminder status for one order id taken from the launching intent, splits
 * recipients into reminded and not-reminded lists with call buttons, and lets the user send a
 * reminder. initData asks PickUpRemindViewModel to load the data, then observes remindList,
 * noRemindList, emptyState and remindSuccess to toggle sections and the reminder button. initView
 * creates the two adapters that those observers fill, so the lists must not arrive before initView
 * has run. The title bar's right action starts a code scan whose result goes to ScanOrderHelper.
 * onNewIntent reloads everything for a new id.
 */
package com.pelmeza.housekeeper.main.service.order.logistics

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.huawei.hms.hmsscankit.ScanUtil
import com.taltatix.baseui.widget.dialog.PhoneCallDialog
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.ActPickUpRemindBinding
import com.pelmeza.housekeeper.entity.response.JDRemindPickUpResponse
import com.pelmeza.housekeeper.floatview.ScanOrderHelper
import app.list.base.BindingActivity
import app.base.viewmodel.BaseViewModel
import app.common.util.requestCameraAndAlbum
import com.taltatix.baseui.comm.CommonViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PickUpRemindActivity : BindingActivity<ActPickUpRemindBinding>() {

    /**
     * Assigned in initView and read both by the remindList observer and by its own row-click
     * handler to find the tapped row's mobile.
     */
    private lateinit var mRemindAdapter: PickUpRemindAdapter

    private lateinit var mNoRemindAdapter: PickUpRemindAdapter

    companion object {
        const val KEY_JD_ORDER_ID = "KEY_JD_ORDER_ID"
        fun start(act: Activity, jdOrderId: String) {
            val intent = Intent(act, PickUpRemindActivity::class.java)
            intent.putExtra(KEY_JD_ORDER_ID, jdOrderId)
            act.startActivity(intent)
        }
    }

    /**
     * Read lazily on first use, so a missing extra throws at that moment. It keeps the launching
     * intent's value; onNewIntent works with its own local id instead.
     */
    private val jdOrderId: String by lazy {
        intent.getStringExtra(KEY_JD_ORDER_ID)!!
    }
    private val mViewModel: PickUpRemindViewModel by viewModels()
    /**
     * Koin-provided and only passed on to ScanOrderHelper when a scan result comes back.
     */
    private val commonViewModel: CommonViewModel by viewModel()

    override fun getViewModel(): BaseViewModel = mViewModel

    override fun initData() {
        super.initData()
        mViewModel.getPickUpRemind(jdOrderId)
        mViewModel.remindList.observe(this) {
            if (it.isNullOrEmpty()) {
                mDataBind.remindLayout.visibility = View.GONE
            } else {
                // A non-empty reminded list also sets remindSuccess to true, which the observer
                // below turns into the enabled button state.
                mViewModel.remindSuccess.value = true
                mDataBind.remindLayout.visibility = View.VISIBLE
                mRemindAdapter.setNewInstance(it.toMutableList())
            }
        }
        mViewModel.noRemindList.observe(this) {
            if (it.isNullOrEmpty()) {
                mDataBind.noRemindLayout.visibility = View.GONE
            } else {
                mDataBind.noRemindLayout.visibility = View.VISIBLE
                mNoRemindAdapter.setNewInstance(it.toMutableList())
            }
        }
        mViewModel.emptyState.observe(this) { bool ->
            mDataBind.noDataLayout.visibility = if (bool) View.VISIBLE else View.GONE
        }
        // true gives an enabled, clickable button with white text and the normal background; false
        // disables it with gray text and the gray background.
        mViewModel.remindSuccess.observe(this) { bool ->
            with(mDataBind.mPickUpTv) {
                if (!bool) {
                    text = "已提醒取货"
                    this.isEnabled = false
                    this.isClickable = false
                    setTextColor(ContextCompat.getColor(this@PickUpRemindActivity, R.color.color_BBB))
                    setBackgroundResource(R.drawable.bg_order_pick_up_notify_gray)
                } else {
                    text = "提醒取货"
                    this.isEnabled = true
                    this.isClickable = true
                    setTextColor(ContextCompat.getColor(this@PickUpRemindActivity, R.color.white))
                    setBackgroundResource(R.drawable.bg_order_pick_up_notify)
                }
            }
        }
    }

    override fun initView() {
        with(mDataBind) {
            mTitleLayout.setRightClickListener {
                // The scan is started only from inside the requestCameraAndAlbum callback.
                requestCameraAndAlbum(this@PickUpRemindActivity) {
                    // 100：扫码请求码，结果在 onActivityResult 中处理
                    ScanUtil.startScan(this@PickUpRemindActivity, 100, null)
                }
            }
            jdOrderIdTv.text = jdOrderId
            // Sends the reminder for the launch-intent id; onNewIntent replaces this listener so
            // reminders follow the new id.
            mPickUpTv.setOnClickListener {
                mViewModel.getRemind(jdOrderId)
            }
            // The two adapters differ only in their constructor argument and in which RecyclerView
            // and observer they belong to.
            mRemindAdapter = PickUpRemindAdapter(0).also {
                remindRecyclerView.adapter = it
                it.setOnItemChildClickListener { _, view, position ->
                    if (view.id == R.id.mPhoneIv) {
                        // The mobile is looked up by position in this adapter's current data, and
                        // a null or empty number opens no dialog.
                        val mobile = mRemindAdapter.data[position].mobile
                        if (!mobile.isNullOrEmpty()) {
                            PhoneCallDialog.newInstance(mobile).show(supportFragmentManager, "CallPhoneDialog")
                        }
                    }
                }
            }

            mNoRemindAdapter = PickUpRemindAdapter(1).also {
                noRemindRecyclerView.adapter = it

                it.setOnItemChildClickListener { _, view, position ->
                    if (view.id == R.id.mPhoneIv) {
                        val mobile = mNoRemindAdapter.data[position].mobile
                        if (!mobile.isNullOrEmpty()) {
                            PhoneCallDialog.newInstance(mobile).show(supportFragmentManager, "CallPhoneDialog")
                        }
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.act_pick_up_remind

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed scan returns early; a null scan text is passed on as an empty
        // string.
        if (resultCode != Activity.RESULT_OK)
            return
        // 100：扫码请求码
        if (requestCode == 100) {
            ScanOrderHelper.handleScanResult(this, supportFragmentManager, ScanOrderHelper.getScanResultText(data).orEmpty(), commonViewModel = commonViewModel)
        }
    }

    /**
     * 收到新的 Intent 时按其中的 jdOrderId 重新加载
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A missing extra yields an empty id, which is still displayed and sent to
        // getPickUpRemind.
        val orderId = intent?.getStringExtra(KEY_JD_ORDER_ID).orEmpty()
        mDataBind.jdOrderIdTv.text = orderId
        mDataBind.mPickUpTv.setOnClickListener {
            mViewModel.getRemind(orderId)
        }
        mViewModel.getPickUpRemind(orderId)
    }
}
