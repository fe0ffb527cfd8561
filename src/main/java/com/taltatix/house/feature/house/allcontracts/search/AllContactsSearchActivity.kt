/*
 * Shows a paged, searchable list of houses. A click either opens the house's detail screen or, in
 * select mode, returns the picked house to the caller, with a chosen member when one is needed.
 * The search request object lives in the shared ProjectCommunityFilterViewModel: the intent seeds
 * it, the filter drawer edits it, and getPageData copies the current search text into its keyWord
 * before asking AllContactsSearchViewModel for a page of pageSize rows. Typed text goes through
 * the base view model's searchChange. The observer in subscribe reloads from page 1 only when the
 * emitted key differs from the stored keyWord. When a member must be chosen,
 * HouseMemberListViewModel loads the house's members, and its observer opens the picker dialog.
 */
package com.taltatix.house.feature.house.allcontracts.search

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.taltatix.baseui.comm.filter.ProjectCommunityFilterDialogFragment
import com.taltatix.baseui.comm.filter.ProjectCommunityFilterViewModel
import com.taltatix.baseui.widget.CommTitleLayout
import com.taltatix.house.HouseResources
import com.taltatix.house.widget.dialog.PayCalledHouseDialog
import com.taltatix.house.contacts2.HouseMemberListViewModel
import com.taltatix.house.entity.local.PropertyProvisionalChooseHouseResultBean
import com.taltatix.house.entity.response.HouseBeanV2
import com.taltatix.house.entity.response.PayCalledHouseListBean
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.entity.request.GetProjectScopeTreeRequest
import com.pelmeza.basecore.ext.textString
import com.pelmeza.router.RouterUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.list.base.RefreshListActivity
import app.ui.BindingAdapters
import app.ui.ToastUtils2
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * @description:全部合同搜索支持房屋和人
 */
