package com.pelmeza.housekeeper.main.home.view

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.setClickListener
import app.base.fragment.BaseDataBindingFragment
import app.common.util.AuthMenuTree
import jump.JumpType
import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.baseui.comm.web.AgentWebActivity
import com.taltatix.baseui.widget.TitleIndicatorAdapter
import com.taltatix.baseui.widget.common.CommonDialog
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.response.LoginBean
import com.pelmeza.basecore.ext.statusBar
import com.pelmeza.housekeeper.databinding.FragmentHomeBinding
import com.pelmeza.housekeeper.entity.datasource.ServiceEntity
import com.pelmeza.housekeeper.entity.request.TodoTaskRequestParam
import com.pelmeza.housekeeper.entity.response.HomeBannerListResponseV2
import com.pelmeza.housekeeper.entity.response.HomeTodoTaskTypeBean2
import com.pelmeza.housekeeper.entity.response.NoticeResponse
import com.pelmeza.housekeeper.floatview.FloatViewManager
import com.pelmeza.housekeeper.floatview.ScanOrderHelper
import com.pelmeza.housekeeper.main.home.edithomeservice.EditHomeServiceActivity
import com.pelmeza.housekeeper.main.home.message.MessageCenterActivity
import com.pelmeza.housekeeper.main.home.adapter.HomeBannerAdapter
import com.pelmeza.housekeeper.main.home.viewmodel.HomeViewModel
import com.pelmeza.housekeeper.main.me.ProfileViewModel
import com.pelmeza.housekeeper.main.me.setting.ChooseCompanyActivity
import com.pelmeza.housekeeper.main.me.setting.SettingViewModel
import com.pelmeza.housekeeper.main.service.ServiceItemClickListener
import com.pelmeza.housekeeper.main.service.adapter.ServiceBigAdapter
import com.pelmeza.housekeeper.main.service.todotask.TodoTaskFragment
import com.pelmeza.housekeeper.main.service.todotask.TodoTaskListViewModel
import com.pelmeza.housekeeper.main.service.todotask.dialog.TodoDateDialog
import com.pelmeza.housekeeper.main.service.todotask.dialog.TodoStatusDialog
import com.pelmeza.housekeeper.main.service.todotask.filter.TodoFilterDialog
import com.pelmeza.housekeeper.main.worker.BindUserDeviceWork
import com.pelmeza.housekeeper.main.worker.UserAuthMenuWork
import com.pelmeza.housekeeper.widget.dialog.ChooseDialog
import com.pelmeza.router.RouterUtils
import com.youth.banner.indicator.RectangleIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements View.OnClickListener so every id registered in setClickListeners is routed to the
 * single onClick switch.
 */
class HomeFragment : BaseDataBindingFragment<FragmentHomeBinding>(), View.OnClickListener {

    /**
     * The view models declared with Koin's viewModel() are scoped to this fragment.
     */
    private val homeViewModel: HomeViewModel by viewModel()

    private val settingViewModel: SettingViewModel by viewModel()

    /**
     * Hands homeViewModel to the base class as this screen's main view model.
     */
    override fun getViewModel(): HomeViewModel = homeViewModel

    private val commonViewModel: CommonViewModel by viewModel()

    private val profileViewModel: ProfileViewModel by viewModel()

    /**
     * Uses the private activityViewModels extension at the bottom of this file, so this view model
     * lives in the activity's store. Its requestParam and homeTaskTypeList are therefore shared
     * with anything else in the same activity that asks for this type.
     */
    private val todoTaskViewModel: TodoTaskListViewModel by activityViewModels()

    private lateinit var mBannerAdapter: HomeBannerAdapter

    private lateinit var mServiceAdapter: ServiceBigAdapter

    /**
     * Set by pull-to-refresh just before UserAuthMenuWork starts. The next
     * "channel_refresh_auth_success" event consumes it and only re-evaluates section visibility,
     * because refresh() has already run.
     */
    private var authRefreshPending = false

    private lateinit var mCommonNavigator: CommonNavigator

    /**
     * Created once, lazily, by ensureTodoTaskFragment; later task-type updates only call refresh()
     * on it.
     */
    private var todoTaskFragment: TodoTaskFragment? = null

