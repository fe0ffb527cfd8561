/*
 * Hosts the task search screen, with a tab strip over four TaskListFragment pages and a search box
 * whose text is stored on the view model before the pages refresh. initView reads the intent
 * extras and builds the fragment list, then wires the pager and the search box, so both setup
 * calls need the list filled first. A search reloads the visible page at once and only marks the
 * others, which are expected to reload when they are later selected.
 */
package com.taltatix.task_supervision.feature.list

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import app.list.base.BindingActivity
import app.common.util.ScreenUtils
import com.taltatix.task_supervision.R
import com.taltatix.task_supervision.databinding.TaskSearchBinding
import com.pelmeza.basecore.ext.setupStatusBar
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

@RouterAnno(path = "TaskListActivity")
class TaskListActivity : BindingActivity<TaskSearchBinding>() {

    private val koinViewModel: TaskListViewModel by viewModel()
    /**
     * Handed to the pager adapter together with R.array.task_list_tabs, and refreshFragments
     * matches its entries to pages by index.
     */
    private var fragments = mutableListOf<TaskListFragment>()

    /**
     * The page whose index equals the pager's current item reloads now and every other page is
     * only marked; for example, searching on tab 2 reloads fragment 2 and marks 0, 1 and 3.
     */
    private fun refreshFragments() {
        fragments.forEachIndexed { index, taskListFragment ->
            if (mDataBind.viewPager.currentItem == index) {
                taskListFragment.refreshWhenSelected()
            } else {
                taskListFragment.setPageNeedRefresh()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.task_search

    override fun getViewModel(): TaskListViewModel = koinViewModel

    override fun initStatusBar() {
        setupStatusBar(R.color.status_bar_color, statusBarView = findViewById<View>(R.id.statusBarView)).init()
    }

    @SuppressLint("RtlHardcoded")
    override fun initView() {
        // Falls back to 1 when the intent or the extra is missing; TaskListFragment.loadData reads
        // type from its activity-scoped view model to filter by staffId (1) or createdBy (2).
        koinViewModel.type = intent?.getIntExtra("type", 1) ?: 1
        val keyName = intent?.getStringExtra("key_name") ?: ""
        // An empty or missing key_name keeps the layout's own title.
        if (!TextUtils.isEmpty(keyName)) {
            mDataBind.titleLayout.setTitle(keyName)
        }
        // Cleared first so that running initView again does not stack duplicate pages.
        fragments.clear()
        fragments.add(TaskListFragment.newInstance("-2"))
        fragments.add(TaskListFragment.newInstance("-1"))
        fragments.add(TaskListFragment.newInstance("40"))
        // A null state puts no argument in the bundle, so this page sends a null taskStatus.
        fragments.add(TaskListFragment.newInstance(null))
        setupViewPager13()
        setupViewPager()

        val layoutParams = mDataBind.flContent.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The content panel gets the screen width divided by 1.2, so 1080 px becomes 900.
        layoutParams.width = (ScreenUtils.screenWidth / 1.2).toInt()
        mDataBind.flContent.layoutParams = layoutParams
    }

    fun getTabLayout(): List<TaskListFragment>{
        return fragments
    }

    fun setupViewPager13() {
        val viewPager = mDataBind.viewPager

        if (getTabLayout().isNotEmpty()) {
            viewPager.adapter = TabPagerAdapter(supportFragmentManager, getTabLayout(), resources.getStringArray(R.array.task_list_tabs))
            // One less than the page count keeps every other page alive, which is 3 for the four
            // pages here.
            viewPager.offscreenPageLimit = getTabLayout().size - 1
            mDataBind.tabLayout.setupWithViewPager(viewPager)
        } else {
            // With no fragments the tabs are hidden and no adapter is set.
            mDataBind.tabLayout.visibility = View.GONE
        }
    }

    fun setFragments(fragments: MutableList<TaskListFragment>) {
        this.fragments = fragments
    }

    /**
     * 设置搜索框
     */
    private fun setupViewPager() {
        val mEt: AppCompatEditText = findViewById(R.id.searchView)

        // Only the search action saves the trimmed text and refreshes, but the listener returns
        // true for every action, so all IME actions are consumed here.
        mEt.setOnEditorActionListener { textView, actionId, keyEvent ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    val keyword = mEt.text.toString().trim()
                    koinViewModel.keyword = keyword
                    refreshFragments()
                }
            }
            true
        }
    }

}
