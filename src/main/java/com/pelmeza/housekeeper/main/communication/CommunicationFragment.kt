/*
 * Builds a tabbed messages screen whose pages depend on permission codes read from AuthMenuTree:
 * chat, responsibility-area contacts, an all-area house tree and an internal address book.
 * initView rebuilds the fragment list, the title list and the per-tab indexes, binds the title
 * strip to the view pager, and routes search-bar clicks by the current page index. A filter dialog
 * fragment sits inside a right-hand drawer, and confirming it reloads the scope tree through
 * activity-scoped view models. Event-bus messages for an auth refresh or a company switch rebuild
 * the tabs, and a company switch first clears the cached project lists.
 */
package com.pelmeza.housekeeper.main.communication

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.common.util.AuthMenuTree
import app.ui.BindingAdapters
import app.base.fragment.BaseVMFragment
import app.base.viewmodel.BaseViewModel
import com.blankj.utilcode.util.KeyboardUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.baseui.comm.filter.ProjectCommunityFilterDialogFragment
import com.taltatix.baseui.comm.filter.ProjectCommunityFilterViewModel
import com.taltatix.guanjia.R
import com.taltatix.house.contacts2.ContactsViewModel
import com.taltatix.house.feature.house.ContactsFragment
import com.taltatix.house.feature.house.allcontracts.search.AllContactsSearchActivity
import com.taltatix.house.feature.house.tree.HouseTreeFragment
import com.pelmeza.basecore.DensityUtil
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.ext.statusBar
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.pelmeza.housekeeper.main.communication.internalcontract.InternalContractFragment
import com.pelmeza.housekeeper.main.communication.search.SearchActivity
import com.xiaojinzi.component.impl.Router
import kotlinx.android.synthetic.main.fragment_communication.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**消息页*/
class CommunicationFragment : BaseVMFragment(), View.OnClickListener {

    //是否有聊天权限
    private var imEnabled: Boolean = false
    //是否有所有范围的查询权限
    private var showAllArea: Boolean = false
    //是否有负责范围的查询权限
    private var showManagementArea: Boolean = false
    //是否有内部通讯录权限
    private var showAddressBook: Boolean = false

    /**
     * Assigned only in initView; onCompanyChanged calls clear() on it, so initView must have run
     * before that event arrives or the lateinit access throws.
     */
    private lateinit var fragments: MutableList<Fragment>
    private lateinit var mCommonNavigator: CommonNavigator
    /**
     * Parallel to fragments: entry i is the title of fragments[i], and the navigator adapter sizes
     * the strip from this list.
     */
    private lateinit var titleStrip: MutableList<String>
    private var filterDialog: ProjectCommunityFilterDialogFragment? = null
    /**
     * Keeps the last watcher so the next initView can remove it before adding a new one; otherwise
     * old watchers would keep calling the InternalContractFragment of an earlier build.
     */
    private var internalSearchWatcher: TextWatcher? = null

    override fun getViewModel(): BaseViewModel {
        return BaseViewModel()
    }


    /**
     * activityViewModels returns the activity's instance, so these models are shared with other
     * fragments in the same activity.
     */
    protected val commonViewModel by activityViewModels<CommonViewModel>()

    private val contractViewModel by activityViewModels<ContactsViewModel>()
    /**
     * Holds getProjectScopeTreeRequestBody, the current filter, which is read by the search click,
     * onFilterConfirm and updateFilterVisibility.
     */
    private val sharedViewModel by activityViewModels<ProjectCommunityFilterViewModel>()
    //负责范围
    private var contactsFragment: ContactsFragment? = null

    //所有范围
    private var houseFragment: HouseTreeFragment? = null

    override fun initData() {
        super.initData()
        // The filter dialog is installed once here, not in initView, so rebuilding the tabs leaves
        // the filter state in place.
        initFilterDialog()
        LiveEventBus.get("channel_refresh_auth_success", Any::class.java)
            .observe(this, Observer { onAuthRefresh(it) })
        LiveEventBus.get("channel_change_company_success", Any::class.java)
            .observe(this, Observer { onCompanyChanged(it) })
    }

    /**
     * 身份认证刷新成功
     */
    private fun onAuthRefresh(reserved: Any?) {
        // Re-running initView re-reads the permission codes, so tabs are added or removed to
        // match.
        initView()
    }

    /**
     * 切换公司成功
     */
    private fun onCompanyChanged(reserved: Any?) {
        // Order matters: the dialog is reset and the cached project lists are nulled before the
        // tabs are rebuilt, so the new pages do not pick up the previous company's data.
        filterDialog?.reset()
        commonViewModel.projectCommunityList.value = null
        commonViewModel.projectList.value = null
        filterDialog?.notifyGetSuccess = true
        fragments.clear()
        initView()
    }


