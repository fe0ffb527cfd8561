/*
 * Shows a paged, searchable list of houses and either opens a house's detail screen or returns a
 * chosen house, optionally with one of its residents, to the caller. The filter request held by
 * ProjectCommunityFilterViewModel is the shared query state: initData seeds it from the launching
 * intent, the right-side filter drawer edits it, and getPageData copies the search box text into
 * its keyWord before asking AllContactsSearchViewModel for a page. Typing goes through the view
 * model's searchChange and comes back through searchInputResultValue, which triggers a reload only
 * when the text differs from the stored keyword. In select mode with user choice on, a tap loads
 * that house's users through HouseUserViewModel, and picking one in MemberSelectDialog finishes
 * with RESULT_OK.
 */
package com.pelmeza.housekeeper.main.communication.contacts.allcontracts.search

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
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
import com.common.lib.ui.activity.BaseListActivity
import com.common.lib.utils.ToastUtils
import com.common.lib.utils.setVisible
import com.taltatix.baseui.comm.filter.ProjectCommunityFilterDialogFragment
import com.taltatix.baseui.comm.filter.ProjectCommunityFilterViewModel
import com.taltatix.baseui.widget.CommTitleLayout
import com.taltatix.guanjia.R
import com.taltatix.house.entity.response.HouseBeanV2
import com.pelmeza.basecore.entity.request.GetProjectScopeTreeRequest
import com.pelmeza.basecore.entity.response.User
import com.pelmeza.basecore.event.EventTracker
import com.pelmeza.basecore.ext.getTextString
import com.pelmeza.housekeeper.R as HousekeeperR
import com.pelmeza.housekeeper.entity.local.PropertyProvisionalChooseHouseResultBean
import com.pelmeza.housekeeper.entity.response.PayCalledHouseListBean
import com.pelmeza.housekeeper.main.communication.contacts.house.HouseInfoDetailActivity
import com.pelmeza.housekeeper.main.communication.contacts.house.HouseUserViewModel
import com.pelmeza.housekeeper.main.service.pay.dialog.MemberSelectDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.koin.androidx.viewmodel.ext.android.getViewModel

class AllContactsSearchActivity : BaseListActivity<HouseBeanV2>(), OnItemClickListener {

    //右边的筛选切换区域
    private lateinit var mTvRight: TextView
    /**
     * True when launched to pick a house (extra "key_state"). Tapped items then produce a result
     * instead of opening the detail screen.
     */
    private var selectMode = false
    /**
     * Used only together with selectMode, and makes a tap load the house's residents before
     * finishing. initView defaults it to true when the extra is absent, while createIntent
     * defaults to false.
     */
    private var chooseUser = false

    private lateinit var allContactsSearchResultAdapter: AllContactsSearchAdapter
    /**
     * Makes the first getList call return without loading. Every later call loads through
     * getPageData.
     */
    private var skipNextRefresh = true
    /**
     * When non-empty, each member's enableFlag is whether this string contains the member's
     * relation type value.
     */
    private var type:String? = null
    /**
     * House picked in select mode, kept while its users load so onItemSelected can attach the
     * chosen member.
     */
    private var chooseHouseResult:PropertyProvisionalChooseHouseResultBean? = null

