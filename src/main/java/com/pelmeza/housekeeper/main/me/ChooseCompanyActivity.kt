/*
 * Lets the user pick one organisation from a list the view model loads, then confirms that choice
 * with the server through the title bar's right-hand text. selectedIndex records the checked row
 * and is kept in step with each Staff item's checked flag and with the adapter's row refreshes.
 * After a successful confirmation, the returned staff id, company code and authorizations are
 * written into UserSession and StaffLiveData. The hasCompany extra decides the exit: either return
 * a result to the caller and post CompanyChangedEvent, or go to MainActivity.
 */
package com.pelmeza.housekeeper.main.me

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.google.gson.Gson
import com.taltatix.guanjia.R
import com.pelmeza.basecore.data.UserSession
import com.pelmeza.housekeeper.ViewId
import com.pelmeza.housekeeper.db.entity.Staff
import com.pelmeza.housekeeper.base.ui.BaseActivity2
import com.pelmeza.housekeeper.base.viewmodel.BaseViewModel
import com.pelmeza.housekeeper.event.CompanyChangedEvent
import com.pelmeza.housekeeper.util.ToastUtils
import com.pelmeza.housekeeper.main.MainActivity
import com.pelmeza.housekeeper.observable.StaffLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChooseCompanyActivity : BaseActivity2() {
    private var hasCompany: Boolean = false
    private val viewModel: ChooseCompanyViewModel by viewModel()
    private lateinit var mAdapter: ChooseCompanyAdapter

    /**
     * -1 means no row is checked, and the confirm button then only shows a hint.
     */
    private var selectedIndex = -1

    companion object {

        /**
         * When requestCode is null, a plain startActivity is used, so the caller receives no
         * result even though the confirm path calls setResult.
         */
        fun start(activity: Activity, hasCompany: Boolean, requestCode: Int? = null) {
            val intent = Intent(activity, ChooseCompanyActivity::class.java)
            intent.putExtra("hasCompany", hasCompany)
            if (requestCode != null) {
                activity.startActivityForResult(intent, requestCode)
            } else
                activity.startActivity(intent)
        }
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override val layoutId = R.layout.act_recyclerview

    override fun initView() {
        // 选择公司时没有
        findViewById<ImageView>(ViewId.back).visibility = View.GONE

        setTitle("选择机构")
        findViewById<TextView>(ViewId.titleRightTextView).text = "确定"

        findViewById<RecyclerView>(ViewId.recyclerview).layoutManager = LinearLayoutManager(this)
        mAdapter = ChooseCompanyAdapter(mutableListOf())
        // Each successful load rebuilds the list and marks as checked the entry whose companyCode
        // equals the session's current company. A failed load only toasts the message and leaves
        // the list as it was.
        viewModel.companyList.observe(this, Observer {
            if (it.result) {
                lifecycleScope.launch(Dispatchers.Main) {
                    val list = mutableListOf<Staff>()
                    it.data.forEach {
                        it.checked = it.companyCode == UserSession.companyCode
                        list.add(it)
                    }
                    mAdapter.setNewData(list)
                    // indexOfFirst gives -1 when the session company is not in the list, so
                    // nothing is preselected and the user must tap a row first.
                    selectedIndex = it.data.indexOfFirst { it.companyCode == UserSession.companyCode }
                }
            } else {
                ToastUtils.showToast(it.message)

            }
        })
        findViewById<RecyclerView>(ViewId.recyclerview).adapter = mAdapter

        val divider = dividerBuilder()
        divider.colorRes(R.color.color_f2)
        divider.size(1)
        divider.build().addTo(findViewById<RecyclerView>(ViewId.recyclerview))

        // Read after the observer is registered, but only used inside the confirm callback, so the
        // order does not matter.
        hasCompany = intent.getBooleanExtra("hasCompany", false)


        findViewById<TextView>(ViewId.titleRightTextView).setOnClickListener {
            if (selectedIndex == -1) {
                ToastUtils.showHint("请选择机构")
            } else {
                // The index points into the adapter's data list, which is the list built in the
                // observer above.
                val item = mAdapter.data[selectedIndex]
                viewModel.selectCompany(item.companyCode).observe(this, Observer {
                    if (it.result) {
                        // Session values are replaced before leaving, so whichever screen follows
                        // reads the new company. Authorizations are stored as a JSON string made
                        // with Gson.
                        UserSession.staffId = it.data.staffId
                        UserSession.companyCode = it.data.companyCode
                        var authorizations = Gson().toJson(it.data.authorizations)
                        UserSession.authorizations = authorizations

                        // When hasCompany is true, the caller gets RESULT_OK with the chosen
                        // companyName, and other listeners learn of the change through EventBus.
                        // Otherwise the app moves on to MainActivity.
                        if (hasCompany) {
                            var intent: Intent = Intent().apply {
                                putExtra("companyName", item.companyName)
                            }
                            setResult(RESULT_OK, intent)
                            finish()
                            //发送公司切换成功通知
                            EventBus.getDefault().post(CompanyChangedEvent())
                        } else
                            jumpTo(MainActivity::class.java, true)

                        // Runs in both branches, after finish or jumpTo has been called.
                        StaffLiveData.setValue(it.data)

                    } else {
                        ToastUtils.showWarning(it.message)
                    }
                })
            }
        }

        // Tapping the already-checked row does nothing. Otherwise the old row is unchecked and the
        // new one checked, e.g. from 0 to 2: row 0 is cleared, row 2 is set, and selectedIndex
        // becomes 2.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (position == selectedIndex) {

            } else if (selectedIndex != -1) {
                updateItemChecked(selectedIndex, false)
                updateItemChecked(position, true)
                selectedIndex = position
            } else {
                updateItemChecked(position, true)
                selectedIndex = position
            }
        }
    }

    /**
     * Changes only the model flag and redraws just that row, not the whole list.
     */
    private fun updateItemChecked(i: Int, check: Boolean) {
        mAdapter.data[i].checked = check
        mAdapter.notifyItemChanged(i)
    }
}
