/*
 * Lets the user pick which organization to act under, either right after login or when switching
 * from an existing one. On creation it loads the organization list through ChooseListViewModel and
 * pre-checks the entry whose id equals the stored company code. Tapping an entry moves the single
 * check mark and at once asks the view model to switch to that organization. A successful switch
 * copies the returned staff and organization fields into Settings.Account, then routes to
 * MainActivity along one of two paths chosen by the hasCompany extra. The adapter's checked flags
 * and selectedIndex must stay in step, because confirm reads the selection by index.
 */
package com.pelmeza.housekeeper.main.me.setting

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.taltatix.house.entity.StaffEvent
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.response.BaseListResponse
import com.pelmeza.basecore.entity.response.LoginBean
import com.pelmeza.basecore.entity.response.UserOrgItemBean
import com.pelmeza.basecore.event.EventBus
import com.pelmeza.basecore.response.BaseResponse
import com.pelmeza.housekeeper.databinding.ActRecyclerviewBinding
import com.pelmeza.housekeeper.main.MainActivity
import com.pelmeza.housekeeper.main.worker.UserAuthMenuWork
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.list.base.BindingActivity
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChooseCompanyActivity : BindingActivity<ActRecyclerviewBinding>() {
    private val chooseListViewModel: ChooseListViewModel by viewModel()

    companion object {
        const val KEY_HAS_COMPANY = "hasCompany"

        // The screen is started for a result only when a request code is given. hasCompany
        // defaults to false, which selects the first-login path after a successful switch.
        fun start(activity: Activity, hasCompany: Boolean = false, requestCode: Int? = null) {
            val intent = Intent(activity, ChooseCompanyActivity::class.java)
            intent.putExtra(KEY_HAS_COMPANY, hasCompany)
            if (requestCode != null) {
                activity.startActivityForResult(intent, requestCode)
            } else {
                activity.startActivity(intent)
            }
        }
    }


    private lateinit var mAdapter: OrganizationAdapter

    /**
     * Adapter position of the single checked entry, or -1 when none is checked. It is set from the
     * loaded list and updated on each tap.
     */
    private var selectedIndex: Int = -1

    private var hasCompany: Boolean = false

    private fun setItemChecked(index: Int, checked: Boolean) {
        mAdapter.data[index].checked = checked
        mAdapter.notifyItemChanged(index)
    }

    private fun confirm() {
        if (selectedIndex != -1) {
            // An entry without an organization id does nothing and shows no message. Each call
            // adds a new observer for the switch response.
            mAdapter.data[selectedIndex].organizationId?.let { organizationId ->
                chooseListViewModel.switchCompany(organizationId).observe(this) {
                    onConfirmResult(it)
                }
            }
        } else {
            ToastUtils2.showInfo("请选择组织")
        }
    }

    private fun onConfirmResult(response: BaseResponse<LoginBean>) {
        when (response.result) {
            true -> {
                lifecycleScope.launch {
                    response.data.currentOrganizationVo?.let { organizationVo ->
                        if (!TextUtils.isEmpty(organizationVo.staffId)) {
                            Settings.Account.staffId = organizationVo.staffId ?: ""
                            Settings.Account.kcloudStaffId = organizationVo.staffId ?: ""
                        }
                        if (!TextUtils.isEmpty(organizationVo.organizationId)) {
                            Settings.Account.companyCode = organizationVo.organizationId ?: ""
                        }
                        if (!TextUtils.isEmpty(organizationVo.organizationName)) {
                            Settings.Account.companyName = organizationVo.organizationName ?: ""
                        }
                    }
                    // When switching away from an existing organization, menus are refreshed,
                    // listeners are notified and organization caches are cleared before
                    // MainActivity is reopened with target 0.
                    if (hasCompany) {
                        //刷新角色菜单
                        UserAuthMenuWork.start()
                        EventBus.dispatch(StaffEvent(response.data))
                        LiveEventBus.get("channel_change_company_success", String::class.java).post("")
                        Settings.Account.clearOrgCache()
                        val intent = Intent(this@ChooseCompanyActivity, MainActivity::class.java)
                        intent.putExtra("key_target", 0)
                        startActivity(intent)
                        finish()
                    } else {
                        LiveEventBus.get("channel_login_success", String::class.java).post("")
                        goActivity(MainActivity::class.java, true)
                    }
                }
            }
            else -> ToastUtils2.showWarning(response.message)
        }
    }

    private fun onOrgListResult(response: BaseListResponse<UserOrgItemBean>) {
        when (response.result) {
            true -> lifecycleScope.launch(Dispatchers.Main) {
                val list = response.data
                if (!list.isNullOrEmpty()) {
                    mAdapter.setList(list.map {
                        it.checked = it.organizationId == Settings.Account.companyCode
                        it
                    })
                    // indexOfFirst yields -1 when no entry matches the stored company code. For
                    // example, with three entries whose second matches, index 1 is both checked
                    // and selected.
                    selectedIndex =
                        list.indexOfFirst { bean -> bean.organizationId == Settings.Account.companyCode }
                } else {
                    // With no organizations, the right title button is relabelled, so a tap on it
                    // takes the clear-and-finish branch.
                    mAdapter.setEmptyView(R.layout.inflater_empty_view)
                    mDataBind.mIncludeTitleBar.titleRightTextView.text = "退出"
                }
            }
            else -> ToastUtils2.showNotice(response.message)
        }
    }

    override fun getViewModel(): BaseViewModel {
        return chooseListViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.act_recyclerview
    }

    override fun initView() {
        mDataBind.mIncludeTitleBar.back.visibility = View.GONE
        title = "选择组织"
        mDataBind.mIncludeTitleBar.titleRightTextView.text = ""

        mDataBind.mRecyclerView.run {
            layoutManager = LinearLayoutManager(this@ChooseCompanyActivity)
            mAdapter = OrganizationAdapter()
            chooseListViewModel.loadCompanyList().observe(this@ChooseCompanyActivity) {
                onOrgListResult(it)
            }
            adapter = mAdapter
            this@ChooseCompanyActivity.dividerBuilder()
                .colorRes(R.color.color_f2)
                .size(1)
                .build()
                .addTo(this)
        }
        // Read after the list request starts. The list result does not use it, but onConfirmResult
        // does.
        hasCompany = intent.getBooleanExtra(KEY_HAS_COMPANY, false)
        mDataBind.mIncludeTitleBar.titleRightTextView.setOnClickListener {
            // The right title button confirms only when its label equals the confirm text. Any
            // other label clears stored account settings and closes the screen.
            if (mDataBind.mIncludeTitleBar.titleRightTextView.text.toString() == "确定") {
                confirm()
            } else {
                Settings.Account.clear()
                finish()
            }
        }
        // Moves the check mark from the previous entry to the tapped one, then confirms at once,
        // so a tap alone switches organization. Tapping the already checked entry unchecks and
        // rechecks it.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (selectedIndex != -1) {
                setItemChecked(selectedIndex, false)
                setItemChecked(position, true)
                selectedIndex = position
            } else {
                setItemChecked(position, true)
                selectedIndex = position
            }
            confirm()
        }
    }
}
