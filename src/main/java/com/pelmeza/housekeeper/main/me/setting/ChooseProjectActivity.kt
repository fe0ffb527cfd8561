/*
 * Lists the user's projects, lets the user pick one, asks the view model to switch to it, and then
 * stores the choice and moves to the main screen. initData starts the load. subscribe observes
 * projectList to fill the adapter and preselect the stored project, and observes the current
 * organization to finish the switch. Tapping a row marks it checked and confirms at once. The
 * hasCompany extra decides whether the switch returns a result and reopens MainActivity, or takes
 * the login-success path.
 */
package com.pelmeza.housekeeper.main.me.setting

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.base.BindingActivity
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.taltatix.house.entity.StaffEvent
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.response.UserOrgItemBean
import com.pelmeza.basecore.event.EventBus
import com.pelmeza.housekeeper.databinding.ActRecyclerviewBinding
import com.pelmeza.housekeeper.main.MainActivity
import com.pelmeza.housekeeper.main.worker.UserAuthMenuWork
import kotlinx.android.synthetic.main.act_recyclerview.*
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Description: 切换项目，选择项目
 */
class ChooseProjectActivity : BindingActivity<ActRecyclerviewBinding>() {
    companion object {
        const val EXTRA_HAS_COMPANY = "hasCompany"
        /**
         * When requestCode is non-null the activity starts for a result, so the RESULT_OK set in
         * handleSwitchResult only reaches a caller that passed a code.
         */
        fun start(activity: Activity, hasCompany: Boolean, requestCode: Int? = null) {
            val intent = Intent(activity, ChooseProjectActivity::class.java)
            intent.putExtra(EXTRA_HAS_COMPANY, hasCompany)
            requestCode?.let { activity.startActivityForResult(intent, requestCode) } ?: activity.startActivity(intent)
        }
    }

    private val viewModel: ChooseListViewModel by viewModel()
    private lateinit var mAdapter: OrganizationAdapter

    private var hasCompany = false
    /**
     * -1 means nothing is selected. It stays -1 after loading when no row's organizationId matches
     * the stored project code, because indexOfFirst returns -1.
     */
    private var selectedPosition = -1 //选择切换的项目

    override fun initView() {
        mDataBind.mIncludeTitleBar.back.visibility = View.GONE
        setTitle("选择项目")
        mDataBind.mIncludeTitleBar.titleRightTextView.text = ""
        recyclerview.layoutManager = LinearLayoutManager(this)
        mAdapter = OrganizationAdapter()
        recyclerview.adapter = mAdapter
        val decoration = dividerBuilder().colorRes(R.color.color_f2).size(1).build()
        decoration.addTo(recyclerview)

        // Decides which branch handleSwitchResult takes once the switch result arrives.
        hasCompany = intent.getBooleanExtra(EXTRA_HAS_COMPANY, false)
        mDataBind.mIncludeTitleBar.titleRightTextView.setOnClickListener { onConfirmClick(it) }
        mAdapter.setOnItemClickListener { baseQuickAdapter, baseViews, i ->
            onItemClick(baseQuickAdapter, baseViews, i)
        }

    }

    override fun getLayoutId(): Int = R.layout.act_recyclerview

    override fun getViewModel(): BaseViewModel = viewModel

    override fun subscribe() {
        viewModel.projectList.observe(this) { onProjectListLoaded(it) }
        viewModel.getCurrentOrg().observe(this) { userOrgItemBean ->
            handleSwitchResult(userOrgItemBean)
        }
    }

    /**
     * A null bean leaves launched false and shows the error toast. Id and name are written to
     * Settings only when non-empty, so an empty field keeps the previous stored value.
     */
    private fun handleSwitchResult(bean: UserOrgItemBean?) {
        var launched = false
        bean?.let {
            if (!TextUtils.isEmpty(bean.organizationId)) {
                Settings.Account.projectCode = bean.organizationId ?: ""
            }
            if (!TextUtils.isEmpty(bean.organizationName)) {
                Settings.Account.projectName = bean.organizationName ?: ""
            }
            launched = true

            // Returns companyName to the caller, re-enqueues the menu-permission work, broadcasts
            // the staff and company-change events, then opens MainActivity with key_target 0 and
            // finishes this screen.
            if (hasCompany) {
                //设置返回数据
                val data = Intent()
                data.putExtra("companyName", bean.organizationName ?: "")
                setResult(Activity.RESULT_OK, data)

                //切换公司重新获取菜单权限
                UserAuthMenuWork.enqueue()

                EventBus.dispatch(StaffEvent(null))
                LiveEventBus.get("channel_change_company_success", String::class.java).post("")

                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("key_target", 0)
                startActivity(intent)
                finish()
            } else {
                // For a non-company flow, posts the login-success event before leaving for
                // MainActivity.
                LiveEventBus.get("channel_login_success", String::class.java).post("")
                goActivity(MainActivity::class.java, true)
            }
        }
        if (!launched) {
            ToastUtils.showToast("数据错误，请联系管理员")
        }
    }

    private fun confirm() {
        if (selectedPosition != -1) {
            val userOrgItemBean = mAdapter.data[selectedPosition]
            // A null staffId does nothing: no switch request and no toast.
            userOrgItemBean.staffId?.let {
                viewModel.switchProject(it)
            }
        } else {
            ToastUtils.showToast("请选择项目")
        }
    }

    override fun initData() {
        super.initData()
        viewModel.loadProjectList()
    }

    private fun onConfirmClick(v: View) {
        // Only the text "确定" confirms. Any other text, such as "退出" on an empty list, clears the
        // stored account and closes the screen.
        if (mDataBind.mIncludeTitleBar.titleRightTextView.text.toString() == "确定") {
            confirm()
        } else { //无项目可选，退出
            Settings.Account.clear()
            finish()
        }
    }

    private fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Unchecks the previous row before checking the new one. Tapping the same row twice
        // unchecks it and then rechecks it, so it ends checked.
        if (selectedPosition != -1) {
            setItemChecked(selectedPosition, false)
            setItemChecked(position, true)
            selectedPosition = position
        } else {
            setItemChecked(position, true)
            selectedPosition = position
        }
        // Each tap switches projects immediately, without a separate confirm step.
        confirm()
    }

    /**
     * Mutates the bean held in the adapter's list and redraws only that row.
     */
    private fun setItemChecked(index: Int, status: Boolean) {
        val userOrgItemBean = mAdapter.data[index]
        userOrgItemBean.checked = status
        mAdapter.notifyItemChanged(index)
    }

    private fun onProjectListLoaded(projectList: List<UserOrgItemBean>?) {
        if (projectList.isNullOrEmpty()) {
            mAdapter.setEmptyView(R.layout.inflater_empty_view)
            mDataBind.mIncludeTitleBar.titleRightTextView.text = "退出"
        } else {
            // Sets checked in place on each bean while mapping. For example, with stored code B
            // among A, B and C, row B starts checked, and the lines below set selectedPosition to
            // 1.
            mAdapter.setList(projectList.map {
                it.checked = it.organizationId == Settings.Account.projectCode
                it
            })

            //高亮当前选择项
            selectedPosition = projectList.indexOfFirst {
                it.organizationId == Settings.Account.projectCode
            }
        }
    }
}
