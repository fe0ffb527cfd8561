/*
 * Shows three record tabs under one search box: property fee, advance charge and provisional
 * charge. A filter drawer sits on the right. Typed text is written into the view model's record
 * body and passed to searchChange. Values that arrive on searchInputResultValue go to every
 * fragment through updateQuery and then start search. search flags every tab for a page refresh
 * but reloads only the visible one. The companion's private extension functions hold the filter
 * and query handlers while still reaching the activity's members.
 */
package com.pelmeza.housekeeper.main.service.pay.record

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import base.search.tab.ui.activity.BaseSearchTabActivity
import com.google.android.material.tabs.TabLayout
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.ext.textString
import com.pelmeza.housekeeper.ResourceIds
import com.pelmeza.housekeeper.main.service.pay.advance.record.AdvanceChargeRecordFragment
import com.pelmeza.housekeeper.main.service.pay.provisional.record.ProvisionalChargeRecordFragment
import com.pelmeza.housekeeper.main.service.pay.record.v2.filter.FeeFilterFragment
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.getViewModel

@RouterAnno(path = "FeeChargeRecordActivity")
class FeeChargeRecordActivity : BaseSearchTabActivity(), View.OnClickListener {

    companion object {

        private fun FeeChargeRecordActivity.onFilterButtonClick(view: View) {
            findViewById<DrawerLayout>(ResourceIds.ViewIds.drawerLayout).K(Gravity.RIGHT)
        }

        /**
         * This runs from FeeFilterFragment's callback. On this screen the filter-applied flag is
         * always set to false, then the right-side drawer is handled and the current text is
         * searched again.
         */
        private fun FeeChargeRecordActivity.onFilterConfirm(view: View) {
            setFilterApplied(false)
            findViewById<DrawerLayout>(ResourceIds.ViewIds.drawerLayout).d(Gravity.RIGHT)
            search(mEtSearch.textString())
        }

        private fun FeeChargeRecordActivity.onSearchInputChanged(query: String) {
            // ignoreNextQuery starts true, so the first value the observer delivers is dropped.
            // After that the flag stays false and every later value is handled.
            if (ignoreNextQuery) {
                ignoreNextQuery = false
                return
            }

            // 获取最新搜索内容，传递给 RecordFragment
            recordFragments.forEach {
                it.updateQuery(query)
            }

            // The field is read again here instead of using query, so search runs with whatever
            // the box holds now.
            search(mEtSearch.textString())
        }

    }

    /**
     * Koin resolves the view model once, on first access. NONE does no locking, so first access
     * must come from a single thread.
     */
    private val viewModelLazy: FeeChargeRecordViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<FeeChargeRecordViewModel>() }

    /**
     * Index i in this list must match tab i and viewPager page i, because the tab listener and
     * search both index it by position.
     */
    var recordFragments: MutableList<FeeChargeRecordFragment> = mutableListOf()

    private lateinit var mTvRight: TextView

    private var filterFragment: FeeFilterFragment? = null

    private var ignoreNextQuery = true

    private lateinit var rootView: View

    private fun obtainViewModel(): FeeChargeRecordViewModel {
        return viewModelLazy
    }

    override val viewModel: FeeChargeRecordViewModel
        get() = obtainViewModel()

    /**
     * Each call appends to the list. This order fixes which fragment sits at each tab position, so
     * it must line up with fee_charge_record_tabs.
     */
    override fun createFragments(): List<Fragment> {
        recordFragments.add(PropertyFeeRecordFragment())
        recordFragments.add(AdvanceChargeRecordFragment())
        recordFragments.add(ProvisionalChargeRecordFragment())
        return recordFragments
    }

    override fun getTitles(): Array<String> {
        return resources.getStringArray(R.array.fee_charge_record_tabs)
    }


    override fun setupViews() {
        setHideSoftWhenTouchOutside(true)
        mEtSearch.hint = "搜索房间号、业户姓名或业户手机号"

        mEtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                // The query is stored only if recordBody() currently holds a value. When it holds
                // null, only searchChange receives the text.
                val query = mEtSearch.textString()
                // 修改搜索关键字
                viewModel
                    .recordBody()
                    .value
                    ?.query = query

                viewModel.searchChange(query)
            }


            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        tabLayout.d(object : TabLayout.f_2 {
            override fun b(i_: TabLayout.i_2?) {
                i_?.let {
                    // The fragment flagged here is found by the tab's position, which relies on
                    // the list order from createFragments.
                    recordFragments[i_.k()].setNeedRefresh(true)

                }
            }

            override fun a(i_: TabLayout.i_2?) {}

            override fun c(i_: TabLayout.i_2?) {}

        })


        setupFilterButton()
        EventTracker.onEventNoParam("pay_v2_temp_fee_history_visit")
    }

    @SuppressLint("RtlHardcoded")
    private fun setupFilterButton() {
        mTvRight = mCommTitleLayout.getTvRight()
        mTvRight.setVisibility(View.VISIBLE)
        val drawable =
            ContextCompat.getDrawable(
                this,
                R.mipmap.ic_home_filter
            )
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        mTvRight.setOnClickListener { onFilterButtonClick(it) }

        // The filter fragment is built once and kept, so repeated setup reuses the same instance
        // and its confirm callback.
        if (filterFragment == null) {
            filterFragment = FeeFilterFragment {
                onFilterConfirm(it)
            }
        }
        filterFragment?.apply {
            supportFragmentManager.r()
                .D(R.id.mFilterFragment, this)
                .s()
        }

    }

    /**
     * This returns false here, while FeeChargeRecordV2Activity returns true.
     */
    override fun isFilterEnabled(): Boolean {
        return false
    }

    @SuppressLint("RtlHardcoded")
    override fun onBackPressed() {
        // Back goes to the right-side drawer when this check on it passes. Only otherwise does the
        // default back handling run.
        if (findViewById<DrawerLayout>(ResourceIds.ViewIds.drawerLayout).C(Gravity.RIGHT)) {
            findViewById<DrawerLayout>(ResourceIds.ViewIds.drawerLayout).d(Gravity.RIGHT)
        } else {
            super.onBackPressed()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_fee_charge_record

    override fun onClick(v: View) {
        when (v.id) {
            // Clearing the date sets a null range on every tab, then searches again with the
            // current text.
            R.id.mIvClearDate -> {
                recordFragments.forEach {
                    it.setDateRange(null, null)
                }
                search(mEtSearch.textString())
            }

        }
    }


    override fun search(query: String) {
        // This returns before createFragments has filled the list, so the index below is never
        // read from an empty list.
        if (recordFragments.isEmpty()) {
            return
        }
        recordFragments.forEach {
            it.setPageNeedRefresh()
        }

        // Only the visible page reloads now. The other pages were just flagged through
        // setPageNeedRefresh.
        val fragment = recordFragments[viewPager.currentItem]
        fragment.refreshData()
    }

    override fun subscribe() {
        super.subscribe()

        // The activity is the lifecycle owner for this observer, and each value goes to
        // onSearchInputChanged.
        viewModel.searchInputResultValue.observe(this) { onSearchInputChanged(it) }
    }

}
