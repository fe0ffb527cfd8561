/*
 * Hosts four BirthdayWishTaskListFragment pages, created with arguments "0" to "3", in a ViewPager
 * tied to a TabLayout, and shows today's solar date and lunar month and day. The title's right
 * button toggles a search field. Pressing search stores the trimmed text in the ViewModel's
 * userName, then reloads the visible page and flags the other pages to refresh later. mDataBind is
 * forced non-null in every method that uses it.
 */
package com.taltatix.birthday_wish.feature.list

import android.annotation.SuppressLint
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.taltatix.birthday_wish.AppResources
import com.taltatix.birthday_wish.databinding.SearchTabBinding
import com.taltatix.birthday_wish.util.BirthdayWishFormatter
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.xiaojinzi.component.anno.RouterAnno
import app.list.base.BindingActivity
import android.icu.util.ChineseCalendar
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.taltatix.birthday_wish.constant.BirthdayWishConstants

/**
 * 祝福任务列表页。
 */
@RouterAnno(path = BirthdayWishConstants.ActivityName.TASK_LIST_ACTIVITY)
class BirthdayWishTaskListActivity : BindingActivity<SearchTabBinding>() {
    /**
     * Provided through Koin; getViewModel returns it, and onSearchAction stores the search name on
     * it.
     */
    private val mViewModel: BirthdayWishTaskListViewModel by viewModel()
    /**
     * The index in this list matches the ViewPager position, and refreshTabFragments relies on
     * that.
     */
    private val fragments = mutableListOf<BirthdayWishTaskListFragment>()

    /**
     * 返回当前页面使用的布局资源 id。
     */
    override fun getLayoutId(): Int {
        return AppResources.Layout2.activity_birthday_wish_task_list
    }

    /**
     * 刷新顶部日期文案。
     */
    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        mDataBind!!.tvBirthday.text = BirthdayWishFormatter.formatSolarDate()
        // ChineseCalendar from android.icu, set to the current time, gives the lunar month and
        // day.
        val lunar = ChineseCalendar().apply { time = Date() }
        // MONTH is zero-based here, so month 0 picks 正 and month 11 picks 腊.
        val lunarMonth = "正二三四五六七八九十冬腊"[lunar.get(ChineseCalendar.MONTH)].toString()
        // d / 10 picks the prefix and d % 10 the digit, e.g. 3 → 初三, 15 → 十五, 21 → 廿一. Days 10 and
        // 20 are listed separately because the tables would give 十十 and 廿十.
        val lunarDay = lunar.get(ChineseCalendar.DAY_OF_MONTH).let { d ->
            when (d) {
                10 -> "初十"; 20 -> "二十"; 30 -> "三十"
                else -> "初十廿三"[d / 10].toString() + "十一二三四五六七八九"[d % 10]
            }
        }
        mDataBind!!.tvBlurBirthday.text = "农历" + lunarMonth + "月" + lunarDay
    }

    /**
     * 初始化标题、Tab 与 ViewPager。
     */
    @SuppressLint("SetTextI18n")
    override fun initView() {
        mDataBind!!.commTitle.setRightClickListener { v: View? -> toggleSearchBox(v) }
        // Cleared first, so a repeated initView does not add a second set of pages.
        fragments.clear()
        fragments.add(BirthdayWishTaskListFragment.newInstance("0"))
        fragments.add(BirthdayWishTaskListFragment.newInstance("1"))
        fragments.add(BirthdayWishTaskListFragment.newInstance("2"))
        fragments.add(BirthdayWishTaskListFragment.newInstance("3"))
        val viewPager = mDataBind!!.viewPager
        val adapter: TabPagerAdapter =
            TabPagerAdapter(
                supportFragmentManager,
                fragments,
                resources.getStringArray(AppResources.Arrays.birthday_wish_task_tabs)
            )
        viewPager.setAdapter(adapter)
        // A limit of 3 keeps all four pages attached while the user swipes between them.
        viewPager.setOffscreenPageLimit(fragments.size - 1)
        mDataBind!!.tabLayout.setupWithViewPager(viewPager)
        setupSearchInput()
    }

    /**
     * 返回当前页面使用的 ViewModel。
     */
    override fun getViewModel(): BirthdayWishTaskListViewModel {
        return mViewModel
    }

    /**
     * 监听搜索输入框回车事件。
     */
    private fun setupSearchInput() {
        mDataBind!!.searchView.setOnEditorActionListener(TextView.OnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            this.onSearchAction(
                v!!,
                actionId,
                event
            )
        })
    }

    /**
     * 处理搜索回车动作并触发刷新。
     */
    private fun onSearchAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Set before the refresh so the reloaded pages can use the new name; an empty field
            // gives an empty string.
            mViewModel.userName = v.getText().toString().trim()
            refreshTabFragments()
        }
        // Returns true for every action, so the editor action is consumed even when it is not
        // search.
        return true
    }

    /**
     * 切换搜索框显示状态，并在展开时聚焦输入框。
     */
    private fun toggleSearchBox(v: View?) {
        val currentVisible: Boolean = mDataBind!!.searchView.getVisibility() == View.VISIBLE
        mDataBind!!.searchView.setVisibility(if (currentVisible) View.GONE else View.VISIBLE)
        // Focus is requested only when opening; closing just hides the field.
        if (!currentVisible) {
            mDataBind!!.searchView.requestFocus()
        }
    }

    /**
     * 搜索后刷新当前页，其余页标记为待刷新。
     */
    private fun refreshTabFragments() {
        // The current page reloads now, and the others are only flagged; this depends on list
        // index matching page position.
        fragments.forEachIndexed { index, fragment ->
            if (mDataBind!!.viewPager.currentItem == index) {
                fragment.refreshList()
            } else {
                fragment.setPageNeedRefresh()
            }
        }
    }
}
