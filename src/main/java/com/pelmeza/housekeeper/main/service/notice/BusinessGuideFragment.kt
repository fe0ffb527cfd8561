/*
 * Hosts a two-tab search screen whose tabs each show a NoticeListFragment, the first sorted by
 * update time and the second by view count. Each tab has a custom view with a title and up/down
 * arrows, whose tints show which tab is active and whether it sorts ascending. Tab clicks,
 * searches, the filter dialog and initData all end in publishQuery. It folds the current page, the
 * ascending flag, the dialog filter and the search text into one BusinessGuideData on
 * BusinessGuideLiveData, which is cleared when the view is destroyed.
 */
package com.pelmeza.housekeeper.main.service.notice

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.taltatix.guanjia.R
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.pelmeza.housekeeper.main.businessfilter.BusinessFilterDialog
import com.pelmeza.housekeeper.main.service.search2.BaseTabSearchFragment
import com.pelmeza.housekeeper.observable.BusinessGuideData
import com.pelmeza.housekeeper.observable.BusinessGuideLiveData
import app.base.viewmodel.BaseViewModel

class BusinessGuideFragment : BaseTabSearchFragment() {
    /**
     * Filter text chosen in BusinessFilterDialog; it stays null until the dialog reports a
     * selection.
     */
    private var keyword: String? = null
    /**
     * Sort direction for the current tab: reset to true on every tab switch and flipped by
     * clicking the tab already shown.
     */
    private var ascending = true

    /**
     * When unselected, the title turns black and both arrows grey. When selected, the title gets
     * the accent colour, and so does the up arrow, or the down arrow if isSame is true. Setting
     * ascending to !isSame means passing the old ascending value flips it.
     */
    private fun updateTabStyle(view:View, isTrue:Boolean,isSame: Boolean = false){
        val imageUP = view.findViewById<ImageView>(R.id.img_title_up)
        val imageDOWN = view.findViewById<ImageView>(R.id.img_title_down)
        val title = view.findViewById<TextView>(R.id.txt_title)

        if (isTrue) {
            ascending = !isSame
            title.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_FF827F))
            imageUP.imageTintList = ColorStateList.valueOf(Color.parseColor("#FF827F"))
            imageDOWN.imageTintList = ColorStateList.valueOf(Color.parseColor("#DDDDDD"))
            if (isSame) {
                imageDOWN.imageTintList = ColorStateList.valueOf(Color.parseColor("#FF827F"))
                imageUP.imageTintList = ColorStateList.valueOf(Color.parseColor("#DDDDDD"))
            }
        } else {
            title.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            imageUP.imageTintList = ColorStateList.valueOf(Color.parseColor("#DDDDDD"))
            imageDOWN.imageTintList = ColorStateList.valueOf(Color.parseColor("#DDDDDD"))
        }

    }

    private fun updateTabHighlight(tab: TabLayout.Tab, isTrue:Boolean, isSame: Boolean = false) {
        // Throws if setupViewPager has not attached a custom view to this tab.
        val selectedView = tab.customView!!
        updateTabStyle(selectedView, isTrue, isSame)
    }

    /**
     * titles must already be loaded, which setupViewPager does before it calls this.
     */
    @SuppressLint("InflateParams")
    private fun createTabView(index: Int): View {
        val tabView = LayoutInflater.from(activity).inflate(R.layout.item_custom_tab, null)
        val title = tabView.findViewById<View>(R.id.txt_title) as TextView
        val imageUP = tabView.findViewById<ImageView>(R.id.img_title_up)
        val imageDOWN = tabView.findViewById<ImageView>(R.id.img_title_down)
        title.text = titles[index]
        if (index==0){
            title.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_FF827F))
            imageUP.imageTintList = ColorStateList.valueOf(Color.parseColor("#FF827F"))
            imageDOWN.imageTintList = ColorStateList.valueOf(Color.parseColor("#DDDDDD"))
        }else{
            title.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            imageUP.imageTintList = ColorStateList.valueOf(Color.parseColor("#DDDDDD"))
            imageDOWN.imageTintList = ColorStateList.valueOf(Color.parseColor("#DDDDDD"))
        }

        tabView.setOnClickListener {

            if (mDataBind.viewPager.currentItem != index) {
                mDataBind.viewPager.currentItem = index
            } else {
                // Clicking the tab already shown toggles the sort: with ascending true, this
                // highlights the down arrow and sets ascending to false, and the next click
                // reverses it.
                val selectedTab = mDataBind.tabLayout.getTabAt(index)
                // tab已经在视图中，这里处理点击同一个tab的情况
                updateTabHighlight(selectedTab!!, true, ascending)
            }
            // Runs after any page switch, so currentItem already points at the clicked tab when
            // sortField is chosen.
            publishQuery()
        }
        return tabView
    }

    private fun publishQuery() {
        // Page 0 sorts by UPDATE_TIME and any other page by VIEW_NUM, the same values the two list
        // fragments are created with.
        val sortField = if (mDataBind.viewPager.currentItem == 0) "UPDATE_TIME" else "VIEW_NUM"
        val sortOrder = if (ascending) "asc" else "desc"
        // This local shadows the field: this.keyword carries the dialog filter, and keyword
        // carries the search box text.
        val keyword = mDataBind.includeSearch.searchView.text.toString()
        BusinessGuideLiveData.value = BusinessGuideData(sortField, sortOrder, this.keyword, keyword)
    }

    /**
     * lateinit, so reading it before getTabTitles or setupViewPager runs throws.
     */
    lateinit var titles: Array<String>


    override fun onSearch(query: String) {
        publishQuery()
    }

    override fun getFragments(): List<Fragment> {
        return listOf<Fragment>(
            NoticeListFragment.newInstance("bszn", "UPDATE_TIME"),
            NoticeListFragment.newInstance("bszn", "VIEW_NUM"),
        )
    }
    override fun isScrollable(): Boolean {
        // Besides returning true, this wires the title bar's right text to open the filter dialog
        // and hides the floating button.
        mDataBind.includeTitleBar.titleRightTextView.setOnClickListener {
            val dialog = BusinessFilterDialog()
            dialog.setCallBack(object : BusinessFilterDialog.OnFilterSelectedListener {
                override fun onSelected(filterText: String) {
                    this@BusinessGuideFragment.keyword = filterText
                    publishQuery()
                }
            })
            dialog.show(parentFragmentManager, BusinessFilterDialog::class.java.simpleName)
        }
        mDataBind.floatingButton.visibility = View.GONE

        return true
    }

    override fun getViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun initData() {

        publishQuery()

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the shared query so nothing from this screen stays published after its view is
        // gone.
        BusinessGuideLiveData.value = null
    }

    override fun getTabTitles(): Array<String> {
        titles = resources.getStringArray(R.array.service_list_type4)
        return titles
    }

    override fun setupViewPager() {
        titles = resources.getStringArray(R.array.service_list_type4)

        with(mDataBind) {
            viewPager.adapter = TabPagerAdapter(childFragmentManager, getFragments())
            viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
            // setupWithViewPager rebuilds the tabs from the adapter, so the custom views can only
            // be attached after it.
            tabLayout.setupWithViewPager(viewPager)
            tabLayout.getTabAt(0)?.customView = createTabView(0)
            tabLayout.getTabAt(1)?.customView = createTabView(1)
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A newly selected tab always starts ascending, with its up arrow highlighted.
                    ascending= true
                    updateTabHighlight(tab!!, true)

                }
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    updateTabHighlight(tab!!, false)

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }
    }

    override fun getTitle2(): String {
        return "办事指南"
    }
}