    /**
     * Set when the type filter is tapped before the type list has loaded. The homeTaskTypeList
     * observer then opens the dialog instead of updating the badge, and clears the flag.
     */
    private var showTypeDialogOnLoad: Boolean = false

    private var pageNum = 1

    /**
     * Stops the off-work confirm dialog from stacking. It is cleared when the dialog is shown and
     * restored only in its dismiss listener.
     */
    private var canShowWorkDialog = true

    /**
     * Order matters: index 0 is the online state and index 1 the offline state.
     * showWorkStatusDialog maps the clicked view's tag to this index, and updateWorkState and the
     * confirm dialog pick entries by position.
     */
    private val statusOptions = listOf("工作中" to "ON_LINE", "休息中" to "OFF_LINE")

    /**
     * Filled by setupTodoTabTitles. A tab's position indexes this list to get the status value
     * written into requestParam.
     */
    private val todoStatusList = mutableListOf<NameAndValueBean>()

    /**
     * Defaults to the second tab and is reset to 1 in setupMagicIndicator. The tab-switch event
     * only accepts indexes 0..3, matching the four titles.
     */
    private var selectedTabIndex = 1

    override fun getLayoutRes(): Int = R.layout.fragment_home

    /**
     * Full reload. refreshSectionVisibility runs before refreshTodoFilterIfShownAndHide, so the
     * filter-visibility check sees the current auth codes before deciding whether to load task
     * types.
     */
    private fun refresh() {
        pageNum = 1
        homeViewModel.loadMessageInfo()
        profileViewModel.fetchStaffInfo()
        refreshSectionVisibility()
        commonViewModel.getAgentConfigExistsByOrg()
        refreshTodoFilterIfShownAndHide()
        profileViewModel.fetchProfile()
    }

    private fun refreshSectionVisibility() {
        loadHomeMenus()
        loadBanners()
        val authMenuTree = AuthMenuTree.getInstance()
        val showNotice = authMenuTree?.hasAuthCode("NOTICE") ?: false
        val showTodo = authMenuTree?.hasAuthCode("TODO") ?: false
        mDataBind.llNotification.isVisible = showNotice
        mDataBind.llTodoTaskFilter.isVisible = showTodo
        mDataBind.flTodoTask.isVisible = showTodo
    }

    private fun loadHomeMenus() {
        homeViewModel.loadHomeMenuList()
    }

    private fun loadBanners() {
        homeViewModel.loadBannerList()
    }

    /**
     * loginBean is appended after a separator; for example, company "A" and loginBean "B" gives "A
     * | B". Every call in this class passes no argument, so only the company name is shown.
     */
    @SuppressLint("SetTextI18n")
    private fun updateStaffInfo(loginBean: String? = null) {
        val staffName = Settings.Account.staffName
        val companyName = Settings.Account.companyName
        mDataBind.tvUserName.text = staffName
        updateAvatar()
        if (TextUtils.isEmpty(loginBean)) {
            mDataBind.tvCompanyName.text = companyName
        } else {
            mDataBind.tvCompanyName.text = "$companyName | $loginBean"
        }
    }

    private fun updateAvatar() {
        // Passes the cached avatar and staff name from Settings, with an empty third argument.
        mDataBind.kqPortrait.loadPortrait(Settings.Account.avatar, Settings.Account.staffName, "")
    }

    /**
     * Removes the earlier observers on this LiveData for the view lifecycle before observing
     * again, so repeated countChanged events don't stack observers. A count of 0 hides the badge,
     * 1 to 99 shows the number, and 100 or more shows "99+".
     */
    private fun observeTodoCount() {
        homeViewModel.unreadCount().removeObservers(viewLifecycleOwner)
        homeViewModel.unreadCount().observe(viewLifecycleOwner) {
            it?.run {
                mDataBind.tvMessageCount.isVisible = this >= 1
                mDataBind.tvMessageCount.text = if (this > 99) "99+" else "$this"
            }
        }
    }

