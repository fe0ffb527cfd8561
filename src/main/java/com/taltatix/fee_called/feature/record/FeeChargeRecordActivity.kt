/*
 * Hosts three record lists as tabs under a shared search box and a right-side filter drawer, and
 * forwards search and filter changes to every list. Typed text goes into this activity's view
 * model through searchChange. Its searchInputResultValue output is then passed to each fragment's
 * filterByQuery. search() marks every fragment stale and reloads only the visible one. The rest
 * reload later through needRefresh in their onResume.
 */
package com.taltatix.fee_called.feature.record

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import app.list.base.BaseTitleSearchActivity
import com.google.android.material.tabs.TabLayout
import com.taltatix.fee_called.R
import com.taltatix.fee_called.feature.advance.record.PropertyAskForPaymentRecordFragment
import com.taltatix.fee_called.feature.provisional.record.ProvisionalRecordFragment
import com.taltatix.fee_called.feature.record.v2.filter.RecordFilterFragment
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.ext.textOf
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

@RouterAnno(path = "FeeChargeRecordActivity")
class FeeChargeRecordActivity : BaseTitleSearchActivity(), View.OnClickListener {

    private val mViewModel: FeeChargeRecordViewModel by viewModel()

    private lateinit var mTvRight: TextView

    /**
     * Order matters: the list index must match both the tab position and the ViewPager page,
     * because search() and the tab listener index into it directly.
     */
    private var fragments = mutableListOf<FeeChargeRecordBaseFragment>()

    private var filterFragment: RecordFilterFragment? = null
    private var placeholderView: View? = null
    /**
     * Starts true so the first value delivered by searchInputResultValue is dropped; only later
     * values reach the fragments.
     */
    private var skipNextQuery = true

    override fun getViewModel(): FeeChargeRecordViewModel = mViewModel

    override fun getLayoutId(): Int = R.layout.activity_fee_charge_record

    @Suppress("UNCHECKED_CAST")
    override fun getFragments(): MutableList<Fragment> {
        // Added in the same order as the titles in fee_charge_record_tabs, so tab 0 is this list,
        // tab 1 the ask-for-payment list and tab 2 the provisional list.
        fragments.add(FeeChargeRecordFragment())
        fragments.add(PropertyAskForPaymentRecordFragment())
        fragments.add(ProvisionalRecordFragment())
        return fragments as MutableList<Fragment>
    }

    override fun isFilterEnabled(): Boolean = false

    override fun getTabTitles(): Array<String> = resources.getStringArray(R.array.fee_charge_record_tabs)


    @SuppressLint("RtlHardcoded")
    private fun setupTitleAndFragments() {
        mTvRight = mCommTitleLayout.getTvRight()
        mTvRight.visibility = View.VISIBLE
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(this, R.drawable.ic_filter),
            null,
            null,
            null
        )
        mTvRight.setOnClickListener {
            findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(Gravity.RIGHT)
        }
        // The filter fragment is built once and reused; later calls only re-attach the same
        // instance.
        if (filterFragment == null) {
            // Applying the filter hides it, closes the drawer and reruns search() with the current
            // box text so the visible tab reloads on the first page.
            filterFragment = RecordFilterFragment {
                updateFilterVisibility(false)
                findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(Gravity.RIGHT)
                search(getSearchEditText().textOf())
            }
        }
        filterFragment?.let {
            supportFragmentManager.beginTransaction()
                .replace(R.id.filter_container, it)
                .commit()
        }
    }

    @SuppressLint("RtlHardcoded")
    override fun onBackPressed() {
        // Back closes an open filter drawer first; only a second press leaves the screen.
        if (findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(Gravity.RIGHT)) {
            findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(Gravity.RIGHT)
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Reset passes null for both dates, which clears the date range in every fragment
            // before the reload.
            R.id.tv_reset -> {
                fragments.forEach {
                    it.filterByDate(null, null)
                }
                search(getSearchEditText().textOf())
            }
        }
    }

    /**
     * The query argument is not read here; the query already reached the fragments through
     * filterByQuery. Example: on tab 1, all three fragments are flagged, only fragment 1 reloads
     * now, and fragments 0 and 2 reload when they next resume.
     */
    override fun search(query: String) {
        // Guards the index lookup below when no fragments exist yet.
        if (fragments.isEmpty()) return
        fragments.forEach { fragment ->
            fragment.setPageNeedRefresh()
        }
        fragments[getViewPager().currentItem].reloadFirstPage()
    }

    override fun initLayoutViews() {
        hideSoftWhenTouchOutside = true
        getSearchEditText().hint = "搜索房间号、业户姓名或业户手机号"
        getSearchEditText().addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val query = getSearchEditText().textOf()
                // Stores the text in this activity's own filter body, then lets searchChange
                // produce the value that the observer in subscribe() reacts to.
                mViewModel.filterParams.value?.query = query
                mViewModel.searchChange(query)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        getTabLayout().addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // The selected tab is flagged rather than reloaded here; the reload happens
                    // through the fragment's onResume check.
                    getRecordFragments()[it.position].needRefresh = true
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        setupTitleAndFragments()
        EventTracker.onEventNoParam("pay_v2_temp_fee_history_visit")
    }

    override fun subscribe() {
        super.subscribe()
        mViewModel.searchInputResultValue.observe(this) {
            // Clears the flag and returns, so the first emission neither filters nor reloads.
            if (skipNextQuery) {
                skipNextQuery = false
                return@observe
            }
            fragments.forEach { fragment ->
                fragment.filterByQuery(it)
            }
            // 重置查询结果
            search(getSearchEditText().textOf())
        }
    }

    fun getRecordFragments(): MutableList<FeeChargeRecordBaseFragment> {
        return fragments
    }

    /**
     * Swaps the list that search(), onClick and the tab listener use; its order must still follow
     * the tab positions.
     */
    fun setFragments(fragments: MutableList<FeeChargeRecordBaseFragment>) {
        this.fragments = fragments
    }
}