class AllContactsSearchActivity : RefreshListActivity<HouseBeanV2>(),
    OnItemClickListener {

    private lateinit var mTvRight: TextView
    /**
     * Read from the "key_state" extra; true makes a row click return the house instead of opening
     * its detail page.
     */
    private var isSelectMode = false
    /**
     * Only consulted in select mode. initView defaults it to true when the extra is absent, but
     * createIntent always writes it, defaulting to false.
     */
    private var isChooseUser = false // 是否选择用户
    private lateinit var allContactsSearchResultAdapter: AllContactsSearchAdapter
    /**
     * Optional "type" extra that decides which members the picker enables; when it is null or
     * empty, enableFlag is left as the bean sets it.
     */
    private var typeFilter: String? = null
    /**
     * Built on the last select-mode click; the member picker fills its userInfo, so it must be set
     * before the member list is requested.
     */
    private var chosenBean: PropertyProvisionalChooseHouseResultBean? = null

    private val searchViewModelLazy: AllContactsSearchViewModel by viewModel()
    private val filterViewModelLazy: ProjectCommunityFilterViewModel by viewModel()
    private val memberViewModelLazy: HouseMemberListViewModel by viewModels()
    private var filterDialog: ProjectCommunityFilterDialogFragment? = null
    private val pageSize = 20

    companion object {
        private const val KEY_IS_CHOOSE_USER = "key_is_choose_user"

        /**
         * 创建Intent
         * @param act 上下文
         * @param request 请求参数
         * @param state 是否选择状态
         */
        fun createIntent(
            act: Activity,
            request: GetProjectScopeTreeRequest?,
            state: Boolean = false,
            isChooseUser: Boolean = false,
            type: String? = null
        ): Intent {
            // The request is stored under "key_bean" and read back in initData; type is written
            // only when non-null, so getStringExtra yields null otherwise.
            return Intent(act, AllContactsSearchActivity::class.java).apply {
                putExtra("key_bean", request)
                putExtra("key_state", state)
                putExtra(KEY_IS_CHOOSE_USER, isChooseUser)
                type?.let { putExtra("type", it) }
            }
        }
    }

    /**
     * Stamps the current request's projectId onto the bean (null if no request is set), hands it
     * back under "key_bean" with RESULT_OK and closes the screen.
     */
    private fun returnChosenBean(bean: PropertyProvisionalChooseHouseResultBean) {
        bean.projectId =
            isTextChangeSearchEnabled().getProjectScopeTreeRequestBody.value?.projectId
        Intent().apply {
            putExtra("key_bean", bean)
            setResult(RESULT_OK, this)
            finish()
        }
    }

    private fun showMemberChooser() {
        memberViewModelLazy.mListData.value?.let { members ->
            val items = members.map { member ->
                PayCalledHouseListBean.PayCalledHouseMemberBean(
                    member.userId,
                    member.realName,
                    member.avatar,
                    member.relationType,
                    member.phone,
                    member.phone,
                    member.expired
                ).apply {
                    // enableFlag is only set when a type filter was passed, and the check is a
                    // substring test on the filter. A member with no relation type stays disabled.
                    if (!TextUtils.isEmpty(typeFilter)) {
                        enableFlag = member.relationType?.value?.takeIf { it.isNotEmpty() }?.let { typeFilter?.contains(it) } == true
                    }
                }
            }.toMutableList()
            // Picking an enabled member attaches it to chosenBean and finishes with the result; a
            // disabled row only shows a toast.
            PayCalledHouseDialog(items, object : PayCalledHouseDialog.Listener {
                override fun onMemberSelected(bean: PayCalledHouseListBean.PayCalledHouseMemberBean) {
                    chosenBean?.userInfo = bean
                    chosenBean?.let { returnChosenBean(it) }
                }

                override fun onDisabledMemberClick(item: PayCalledHouseListBean.PayCalledHouseMemberBean) {
                    ToastUtils2.showInfo("仅支持选择业主或租户")
                }
            }).apply {
                show(supportFragmentManager)
            }
        }
    }

    /**
     * Passes true as the selected style when no request is set, otherwise the request's own
     * isEmpty() result.
     */
    private fun updateRightTextVisibility() {
        val data = isTextChangeSearchEnabled().getProjectScopeTreeRequestBody.value
        if (data == null) {
            BindingAdapters.bindSelectedStyle(mTvRight, true)
        } else {
            BindingAdapters.bindSelectedStyle(mTvRight, data.isEmpty())
        }
    }

    /**
     * Nothing loads when no request is set. Otherwise the edit text's current text overwrites
     * keyWord, which subscribe later compares with new search keys.
     */
    private fun getPageData() {
        updateRightTextVisibility()
        isTextChangeSearchEnabled().getProjectScopeTreeRequestBody.value?.apply {
            keyWord = findViewById<AppCompatEditText>(HouseResources.Id.searchView).textString()
            initLayoutViews().getPageList(this, mPage, pageSize)
        }
    }

    private fun initLayoutViews(): AllContactsSearchViewModel {
        return searchViewModelLazy
    }

    private fun isTextChangeSearchEnabled(): ProjectCommunityFilterViewModel {
        return filterViewModelLazy
    }

    @SuppressLint("RtlHardcoded")
    private fun setupFilterDialog() {
        // The fragment is created once and reused, but each call still replaces the container with
        // it. Its callback restarts at page 1, reloads and closes the drawer.
        if (filterDialog == null) {
            filterDialog = ProjectCommunityFilterDialogFragment {
                mPage = 1
                getPageData()
                updateRightTextVisibility()
                findViewById<DrawerLayout>(HouseResources.Id.drawerLayout)
                    ?.closeDrawer(Gravity.RIGHT)
            }
        }
        filterDialog?.apply {
            supportFragmentManager.beginTransaction()
                .replace(HouseResources.Id.filterContainer, this)
                .commit()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes the adapter's own data list.
        val item = allContactsSearchResultAdapter.data[position]
        if (isSelectMode) {
            chosenBean = PropertyProvisionalChooseHouseResultBean().apply {
                houseId = item.houseId
                houseName = item.houseFullName()
            }
            if (isChooseUser) {
                // A null houseId becomes an empty code. The member list arrives through the
                // observer in subscribe, which opens the picker or shows an empty-list toast.
                memberViewModelLazy.houseCode = chosenBean?.houseId ?: ""
                memberViewModelLazy.getData(1)
            } else {
                chosenBean?.let { returnChosenBean(it) }
            }
        } else {
            RouterUtils.navigate(
                this,
                "HouseInfoDetailActivity",
                map = mapOf("houseCode" to (item.houseId ?: ""))
            )
        }
    }

    override fun getLayoutId(): Int {
        return HouseResources.Layout.activity_all_contacts_search
    }

    /**
     * Makes the first getList call return without loading; every later call loads normally.
     */
    private var skipNextLoad = true

    override fun getList() {
        if (skipNextLoad) {
            skipNextLoad = false
            return
        }
        getPageData()
    }

    override fun initAdapter(): BaseQuickAdapter<HouseBeanV2, *> {
        return AllContactsSearchAdapter().apply {
            allContactsSearchResultAdapter = this
            setOnItemClickListener(this@AllContactsSearchActivity)
        }
    }

    override fun getViewModel(): AllContactsSearchViewModel {
        return initLayoutViews()
    }

    override fun initData() {
        super.initData()
        intent?.apply {
            // A missing extra, or one of another type, leaves the filter view model's request
            // unchanged.
            if (hasExtra("key_bean")) {
                (getSerializableExtra("key_bean") as? GetProjectScopeTreeRequest)?.let { isTextChangeSearchEnabled().getProjectScopeTreeRequestBody.value = it }
            }
        }
        setupFilterDialog()
    }

    override fun initRecyclerView(): RecyclerView {
        return findViewById<RecyclerView>(HouseResources.Id.recyclerview).apply {
            layoutManager = LinearLayoutManager(this@AllContactsSearchActivity)
            setPadding(0, 0, 0, SizeUtils.dp2px(15f))
        }
    }

    override fun initRefreshLayout(): RefreshLayout {
        return findViewById<SmartRefreshLayout>(HouseResources.Id.refreshLayout).apply {
            setEnableLoadMore(true)
            setEnableRefresh(true)
            setOnRefreshListener(this@AllContactsSearchActivity)
            setOnLoadMoreListener(this@AllContactsSearchActivity)
        }
    }

    @SuppressLint("RtlHardcoded")
    override fun initTitleBar() {
        mTvRight = findViewById<CommTitleLayout>(HouseResources.Id.titleLayout).tvRight
        mTvRight.visibility = View.VISIBLE
        mTvRight.setOnClickListener {
            findViewById<DrawerLayout>(HouseResources.Id.drawerLayout)?.openDrawer(Gravity.RIGHT)
        }
        val rightIcon =
            ContextCompat.getDrawable(this@AllContactsSearchActivity, HouseResources.Drawable.ic_filter)
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(
            rightIcon, null, null, null
        )
    }

    override fun initView() {
        super.initView()
        initViewModelLoading(memberViewModelLazy)
        isSelectMode = intent?.getBooleanExtra("key_state", false) ?: false
        isChooseUser = intent?.getBooleanExtra(KEY_IS_CHOOSE_USER, true) ?: true
        typeFilter = intent?.getStringExtra("type")
        // 锁定筛选栏为关闭状态，无法通过手势打开
        findViewById<DrawerLayout>(HouseResources.Id.drawerLayout)
            .setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // Pressing search restarts at page 1. The listener returns true for every action, so the
        // editor consumes them all.
        findViewById<AppCompatEditText>(HouseResources.Id.searchView).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mPage = 1
                getPageData()
            }
            true
        }

        findViewById<AppCompatEditText>(HouseResources.Id.searchView).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each edit is only forwarded to the base view model; whether to reload is decided by
            // the searchInputResultValue observer in subscribe.
            override fun afterTextChanged(s: Editable?) {
                val keyWord =
                    findViewById<AppCompatEditText>(HouseResources.Id.searchView).text.toString()
                mViewModel.searchChange(keyWord)
            }
        })
        KeyboardUtils.showSoftInput(findViewById<AppCompatEditText>(HouseResources.Id.searchView))
        //管理区域-搜索
        EventTracker.onEventNoParam("management_area_search_visit")
    }

    override fun subscribe() {
        super.subscribe()
        // For example, with a stored keyWord of "abc", clearing the field emits "". That differs,
        // so page 1 reloads and keyWord becomes "". Two empty keys, or equal keys, do nothing.
        mViewModel.searchInputResultValue.observe(this) { searchKey ->
            val currentKey =
                isTextChangeSearchEnabled().getProjectScopeTreeRequestBody.value?.keyWord
            if (TextUtils.isEmpty(searchKey) && TextUtils.isEmpty(currentKey)) {
                return@observe
            }
            if (!TextUtils.equals(searchKey, currentKey)) {
                mPage = 1
                getPageData()
            }
        }
        // Fires after getData(1) in a select-mode click; an empty or null list means the house has
        // no members to pick.
        memberViewModelLazy.mListData.observe(this) { list ->
            if (list.isNullOrEmpty()) {
                ToastUtils2.showInfo("该房间暂无用户信息")
            } else {
                showMemberChooser()
            }
        }
    }
}