    /**
     * Ids are looked up under mRootView; an id not present in the layout is silently skipped by
     * the safe calls.
     */
    private fun setClickListeners(vararg ids: Int) {
        ids.forEach { id ->
            mRootView?.findViewById<View>(id)?.setClickListener(this)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mClMessage -> {
                goActivity(MessageCenterActivity::class.java)
            }
            R.id.mTvWorkState -> showWorkStatusDialog()
            R.id.mFlScan -> {
                EventTracker.onEventNoParam("home_scan")
                ScanOrderHelper.startHomeScan(
                    requireActivity(),
                    childFragmentManager
                )
            }
            R.id.mLLNotification -> {
                NotificationActivity.start(requireActivity())
            }
            R.id.mClUserInfo -> {
                // Ignored until loginData has a value. Company switching is offered only when the
                // org label is visible and the user has more than one staff entry.
                val userInfoBean = profileViewModel.loginData.value ?: return
                if (mDataBind.tvOrg.isVisible && (userInfoBean.staffs?.size ?: 0) > 1) {
                    ChooseCompanyActivity.start(requireActivity(), true)
                }
            }
            R.id.mLLTodoTaskType -> {
                // If types aren't loaded yet, this sets the flag and triggers a load; the
                // homeTaskTypeList observer opens the dialog once data arrives.
                if (todoTaskViewModel.homeTaskTypeList.value != null) {
                    showTodoTaskTypeDialog()
                } else {
                    showTypeDialogOnLoad = true
                    refreshTodoFilterIfShownAndHide()
                }
            }
            R.id.mLLTodoTaskStatus -> {
                val entity = todoTaskViewModel.requestParam.value
                // Preselects the current status. A choice is written straight into the shared
                // requestParam before the types are reloaded. The arrow stays flipped to 180
                // degrees while the dialog is open and is reset by the dismiss listener.
                val dialog = TodoStatusDialog(entity?.status,
                    object : TodoStatusDialog.OnStatusSelectListener {
                        override fun onSelect(status: String?) {
                            todoTaskViewModel.requestParam.value?.status = status
                            refreshTodoFilterIfShownAndHide()
                        }
                    },
                    DialogInterface.OnDismissListener {
                        mDataBind.ivTodoTaskStatusArrow.rotation = 0f
                    })
                dialog.show(childFragmentManager)
                mDataBind.ivTodoTaskStatusArrow.rotation = 180f
            }

            R.id.mLLTodoTaskDate -> {
                // Does nothing until requestParam exists. A missing rangeType falls back to
                // DATE_BY_END, and the confirm result is applied through DateFilterCallback.
                val entity = todoTaskViewModel.requestParam.value ?: return
                val dialog = TodoDateDialog(entity.chooseDateType, entity.startAt, entity.endAt,
                    entity.rangeType ?: TodoDateDialog.DATE_BY_END, DateFilterCallback(entity, this),
                    DialogInterface.OnDismissListener {
                        mDataBind.ivTodoTaskDateArrow.rotation = 0f
                    })
                dialog.show(childFragmentManager)
                mDataBind.ivTodoTaskDateArrow.rotation = 180f
            }
        }
    }

    /**
     * Marks the current label as selected. On a pick, the label and background are updated at
     * once, before the server call. The workState observer later persists the state and binds or
     * unbinds the device.
     */
    private fun showWorkStatusDialog() {
        ChooseDialog(
            mDataBind.tvWorkState.text.toString(),
            statusOptions.map {
                it.first
            }.toMutableList(),
            View.OnClickListener {
                statusOptions[it.tag as Int].let { status ->
                    mDataBind.tvWorkState.text = status.first
                    updateWorkStateBackground(isOnline(status.second))
                    profileViewModel.updateWorkState(NameAndValueBean(status.first, status.second))
                }
            }
        ).show(childFragmentManager)
    }

    /**
     * After the filter dialog's callback, the badge is recomputed from the checked types and the
     * embedded list reloads.
     */
    private fun showTodoTaskTypeDialog() {
        TodoFilterDialog(requireActivity(), View.OnClickListener {
            updateTodoTaskCount()
            todoTaskFragment?.refresh()
        }).show(childFragmentManager)
    }

