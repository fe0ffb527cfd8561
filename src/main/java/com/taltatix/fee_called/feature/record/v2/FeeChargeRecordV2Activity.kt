/*
 * Runs a three-tab screen of fee collection records with a search box and a right-side filter
 * drawer. Search box edits go to the view model's searchChange, and subscribe observes
 * searchInputResultValue, which writes the keyword into the shared request body and reloads each
 * page. The title bar's right text opens the drawer. Confirming the filter closes it and calls
 * search, which flags every page for refresh but reloads only the visible one. Both paths index
 * fragmentList by tab or pager position, so its order must match the tab titles.
 */
package com.taltatix.fee_called.feature.record.v2

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.taltatix.fee_called.ResourceIds
import com.taltatix.fee_called.feature.record.v2.filter.RecordFilterFragment
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.ext.textString
import com.xiaojinzi.component.anno.RouterAnno
import app.list.base.BaseTitleSearchActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 催缴记录
 */
@RouterAnno(
    path = "FeeChargeRecordV2Activity"
)
class FeeChargeRecordV2Activity: BaseTitleSearchActivity()
{
    /**
     * Created on first use.
     */
    private val viewModelLazy: FeeChargeRecordV2ViewModel by viewModel()

    /**
     * Single accessor so every read goes through the Koin-resolved instance.
     */
    private val viewModelInstance: FeeChargeRecordV2ViewModel
        get() = viewModelLazy

    /**
     * Pages in tab order: index i is tab i and pager item i, which search and the tab listener
     * rely on.
     */
    var fragmentList: MutableList<FeeChargeRecordFragment> = mutableListOf()

    private lateinit var mTvRight: TextView

    private var filterFragment: RecordFilterFragment? = null


    @SuppressLint("RtlHardcoded")
    private fun initTitleBar()
    {
        // The right text view becomes the filter button, with the filter icon drawn on its left
        // side.
        mTvRight = mCommTitleLayout.getTvRight()
        mTvRight.visibility = View.VISIBLE
        val drawable =
            ContextCompat.getDrawable(this, ResourceIds.DrawableIds.ic_filter)
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        mTvRight.setOnClickListener(::onRightTextClick)

        // The existing filter fragment is reused, so calling this again only swaps the same
        // instance back into the container.
        if (filterFragment == null) {
            filterFragment = RecordFilterFragment(::onFilterConfirmed)
        }
        filterFragment?.let {
            supportFragmentManager.beginTransaction()
                .replace(ResourceIds.ViewIds.filter_container, it)
                .commit()
        }
    }

    override fun getViewModel(): FeeChargeRecordV2ViewModel = viewModelInstance

    override fun isFilterEnabled(): Boolean = true

    /**
     * Builds three pages in the same order as the fee_charge_record_tabs2 titles: the one created
     * with FeeChargeRecordFragment.tag, then not-paid, then paid.
     */
    override fun getFragments(): List<Fragment>
    {
        fragmentList.add(FeeChargeRecordFragment.newInstance(FeeChargeRecordFragment.tag))
        fragmentList.add(FeeChargeRecordFragment.newInstance(FeeChargeRecordFragment.TYPE_NOT_PAID))
        fragmentList.add(FeeChargeRecordFragment.newInstance(FeeChargeRecordFragment.TYPE_PAID))
        return fragmentList
    }

    override fun getLayoutId(): Int  = ResourceIds.LayoutIds.activity_fee_charge_record_v2

    @SuppressLint("RtlHardcoded")
    override fun onBackPressed()
    {
        // Back closes an open right drawer instead of leaving the screen. It uses the same gravity
        // as openDrawer.
        if (findViewById<DrawerLayout>(ResourceIds.ViewIds.drawer_layout).isDrawerOpen(Gravity.RIGHT))
        {
            findViewById<DrawerLayout>(ResourceIds.ViewIds.drawer_layout).closeDrawer(Gravity.RIGHT)
        } else
        {
            super.onBackPressed()
        }
    }

    private fun onRightTextClick(view: View)
    {
        findViewById<DrawerLayout>(ResourceIds.ViewIds.drawer_layout).openDrawer(Gravity.RIGHT)
    }

    private fun onFilterConfirmed(view: View)
    {
        // Reads the shared request body. updateFilterVisibility gets true only when the body
        // exists and its isEmpty is true; a null body gives false.
        val searchText = viewModelInstance.bodyLiveData.value
        updateFilterVisibility(searchText?.isEmpty == true)
        findViewById<DrawerLayout>(ResourceIds.ViewIds.drawer_layout).closeDrawer(Gravity.RIGHT)
        // Reruns the search with the text currently in the search box.
        search(getSearchEditText().textString())
    }

    override fun search(query: String)
    {
        // Nothing to refresh before getFragments has filled the list.
        if (fragmentList.isNullOrEmpty())
        {
            return
        }
        // All pages are flagged stale, but only the visible one reloads now.
        fragmentList.forEach {
            it.setPageNeedRefresh()
        }
        val currentItem = getViewPager().currentItem
        // currentItem is used directly as a list index, so pager and list order must agree.
        fragmentList[currentItem].refreshRecords()
    }

    override fun subscribe()
    {
        super.subscribe()
        viewModelInstance.searchInputResultValue.observe(this)
        {
            onSearchInputChanged(it)
        }
    }

    private fun onSearchInputChanged(content: String?)
    {
        // A non-empty text sets the keyword and reloads every page. An empty text reloads only
        // when a keyword was set, clearing it. So "" to "a" reloads, "a" to "" clears and reloads,
        // and "" to "" does nothing.
        if (!TextUtils.isEmpty(content))
        {
            // The body is changed in place, so bodyLiveData observers are not notified.
            viewModelInstance.bodyLiveData.value?.keyword = content
            fragmentList.forEach {
                it.refreshRecords()
            }
        } else if (!TextUtils.isEmpty(viewModelInstance.bodyLiveData.value?.keyword))
        {
            viewModelInstance.bodyLiveData.value?.keyword = content
            fragmentList.forEach {
                it.refreshRecords()
            }
        }
    }

    override fun getTabTitles(): Array<String> = resources.getStringArray(ResourceIds.ArrayIds.fee_charge_record_tabs2)

    override fun initLayoutViews()
    {
        // Hides the soft keyboard when the user touches outside the input.
        hideSoftWhenTouchOutside = true
        getSearchEditText().hint = "搜索房间号、业户姓名或业户手机号"
        getSearchEditText().addTextChangedListener(object : TextWatcher
        {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
            {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)
            {
            }

            // Runs after every edit, so each keystroke reaches searchChange.
            override fun afterTextChanged(s: Editable?)
            {
                val searchText = getSearchEditText().textString()
                viewModelInstance.searchChange(searchText)
            }
        })
        getTabLayout().addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener
        {
            override fun onTabSelected(tab: TabLayout.Tab?)
            {
                tab?.let {
                    // The tab position is used as the fragmentList index to flag that page for
                    // refresh.
                    fragmentList[it.position].needRefresh = true
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?)
            {
            }

            override fun onTabReselected(tab: TabLayout.Tab?)
            {
            }
        })
        initTitleBar()
        // Records a page-visit analytics event each time the layout is initialised.
        EventTracker.onEventNoParam("pay_v2_temp_fee_history_visit")
    }

}
