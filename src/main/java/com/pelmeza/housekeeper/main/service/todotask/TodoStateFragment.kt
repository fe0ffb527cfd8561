package com.pelmeza.housekeeper.main.service.todotask

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.base.fragment.BaseVMFragment
import com.google.android.material.tabs.TabLayout
import com.taltatix.guanjia.R
import com.pelmeza.basecore.widget.TabPagerAdapter
import kotlinx.android.synthetic.main.fragment_todo_state_task.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class TodoStateFragment : BaseVMFragment() {

    private val mViewModel: TodoTaskListViewModel by viewModel()

    /**
     * The argument is read once, on first access; if the arguments or the key are missing, the
     * value is an empty string.
     */
    val state by lazy { arguments?.getString(KEY_STATE) ?: "" }


    override fun initView() {
       setupTabs()

    }

    private fun setupTabs() {
        // The labels are fixed strings with counts written into the text, and their number decides
        // how many pages are made.
        val tabs = listOf("全部 234","工单 78", "核查 91", "整改 12", "巡检 50", "检视  78")
        val tabFragments = mutableListOf<TodoTaskFragment>()

        tabs.forEach {
            tabFragments.add(
                TodoTaskFragment.newInstance(true)
            )
        }
        // Linking before the adapter is set still works, because TabLayout rebuilds its tabs when
        // the pager's adapter changes, so the loop below finds all of them.
        mTaskTabLayout.setupWithViewPager(mViewPager)
        // Six labels give a limit of 5, which keeps all six pages attached.
        mViewPager.offscreenPageLimit = tabs.size-1
        mViewPager.adapter =
            TabPagerAdapter(childFragmentManager, tabFragments)
        // There is one fragment per label, so each index i is also a valid index into tabs.
        for (i in tabFragments.indices) {
            val tab = mTaskTabLayout.getTabAt(i)
            // Inflates item_home_task_tab as the tab's view; the later lookups are null-safe in
            // case the tab or its views are absent.
            tab?.setCustomView(R.layout.item_home_task_tab)
            val title = tab?.customView?.findViewById<TextView>(R.id.mTvTabText)
            val selectIcon= tab?.customView?.findViewById<ImageView>(R.id.mIvSelectIcon)
            title?.text = tabs[i]
            // The first tab is highlighted by hand because the listener is added only after this
            // loop, so the first selection does not reach it.
            if(i == 0){
                title?.isSelected = true
                selectIcon?.visibility = View.VISIBLE
            }

        }
        // Only selection and unselection change the visuals: the selected tab shows its icon and
        // the tab being unselected sets its icon to GONE.
        mTaskTabLayout.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val title = tab?.customView?.findViewById<TextView>(R.id.mTvTabText)
                title?.isSelected = true
                val selectIcon= tab?.customView?.findViewById<ImageView>(R.id.mIvSelectIcon)
                selectIcon?.visibility = View.VISIBLE
                // A null tab sends the pager to the first page.
                mViewPager.currentItem = tab?.position ?: 0

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val title = tab?.customView?.findViewById<TextView>(R.id.mTvTabText)
                title?.isSelected = false
                val selectIcon= tab?.customView?.findViewById<ImageView>(R.id.mIvSelectIcon)
                selectIcon?.visibility = View.GONE
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    override fun getViewModel(): TodoTaskListViewModel {
        return mViewModel
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_todo_state_task
    }

    companion object {
        private const val KEY_STATE = "key_state"
        /**
         * The state goes into the fragment arguments, so it survives when the framework recreates
         * the fragment.
         */
        fun newInstance(state: String) = TodoStateFragment().apply {
            arguments = Bundle().also {
                it.putString(KEY_STATE, state)
            }
        }
    }

    override fun immersionBarEnabled(): Boolean {
        return false
    }

    override fun initImmersionBar() {

    }
}
