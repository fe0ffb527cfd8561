/*
 * Hosts a batch collection-call screen with three house-list pages for arrears scopes keyed
 * "current_year", "previous_year" and "all", each with a tab in a three-column RecyclerView kept
 * in step with a ViewPager. When the intent's limit-area flag is false, the pages are built only
 * once a project list arrives and a project is chosen, and a right-hand drawer lets the user
 * change project. Otherwise the pages are built straight away in initView. Search text, search
 * type and project choice live in shared view models, and every change to them asks all pages to
 * reload. Pages report their house counts over LiveEventBus, and those counts are written into the
 * matching tab.
 */
package com.taltatix.fee_called.feature.multicall

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.baseui.comm.filter.PropertyFeeAskSearchViewModel
import com.taltatix.baseui.comm.filter.PropertyProjectFilterFragment
import com.taltatix.baseui.widget.dropdown.ValueSelectPopup
import com.taltatix.fee_called.R
import com.taltatix.fee_called.databinding.FeeSearchBinding2
import com.taltatix.fee_called.entity.local.PropertyFeeAskPayTabBean
import com.taltatix.fee_called.entity.request.PayCalledHouseRequest
import com.taltatix.fee_called.feature.payhouse.PropertyFeeAskPayTabAdapter
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.widget.OnPageSelectedListener
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.ext.statusBar
import app.list.base.BindingActivity
import app.ui.BindingAdapters.bindSelectedStyle
import app.ui.setClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class PropertyFeeMultiCallActivity : BindingActivity<FeeSearchBinding2>() ,View.OnClickListener{
    private lateinit var mTabAdapter: PropertyFeeAskPayTabAdapter
    /**
     * Period string read from the "type" extra and handed unchanged to every page; it is null if
     * the extra was absent.
     */
    private var periodType: String? = null
    private lateinit var filterFragment: PropertyProjectFilterFragment
    companion object{
        private const val limitAreaKey = "key_limit_area"
        /**
         * Only entry point shown that sets both extras; limitArea decides whether a project must
         * be picked before pages are built.
         */
        fun start(act: Activity, limitArea: Boolean, period: String) {
            act.startActivity(Intent(act, PropertyFeeMultiCallActivity::class.java).apply {
                putExtra("type", period)
                putExtra(limitAreaKey, limitArea)
            })
        }
    }

    private val multiCallViewModel: PropertyFeeMultiCallViewModel by viewModel()
    private val searchViewModel:PropertyFeeAskSearchViewModel by viewModel()
    private val commonViewModel: CommonViewModel by viewModel()
    /**
     * Order matches the tabs and pager positions (0 current year, 1 previous year, 2 all), so a
     * pager index can be used directly as an index into this list.
     */
    private val pageFragments = arrayListOf<BatchCalledHouseListFragment>()
    /**
     * Must run after the pager adapter is set. The tab click and page-change listeners both call
     * selectTab, so a change from either side updates the highlight.
     */
    private fun initTabs(){
        val tabs= mutableListOf(
            PropertyFeeAskPayTabBean("当年欠费", 0),
            PropertyFeeAskPayTabBean("往年欠费", 0),
            PropertyFeeAskPayTabBean("全部欠费", 0)
        )
        // Only the first tab starts highlighted, which matches initPages setting the pager to item
        // 0.
        tabs[0].isSelect = true
        mTabAdapter = PropertyFeeAskPayTabAdapter()
        mDataBind.tabList.apply {
            adapter = mTabAdapter
            layoutManager= GridLayoutManager(this@PropertyFeeMultiCallActivity,3)
        }
        mTabAdapter.setList(tabs)
        mTabAdapter.setOnItemClickListener { _, _, position ->
            selectTab(position)
            mDataBind.viewPager.currentItem=position
        }
        mDataBind.viewPager.addOnPageChangeListener(object : OnPageSelectedListener {
            override fun onPageSelected(position: Int) {
                selectTab(position)
            }
        })
    }

    /**
     * Called at most once in practice. The project-list observer builds pages only while the list
     * is empty, and the limit-area path has no project observer building them.
     */
    private fun initPages(){
        refreshProjectVisibility()
        pageFragments.add(BatchCalledHouseListFragment.newInstance("current_year", periodType))
        pageFragments.add(BatchCalledHouseListFragment.newInstance("previous_year", periodType))
        pageFragments.add(BatchCalledHouseListFragment.newInstance("all", periodType))
        // With three pages, a limit of 2 keeps every fragment alive, so refreshAllPages and submit
        // calls reach pages that are not on screen.
        mDataBind.viewPager.offscreenPageLimit = 2
        // Page titles are left blank because the labels and counts are drawn by the tab
        // RecyclerView, not by the pager.
        mDataBind.viewPager.adapter = TabPagerAdapter(supportFragmentManager, pageFragments, arrayOf("","",""))
        
        initTabs()
        mDataBind.viewPager.currentItem = 0

    }
    /**
     * Clears every tab's flag and sets only the given one, then redraws all rows so the previously
     * selected tab loses its highlight.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun selectTab(position:Int){
        mTabAdapter.data.forEach {
            it.isSelect = false
        }
        mTabAdapter.data[position].isSelect = true
        mTabAdapter.notifyDataSetChanged()
    }

    /**
     * Submits only the page the user is looking at, for example position 1 submits the
     * "previous_year" list.
     */
    private fun submitCurrentPage() {
        val position = mDataBind.viewPager.currentItem
        pageFragments[position].submitBatchCall()
    }

    /**
     * Does nothing before the pages exist, such as while the project list is still loading.
     */
    private fun refreshAllPages() {
        pageFragments.forEach{
            it.finishRefresh()
        }
    }
    /**
     * Passes true to bindSelectedStyle when no project id is set, so the style tracks whether a
     * project has been chosen.
     */
    private fun refreshProjectVisibility() {
        val hasProject = !searchViewModel.selectProjectId.value.isNullOrEmpty()
        bindSelectedStyle(mDataBind.titleLayout.getTvRight(), !hasProject)
    }
    private fun showSearchTypePopup(){
        ValueSelectPopup(
            this,
            mDataBind.searchTypeLayout,
            PayCalledHouseRequest.toNameAndValueDataList(),
            searchViewModel.searchType.value,
            object : ValueSelectPopup.SelectionListener {
                override fun onItemSelected(item: NameAndValueBean) {
                    mDataBind.searchTypeText.text=item.name
                    searchViewModel.searchType.value=item.value
                    // Values other than "1", "2" or "3" keep the previous hint while the label and
                    // searchType still change.
                    when(item.value){
                        "1"->{
                            mDataBind.searchInput.hint="房间号"
                        }
                        "2"->{
                            mDataBind.searchInput.hint="业主姓名"
                        }
                        "3"->{
                            mDataBind.searchInput.hint="业主电话"
                        }
                    }

                }

                override fun onDismiss() {
                    mDataBind.iconArrow.rotation=0f
                }

            },
        ).show()
        // The arrow is turned to 180 degrees while the popup is open, and onDismiss above resets
        // it to 0.
        mDataBind.iconArrow.rotation=180f

    }

    /**
     * A back press while the filter drawer is open only closes the drawer and stays on this
     * screen.
     */
    @SuppressLint("RtlHardcoded")
    override fun onBackPressed() {
        if (mDataBind.drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            mDataBind.drawerLayout.closeDrawer(Gravity.RIGHT)
            return
        }
        super.onBackPressed()
    }

    @SuppressLint("RtlHardcoded")
    private fun setupFilterDrawer() {
        // In limit-area mode the project filter entry is hidden entirely.
        mDataBind.titleLayout.getTvRight().visibility = if (multiCallViewModel.mLimitArea) android.view.View.GONE else android.view.View.VISIBLE

        mDataBind.titleLayout.getTvRight().setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(this, R.drawable.ic_project_filter), null, null, null
        )
        // The click handler reads filterFragment when it runs, so filterFragment being assigned
        // just below is enough for it to work.
        mDataBind.titleLayout.getTvRight().setOnClickListener {
            filterFragment.isShowProjectDialog = true
            filterFragment.showChooseProject()
            mDataBind.drawerLayout.openDrawer(Gravity.RIGHT)
        }
        // Called when the filter finishes. It persists the chosen project id (an empty string if
        // none) so the next project list prefers it, then restyles the filter entry and reloads
        // all pages.
        filterFragment = PropertyProjectFilterFragment {
            mDataBind.drawerLayout.closeDrawer(Gravity.RIGHT)
            Settings.Account.appCacheLastChooseProjectId = searchViewModel.selectProjectId.value ?: ""
            refreshProjectVisibility()
            refreshAllPages()
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.filterContainer, filterFragment)
            .commit()
    }
    override fun getLayoutId(): Int = R.layout.activity_property_fee_multi_call

    override fun getViewModel(): PropertyFeeMultiCallViewModel {
        return multiCallViewModel
    }

    /**
     * Reads mLimitArea, which initView sets from the intent, so the project list is only requested
     * in the non-limited mode.
     */
    override fun initData() {
        super.initData()
        // Starts on search type "1", matching the initial search-type hint.
        searchViewModel.searchType.value="1"
        if (!multiCallViewModel.mLimitArea){
            commonViewModel.getProjectList()
        }
    }

    override fun initStatusBar() {
        val toolBar = findViewById<View>(R.id.toolbar)
        statusBar(R.color.color_status_bar, toolBar = toolBar).init()
    }

    override fun initView() {
        initViewModelLoading(searchViewModel)
        initViewModelLoading(commonViewModel)
        // A missing intent or extra counts as not limited, which means a project must be loaded
        // before any page appears.
        multiCallViewModel.mLimitArea=intent?.getBooleanExtra(limitAreaKey, false) ?: false
        periodType = intent?.getStringExtra("type")
        mDataBind.apply {
            titleLayout.title="批量催缴"
            multiCallLayout.visibility=View.GONE
            submitText.visibility=View.VISIBLE
            searchTypeLayout.setClickListener(this@PropertyFeeMultiCallActivity)
            submitText.setClickListener(this@PropertyFeeMultiCallActivity)
            // Returns true for every editor action, so the IME never falls back to its default
            // handling. Only the search action reloads pages and hides the keyboard.
            searchInput.setOnEditorActionListener { _, actionId, _ ->
                if(actionId== EditorInfo.IME_ACTION_SEARCH){
                    refreshAllPages()
                    KeyboardUtils.hideSoftInput(mDataBind.searchInput)
                }
                true
            }

            // Each keystroke goes to the view model as raw text. Reloading happens only when
            // searchInputResultValue later emits.
            searchInput.doAfterTextChanged {
                val key = mDataBind.searchInput.text.toString()
                multiCallViewModel.searchContent.value=key
                multiCallViewModel.searchChange(key)
            }
            // The limit-area path builds pages now. The other path waits for the project list
            // observer in subscribe.
            if(multiCallViewModel.mLimitArea){
                initPages()
            }else{
                setupFilterDrawer()
            }
        }
        EventTracker.onEventNoParam("pay_v2_called_visit")
    }

    override fun subscribe() {
        super.subscribe()
        multiCallViewModel.searchInputResultValue.observe(this){
            // Skips the refresh when both the new key and the current key are empty. This avoids a
            // reload when an empty box stays empty, while clearing a non-empty key still reloads.
            if(TextUtils.isEmpty(it) && TextUtils.isEmpty(searchViewModel.searchKey.value))return@observe
            searchViewModel.searchKey.value=it
            refreshAllPages()
        }
        // An empty or null list leaves no project selected and builds no pages.
        commonViewModel.projectList.observe(this){
            if(it.isNullOrEmpty())return@observe
            // Defaults to the first project. If the cached id from a previous visit matches a
            // project in the list, that project is used instead. For example, with a cache of "p2"
            // and list ["p1", "p2"], "p2" is picked.
            var aid=Settings.Account.appCacheLastChooseProjectId
            var projectId=it[0].projectId
            if(!TextUtils.isEmpty(aid)){
                val hasItem=it.find { i->
                    TextUtils.equals(i.projectId,aid)
                }
                if(hasItem!=null){
                    projectId=hasItem.projectId
                }
            }

            searchViewModel.selectProjectId.value=projectId
            // The empty-list guard stops a later project-list emission from adding a second set of
            // three fragments.
            if(pageFragments.isEmpty()) initPages()
        }
        // Each page posts its period key together with the house count shown on its tab
        LiveEventBus.get("channel_property_fee_multi_call_house_total_count", Pair::class.java)
            .observe(this) {
                if(it==null)return@observe
                val type=it.first as String
                // The count is read through Number, so both Int and Long payloads become an Int.
                val count =(it.second as Number).toInt()
                // Maps each period key to its fixed tab index. Unknown keys are ignored and update
                // no tab.
                when(type){
                    "current_year"->{
                        mTabAdapter.data[0].count=count
                        mTabAdapter.notifyItemChanged(0)
                    }
                    "previous_year"->{
                        mTabAdapter.data[1].count=count
                        mTabAdapter.notifyItemChanged(1)
                    }
                    "all"->{
                        mTabAdapter.data[2].count=count
                        mTabAdapter.notifyItemChanged(2)
                    }
                }
            }
    }

    /**
     * Dispatches by view id for the two views registered in initView: the search-type selector
     * opens the popup, and the submit view submits the current page.
     */
    override fun onClick(v: View) {
        when(v.id){
            R.id.mLLChangeSearchType->{
                showSearchTypePopup()
            }
            R.id.mTvSubmit->{
                submitCurrentPage()
            }
        }
    }
}
