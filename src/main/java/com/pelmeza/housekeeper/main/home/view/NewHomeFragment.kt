package com.pelmeza.housekeeper.main.home.view

import app.ui.setClickListener
import android.Manifest
import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.ext.alphaBgColor
import com.pelmeza.basecore.ext.colorWithAlpha
import com.pelmeza.basecore.ext.gradientBgColor
import com.pelmeza.basecore.ext.gradientTextColor
import com.pelmeza.basecore.ext.setupImmersionBar
import com.pelmeza.common.jump.type.JumpType
import com.pelmeza.housekeeper.R
import com.pelmeza.housekeeper.base.fragment.BaseFragment
import com.pelmeza.housekeeper.base.viewmodel.BaseViewModel
import com.pelmeza.housekeeper.databinding.FragmentHomeNewBinding
import com.pelmeza.housekeeper.entity.request.GetWeatherBody
import com.pelmeza.housekeeper.entity.response.HomeBannerListResponseV2
import com.pelmeza.housekeeper.entity.response.HomeTodoTaskTypeBean2
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.housekeeper.entity.response.NoticeResponse
import com.pelmeza.housekeeper.entity.response.UserAuthWrapper
import com.pelmeza.housekeeper.entity.response.UserStaffBean
import com.pelmeza.housekeeper.ext.loadImage
import com.pelmeza.housekeeper.ext.showConfirmDialog
import com.pelmeza.housekeeper.helper.PermissionHelper
import com.pelmeza.housekeeper.helper.ScanManager
import com.pelmeza.housekeeper.main.comm.CommViewModel
import com.pelmeza.housekeeper.main.homepage.adapter.HomeBannerAdapter
import com.pelmeza.housekeeper.main.homepage.adapter.QuickEntryAdapter
import com.pelmeza.housekeeper.main.homepage.adapter.ServiceAdapter
import com.pelmeza.housekeeper.main.homepage.viewmodel.HomeViewModel
import com.pelmeza.housekeeper.main.homepage.viewmodel.WeatherViewModel
import com.pelmeza.housekeeper.main.me.MeViewModel
import com.pelmeza.housekeeper.main.service.ServiceClickListener
import com.pelmeza.housekeeper.main.service.todotask.HomeTodoTaskActivity
import com.pelmeza.housekeeper.main.service.todotask.TodoTaskFragment
import com.pelmeza.housekeeper.main.service.todotask.TodoTaskViewModel
import com.pelmeza.housekeeper.main.service.todotask.filter.TodoDateChooseDialog
import com.pelmeza.housekeeper.main.service.todotask.filter.TodoStatusDialog
import com.pelmeza.housekeeper.main.service.todotask.typefilter.TodoTypeDialog
import com.pelmeza.housekeeper.main.worker.UserAuthMenuWork
import com.pelmeza.housekeeper.upush.PushHelper
import com.pelmeza.housekeeper.utils.location.KQLocationClient
import com.pelmeza.housekeeper.web.AgentWebActivity
import com.pelmeza.housekeeper.widget.dialog.WorkStatusDialog
import com.pelmeza.router.RouterUrlHelper
import com.youth.banner.indicator.RectangleIndicator
import java.util.ArrayList
import kotlin.math.abs
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewHomeFragment : BaseFragment<FragmentHomeNewBinding>(), View.OnClickListener,
    KQLocationClient.Callback {
    private val meViewModel: MeViewModel by viewModel()
    private val commViewModel: CommViewModel by viewModel()
    private val homeViewModel: HomeViewModel by viewModel()
    private val weatherViewModel: WeatherViewModel by viewModel()
    private val todoTaskViewModel: TodoTaskViewModel by activityViewModels()
    private lateinit var bannerAdapter: HomeBannerAdapter
    private var dataLoaded = false

    private fun initAppBar() {
        // measuredHeight is only known after layout, so it is read in a posted runnable. Until
        // that runs, bannerHeight stays 0.
        mDataBind.mBanner.post {
            bannerHeight = mDataBind.mBanner.measuredHeight
        }
        // 随 AppBarLayout 的滚动距离渐变标题栏和状态栏
        mDataBind.mAppBarLayout.e { appBarLayout, verticalOffset ->
            var asoff = abs(verticalOffset) * 1.0f / (bannerHeight - SizeUtils.dp2px(
                45f
            ) - ImmersionBar.B0(this))
            // Values past 1 are held at 1, so the title bar stays fully opaque when scrolling
            // continues beyond the range.
            if (asoff >= 1.0f) {
                asoff = 1.0f.coerceAtMost(asoff)
            }
            mDataBind.mTitleLayout.setBackgroundColor(gradientBgColor(alpha = asoff))
            mDataBind.mTvName.setTextColor(gradientTextColor(asoff))
            // The work-state pill fades at half the rate of the title bar. At asoff 0.6 it uses
            // 0.3.
            val mBgAlpha = asoff / 2
            mDataBind.mTvWorkState.setTextColor(gradientTextColor(mBgAlpha))
            mDataBind.mTvWorkState.backgroundTintList =
                ColorStateList.valueOf(alphaBgColor(mBgAlpha, 130))
            // A new drawable is fetched and tinted on every offset change, so the arrow always
            // follows the current alpha.
            val rightCompoundDrawable: Drawable? =
                ContextCompat.getDrawable(requireContext(), R.mipmap.ic_home_arrow_white_down)
            if (rightCompoundDrawable != null) {
                DrawableCompat.setTintList(
                    rightCompoundDrawable, ColorStateList.valueOf(
                        gradientTextColor(mBgAlpha)
                    )
                )
                // setCompoundDrawables draws with the bounds already on the drawable. Without this
                // the arrow would have empty bounds and not show.
                rightCompoundDrawable.setBounds(
                    0,
                    0,
                    rightCompoundDrawable.minimumWidth,
                    rightCompoundDrawable.minimumHeight
                )
                mDataBind.mTvWorkState.setCompoundDrawables(
                    null,
                    null,
                    rightCompoundDrawable,
                    null
                )
            }
            mDataBind.mIvTitleBg.backgroundTintList =
                ColorStateList.valueOf(gradientTextColor(asoff))
            mDataBind.mIvBadgeBg.backgroundTintList =
                ColorStateList.valueOf(gradientTextColor(asoff))
            // Past the halfway point the status bar takes white at the same alpha as the title
            // bar. At or below it, the other ImmersionBar setup is applied.
            when {
                asoff > 0.5 -> {
                    ImmersionBar.e3(this)
                        .N2(mDataBind.mTitleLayout, true)
                        .v2(colorWithAlpha(Color.WHITE, asoff))
                        .C2(true)
                        .P0()
                }
                else -> {
                    ImmersionBar.e3(this)
                        .N2(mDataBind.mTitleLayout, true)
                        .U2()
                        .P0()
                }
            }
        }
    }

    private fun setupStatusBar() {
        setupImmersionBar(
            R.color.transparent,
            mDataBind.mTitleLayout
        )
            .P0()
    }

    override fun initImmersionBar() {
        setupStatusBar()
    }

    override fun initView() {
        initViewModelAction(commViewModel)
        // locationClient is lateinit. It must be assigned here before startLocationIfGranted uses
        // it. As a lifecycle observer it follows this fragment's lifecycle.
        locationClient = KQLocationClient(requireContext(), this)
        lifecycle.addObserver(locationClient)

        initAppBar()
        setupStatusBar()
        initBanner()

        bindClickListeners()

        initQuickEntries()
        initServiceList()

        // Pull-to-refresh enqueues the auth menu work and sets refreshAuthPending. The next
        // "channel_refresh_auth_success" event then only redraws menus instead of doing a second
        // full refresh.
        mDataBind.srlHomeRefresh.C {
            it.v()
            UserAuthMenuWork.enqueue()
            refreshAuthPending = true
            refresh()
        }

        mDataBind.mTvUnreadIcon.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_A2ABB2
            ), PorterDuff.Mode.SRC_ATOP
        )
        mDataBind.mTvUnreadIcon.rotation = 270f

        // 筛选按钮
        mDataBind.mLLTodoTaskStatus.setClickListener(this)
        mDataBind.mLLTodoTaskDate.setClickListener(this)
        mDataBind.mLLTodoTaskType.setClickListener(this)
    }

    private fun initQuickEntries() {
        mDataBind.mQuickEntryRecyclerView.run {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            // Seven empty strings give seven placeholder entries. A click on any of them opens
            // HomeTodoTaskActivity, whatever the position.
            adapter = QuickEntryAdapter(listOf("", "", "", "", "", "", ""))
            (adapter as QuickEntryAdapter).C1 { _, _, _ ->
                goActivity(HomeTodoTaskActivity::class.java)
            }

        }
    }

    /**
     * 刷新授权过的功能
     */
    private fun refreshAuthorizedMenus() {
        updateServiceList()
        val wrapper = UserAuthWrapper.getUserAuthWrapper()
        var noticeAuthorities = false
        var todoAuthorities = false
        wrapper?.let {
            noticeAuthorities = it.hasAuthorization("NOTICE")
            todoAuthorities = it.hasAuthorization("TODO")
        }
        mDataBind.notification.visibility = if (noticeAuthorities) View.VISIBLE else View.GONE
        mDataBind.mIdTodoTv.visibility = if (todoAuthorities) View.VISIBLE else View.GONE
        mDataBind.mLLTotoTaskFilterLayout.visibility = if (todoAuthorities) View.VISIBLE else View.GONE
        mDataBind.mFlTodoTask.visibility = if (todoAuthorities) View.VISIBLE else View.GONE
    }

    private fun initServiceList() {
        mDataBind.mRlService.run {
            // Five services per row.
            layoutManager = GridLayoutManager(requireContext(), 5)
            serviceAdapter = ServiceAdapter(ArrayList()).apply {
                C1(ServiceClickListener(this, requireActivity(), commViewModel))
            }
            adapter = serviceAdapter

        }
    }

    private fun updateServiceList() {
        // serviceAdapter is lateinit and set in initServiceList. That must run before initData or
        // refreshAuthorizedMenus call this.
        serviceAdapter.t1(homeViewModel.serviceList)
    }

    private fun initBanner() {
        bannerAdapter = HomeBannerAdapter(listOf())
        mDataBind.mBanner.run {
            addBannerLifecycleObserver(this@NewHomeFragment)
            setAdapter(bannerAdapter)
            setIndicator(RectangleIndicator(activity))
            setOnBannerListener { data, position ->
                val bean = data as HomeBannerListResponseV2
                handleBannerJump(bean)
            }
            start()
        }
    }

    private fun loadTodoTasks() {
        todoTaskViewModel.loadTodoTypes()
    }

    private fun handleBannerJump(jumpBean: HomeBannerListResponseV2) {
        val jumpType = jumpBean.jumpType
        val jumpUrl = jumpBean.jumpUrl
        val jumpParam = jumpBean.jumpParam
        // Only HTML5 jumps with a non-empty URL open a page. Other jump types do nothing on click.
        if (jumpType == JumpType.HTML5.value && !TextUtils.isEmpty(jumpUrl)) {
            AgentWebActivity.goAgentWebActivity(
                requireActivity(),
                RouterUrlHelper.buildUrl(jumpUrl ?: "", jumpParam),
                "物业助手",
                true
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    private fun observeViewModels() {

        meViewModel.staffInfo.observe(this) { bean: UserStaffBean ->
            // 更新状态
            bean.workStatus?.let {
                mDataBind.mTvWorkState.text = it.name
                PushHelper.updateWorkState(
                    requireContext(),
                    bean.isWorkState
                )
                // An off-duty status prompts the user to switch back to working.
                if (!bean.isWorkState) {
                    showWorkStateSwitchDialog()
                }
            }
        }
        LiveEventBus.get("channel_avatar_change", String::class.java).observe(this) {
            mDataBind.mIvPortrait.loadImage(it, "")
        }

        meViewModel.workStatus.observe(this) {
            // "ON_LINE" matches the value used in workStatusOptions. Any other value is reported
            // to push as not working.
            if (TextUtils.equals(it.value, "ON_LINE"))
                PushHelper.updateWorkState(requireContext(), true)
            else
                PushHelper.updateWorkState(requireContext(), false)
        }
        // 首页接口
        homeViewModel.homeData.observe(viewLifecycleOwner) {
            // homeData carries different payload types. A List means banners, NoticeResponse the
            // notice and Int the unread count. Other types are ignored.
            when (it) {
                is List<*> -> {
                    // Banner
                    val list = it.filterIsInstance<HomeBannerListResponseV2>()
                    bannerAdapter.setDatas(list)
                    bannerAdapter.notifyDataSetChanged()
                }
                is NoticeResponse -> {
                    // 通知
                    mDataBind.mTvNotice.text = it.title
                }
                is Int -> {
                    // 未读消息数量
                    mDataBind.mTvUnreadCount.run {
                        // 0 hides the badge. 100 shows "99+".
                        visibility = if (it < 1) View.GONE else View.VISIBLE
                        text = if (it > 99) "99+" else "$it"

                    }

                }
            }
        }
        // Each refresh event attaches the unread-count observer.
        homeViewModel.refreshEvent.observe(viewLifecycleOwner) {
            observeUnreadCount()
        }
        // 定位拿取天气后展示
        weatherViewModel.weather.observe(this) {
            if (it != null) {
                // Shown as e.g. "| city weather 25℃". A missing now block leaves blanks but keeps
                // the separators.
                mDataBind.mTvOutdoors.text = "| ${it.city} ${it.now?.weather ?: ""} ${it.now?.temperature ?: ""}℃"
            }
        }

        todoTaskViewModel.todoTypes.observe(this) { data: List<HomeTodoTaskTypeBean2>? ->
            if (showTodoTypeOnLoad) {
                showTodoTypeOnLoad = false
                showTodoTypeDialog()
            } else {
                refreshTodoTaskFilter()
                showTodoListFragment()
            }
            if (!dataLoaded) {
                dataLoaded = true
            }
        }
        LiveEventBus.get("channel_refresh_auth_success", Any::class.java)
            .observe(this) { a: Any? ->
                if (refreshAuthPending) {
                    refreshAuthPending = false
                    // 刷新权限后，更新该显示的模块
                    refreshAuthorizedMenus()
                } else {
                    mDataBind.mTvNotice.text = ""
                    // 更新数据
                    refresh()
                }
            }
        homeViewModel.loginInfo.observe(this) {
            bindUserInfo()
        }
    }

    override fun getViewModel(): BaseViewModel = homeViewModel

    override fun getLayoutRes(): Int = R.layout.fragment_home_new
    private var pageIndex = 1

    internal var todoTaskFragment: TodoTaskFragment? = null


    fun reloadTodoTasks() {
        loadTodoTasks()
    }

    private fun bindUserInfo() {
        val account = Settings.Account
        mDataBind.mTvName.text = account.staffName
        mDataBind.mTvCompany.text = account.companyName
        mDataBind.mIvPortrait.loadImage(account.avatar, "")
    }

    private fun observeUnreadCount() {
        // Badge count
        homeViewModel.unreadCount.removeObservers(viewLifecycleOwner)
        homeViewModel.unreadCount.observe(viewLifecycleOwner) { count ->
            count?.let {
                mDataBind.mTvUnreadCount.run {
                    visibility = if (it < 1) View.GONE else View.VISIBLE
                    text = if (it > 99) "99+" else "$it"

                }
            }
        }
    }

    private fun refreshTodoTaskFilter() {
        val data = todoTaskViewModel.todoTypes.value
        data?.let {
            // 更新筛选条件到requestBody
            val selectedList = mutableListOf<HomeTodoTaskTypeBean2>()
            for (typeBean in it) {
                for (subTypeBean in typeBean.children ?: continue) {
                    if (subTypeBean.checkState) {
                        // A checked "all" entry adds every child of its group, including the "all"
                        // entry itself. Other checked entries are added one by one.
                        if (subTypeBean.isAll) {
                            selectedList.addAll(typeBean.children ?: ArrayList())
                        } else {
                            selectedList.add(subTypeBean)
                        }
                    }
                }
            }
            // Module ids are only written when requestParam already has a value. A null moduleId
            // becomes an empty string.
            todoTaskViewModel.requestParam.value?.apply {
                moduleIds = selectedList.map { childTypeBean ->
                    childTypeBean.moduleId ?: ""
                }
            }
            // 计算数量
            val total = selectedList.map {
                it.countInt()
            }.sum()
            showTodoCount(total)
        }
    }

    private fun startLocationIfGranted() {
            // Both coarse and fine location must be granted. Otherwise no location is requested
            // and no weather is loaded.
            if (PermissionHelper.hasPermissions(
                    requireContext(),
                    listOf<String>(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                )
            ) {
                locationClient.startLocation()
            }
        }

    private fun bindClickListeners() {
        mDataBind.mTvWorkState.setClickListener(this)
        mDataBind.mFlScan.setClickListener {
            EventTracker.onEventNoParam("home_scan")
            ScanManager.start(requireActivity(), childFragmentManager)
        }
        mDataBind.email.setClickListener {
            goActivity(MessageActivity::class.java)
        }
        mDataBind.notification.setClickListener {
            goActivity(NotificationActivity::class.java)
        }
    }

    override fun initData() {
        super.initData()
        observeViewModels()
        startLocationIfGranted()
        showLoading()
        updateServiceList()
        bindUserInfo()
    }

    private fun showTodoListFragment() {
        var fragment = todoTaskFragment
        if (fragment == null) {
            fragment = TodoTaskFragment.newInstance(false)
            todoTaskFragment = fragment
            if (fragment != null) {
                childFragmentManager.r()
                    .D(R.id.mFlTodoTask, fragment)
                    .s()
            }
        } else {
            todoTaskFragment?.refresh()
        }
    }

    private fun showTodoCount(count: Int) {
        // Counts above 99 show "99+". 0 hides the badge.
        mDataBind.mTvTodoTaskCount.text = if (count > 99) "99+" else "$count"
        mDataBind.mTvTodoTaskCount.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    private fun refresh() {
        // Paging restarts from the first page on every refresh.
        pageIndex = 1
        homeViewModel.loadHomeData()
        meViewModel.loadStaffInfo()
        refreshAuthorizedMenus()
        loadTodoTasks()
    }

    override fun onClick(v: View) {
        when (v.id) {

            R.id.mTvWorkState -> {
                showFilterDialog()
            }
            R.id.mLLTodoTaskStatus -> {
                // 状态
                val status = todoTaskViewModel.requestParam.value?.status
                // 选择情况下，图标调转
                TodoStatusDialog(status, { newStatus: String? ->
                    todoTaskViewModel.requestParam.value?.status = newStatus
                    todoTaskFragment?.refresh()
                }) {
                    // 关闭后归正
                    mDataBind.mIvTodoTaskStatus.rotation = 0f
                }.show(childFragmentManager)
                // The arrow is flipped while the dialog is open and turned back in the dismiss
                // callback.
                mDataBind.mIvTodoTaskStatus.rotation = 180f
            }
            R.id.mLLTodoTaskDate -> {
                // 日期
                todoTaskViewModel.requestParam.value?.run {
                    // 选择情况下，图标调转
                    TodoDateChooseDialog(chooseDateType, startAt, endAt,
                        TodoDateChooseListener(
                            this@run,
                            this@NewHomeFragment
                        ), onDismiss = {
                            // 关闭后归正
                            mDataBind.mIvTodoTaskType.rotation = 0f
                        }).show(childFragmentManager)
                    mDataBind.mIvTodoTaskType.rotation = 180f
                }
            }
            R.id.mLLTodoTaskType -> {
                // 类型
                var showed = false
                if (todoTaskViewModel.todoTypes.value != null) {
                    showTodoTypeDialog()
                    showed = true
                }
                if (!showed) {
                    // 待办的详细分类没有拿到
                    showTodoTypeOnLoad = true
                    loadTodoTasks()
                }
            }
        }
    }

    // 获取到待办的详细类型就显示对话框，否则拉取数据后显示
    private var showTodoTypeOnLoad = false
    private fun showTodoTypeDialog() {
        TodoTypeDialog(requireActivity()) {
            // Confirm
            refreshTodoTaskFilter()
            todoTaskFragment?.refresh()
        }.show(childFragmentManager)
    }

    // region 工作状态切换
    /**
     * 工作状态
     */
    private val workStatusOptions = listOf(
        Pair("工作中", "ON_LINE"),
        Pair("休息中", "OFF_LINE")
    )

    private fun showWorkStateSwitchDialog() {
        // Turn to work
        requireContext().showConfirmDialog(
            getString(R.string.work_status_tip),
            getString(R.string.string_switch)
        ) {
            // Index 0 is the working state, so this prompt only ever switches the user to working.
            val workStatusPair = workStatusOptions[0]
            mDataBind.mTvWorkState.text = workStatusPair.first
            EventTracker.onEvent(
                "home_switch_work_state", mapOf(
                    Pair("work_state", workStatusPair.first)
                )
            )
            meViewModel.updateWorkStatus(
                NameAndValueBean(
                    name = workStatusPair.first,
                    value = workStatusPair.second
                )
            )
        }

    }

    private fun showFilterDialog() {
        val dialog = WorkStatusDialog(
            mDataBind.mTvWorkState.text.toString(),
            workStatusOptions.map { it.first }.toList(),
            { v ->
                val index = v.tag as Int
                val workStatusPair = workStatusOptions[index]
                mDataBind.mTvWorkState.text = workStatusPair.first
                meViewModel.updateWorkStatus(
                    NameAndValueBean(
                        name = workStatusPair.first,
                        value = workStatusPair.second
                    )
                )
            })
        dialog.show(childFragmentManager)
    }
    // endregion

    override fun onVisible() {
        super.onVisible()
        EventTracker.onEventNoParam("tabbar_home_visit")
    }

    private lateinit var locationClient: KQLocationClient
    private var bannerHeight = 0
    /**
     * Every location result triggers a new weather request.
     */
    override fun onGetLocation(resultBean: KQLocationClient.Result) {
        weatherViewModel.loadWeather(
            GetWeatherBody(
                longitude = resultBean.longitude,
                latitude = resultBean.latitude
            )
        )
    }
    private lateinit var serviceAdapter: ServiceAdapter
    private var refreshAuthPending = false

    companion object {
        const val REQUEST_CODE_FIRST = 101
        const val REQUEST_CODE_SECOND = 102
    }

    override fun onResume() {
        super.onResume()
        // The status bar setup is reapplied on each resume.
        initImmersionBar()
        if (dataLoaded)
            loadTodoTasks()
    }

    override fun onStart() {
        super.onStart()
        // Banner autoplay runs only between onStart and onStop.
        mDataBind.mBanner.start()
    }

    override fun onStop() {
        super.onStop()
        mDataBind.mBanner.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Banner resources are released with the fragment.
        mDataBind.mBanner.destroy()
    }
}
