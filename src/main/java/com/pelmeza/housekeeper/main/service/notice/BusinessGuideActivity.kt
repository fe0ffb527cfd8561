/*
 * Business-guide screen with two NoticeListFragment pages, both "bszn", one passed "UPDATE_TIME"
 * and the other "VIEW_NUM". Each page gets a custom tab with up and down arrows that show the sort
 * direction. The keyword, the filter chosen in a dialog and the sort order are all written into
 * the view model's noticeData as a SearchParams. That object is created when noticeData is null,
 * changed in place, then assigned back. Clicking the selected tab flips the sort direction.
 * Selecting another tab resets it to ascending.
 */
package com.pelmeza.housekeeper.main.service.notice

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.base.viewmodel.BaseViewModel
import com.google.android.material.tabs.TabLayout
import com.taltatix.baseui.widget.NoScrollViewPager
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.main.businessfilter.BusinessFilterDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class BusinessGuideActivity : BaseSearchTabActivity() {

    override fun getLayoutId(): Int = R.layout.act_business_guide


    private val viewModel: NoticeViewModel by viewModel()

    private fun getGuideViewModel() = viewModel

    /**
     * refreshTab also changes this: state 1 sets it true and state 2 sets it false.
     */
    private var sortAscending = true // true: 升序, false: 降序
    private var filterName: String = ""  //过滤

    @SuppressLint("InflateParams")
    private fun createTabView(position: Int): View {
        // The parent is null because the TabLayout attaches the view later through setCustomView.
        val tabView = LayoutInflater.from(this).inflate(R.layout.item_custom_tab, null)
        val title = tabView.findViewById<TextView>(R.id.txt_title)
        title.text = getTabTitles()[position]

        // The first tab starts selected and ascending (state 1), matching the pager's first page.
        // The other tab starts neutral (state 0).
        if (position == 0) {
            refreshTab(tabView, 1)
        } else {
            refreshTab(tabView, 0)
        }
        tabView.setOnClickListener { onTabClicked(position, tabView) }
        return tabView
    }

    private fun onTabClicked(position: Int, view: View) {
        // Changing currentItem fires onTabSelected, which resets the sort to ascending. Only a
        // click on the already-current tab reaches the else branch.
        if (findViewById<NoScrollViewPager>(com.pelmeza.housekeeper.R.id.viewpager).currentItem != position) {
            // 如果当点击的不是当前选中 切换选中
            findViewById<NoScrollViewPager>(com.pelmeza.housekeeper.R.id.viewpager).currentItem = position
        } else {
            // 如果点击的是选中的 更改排序
            refreshTab(
                findViewById<TabLayout>(com.pelmeza.housekeeper.R.id.tabLayout).getTabAt(position)?.customView!!,
                if (sortAscending) 2 else 1
            )
            // This must follow refreshTab, because refreshTab is what flips sortAscending.
            updateSortOrder()
        }
    }

    private fun updateSortOrder() {
        getGuideViewModel().noticeData.value =
            (getGuideViewModel().noticeData.value ?: SearchParams()).apply {
                sortOrder = if (sortAscending) "asc" else "desc"
            }

    }

    /**
     * State 0 is unselected, with both arrows in the default tint. State 1 is selected ascending,
     * with the up arrow highlighted. State 2 is selected descending, with the down arrow
     * highlighted. State 0 leaves sortAscending unchanged.
     */
    private fun refreshTab(view: View, state: Int) {
        val arrowUp = view.findViewById<ImageView>(R.id.img_title_up)
        val arrowDown = view.findViewById<ImageView>(R.id.img_title_down)
        val txt = view.findViewById<TextView>(R.id.txt_title)
        when (state) {
            0 -> {
                txt.setTextColor(ContextCompat.getColor(this, R.color.black))
                arrowUp.imageTintList =
                    ColorStateList.valueOf(Color.parseColor("#DDDDDD")) // 默认颜色
                arrowDown.imageTintList =
                    ColorStateList.valueOf(Color.parseColor("#DDDDDD"))
            }
            1 -> {
                sortAscending = true
                txt.setTextColor(ContextCompat.getColor(this, R.color.color_FF827F)) // 选中颜色
                arrowUp.imageTintList = ColorStateList.valueOf(Color.parseColor("#FF827F"))
                arrowDown.imageTintList =
                    ColorStateList.valueOf(Color.parseColor("#DDDDDD"))
            }
            2 -> {
                sortAscending = false
                txt.setTextColor(ContextCompat.getColor(this, R.color.color_FF827F))
                arrowUp.imageTintList = ColorStateList.valueOf(Color.parseColor("#DDDDDD"))
                arrowDown.imageTintList =
                    ColorStateList.valueOf(Color.parseColor("#FF827F"))
            }
        }
    }

    // 显示过滤弹窗
    private fun showFilterDialog(view: View) {
        // The dialog is created with the current filterName.
        val filterDialog = BusinessFilterDialog.newInstance(filterName)
        filterDialog.setCallBack(object : BusinessFilterDialog.OnFilterSelectedListener {
            override fun onSelected(downloadType: String) {
                // filterName is stored so the next showFilterDialog passes the last choice.
                filterName = downloadType
                updateFilterText(downloadType)
            }
        })
        filterDialog.show(supportFragmentManager, BusinessFilterDialog::class.java.simpleName)
    }

    // 更新过滤文本
    private fun updateFilterText(filter: String) {
        val currentParams = getGuideViewModel().noticeData.value ?: SearchParams()
        getGuideViewModel().noticeData.value = (currentParams).apply {
            // An empty choice stores null instead of "", so filterText is only set for a real
            // selection.
            this.filterText = if (TextUtils.isEmpty(filter)) null else filter
        }

    }

    override fun initTitleBar() {
        setTitle("办事指南")
        // The right-hand title-bar view is shown and opens the filter dialog.
        findViewById<View>(R.id.imageRight).apply {
            visibility = View.VISIBLE
            setOnClickListener { showFilterDialog(it) }
        }
        findViewById<AppCompatButton>(com.pelmeza.housekeeper.R.id.btnNotice).visibility = View.GONE
    }

    override fun getSearchEditText(): AppCompatEditText = findViewById<AppCompatEditText>(R.id.searchView)

    override fun getTabLayout(): TabLayout = findViewById<TabLayout>(com.pelmeza.housekeeper.R.id.tabLayout)

    override fun getViewPager(): ViewPager = findViewById<NoScrollViewPager>(com.pelmeza.housekeeper.R.id.viewpager)

    /**
     * The fragment at index i belongs to the tab at index i, so this order must match the tab
     * titles array.
     */
    override fun getFragments(): List<Fragment> = listOf(
        NoticeListFragment.newInstance("bszn", "UPDATE_TIME"),
        NoticeListFragment.newInstance("bszn", "VIEW_NUM")
    )

    override fun getViewModel(): BaseViewModel = getGuideViewModel()

    override fun search(query: String) {
        // A cleared search box arrives here as "", so the keyword is set to an empty string, not
        // null.
        getGuideViewModel().noticeData.value =
            (getGuideViewModel().noticeData.value ?: SearchParams()).apply {
                keyword = query
            }
    }

    override fun getTabTitles(): Array<String> = resources.getStringArray(R.array.service_list_type4)

    override fun initLayoutViews() {
        // The custom views must be attached after the base class has built the tabs. If a tab is
        // missing, ?. skips it.
        findViewById<TabLayout>(com.pelmeza.housekeeper.R.id.tabLayout).getTabAt(0)?.setCustomView(createTabView(0))
        findViewById<TabLayout>(com.pelmeza.housekeeper.R.id.tabLayout).getTabAt(1)
            ?.setCustomView(createTabView(1))
        findViewById<TabLayout>(com.pelmeza.housekeeper.R.id.tabLayout).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // Selecting any tab restarts at ascending and pushes "asc" to noticeData.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                sortAscending = true
                // The !! expects every tab to have a custom view from createTabView.
                refreshTab(tab?.customView!!, 1)
                updateSortOrder()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                refreshTab(tab?.customView!!, 0)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }
}
