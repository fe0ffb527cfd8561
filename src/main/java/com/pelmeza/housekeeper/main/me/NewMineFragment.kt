/*
 * Shows the signed-in staff member's profile, a project picker and that project's dashboard
 * figures, and opens detail screens when its tiles are tapped. initData registers the observers
 * first and then calls refresh. refresh shows the cached avatar, requests the project list and
 * profile, and applies permission-based section visibility. When the project list arrives, a
 * project is chosen and its dashboard is requested; when dashboard data arrives, bindDashBoardData
 * writes it into the views. The flag pendingShowProjectDialog links a "switch project" tap made
 * before the list has loaded to the list observer. Settings.Account keeps the last chosen project
 * id across dialog choices.
 */
package com.pelmeza.housekeeper.main.me

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.activityViewModels
import app.ui.setClickListener
import app.base.fragment.BaseDataBindingFragment
import app.common.util.AuthMenuTree
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.guanjia.R
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.response.ProjectResultBean
import com.pelmeza.basecore.ext.statusBar
import com.pelmeza.basecore.util.PriceFormatter
import com.pelmeza.housekeeper.databinding.FragmentMineBinding
import com.pelmeza.housekeeper.entity.response.DashBoardV3Bean
import com.pelmeza.housekeeper.main.me.card.MyCardInfoActivity
import com.pelmeza.housekeeper.main.me.dashboard.ManagerHouseListActivity
import com.pelmeza.housekeeper.main.me.dashboard.ManagerPeopleListActivity
import com.pelmeza.housekeeper.main.me.dashboard.OccupancyListActivity
import com.pelmeza.housekeeper.main.me.info.StaffInfoActivity
import com.pelmeza.housekeeper.main.me.security.AccountSecurityActivity
import com.pelmeza.housekeeper.main.me.setting.SettingActivity
import com.pelmeza.router.RouterUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewMineFragment : BaseDataBindingFragment<FragmentMineBinding>(), View.OnClickListener {
    private val mineViewModel by viewModel<MineViewModel>()

    private val userInfoViewModel by viewModel<ProfileViewModel>()
    /**
     * Set only when the switch-project tile is tapped while the project list is still null. The
     * projectList observer clears it once it has opened the dialog.
     */
    private var pendingShowProjectDialog = false

    /**
     * Scoped to the host activity, so the project list may already hold a value that another
     * screen of the same activity loaded.
     */
    private val commonViewModel by activityViewModels<CommonViewModel>()

    override fun getLayoutRes(): Int = R.layout.fragment_mine_1

    override fun getViewModel(): MineViewModel = mineViewModel

    /**
     * Looks each id up under mRootView and attaches this fragment as listener. If an id is missing
     * from the layout, or the root view is null, that id is skipped with no error.
     */
    private fun bindClickListeners(@IdRes vararg ids: Int) {
        ids.forEach {
            mRootView?.findViewById<View>(it)?.setClickListener(this)
        }
    }

    /**
     * Every id registered here is dispatched through onClick below.
     */
    override fun initView() {
        bindClickListeners(
            R.id.mClPersonalInfo,
            R.id.mTvSwitchProject,
            R.id.mLLProjectHouseCount,
            R.id.mLLHouseInfoCompleteRate,
            R.id.mLLUserInfoCompleteRate,
            R.id.mLLServiceHouseInfoCompleteRate,
            R.id.mLLServiceUserInfoCompleteRate,
            R.id.mLLProjectHouseOwnerCount,
            R.id.mLLProjectBillAreaAmount,
            R.id.mLLProjectBuildingAreaAmount,
            R.id.mLLProjectIdleHouse,
            R.id.mLLTodayReportRepairCount,
            R.id.mLLTodayConsultCount,
            R.id.mTvCard,
            R.id.mLLManageHouseCount,
            R.id.mLLManageHouseOwnerCount,
            R.id.mLLOccupancyRate,
            R.id.mLLManageAreaReportRepairCount,
            R.id.mLLManageAreaConsultCount,
            R.id.mLLPayCalledSuccessCount,
            R.id.mLLPayCalledAmount,
            R.id.mLLTodayFinishTicketCount,
            R.id.mLLTodayFinishTicketHour,
            R.id.mRlSecurity,
            R.id.mRlSetting
        )
    }

    /**
     * Observers are registered before refresh starts its requests, so the results of those
     * requests reach the handlers.
     */
    override fun initData() {
        super.initData()
        subscribe()
        refresh()
    }

    @SuppressLint("SetTextI18n")
    private fun subscribe() {
        // A permission refresh reruns the full refresh, which also re-evaluates which dashboard
        // sections are visible.
        LiveEventBus.get("channel_refresh_auth_success", Any::class.java)
            .observe(this) {
                refresh()
            }

        // Handles three cases: a pending dialog request, a normal default project choice, or an
        // empty or null list that resets the dashboard.
        commonViewModel.projectList.observe(this) { result ->
            if (!result.isNullOrEmpty()) {
                // The dialog opens only while the fragment is resumed. Otherwise the flag stays
                // set for a later delivery. Returning here skips the default selection and the
                // dashboard load.
                if (isResumed && pendingShowProjectDialog) {
                    showChooseProjectDialog()
                    pendingShowProjectDialog = false
                    return@observe
                }

                // Uses the entry already marked as checked. If none is marked, the first entry is
                // marked and used. For example, with three unchecked projects the first one's name
                // is shown and its value is loaded; a null value is sent as "".
                val projectValues = ProjectResultBean.map2NameAndValueList(result, null)
                if (projectValues.isNotEmpty()) {
                    val value = projectValues.find { it.checkState } ?: projectValues[0].apply {
                        this.checkState = true
                    }
                    mDataBind.projectText.text = value.name
                    loadDashBoardData(value.value ?: "")
                }
            } else {
                // 清空数据
                mineViewModel.dashboardV3Data.value = DashBoardV3Bean()
            }
        }



        LiveEventBus.get("channel_avatar_change", String::class.java).observe(this) {
            updateUserPortrait(it)
        }

        // Null values are ignored. bindDashBoardData reads the current value from the view model
        // itself, not from the emitted argument.
        mineViewModel.dashboardV3Data.observe(this) {
            it ?: return@observe
            bindDashBoardData()
        }

        // Null login data leaves the profile views unchanged.
        userInfoViewModel.loginData.observe(this) { loginBean ->
            loginBean ?: return@observe

            updateUserPortrait(loginBean.avatar)

            mDataBind.nameText.text = loginBean.getStaffName()

            val currentOrganizationVo = loginBean.currentOrganizationVo

            val staffPosition = currentOrganizationVo?.staffPosition

            // A position such as "Manager" is shown as "(Manager)". An empty or null position
            // clears the text.
            if (!TextUtils.isEmpty(staffPosition)) {
                mDataBind.jobTitleText.text = "($staffPosition)"
            } else {
                mDataBind.jobTitleText.text = ""
            }

            // The job number text is still filled in below, but the view stays hidden.
            mDataBind.jobNumText.visibility = View.GONE

            val staffNumber = loginBean.currentOrganizationVo?.staffNumber ?: ""
            mDataBind.jobNumText.text = "工号：$staffNumber"

            val phone = loginBean.phone ?: ""
            mDataBind.phoneText.text = "电话：$phone"
        }


        LiveEventBus.get("channel_change_company_success", Any::class.java).observe(this) {
            refresh()
        }
    }

    /**
     * The cached avatar is shown first, so a portrait appears before fetchProfile returns. The
     * project and profile requests then complete asynchronously through the observers.
     */
    fun refresh() {
        loadAvatar()
        commonViewModel.getProjectList()
        userInfoViewModel.fetchProfile()
        updateModuleVisibility()
    }

    private fun loadAvatar() {
        val avatar = Settings.Account.avatar
        if (!TextUtils.isEmpty(avatar)) {
            updateUserPortrait(avatar)
        }
    }

    /**
     * Name and gender come from whatever login data is current. Before the profile loads, both are
     * passed as null.
     */
    private fun updateUserPortrait(avatar: String?) {
        mDataBind.portrait.loadPortrait(
            avatar,
            userInfoViewModel.loginData.value?.getStaffName(),
            userInfoViewModel.loginData.value?.gender?.value
        )
    }

    /**
     * If no AuthMenuTree instance exists, the current visibility is left untouched. Otherwise each
     * of the three sections is shown only when its auth code is present.
     */
    private fun updateModuleVisibility() {
        val authMenuTree = AuthMenuTree.getInstance() ?: return
        val isShowProject = authMenuTree.hasAuthCode("DASHBOARD_PROJECT")
        val isShowKf = authMenuTree.hasAuthCode("DASHBOARD_KF")
        val isShowCompleteTicket = authMenuTree.hasAuthCode("DASHBOARD_GC")
        mDataBind.projectInfoLayout.visibility = if (isShowProject) View.VISIBLE else View.GONE
        mDataBind.serviceInfoLayout.visibility = if (isShowKf) View.VISIBLE else View.GONE
        mDataBind.ticketInfoLayout.visibility = if (isShowCompleteTicket) View.VISIBLE else View.GONE
    }

    /**
     * Does nothing if the project list has not loaded. The dialog is built from a fresh name/value
     * list, and the selection is read back from that same list once the dialog is dismissed.
     */
    private fun showChooseProjectDialog() {
        val projectList = commonViewModel.projectList.value ?: return

        val list = ProjectResultBean.map2NameAndValueList(projectList, null, true)

        val dialog = SearchSelectDialog(
            list,
            true,
            "请输入项目名称",
            object : SearchSelectDialog.DismissListener {
                // The choice is compared with the cached project id. Re-picking the cached project
                // only resets the label. A different project is cached and its dashboard reloaded.
                override fun onDismiss() {
                    list.find { it.checkState }?.let {
                        mDataBind.projectText.text = it.name
                        val cacheLastChooseProjectId = Settings.Account.appCacheLastChooseProjectId
                        if (!TextUtils.equals(it.value, cacheLastChooseProjectId)) {
                            Settings.Account.appCacheLastChooseProjectId = it.value
                            loadDashBoardData(it.value)
                            // The cached community id is reset to empty whenever the chosen
                            // project changes.
                            Settings.Account.appCacheLastChooseCommunityId = ""
                        }
                    }
                }
            },
            ""
        )
        dialog.show(childFragmentManager)
    }

    /**
     * A null project id is sent to the view model as an empty string.
     */
    private fun loadDashBoardData(projectId: String?) {
        mineViewModel.loadDashboardV3(projectId ?: "")
    }

    /**
     * Count fields fall back to "0" when null. Rate fields go through rateToStr; the occupancy
     * rate passes "" as a second argument, unlike the other rates.
     */
    @SuppressLint("SetTextI18n")
    private fun bindDashBoardData() {
        mineViewModel.dashboardV3Data.value?.let { data ->
            mDataBind.projectHouseCountText.text = data.projectHouseTotal ?: "0"
            mDataBind.projectHouseOwnerCountText.text = data.customerTotal ?: "0"
            mDataBind.projectBillAreaAmountText.text = data.billingAreaTotal ?: "0"
            mDataBind.projectIdleHouseCountText.text = data.idleHouseTotal ?: "0"
            mDataBind.projectBuildingAreaAmountText.text = data.buildingAreaTotal ?: "0"

            mDataBind.houseInfoCompleteRateText.text = data.rateToStr(data.housePerfection)
            mDataBind.userInfoCompleteRateText.text =
                data.rateToStr(data.customerPerfection)

            mDataBind.todayReportRepairCountText.text = data.todayRepairTotal ?: "0"
            mDataBind.todayConsultCountText.text =
                data.todayComplainTotal ?: "0"

            mDataBind.manageHouseCountText.text =
                data.managementHouseTotal ?: "0"
            mDataBind.manageHouseOwnerCountText.text = data.managementCustomerTotal ?: "0"

            mDataBind.occupancyRateText.text =
                data.rateToStr(data.occupancyRate, "")

            mDataBind.serviceHouseInfoCompleteRateText.text =
                data.rateToStr(data.managementAreaHousePerfection)
            mDataBind.serviceUserInfoCompleteRateText.text =
                data.rateToStr(data.managementAreaCustomerPerfection)
            mDataBind.manageAreaReportRepairCountText.text =
                data.todayManagementAreaRepairTotal ?: "0"
            mDataBind.manageAreaConsultCountText.text =
                data.todayManagementAreaComplainTotal ?: "0"

            mDataBind.payCalledSuccessCountText.text = data.todayCalledBillSuccessTotal ?: "0"

            // The total is shown as a separate "/" suffix. For example, 3 successes out of 5
            // display as "3" and "/5".
            mDataBind.payCalledTotalCountText.text = "/" + (data.todayCalledBillTotal ?: "0")

            // The called amount and the ticket hours below are both formatted by
            // PriceFormatter.formatAmount, with "0" used when the value is null.
            mDataBind.payCalledAmountText.text =
                PriceFormatter.formatAmount(data.todayCalledBillSuccessTotalAmount ?: "0")

            mDataBind.todayFinishTicketCountText.text = data.todayCompleteTicketTotal ?: "0"

            mDataBind.todayFinishTicketHourText.text =
                PriceFormatter.formatAmount(data.todayTicketHourTotal ?: "0")

            // A null score becomes 0. For example, a score of 4.5 sets the rating bar to 4.5 and
            // the text to "4.5分".
            val score = data.score?.toFloat() ?: 0f

            mDataBind.ratingBar.rating = score
            mDataBind.serviceScoreText.text = "${score}分"
        }

    }

    /**
     * Makes the status bar transparent and passes viewTopBar as the title bar to the status-bar
     * helper.
     */
    override fun initImmersionBar() {
        statusBar(requireActivity(), R.color.transparent)
            .titleBar(mRootView?.findViewById<View>(R.id.viewTopBar))
            .init()
    }

    /**
     * Each branch opens a local activity or calls RouterUtils with a destination name and a second
     * string argument. Some tiles share a destination.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.mRlSetting -> {
                goActivity(SettingActivity::class.java)
            }
            R.id.mRlSecurity -> {
                goActivity(AccountSecurityActivity::class.java)
            }
            R.id.mClPersonalInfo -> {
                goActivity(StaffInfoActivity::class.java)
            }
            R.id.mTvCard -> {
                goActivity(MyCardInfoActivity::class.java)
            }
            // If the list has not loaded, this requests it and sets the pending flag, so the
            // projectList observer opens the dialog when the result arrives. Otherwise the dialog
            // opens at once.
            R.id.mTvSwitchProject -> {
                if (commonViewModel.projectList.value == null) {
                    commonViewModel.getProjectList()
                    pendingShowProjectDialog = true
                } else {
                    showChooseProjectDialog()
                }
            }
            R.id.mLLPayCalledAmount, R.id.mLLPayCalledSuccessCount -> {
                RouterUtils.navigate(
                    requireActivity(),
                    "FeeChargeRecordV2Activity",
                    "fee_called"
                )
            }

            // The house-info rates and the managed-house count all open the same house list.
            R.id.mLLHouseInfoCompleteRate,
            R.id.mLLServiceHouseInfoCompleteRate,
            R.id.mLLManageHouseCount -> {
                goActivity(ManagerHouseListActivity::class.java)
            }

            R.id.mLLUserInfoCompleteRate,
            R.id.mLLServiceUserInfoCompleteRate,
            R.id.mLLManageHouseOwnerCount -> {
                goActivity(ManagerPeopleListActivity::class.java)
            }

            R.id.mLLOccupancyRate -> {
                goActivity(OccupancyListActivity::class.java)
            }

            // Repair and consult tiles for both today and the managed area open the work-order
            // list with "ticket", the same as the finished-ticket tiles below.
            R.id.mLLTodayReportRepairCount,
            R.id.mLLTodayConsultCount,
            R.id.mLLManageAreaReportRepairCount,
            R.id.mLLManageAreaConsultCount -> {
                RouterUtils.navigate(
                    requireActivity(),
                    "AllWorkOrderListActivity",
                    "ticket"
                )
            }
            R.id.mLLTodayFinishTicketCount, R.id.mLLTodayFinishTicketHour -> {
                RouterUtils.navigate(
                    requireActivity(),
                    "AllWorkOrderListActivity",
                    "ticket"
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
