/*
 * Hosts four rectification task tabs, one per status value, over a content request shared through
 * RectificationTaskViewModel. Typing updates businessName without loading. Submitting a search or
 * confirming the filter dialog marks every tab stale and reloads only the visible tab at once; the
 * others reload from page 1 when their onResume sees the flag. After filtering, the filter
 * indicator follows whether the request still equals a default one.
 */
package com.pelmeza.housekeeper.main.service.check.rectification

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import app.list.base.BaseTitleSearchActivity
import app.base.viewmodel.BaseViewModel
import com.blankj.utilcode.util.KeyboardUtils
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.entity.request.RectificationTaskContentRequest
import com.pelmeza.housekeeper.main.service.check.rectification.filter.RectificationFilterDialog
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 整改任务
 */
@RouterAnno(path = "RectificationTaskList2Activity")
class RectificationTaskList2Activity : BaseTitleSearchActivity() {

    private val viewModel: RectificationTaskViewModel by viewModel()

    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * Kept in tab order so viewPager.currentItem indexes the visible fragment.
     */
    var fragmentList = mutableListOf<RectificationTaskFragment>()


    override fun getFragments(): MutableList<Fragment> {
        // Status values match tab titles by position in the rectification_task_type array.
        fragmentList.add(RectificationTaskFragment.newInstance(""))
        fragmentList.add(RectificationTaskFragment.newInstance("0"))
        fragmentList.add(RectificationTaskFragment.newInstance("3"))
        fragmentList.add(RectificationTaskFragment.newInstance("4"))
        return fragmentList as MutableList<Fragment>
    }

    override fun getTabTitles(): Array<String> {
        return resources.getStringArray(R.array.rectification_task_type)
    }

    override fun initLayoutViews() {
        mCommTitleLayout.setTitle(getString(R.string.rectification_task))
        searchEditText.setHint(getString(R.string.check_task_search_hint))
        searchEditText.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Only stores the trimmed text; loading waits for a search or the filter dialog.
            override fun afterTextChanged(editable: Editable?) {
                viewModel.getContentRequest().value?.apply {
                    businessName = editable.toString().trim()
                }
            }
        })
    }

    override fun isSearchMode(): Boolean = true

    override fun search(query: String) {
        // Marking all tabs first and then refreshing the current one clears only its flag, so on
        // tab 1, for example, tabs 0, 2 and 3 reload when resumed.
        refreshAllPages()
        val currentFragment = fragmentList[viewPager.currentItem]
        viewModel.getContentRequest().value?.apply {
            // The submitted query replaces whatever the watcher stored.
            businessName = query
            currentFragment.refreshData()
            KeyboardUtils.hideSoftInput(searchEditText)
        }
    }


    override fun onFilterClick(view: View) {
        super.onFilterClick(view)
        RectificationFilterDialog {
            refreshAllPages()
            val currentFragment = fragmentList[viewPager.currentItem]
            currentFragment.refreshData()
            viewModel.getContentRequest().value?.let { contentRequest ->
                val allFilterNotChosen = contentRequest == RectificationTaskContentRequest()
                updateFilterVisibility(allFilterNotChosen)
            }
        }.show(supportFragmentManager, "RectificationTaskFilterDialogFragment")
    }

    private fun refreshAllPages() {
        fragmentList.forEach {
            it.setPageNeedRefresh()
        }
    }


}
