/*
 * Hosts a tabbed list of quality tasks with a right-hand filter drawer and a search box, switching
 * title and tab setup on the boolean "type" intent extra. Filter and search state live in the
 * shared QualityTaskViewModel.filterParam, which the filter fragment, the search observer and the
 * project/community event all write into. Whenever that state changes, refreshTabs marks every tab
 * page as stale and reloads only the visible one. The tab pages are built in initData when the
 * extra is true, and again each time a project/community event arrives on LiveEventBus.
 */
package com.taltatix.quality.feature

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pelmeza.basecore.config.IntentConstantKey
import app.ui.BindingAdapters.bindSelectedStyle
import app.list.base.BindingActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.baseui.comm.filter.ProjectCommunityFilterViewModel
import com.taltatix.quality.R
import com.taltatix.quality.databinding.ActivityListBinding
import com.taltatix.quality.feature.tasklist.QualityTaskFilterFragment
import com.taltatix.quality.feature.tasklist.QualityTaskListFragment
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

@RouterAnno(path = "QualityTaskListActivity")
class QualityTaskListActivity : BindingActivity<ActivityListBinding>() {

    /**
     * Set only in initView from the "type" extra; selects the title, is passed to every tab
     * fragment, and its negation goes to the filter fragment.
     */
    private var isQualityCheck = false
    private lateinit var mTvRight: TextView
    private lateinit var searchView: EditText
    /**
     * Created at most once by showFilterFragment, so its close callback and syncProjectScope keep
     * acting on the same instance.
     */
    private var filterFragment: QualityTaskFilterFragment? = null

    /**
     * Index-aligned with R.array.quality_task_tabs; a fragment's position here is its tab position
     * and the index refreshTabs uses.
     */
    private var tabFragments: MutableList<QualityTaskListFragment> = mutableListOf()

    private val projectCommunityViewModel:ProjectCommunityFilterViewModel by viewModel()
    private val commonViewModel:CommonViewModel by viewModel()
    private val qualityTaskViewModel: QualityTaskViewModel by viewModel()

    /**
     * Clears the list first so repeated calls from the project/community event replace the five
     * pages instead of appending, then installs a new adapter.
     */
    private fun setupViewPager10() {
        tabFragments.clear()
        tabFragments.add(
            QualityTaskListFragment.newInstance(
                "2",
                isQualityCheck
            )
        )
        tabFragments.add(
            QualityTaskListFragment.newInstance(
                "1",
                isQualityCheck
            )
        )
        tabFragments.add(
            QualityTaskListFragment.newInstance(
                "3",
                isQualityCheck
            )
        )
        tabFragments.add(
            QualityTaskListFragment.newInstance(
                "4",
                isQualityCheck
            )
        )
        // The fifth page passes no status string, unlike the four above that pass "2", "1", "3"
        // and "4".
        tabFragments.add(
            QualityTaskListFragment.newInstance(
                type = isQualityCheck
            )
        )

        val vp = mDataBind.viewPager
        val tabs = resources.getStringArray(R.array.quality_task_tabs)
        vp.adapter = TabPagerAdapter(supportFragmentManager, tabFragments, tabs)
        // With 5 fragments the limit is 4, so every page stays alive offscreen and can take
        // setPageNeedRefresh.
        vp.offscreenPageLimit = tabFragments.size - 1
        mDataBind.tabLayout.setupWithViewPager(vp)

    }

    /**
     * Marks every page as needing a refresh, then reloads only the current page, e.g. currentItem
     * 1 reloads the "1" page.
     */
    private fun refreshTabs() {
        for (f in tabFragments) {
            f.setPageNeedRefresh()
        }

        //只刷新当前的tab
        val vp = mDataBind.viewPager
        val currentIndex = vp.currentItem
        tabFragments.getOrNull(currentIndex)?.refresh()
    }

    //根据筛选条件是否为空更新右侧按钮状态
    private fun updateRightTextVisibility() {
        val param = qualityTaskViewModel.filterParam.value
        // A null filterParam gives false, the same as a non-empty one; mTvRight must already be
        // set by initView.
        bindSelectedStyle(mTvRight, param?.isEmpty() == true)
    }