    override fun initImmersionBar() {
        statusBar(requireActivity(), R.color.transparent).titleBar(mRootView?.findViewById<View>(R.id.viewTopBar))
            .init()

    }

    override fun initView() {
        // Locked closed so a swipe cannot open the drawer; it opens only through openDrawer in
        // onClick.
        mFilterTreeLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        mTvFilter.visibility = View.GONE
        mTvFilter.setOnClickListener(this)

        // getInstance may be null; the flags then keep their earlier values, which start as false.
        AuthMenuTree.getInstance()?.also {
            showManagementArea = it.hasAuthCode("MANAGEMENTAREA")
            showAllArea = it.hasAuthCode("MANAGEMENTAREA_ALL")
            imEnabled = it.hasAuthCode("IM")
            showAddressBook = it.hasAuthCode("ADDRESS_BOOK")
        }

        var internalFragment: InternalContractFragment? = null
        // Reset to -1 on every build so the index of a tab that is not added this time can never
        // equal currentItem.
        chatIndex = -1; contactsIndex = -1; houseIndex = -1; internalIndex = -1
        fragments = mutableListOf<Fragment>()
        titleStrip = mutableListOf<String>()
        // The order of these blocks sets the tab order, and each index is read as size - 1 right
        // after its add. Example: with no IM code but all three other codes, contactsIndex=0,
        // houseIndex=1, internalIndex=2 and chatIndex stays -1.
        if (imEnabled) {
            val chatFragment: Fragment? = Router.with("ChatFragment").navigate()
            // !! throws if the router returns no fragment for this route.
            fragments.add(chatFragment!!)
            titleStrip.add("消息")
            chatIndex = titleStrip.size - 1
        }
        if (showManagementArea) {
            contactsFragment = ContactsFragment()
            contactsFragment?.needRefresh = true
            fragments.add(contactsFragment!!)
            titleStrip.add("责任区域")
            contactsIndex = titleStrip.size - 1
        }
        if (showAllArea) {
            houseFragment = HouseTreeFragment.newInstance(false)
            houseFragment?.needRefresh = true
            fragments.add(houseFragment!!)
            // Uses the same title as the management-area tab; the two are told apart only by
            // contactsIndex and houseIndex.
            titleStrip.add("责任区域")
            houseIndex = titleStrip.size - 1
        }
        if (showAddressBook) {
            internalFragment = InternalContractFragment()
            fragments.add(internalFragment)
            titleStrip.add("内部通讯录")
            internalIndex = titleStrip.size - 1
        }
        // The search bar is hidden when no permission added a tab.
        searchLayout.visibility = if (fragments.size > 0) View.VISIBLE else View.GONE
        initMagicIndicator()
        // size - 1 keeps every page alive; with four tabs the limit is 3.
        mViewPager.offscreenPageLimit = fragments.size - 1
        mEtSearch.hint = "搜索"
        // Clearing the movement method and key listener makes the field uneditable, so it only
        // shows the hint inside the clickable searchLayout.
        mEtSearch.movementMethod = null
        mEtSearch.keyListener = null
        searchLayout.setOnClickListener {
            // A house-tree page opens the all-contacts search with the current filter body. The
            // internal address book page does nothing here because it has its own search field.
            // Any other page, including tabs whose index is -1, opens SearchActivity.
            if (mViewPager.currentItem == houseIndex) {
                requireActivity().startActivity(
                    AllContactsSearchActivity.createIntent(
                        requireActivity(),
                        sharedViewModel.getProjectScopeTreeRequestBody.value,
                        false
                    )
                )
            } else if (mViewPager.currentItem == internalIndex) {
            } else {
                goActivity(SearchActivity::class.java)
            }
        }

        // Removes the watcher from the previous build before adding a new one.
        internalSearchWatcher?.let { mEtInternalSearchView.removeTextChangedListener(it) }
        mEtInternalSearchView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Only clearing the field acts here. When the trimmed text becomes empty (for example
            // "  " trims to ""), the search resets with ""; non-empty text waits for the editor
            // action.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                internalFragment?.apply {
                    val textStr = s?.toString()?.trim()
                    if (TextUtils.isEmpty(textStr)) {
                        applySearchText("")
                    }
                }
            }
        }.also { internalSearchWatcher = it })
        // Only action id 3 applies the trimmed text and hides the keyboard; returning true
        // consumes every editor action.
        mEtInternalSearchView.setOnEditorActionListener { v, actionId, event ->
            if (actionId == 3) {
                val search = mEtInternalSearchView.text.toString().trim()
                internalFragment?.apply {
                    applySearchText(search)
                }
                KeyboardUtils.hideSoftInput(mEtInternalSearchView)
            }
            true
        }
        // Set last, after the indexes and indicator exist; each build creates a new adapter over
        // the new fragment list.
        mViewPager.adapter = TabPagerAdapter(childFragmentManager, fragments)
    }

    /**初始化筛选弹窗*/
    @SuppressLint("RtlHardcoded")
    private fun initFilterDialog() {
        // Embedded as a child fragment in mFrameLayout; replace keeps a single instance in that
        // container, and needMustCommunity is set before the commit.
        filterDialog = ProjectCommunityFilterDialogFragment(onConfirmClickListener = View.OnClickListener { onFilterConfirm(it) })
        filterDialog?.also {
            it.needMustCommunity = true
            var tran = childFragmentManager.beginTransaction()
            tran.replace(R.id.mFrameLayout, it).commit()
        }

    }

    /**筛选项确定后的操作*/
    private fun onFilterConfirm(v: View?) {
        // The scope tree and the management-area houses reload only when a filter body exists; the
        // style update and drawer close run either way.
        sharedViewModel.getProjectScopeTreeRequestBody.value?.also {
            contractViewModel.loadProjectScopeTree(it)
            if (showManagementArea) {
                contactsFragment?.apply {
                    loadHouses()
                }
            }
        }
        updateFilterVisibility()
        mFilterTreeLayout?.closeDrawer(Gravity.RIGHT)
    }

    @SuppressLint("RtlHardcoded")
    override fun onClick(v: View) {
        if (v.id == R.id.mTvFilter) {
            mFilterTreeLayout?.openDrawer(Gravity.RIGHT)
        }
    }

    private fun updateFilterVisibility() {
        val filterBody = sharedViewModel.getProjectScopeTreeRequestBody.value
        if (filterBody == null) {
            // A null or empty body passes true to bindSelectedStyle, and a body with entries
            // passes false.
            BindingAdapters.bindSelectedStyle(mTvFilter, true)
        } else {
            BindingAdapters.bindSelectedStyle(mTvFilter, filterBody.isEmpty())
        }
    }

    /**
     * -1 means the tab is absent from the current build; initView sets each one to its position.
     */
    private var chatIndex = -1
    private var contactsIndex = -1
    private var houseIndex = -1
    private var internalIndex = -1
    /**初始化magic indicator*/
    private fun initMagicIndicator() {
        // 初始化magic indicator
        mCommonNavigator = CommonNavigator(activity)
        // Not adjust mode: titles keep their own widths instead of splitting the strip evenly.
        mCommonNavigator.isAdjustMode = false
        mCommonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return titleStrip.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // In MODE_EXACTLY the line is drawn at this fixed 30dp width and 4dp height
                // instead of matching the title width.
                indicator.lineHeight = DensityUtil.dip2px(context, 4F).toFloat()
                indicator.lineWidth = DensityUtil.dip2px(context, 30F).toFloat()
                indicator.roundRadius = 2F
                indicator.startInterpolator = OvershootInterpolator()
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                // The two colors are passed to setColors together and used for the indicator line.
                indicator.setColors(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_6B7DFF
                    ), ContextCompat.getColor(requireContext(), R.color.color_CFA5FF)
                )
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = object : ColorTransitionPagerTitleView(context) {
                    // Bolds the selected title; onDeselected removes the bold, so only one title
                    // appears bold.
                    override fun onSelected(position: Int, totalCount: Int) {
                        super.onSelected(position, totalCount)
                        paint.isFakeBoldText = true
                    }

                    override fun onDeselected(position: Int, totalCount: Int) {
                        super.onDeselected(position, totalCount)
                        paint.isFakeBoldText = false
                    }
                }
                colorTransitionPagerTitleView.text = titleStrip[index]
                colorTransitionPagerTitleView.normalColor = Color.parseColor("#CC000000")
                colorTransitionPagerTitleView.selectedColor = Color.BLACK
                // A title click moves the pager; ViewPagerHelper.bind below sends pager scrolls
                // back to the indicator.
                colorTransitionPagerTitleView.setOnClickListener { mViewPager.currentItem = index }
                return colorTransitionPagerTitleView
            }
        }
        mMagicIndicator.setNavigator(mCommonNavigator)
        ViewPagerHelper.bind(mMagicIndicator, mViewPager)
    }

    /**
     * Runs each time the tab becomes visible: it reapplies the transparent status bar and logs a
     * visit event every time.
     */
    override fun onVisible() {
        super.onVisible()
        initImmersionBar()
        EventTracker.onEventNoParam("tabbar_communication_visit")
    }

    /**
     * initView reaches the views through synthetic properties generated from this layout.
     */
    override fun getLayoutRes(): Int {
        return R.layout.fragment_communication
    }
}