    private fun isOnline(status: String?): Boolean = TextUtils.equals(status, "ON_LINE")

    /**
     * The org label is hidden for isWbStaff users. The switch icon is shown only when there is
     * more than one staff entry, which matches the condition onClick checks before opening
     * ChooseCompanyActivity.
     */
    private fun showOrgInfo(it: LoginBean) {
        mDataBind.tvOrg.text = Settings.Account.companyName
        mDataBind.tvOrg.isGone = it.isWbStaff()
        if ((it.staffs?.size ?: 0) > 1) {
            mDataBind.tvOrg.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                ContextCompat.getDrawable(requireContext(), R.mipmap.ic_home_org_switch), null
            )
        } else {
            mDataBind.tvOrg.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    /**
     * Public entry point for reloading the to-do types from outside this class.
     */
    fun refreshTodoTask() {
        refreshTodoFilterIfShownAndHide()
    }

    /**
     * Observers are registered first so the loads that follow deliver into them. Cached values
     * fill the screen right away: the last notice title and the stored user info JSON. A parse
     * failure is only logged and leaves the org label untouched.
     */
    override fun initData() {
        super.initData()
        subscribe()
        mDataBind.tvNotification.text = Settings.Account.homeLastNoticeTitle

        loadHomeMenus()
        loadBanners()
        updateStaffInfo()
        try {
            val info = Settings.Account.userResponseInfo
            val userInfoBean = GsonUtils.fromJson(info, LoginBean::class.java)
            if (userInfoBean != null) {
                showOrgInfo(userInfoBean)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun initImmersionBar() {
        // Reapplied in onResume so the white status bar is restored whenever the screen comes
        // back.
        statusBar(requireActivity(), com.just.agentweb.R.color.white).init()
    }

    override fun initView() {
        initViewModelAction(commonViewModel)
        initViewModelAction(todoTaskViewModel)
        setClickListeners(
            R.id.mTvWorkState,
            R.id.mClMessage,
            R.id.mFlScan,
            R.id.mLLNotification,
            R.id.mLLTodoTaskType,
            R.id.mLLTodoTaskStatus,
            R.id.mLLTodoTaskDate,
            R.id.mClUserInfo,
        )
        // The spinner is finished immediately rather than waiting for data. The auth menu work is
        // started and the pending flag is set before refresh() runs.
        mDataBind.refreshLayout.setOnRefreshListener {
            it.finishRefresh()
            UserAuthMenuWork.start()
            authRefreshPending = true
            refresh()
        }
        setupBanner()
        setupServiceGrid()
        updateWorkState()
        setupTodoStatusTabs()
    }

    override fun onResume() {
        super.onResume()
        initImmersionBar()
    }

    override fun onVisible() {
        super.onVisible()
        EventTracker.onEventNoParam("tabbar_home_visit")
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun subscribe() {
        commonViewModel.agentConfigExistsByOrg.observe(viewLifecycleOwner) {
            // Only an exact true shows the floating view; false or null hides it.
            if (it == true) {
                FloatViewManager.show()
            } else {
                FloatViewManager.hide()
            }
        }
        profileViewModel.staffInfo.observe(this) {
            // Acts only when workStatus is present. It updates the label, persists the state and
            // binds or unbinds the device; an off-work staff member is also prompted to switch
            // online.
            it.workStatus?.let { status ->
                mDataBind.tvWorkState.text = status.name
                Settings.Account.workStatus = it.isWorkState
                updateWorkStateBackground(it.isWorkState)
                bindUserDeviceIfWorking(it.isWorkState)
                if (!it.isWorkState) showWorkStateConfirmDialog()
            }
        }
        profileViewModel.workState.observe(this) {
            // The value "ON_LINE" means online; any other value, null included, is treated as
            // offline.
            Settings.Account.workStatus = isOnline(it.value)
            bindUserDeviceIfWorking(isOnline(it.value))
        }
        homeViewModel.bannerList().observe(viewLifecycleOwner) { banner ->
            mBannerAdapter.setDatas(banner)
            mBannerAdapter.notifyDataSetChanged()
        }
        homeViewModel.messageInfo().observe(viewLifecycleOwner) {
            // The stream carries either a NoticeResponse or an Int unread count. The notice title
            // is cached in Settings so initData can show it on the next start.
            if (it is NoticeResponse) {
                Settings.Account.homeLastNoticeTitle = it.title ?: ""
                mDataBind.tvNotification.text = it.title
            } else if (it is Int) {
                mDataBind.tvMessageCount.isVisible = it >= 1
                mDataBind.tvMessageCount.text = if (it > 99) "99+" else it.toString()
            }
        }
        homeViewModel.countChanged().observe(viewLifecycleOwner) {
            observeTodoCount()
        }
        profileViewModel.loginData.observe(this) {
            if (it != null) {
                showOrgInfo(it)
            }
        }
        LiveEventBus.get("channel_refresh_auth_success", Any::class.java).observe(this) {
            // After a pull-to-refresh, only section visibility is recomputed. Any other auth
            // success clears the notice text and runs a full refresh().
            if (authRefreshPending) {
                authRefreshPending = false
                refreshSectionVisibility()
            } else {
                mDataBind.tvNotification.text = ""
                refresh()
            }
        }
        todoTaskViewModel.homeTaskTypeList.observe(this) {
            // The pending-dialog path skips the badge and fragment update for that emission.
            if (showTypeDialogOnLoad) {
                showTodoTaskTypeDialog()
                showTypeDialogOnLoad = false
            } else {
                updateTodoTaskCount()
                ensureTodoTaskFragment()
            }
        }
        // 员工信息更新
        homeViewModel.staffInfo().observe(this) {
            updateStaffInfo()
        }
        homeViewModel.homeMenuList().observe(this) {
            mServiceAdapter.setList(it)
        }
        LiveEventBus.get("channel_sort_home_menu", Any::class.java).observe(this) {
            loadHomeMenus()
        }
        // 更新头像
        LiveEventBus.get("channel_avatar_change", String::class.java).observe(this) {
            updateAvatar()
        }
        LiveEventBus.get("channel_message_refresh", Any::class.java).observe(this) {
            homeViewModel.loadMessageInfo()
        }
        // 切换首页待办 Tab（值为 Tab 下标）
        LiveEventBus.get("channel_switch_home_todo_tab", Int::class.javaObjectType).observe(this) { index ->
            if (index in 0..3) {
                selectedTabIndex = index
                selectTodoTab()
                refreshTodoFilterIfShownAndHide()
            }
        }
        // 刷新首页待办
        LiveEventBus.get("channel_refresh_home_todo", Any::class.java).observe(this) {
            refreshTodoFilterIfShownAndHide()
        }
    }

    private fun bindUserDeviceIfWorking(isWorkState: Boolean) {
        // Online enqueues the bind work; offline unbinds with an empty callback.
        if (isWorkState)
            BindUserDeviceWork.enqueue() else {
            settingViewModel.unBindUserDevice {}
        }
    }

    /**
     * Confirm switches to statusOptions[0], the online state, records an analytics event and
     * persists it through profileViewModel. Touching outside cancels the dialog, and any dismissal
     * re-arms canShowWorkDialog.
     */
    private fun showWorkStateConfirmDialog() {
        if (!canShowWorkDialog) return
        canShowWorkDialog = false
        var deleteDialog: CommonDialog? = null
        deleteDialog = CommonDialog.Builder(requireContext()).cancelText("取消")
            .confirmText(getString(R.string.string_switch))
            .setContent(getString(R.string.work_status_tip)).onConfirmClick {
                deleteDialog?.dismiss()
                statusOptions[0].let { status ->
                    mDataBind.tvWorkState.text = status.first
                    updateWorkStateBackground(true)
                    EventTracker.onEvent(
                        "home_switch_work_state",
                        hashMapOf<String, Any>(Pair("work_state", status.first))
                    )
                    profileViewModel.updateWorkState(NameAndValueBean(status.first, status.second))
                }
            }.onCancelClick {
                deleteDialog?.dismiss()
            }.build()
        deleteDialog?.setCanceledOnTouchOutside(true)
        deleteDialog?.setOnDismissListener {
            canShowWorkDialog = true
        }
        deleteDialog?.show()
    }

    /**
     * Runs only after types load. A checked "all" child adds every child of its group, itself
     * included; any other checked child adds only itself. moduleIds is set before the fallback
     * below, so when nothing is checked the request gets an empty list, while the badge counts
     * every child of every group. A null moduleId becomes "".
     */
    private fun updateTodoTaskCount() {
        todoTaskViewModel.homeTaskTypeList.value?.let { options ->
            val selectedTypeBeans = mutableListOf<HomeTodoTaskTypeBean2>()
            options.forEach { group ->
                group.children?.forEach { child ->
                    if (child.checkState) {
                        if (child.isAll()) {
                            selectedTypeBeans.addAll(group.children ?: mutableListOf())
                        } else {
                            selectedTypeBeans.add(child)
                        }
                    }
                }
            }
            todoTaskViewModel.requestParam.value?.let { requestParam ->
                requestParam.moduleIds = selectedTypeBeans.map { it.moduleId ?: "" }
            }
            if (selectedTypeBeans.isEmpty())
                options.forEach { group ->
                    selectedTypeBeans.addAll(group.children ?: mutableListOf())
                }
            var allCount = 0
            selectedTypeBeans.forEach { s ->
                allCount += s.countInt()
            }
            updateTodoCountBadge(allCount)
        }
    }

    /**
     * A count of 0 or less hides the badge; for example, 120 shows "99+".
     */
    private fun updateTodoCountBadge(allCount: Int) {
        val numberText = if (allCount > 99) "99+" else "$allCount"
        mDataBind.tvTodoTaskCount.isVisible = allCount > 0
        mDataBind.tvTodoTaskCount.text = numberText

    }

    private fun refreshTodoFilterIfShownAndHide() {
        if (mDataBind.llTodoTaskFilter.isVisible) {
            todoTaskViewModel.loadHomeTaskType()
        }
    }

    /**
     * The first call places the list into mFlTodoTask; later calls only refresh it. If newInstance
     * returns null, the field stays null and the next call tries again.
     */
    private fun ensureTodoTaskFragment() {
        if (todoTaskFragment == null) {
            todoTaskFragment = TodoTaskFragment.newInstance(false)
                    ?.also {
                        childFragmentManager.beginTransaction().replace(R.id.mFlTodoTask, it)
                            .commit()
                    }
        } else {
            todoTaskFragment?.refresh()
        }
    }

    private fun setupTodoStatusTabs() {
        // 待办状态 Tab 标题
        setupTodoTabTitles()
        // 配置 MagicIndicator
        setupMagicIndicator()
    }

    /**
     * Cleared first so repeated calls don't duplicate tabs. The values sent as status are "" for
     * the first tab, then "0", "2" and "1", in tab order.
     */
    private fun setupTodoTabTitles() {
        todoStatusList.clear()
        todoStatusList.add(NameAndValueBean("全部待办", ""))
        todoStatusList.add(NameAndValueBean("进行中", "0"))
        todoStatusList.add(NameAndValueBean("已逾期", "2"))
        todoStatusList.add(NameAndValueBean("已完成", "1"))
    }

    /**
     * Starts empty and is filled by the homeMenuList observer. Taps go to
     * ServiceItemClickListener; a long press opens the menu editor and returns true to consume the
     * event.
     */
    private fun setupServiceGrid() {
        with(mDataBind) {
            rvServices.layoutManager = GridLayoutManager(requireContext(), 4)
            val entities = mutableListOf<ServiceEntity>()
            mServiceAdapter = ServiceBigAdapter(entities).also {
                it.setOnItemClickListener(
                    ServiceItemClickListener(
                        it,
                        requireActivity(),
                        commonViewModel,
                    )
                )
                it.setOnItemLongClickListener { _, _, _ ->
                    EditHomeServiceActivity.start(requireActivity(), true)
                    true
                }
            }
            rvServices.adapter = mServiceAdapter
        }
    }

    private fun updateWorkState() {
        // Uses the persisted flag so the label is right before staff info arrives from the server.
        if (Settings.Account.workStatus) {
            updateWorkStateBackground(true)
            mDataBind.tvWorkState.text = statusOptions[0].first
        } else {
            updateWorkStateBackground(false)
            mDataBind.tvWorkState.text = statusOptions[1].first

        }
    }

    private fun handleBannerClick(v: HomeBannerListResponseV2) {
        // Only the HTML5 jump type with a non-empty URL opens a page, with jumpParam appended as
        // query parameters; other banner types do nothing.
        if (v.jumpType?.toInt() == JumpType.HTML5.code && !TextUtils.isEmpty(v.jumpUrl)){
            val url = v.jumpUrl
            AgentWebActivity.goAgentWebActivity(
                requireActivity(),
                RouterUtils.appendQueryParams(url ?: "", v.jumpParam),
                getString(com.mobile.auth.R.string.app_name),
                true
            )
        }
    }

    private fun updateWorkStateBackground(isWorkState: Boolean) {
        if (isWorkState) {
            mDataBind.tvWorkState.setBackgroundResource(R.drawable.bg_home_work_state_work)
        } else {
            mDataBind.tvWorkState.setBackgroundResource(R.drawable.bg_home_work_state1)
        }
    }

    /**
     * The adapter starts empty and is filled by the bannerList observer. The lifecycle observer
     * ties the carousel to this fragment, and each clicked item is cast to the banner response
     * type.
     */
    private fun setupBanner() {
        mBannerAdapter = HomeBannerAdapter(emptyList())
        mDataBind.banner.apply {
            addBannerLifecycleObserver(this@HomeFragment)
            setAdapter(mBannerAdapter)
            setIndicator(RectangleIndicator(activity))
            setOnBannerListener { data, _ ->
                data as HomeBannerListResponseV2
                handleBannerClick(data)
            }
        }.start()
    }

    private fun selectTodoTab() {
        // Moves the indicator to selectedTabIndex.
        mDataBind.magicIndicator.onPageSelected(selectedTabIndex)
    }

    private fun setupMagicIndicator() {
        val mTitleList = todoStatusList.map { it.name ?: "" }
        mCommonNavigator = CommonNavigator(activity).apply {
            isAdjustMode = false
            val indicator = this@HomeFragment.mDataBind.magicIndicator
            setAdapter(
                TitleIndicatorAdapter(
                    mTitleList, indicator, selectedTextSize = 16f,
                    normalTextSize = 13f,
                ) { index ->
                    todoTaskViewModel.requestParam.value?.run {
                        // A tap writes the tab's status every time, but the types reload only when
                        // the tab actually changes.
                        status = todoStatusList[index].value
                    }
                    if (selectedTabIndex != index) {
                        selectedTabIndex = index
                        //刷新数据
                        refreshTodoFilterIfShownAndHide()
                    }
                }
            )
        }
        mDataBind.magicIndicator.navigator = mCommonNavigator
        selectedTabIndex = 1
        selectTodoTab()
    }

    /**
     * A nested class holding an explicit fragment reference. Being inside HomeFragment, it may
     * call that class's private refreshTodoFilterIfShownAndHide.
     */
    class DateFilterCallback(
        private val requestParam: TodoTaskRequestParam,
        private val fragment: HomeFragment
    ) : TodoDateDialog.OnConfirmListener {
        override fun onConfirm(
            selectedType: Int?,
            startDate: String?,
            endDate: String?,
            dateType: Int?
        ) {
            // All four values are stored as given, nulls included, and the next
            // load uses them.
            requestParam.rangeType = dateType
            requestParam.chooseDateType = selectedType
            requestParam.startAt = startDate
            requestParam.endAt = endDate
            fragment.refreshTodoFilterIfShownAndHide()
        }
    }
}

/**
 * Builds the view model from the host activity's ViewModelStore and default factory, so each
 * fragment in the activity gets the same instance; Koin is not involved.
 */
private inline fun <reified VM : ViewModel> Fragment.activityViewModels() =
    createViewModelLazy(VM::class, { requireActivity().viewModelStore }) {
        requireActivity().defaultViewModelProviderFactory
    }