    companion object IntentBuilder {
        private const val keyIsChooseUser = "key_is_choose_user"

        /**
         * type is added only when non-null, so getStringExtra("type") in initView yields null
         * otherwise.
         */
        fun createIntent(
            act: Activity,
            bean: GetProjectScopeTreeRequest?,
            selected: Boolean = false,
            isChooseUser:Boolean = false,
            type:String? = null
        ): Intent {
            val intent = Intent(act, AllContactsSearchActivity::class.java)
            intent.putExtra("key_bean", bean)
            intent.putExtra("key_state", selected)
            intent.putExtra(keyIsChooseUser, isChooseUser)
            if (type!=null) {
                intent.putExtra("type", type)
            }
            return intent
        }
    }

    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so these lazy view models must only be
     * first touched from the UI thread.
     */
    private val searchViewModel: AllContactsSearchViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<AllContactsSearchViewModel>()
    }

    private val projectFilterViewModel: ProjectCommunityFilterViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<ProjectCommunityFilterViewModel>()
    }

    override fun getViewModel(): AllContactsSearchViewModel {
        return this.searchViewModel
    }

    /**
     * Rows requested per page, sent together with the base class's mPage.
     */
    private val pageSize: Int = 20
    private var filterDialog: ProjectCommunityFilterDialogFragment? = null

    private val userViewModel: HouseUserViewModel by viewModels()

    @SuppressLint("RtlHardcoded")
    private fun onFilterClick(view: View) {
        // The drawer is locked closed in initView, so this call from code is the only way to open
        // the filter panel.
        findViewById<DrawerLayout>(HousekeeperR.id.drawerLayout)?.openDrawer(Gravity.RIGHT)
    }

    /**
     * Reloads with the edited filter, then hides the drawer.
     */
    private fun onConfirmFilterClick(view: View) {
        getPageData()
        refreshRightTextState()
        findViewById<DrawerLayout>(HousekeeperR.id.drawerLayout)?.closeDrawer(Gravity.RIGHT)
    }

    /**
     * Only the keyboard Search action reloads. Returning true consumes every editor action,
     * including the ones ignored here.
     */
    private fun onSearchEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                getPageData()
            }
        }
        return true
    }

    /**
     * Stamps the result with the current filter's projectId (null when there is no filter) and
     * returns it under "key_bean" with RESULT_OK.
     */
    private fun finishWithChosenBean(bean: PropertyProvisionalChooseHouseResultBean) {
        val filterProjectBean = projectFilterViewModel.getProjectScopeTreeRequestBody.value
        bean.projectId = filterProjectBean?.projectId

        val data = Intent()
        data.putExtra("key_bean", bean)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    /**
     * The filter button is visible only when the filter request's isEmpty() returns true, or when
     * there is no request at all.
     */
    private fun refreshRightTextState() {
        val filterBean = projectFilterViewModel.getProjectScopeTreeRequestBody.value

        if (filterBean != null) {
            mTvRight.setVisible(filterBean.isEmpty())
        } else {
            mTvRight.setVisible(true)
        }
    }

    @SuppressLint("RtlHardcoded")
    private fun addFilterFragment() {
        // Creates the dialog once and reuses that instance on later calls.
        if (filterDialog==null) {
            filterDialog =
                ProjectCommunityFilterDialogFragment(onConfirmClick = { v ->
                    onConfirmFilterClick(v)
                })
        }

        filterDialog?.apply {
            supportFragmentManager.r().D(R.id.mFrameLayout, this).s()
        }
    }

    /**
     * Returns early when both the new text and the stored keyword are empty; otherwise reloads
     * only if they differ. Example: input "12" with keyWord "1" reloads, while input "" with
     * keyWord null returns early.
     */
    private fun onSearchInputResult(input: String?) {
        val filterBean = projectFilterViewModel.getProjectScopeTreeRequestBody.value
        val keyWord: String? = filterBean?.keyWord
        if (TextUtils.isEmpty(input) && TextUtils.isEmpty(keyWord)) {
            return
        }
        if (!TextUtils.equals(input, keyWord)) {
            getPageData()
        }
    }

    /**
     * Loads nothing while there is no filter request. Otherwise it overwrites keyWord with the
     * search box text, so the next onSearchInputResult comparison sees the text that was actually
     * searched.
     */
    private fun getPageData() {
        refreshRightTextState()
        val filterBean = projectFilterViewModel.getProjectScopeTreeRequestBody.value
        if (filterBean != null) {
            filterBean.keyWord = findViewById<AppCompatEditText>(HousekeeperR.id.searchView).getTextString()
            searchViewModel.searchHouseList(
                filterBean,
                mPage,
                pageSize
            )
        }
    }

    /**
     * The reference is kept so onItemClick can read the adapter's data by position.
     */
    override fun initAdapter(): BaseQuickAdapter<HouseBeanV2, *> {
        allContactsSearchResultAdapter = AllContactsSearchAdapter()
        allContactsSearchResultAdapter.setOnItemClickListener(this)
        return allContactsSearchResultAdapter
    }

    /**
     * Seeds the shared filter request from the "key_bean" extra. An extra of another type is
     * ignored, and the request then stays unset.
     */
    override fun initData() {
        super.initData()
        intent?.apply {
            if (hasExtra("key_bean")) {
                val serializable = getSerializableExtra("key_bean")
                (serializable as? GetProjectScopeTreeRequest)?.let { projectFilterViewModel.getProjectScopeTreeRequestBody.value = it }
            }
        }
        addFilterFragment()
    }

    override fun initRecyclerView(): RecyclerView {
        val recyclerView: RecyclerView = findViewById(HousekeeperR.id.recyclerview)
        recyclerView.layoutManager = LinearLayoutManager(this)
        // Adds 15dp of bottom padding below the last row.
        recyclerView.setPadding(0, 0, 0, SizeUtils.dp2px(15f))
        return recyclerView
    }

    override fun initRefreshLayout(): RefreshLayout {
        findViewById<SmartRefreshLayout>(HousekeeperR.id.refreshLayout).T(true)
        findViewById<SmartRefreshLayout>(HousekeeperR.id.refreshLayout).n0(true)
        findViewById<SmartRefreshLayout>(HousekeeperR.id.refreshLayout).C(this)
        findViewById<SmartRefreshLayout>(HousekeeperR.id.refreshLayout).U(this)
        return findViewById<SmartRefreshLayout>(HousekeeperR.id.refreshLayout)
    }

    @SuppressLint("RtlHardcoded")
    override fun initTitleBar() {
        // Forces the title bar's right text visible, with a filter icon on its left.
        // refreshRightTextState may hide it later.
        mTvRight = findViewById<CommTitleLayout>(HousekeeperR.id.titleLayout).tvRight
        val drawable: Drawable? = ContextCompat.getDrawable(this, R.mipmap.ic_home_filter)
        mTvRight.visibility = View.VISIBLE
        mTvRight.setOnClickListener { v ->
            onFilterClick(v)
        }
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    override fun initView() {
        super.initView()
        initViewModelLoading(userViewModel)
        selectMode = intent?.getBooleanExtra("key_state", false) ?: false
        chooseUser = intent?.getBooleanExtra(keyIsChooseUser, true) ?: true
        type = intent?.getStringExtra("type")
        // Locks the drawer closed so it cannot be swiped open. onFilterClick opens it from code.
        findViewById<DrawerLayout>(HousekeeperR.id.drawerLayout).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        findViewById<AppCompatEditText>(HousekeeperR.id.searchView)
            .setOnEditorActionListener { v, actionId, event ->
                onSearchEditorAction(v, actionId, event)
            }
        findViewById<AppCompatEditText>(HousekeeperR.id.searchView)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Each edit forwards the full text to the view model. Whether to reload is decided
                // in onSearchInputResult when searchInputResultValue emits.
                override fun afterTextChanged(s: Editable?) {
                    val input: String =
                        findViewById<AppCompatEditText>(HousekeeperR.id.searchView).text.toString()
                    mViewModel.searchChange(input)
                }
            })
        KeyboardUtils.showSoftInput(findViewById<AppCompatEditText>(HousekeeperR.id.searchView))
        EventTracker.onEventNoParam("management_area_search_visit")
    }

    override fun subscribe() {
        super.subscribe()
        mViewModel.searchInputResultValue.observe(this) {
            onSearchInputResult(it)
        }

        // Each user load started by a tap in onItemClick ends here.
        userViewModel.mListData.observe(this) {
            onUserListResult(it)
        }
    }

    private fun onUserListResult(userList: List<User>?) {
        // A null or empty list shows a toast and no chooser.
        if (userList.isNullOrEmpty()) {
            ToastUtils.showToast("该房间暂无用户信息")
            return
        }
        showUserChooser()
    }

    private fun showUserChooser() {
        // Re-reads the list from LiveData. A null value shows nothing.
        val userList = userViewModel.mListData.value
        if (userList != null) {
            val array: MutableList<PayCalledHouseListBean.PayCalledHouseMemberBean> = mutableListOf()
            for (user in userList) {
                // The phone value is passed into two separate constructor slots.
                val bean = PayCalledHouseListBean.PayCalledHouseMemberBean(
                    user.userId,
                    user.realName,
                    user.avatar,
                    user.relationType,
                    user.phone,
                    user.phone,
                    user.expired
                )
                // Example: with type "AB" and a member whose relation value is "B", enableFlag is
                // true. A null relation type becomes "", and contains("") is always true, so such
                // members are enabled. When type is null or empty, enableFlag keeps its
                // constructor value.
                if (!TextUtils.isEmpty(type)) {
                    bean.enableFlag = type?.contains(user.relationType?.value ?: "")?:false
                }
                array.add(bean)
            }
            val dialog =
                MemberSelectDialog(array = array.toList(), listener = object :
                    MemberSelectDialog.MemberSelectListener {
                    override fun onItemSelected(item: PayCalledHouseListBean.PayCalledHouseMemberBean) {
                        // Nothing happens if chooseHouseResult is null.
                        chooseHouseResult?.let {
                            it.userInfo = item

                            finishWithChosenBean(it)
                        }
                    }

                    // Called for members the dialog treats as not selectable.
                    override fun onItemNotAllowed(item: PayCalledHouseListBean.PayCalledHouseMemberBean) {
                        ToastUtils.showToast("仅支持选择业主或租户")
                    }
                },true)
            dialog.show(supportFragmentManager)

        } else {
            return
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_all_contacts_search
    }

    /**
     * Called by the list base class to load data. It runs through the skipNextRefresh gate first.
     */
    override fun getList() {
        if (skipNextRefresh) {
            skipNextRefresh = false
            return
        }
        getPageData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Indexes the adapter's current data, so position must refer to that list.
        val item = allContactsSearchResultAdapter.data[position]

        if (selectMode) {
            val bean = PropertyProvisionalChooseHouseResultBean()
            bean.houseId = item.houseId
            bean.houseName = item.houseFullName()
            this.chooseHouseResult = bean
            // getData(1) requests the first page of that house's users. An empty id is passed when
            // houseId is null.
            if (chooseUser) {
                userViewModel.setHouseId(bean.houseId?:"")
                userViewModel.getData(1)
            } else {
                finishWithChosenBean(bean)
            }
        } else {
            // Outside select mode, opens the house detail screen with houseId under "houseCode".
            val intent = Intent(
                this,
                HouseInfoDetailActivity::class.java
            )
            intent.putExtra("houseCode", item.houseId)
            startActivity(intent)
        }

    }

}
