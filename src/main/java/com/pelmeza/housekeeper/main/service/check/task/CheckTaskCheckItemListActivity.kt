/*
 * A tabbed, searchable screen listing the check items of one check task. It owns the filter
 * request in its view model, puts the task id and search keyword into it, and builds four
 * CheckTaskCheckItemFragment pages that share that request. When a filter or search is applied,
 * every page is flagged for refresh, only the visible page reloads at once, and the rest reload on
 * their next onResume.
 */
package com.pelmeza.housekeeper.main.service.check.task

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import app.list.base.BaseTitleSearchActivity
import app.base.viewmodel.BaseViewModel
import com.blankj.utilcode.util.KeyboardUtils
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.entity.request.CheckTaskContentRequest
import com.pelmeza.housekeeper.main.service.check.filter.CheckTaskFilterDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class CheckTaskCheckItemListActivity : BaseTitleSearchActivity() {

    companion object {
        /**
         * Passes the task id under "key_id", which the lazy taskId property reads back.
         */
        fun start(
            activity: Activity,
            taskId: String,
        ) {
            val intent = Intent(activity, CheckTaskCheckItemListActivity::class.java)
            intent.putExtra("key_id", taskId)
            activity.startActivity(intent)
        }
    }

    /**
     * The fragments reach this same instance through activityViewModels, so it is where the shared
     * filter request lives.
     */
    private val taskViewModel: CheckTaskCheckItemsViewModel by viewModel()

    private val taskId: String by lazy {
        // A missing or non-string extra yields an empty id.
        intent?.extras?.get("key_id") as? String ?: ""
    }

    // One page for all items, then one per check state "0", "1" and "2"
    override fun getFragments(): List<Fragment> {
            // The order has to match the tab titles from R.array.check_task_items, since
            // viewPager.currentItem indexes this list.
            checkItemFragments.add(CheckTaskCheckItemFragment.newInstance(""))
            checkItemFragments.add(CheckTaskCheckItemFragment.newInstance("0"))
            checkItemFragments.add(CheckTaskCheckItemFragment.newInstance("1"))
            checkItemFragments.add(CheckTaskCheckItemFragment.newInstance("2"))
            return checkItemFragments
        }
    override fun getViewModel(): BaseViewModel = taskViewModel

    /**
     * Filled only by getFragments; filter and search look up the visible page here by pager index.
     */
    var checkItemFragments:MutableList<CheckTaskCheckItemFragment> = mutableListOf()

    override fun onFilterClick(view: View) {
        super.onFilterClick(view)
        CheckTaskFilterDialog { onFilterConfirmed(it) }.show(
            supportFragmentManager,
            "CheckTaskFilterDialogFragment"
        )
    }

    private fun onFilterConfirmed(view: View) {
        // Every page is flagged, and only the visible one is reloaded straight away, so hidden
        // pages pick up the new filter on their next onResume.
        markFragmentsForRefresh()
        checkItemFragments[viewPager.currentItem].reload()
        taskViewModel.requestData.value?.let {
            // The filter indicator depends on whether the request equals a freshly built
            // CheckTaskContentRequest, i.e. whether any filter is left set.
            updateFilterVisibility(it == CheckTaskContentRequest())
        }
    }

    override fun search(query: String) {
        // The keyword is written again here because the watcher may not have fired for the
        // submitted text.
        taskViewModel.requestData.value?.keyword = query
        markFragmentsForRefresh()
        checkItemFragments[viewPager.currentItem].reload()
        KeyboardUtils.hideSoftInput(searchEditText)
    }


    private  fun markFragmentsForRefresh(){
        checkItemFragments.forEach { it.setPageNeedRefresh() }
    }

    override fun isSearchMode(): Boolean = true
    override fun getTabTitles(): Array<String> {
            return resources.getStringArray(R.array.check_task_items)
        }
    override fun initLayoutViews() {
        // The task id goes into the shared request before any page loads, so every fetch is scoped
        // to this task.
        taskViewModel.requestData.value?.taskId = taskId
        val title = getString(R.string.check_task)
        mCommTitleLayout.setTitle(title)
        searchEditText.apply {
            hint = "输入搜索核查业务/内容"
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Typing only updates the keyword; nothing reloads until search is called.
                    taskViewModel.requestData.value?.keyword = s.toString()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

            })
        }
    }
}
