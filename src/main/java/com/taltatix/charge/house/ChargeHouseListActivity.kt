/*
 * Hosts three tabbed house lists for charge collection that share one request object held in
 * listViewModel. Project and community come from filterViewModel, either when the right-hand
 * filter drawer is confirmed or when the project-and-community event arrives, and both paths copy
 * them into the request and rerun the current search. A search writes the house name into the
 * shared request, marks every tab stale and reloads only the visible tab.
 */
package com.taltatix.charge.house

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import app.list.base.BaseTitleSearchActivity
import charge.code.ChargeCodes
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.comm.filter.ProjectCommunityFilterDialogFragment
import com.taltatix.baseui.comm.filter.ProjectCommunityFilterViewModel
import com.pelmeza.basecore.ext.textString
import com.pelmeza.charge.R
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

@RouterAnno(path = "ChargeHouseListActivity")
class ChargeHouseListActivity : BaseTitleSearchActivity() {

    private val listViewModel: ChargeHouseListViewModel by viewModel()

    protected val filterViewModel: ProjectCommunityFilterViewModel by viewModel()

    /**
     * Holds the tab fragments in pager order, so an index from getViewPager().currentItem picks
     * the visible tab in search().
     */
    private val fragments = mutableListOf<ChargeHouseListFragment>()
    private var filterDialogFragment: ProjectCommunityFilterDialogFragment? = null

    private lateinit var mDrawerLayout: DrawerLayout

    override fun getViewModel(): ChargeHouseListViewModel = listViewModel

    @SuppressLint("RtlHardcoded")
    private fun initFilterDialog() {
        // The dialog is built once and reused, so calling this again only swaps the same instance
        // into the container.
        if (filterDialogFragment == null) {
            filterDialogFragment = ProjectCommunityFilterDialogFragment(false) {
                onFilterConfirmed(it)
            }
        }
        filterDialogFragment?.let {
            supportFragmentManager.beginTransaction()
                .replace(R.id.mFilterContainer, it)
                .commit()
        }
    }

    private fun onFilterConfirmed(it: View) {
        getPageData()
        // A null request is treated as empty.
        updateFilterVisibility(listViewModel.requestData.value?.isEmpty() ?: true)
        // The drawer is locked closed, so it has to be closed in code here once a filter is
        // applied.
        mDrawerLayout.closeDrawer(Gravity.RIGHT)
    }

    private fun getPageData() {
        // The scope is copied before searching, because each fragment's loadData skips the request
        // while projectId is empty.
        listViewModel.requestData.value?.projectId = filterViewModel.getProjectScopeTreeRequestBody.value?.projectId
        listViewModel.requestData.value?.communityId = filterViewModel.getProjectScopeTreeRequestBody.value?.communityId
        // Reuses the text already typed, so changing the scope keeps the current house-name query.
        search(getSearchEditText().textString())
    }

    override fun getFragments(): List<Fragment> {
        fragments.add(ChargeHouseListFragment.newInstance(ChargeCodes.typeAll))
        fragments.add(ChargeHouseListFragment.newInstance(ChargeCodes.typeOwe))
        fragments.add(ChargeHouseListFragment.newInstance(ChargeCodes.typePaid))
        return fragments
    }

    @SuppressLint("RtlHardcoded")
    override fun onFilterClick(view: View) {
        super.onFilterClick(view)
        // The drawer is locked closed against swipes, so this button is the only way the filter
        // drawer opens.
        mDrawerLayout.openDrawer(Gravity.RIGHT)
    }

    override fun search(query: String) {
        listViewModel.requestData.value?.houseName = query
        fragments.forEach {
            // Hidden tabs are only flagged as stale, which defers their requests until they are
            // shown.
            it.setPageNeedRefresh()
        }
        // Only the visible tab loads at once, starting from page 1.
        fragments[getViewPager().currentItem].reloadFirstPage()
    }

    override fun subscribe() {
        super.subscribe()
        // When this event fires, the same scope copy and search run as for a confirmed filter.
        LiveEventBus.get("channel_get_project_and_community_success", Any::class.java)
            .observe(this) {
                onProjectChanged(it)
            }
    }

    private fun onProjectChanged(o: Any?) {
        getPageData()
        updateFilterVisibility(listViewModel.requestData.value?.isEmpty() ?: true)
    }

    /**
     * Titles are listed in the same order as getFragments adds the all, owing and paid fragments.
     */
    override fun getTabTitles(): Array<String> {
        return arrayOf(
            "全部",
            "欠费",
            "已缴"
        )
    }

    override fun initLayoutViews() {
        mCommTitleLayout.setTitle("催缴")
        getTabLayout().addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        mDrawerLayout = findViewById(R.id.mDrawerLayout)
        // Swiping is disabled, so the drawer opens only through onFilterClick.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        getSearchEditText().setHint(R.string.charge_house_search_hint)
        // Runs after mDrawerLayout is assigned, so the confirm callback can close the drawer.
        initFilterDialog()
    }
}
