/*
 * A check-plan search screen with four status tabs that share one CheckPlanViewModel. That view
 * model's planRequest holds the name and filter fields. Typing, searching and confirming the
 * filter dialog all write to this shared request. Each tab fragment reads the request in loadData
 * and adds its own status. After a search or a filter change, every tab is flagged, the visible
 * tab reloads at once, and the others reload when they next resume.
 */
package com.pelmeza.housekeeper.main.service.check

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.KeyboardUtils
import app.list.base.BaseTitleSearchActivity
import app.base.viewmodel.BaseViewModel
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.entity.request.CheckPlanRequest
import com.pelmeza.housekeeper.main.service.check.filter.CheckPlanFilterDialog
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * @desc : 任务计划列表
 * @name : CheckPlanListActivity
 */
@RouterAnno(path = "CheckPlanListActivity")
class CheckPlanListActivity : BaseTitleSearchActivity() {

    private val viewModel: CheckPlanViewModel by viewModel()
    /**
     * Positions must match the tab titles, because viewPager.currentItem is used as an index into
     * this list.
     */
    var planFragments: MutableList<CheckPlanListFragment> = ArrayList()

    override fun initData() {
        super.initData()
        // Requests the check-task select list once, when the data is initialised.
        viewModel.getCheckTaskSelectList()
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initLayoutViews() {
        mCommTitleLayout.setTitle(getString(R.string.check_plan))
        searchEditText.apply {
            setHint(R.string.check_plan_search_hint)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Typing only updates planName on the shared request and does not reload. The
                    // new name takes effect on the next load of any tab. Nothing is stored if
                    // planRequest has no value.
                    viewModel.planRequest.value?.planName = s.toString().trim()
                }

            })
        }
    }

    override fun isSearchMode(): Boolean {
        return true
    }

    override fun onFilterClick(view: View) {
        super.onFilterClick(view)
        // The dialog's callback receives a View, which is ignored; confirming only triggers a
        // refresh.
        val dialog = CheckPlanFilterDialog {
            onFilterConfirm(it)
        }
        dialog.show(supportFragmentManager, "CheckTaskFilterDialogFragment")
    }

    private fun onFilterConfirm(view: View) {
        // Marks every tab first, then reloads the visible one. refreshList clears that tab's flag,
        // so it does not reload a second time on resume.
        refreshAllFragments()
        //刷新页面
        planFragments[viewPager.currentItem].refreshList()
        viewModel.planRequest.value?.let {
            // Passes true when the request equals a default-constructed CheckPlanRequest under ==.
            // A search name that is set counts as a difference too.
            updateFilterVisibility(it == CheckPlanRequest())
        }
    }

    override fun search(query: String) {
        refreshAllFragments()
        //刷新页面
        val curFragment = planFragments[viewPager.currentItem]
        // planName is set before refreshList so the visible tab's request carries the query. If
        // planRequest has no value, the tabs stay flagged but nothing reloads now.
        viewModel.planRequest.value?.run {
            planName = query
            curFragment.refreshList()
        }
        KeyboardUtils.hideSoftInput(searchEditText)
    }

    override fun getTabTitles(): Array<String> {
        return resources.getStringArray(R.array.check_list_type)
    }

    /**
     * Appends to planFragments, which is never cleared. The first fragment gets an empty state for
     * the unfiltered tab, then "0", "1" and "2" follow in the order of R.array.check_list_type.
     */
    override fun getFragments(): List<Fragment> {
        planFragments.apply {
            add(CheckPlanListFragment.newInstance(""))
            add(CheckPlanListFragment.newInstance("0"))
            add(CheckPlanListFragment.newInstance("1"))
            add(CheckPlanListFragment.newInstance("2"))
        }
        return planFragments
    }

    /**
     * 标记所有页面需要刷新
     */
    private fun refreshAllFragments() {
        // Only sets a flag. The actual reload happens in each fragment's onResume, or through
        // refreshList.
        planFragments.forEach {
            it.setPageNeedRefresh()
        }
    }
}
