package com.pelmeza.housekeeper.main.service.todotask

import android.view.View
import app.list.base.BaseViewModelActivity
import app.common.util.ScreenUtils
import com.taltatix.guanjia.R
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.pelmeza.housekeeper.main.service.todotask.filter.TodoTaskFilterDialog
import kotlinx.android.synthetic.main.activity_home_todo_task.*
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Description:待办
 */
class HomeTodoTaskActivity : BaseViewModelActivity() {

    /**
     * Koin's viewModel delegate resolves this lazily, on first access.
     */
    private val mViewModel by viewModel<TodoTaskListViewModel>()

    var tabFragments = mutableListOf<TodoStateFragment>()

    override fun initView() {
        mCommTitleLayout.getTvRight().apply {
            visibility = View.VISIBLE
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_home_filter, 0)
            compoundDrawablePadding = ScreenUtils.dp2px(3f)
            setOnClickListener {
                isTextChangeSearchEnabled()
            }
        }
        // The adapter gets these titles together with the fragments added below, so the array is
        // read alongside the fixed page order all, pending, processing, finished.
        val tabs = resources.getStringArray(R.array.home_todo_task_state)
        tabFragments.add(TodoStateFragment.newInstance(STATE_ALL))
        tabFragments.add(TodoStateFragment.newInstance(STATE_PENDING))
        tabFragments.add(TodoStateFragment.newInstance(STATE_PROCESSING))
        tabFragments.add(TodoStateFragment.newInstance(STATE_FINISHED))
        mViewPager.apply {
            // A limit of 3 with four pages keeps every page attached once it is created, so
            // switching tabs never rebuilds a page.
            offscreenPageLimit = 3
            adapter = TabPagerAdapter(supportFragmentManager, tabFragments, tabs)
        }
        // This runs after the adapter is set, so the tab layout builds its tabs from that
        // adapter's pages.
        mTabLayout.setupWithViewPager(mViewPager)
    }

    private fun isTextChangeSearchEnabled() {
        TodoTaskFilterDialog {
        }.show(supportFragmentManager, "TodoTaskFilterDialogFragment")
    }

    override fun getViewModel(): TodoTaskListViewModel {
        return mViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_home_todo_task
    }

    companion object {
        const val STATE_ALL = ""

        const val STATE_PENDING = "0"

        const val STATE_PROCESSING = "1"

        const val STATE_FINISHED = "2"
    }
}