    @SuppressLint("RtlHardcoded")
    private fun showFilterFragment() {
        if (filterFragment == null) {
            // The callback runs when the filter is applied: it closes the drawer, restyles the
            // filter button and refreshes the tabs.
            filterFragment = QualityTaskFilterFragment(
                !isQualityCheck
            ) {
                mDataBind.drawerLayout.closeDrawer(Gravity.RIGHT)
                updateRightTextVisibility()
                refreshTabs()
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.mFilterFragment, filterFragment!!)
                .commit()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_list_2
    }

    override fun initData() {
        super.initData()
        // Relies on initView having already set isQualityCheck; otherwise the pages wait for the
        // project/community event.
        if (isQualityCheck) {
            setupViewPager10()
            updateRightTextVisibility()
        }
    }

    @SuppressLint("RtlHardcoded")
    override fun initView() {
        isQualityCheck = intent?.getBooleanExtra("type", false) ?: false
        if (isQualityCheck)
            mDataBind.commTitle.setTitle("品质飞检")
        else
            mDataBind.commTitle.setTitle("巡检任务")

        //初始化标准viewModel的加载框
        initViewModelLoading(commonViewModel)

        //初始化筛选fragment
        showFilterFragment()
        mTvRight = mDataBind.commTitle.tvRight
        mTvRight.visibility = View.VISIBLE
        mTvRight.setOnClickListener {
            mDataBind.drawerLayout.openDrawer(Gravity.RIGHT)
        }
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(this, R.drawable.ic_filter), null, null, null
        )

        searchView = findViewById(R.id.searchView)
        searchView.hint = "输入任务编号、所属计划名称"

        // Returns true for every action, so all editor actions are consumed; only the search
        // action triggers a refresh.
        searchView.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                refreshTabs()
                KeyboardUtils.hideSoftInput(searchView)
            }
            true
        }

        searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Keeps the cursor at the end, then forwards the text to searchChange; the refresh
                // happens in the searchInputResultValue observer.
                searchView.setSelection(s.toString().length);
                qualityTaskViewModel.searchChange(s.toString())
            }
        })
        EventTracker.onEventNoParam("quality_task_list_visit")

    }

    @SuppressLint("RtlHardcoded")
    override fun onBackPressed() {
        if (mDataBind.drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            mDataBind.drawerLayout.closeDrawer(Gravity.RIGHT)
        } else {
            super.onBackPressed()
        }
    }

    override fun subscribe() {
        super.subscribe()

        //全局监听 项目id变化

        LiveEventBus
            .get(IntentConstantKey.CHANNEL_GET_PROJECT_AND_COMMUNITY_SUCCESS, Any::class.java)
            .observe(this) {
                // let runs even for a null projectId; TextUtils.isEmpty(null) is true, so null or
                // "" clears projectIds.
                projectCommunityViewModel.getProjectScopeTreeRequestBody.value?.projectId.let {
                    if (!TextUtils.isEmpty(it)) {
                        // A non-empty id becomes a one-element list; nothing is written if
                        // filterParam.value is null.
                        qualityTaskViewModel.filterParam.value?.projectIds = mutableListOf(it ?: "")
                    } else {
                        qualityTaskViewModel.filterParam.value?.projectIds = null
                    }
                }
                projectCommunityViewModel.getProjectScopeTreeRequestBody.value?.communityId.let {
                    if (!TextUtils.isEmpty(it)) {
                        qualityTaskViewModel.filterParam.value?.communityIds = mutableListOf(it ?: "")
                    } else {
                        qualityTaskViewModel.filterParam.value?.communityIds = null
                    }
                }

                // Rebuilds the pages so they pick up the new project and community ids, then syncs
                // the drawer's scope.
                setupViewPager10()
                updateRightTextVisibility()
                filterFragment?.syncProjectScope()
            }

        qualityTaskViewModel.searchInputResultValue.observe(this) {
            // Skips duplicates: typing "A" when keyWord is "" stores "A" and refreshes, but a
            // repeated "A" returns early, with null treated as "".
            if (TextUtils.equals(
                    it ?: "",
                    qualityTaskViewModel.filterParam.value?.keyWord ?: ""
                )
            ) return@observe
            qualityTaskViewModel.filterParam.value?.keyWord = it
            refreshTabs()
        }
    }

    /**
     * Hands this screen's view model to the base activity.
     */
    override fun getViewModel(): QualityTaskViewModel {
        return qualityTaskViewModel
    }


}
