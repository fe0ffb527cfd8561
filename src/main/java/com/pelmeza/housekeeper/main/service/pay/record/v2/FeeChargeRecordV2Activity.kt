/*
 * Shows fee charge records in three FeeChargeRecordV2Fragment tabs, with a search box and a
 * right-side filter drawer. The tabs are built from defaultType(), "0" and "1". Each text change
 * goes to viewModel.searchChange. Values observed on searchInputResultValue become recordV2Body's
 * keyword, and then all tabs refresh their lists. Confirming the filter sets the filter-applied
 * flag from whether recordV2Body is empty, then runs search again. search flags every tab but
 * reloads only the current page.
 */
package com.pelmeza.housekeeper.main.service.pay.record.v2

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
import base.search.tab.ui.activity.BaseSearchTabActivity
import com.google.android.material.tabs.TabLayout
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.ext.textString
import com.pelmeza.housekeeper.ResourceIds
import com.pelmeza.housekeeper.main.service.pay.record.v2.filter.FeeFilterFragment
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.getViewModel

@RouterAnno(path = "FeeChargeRecordV2Activity")
class FeeChargeRecordV2Activity : BaseSearchTabActivity() {

    companion object {
        private fun FeeChargeRecordV2Activity.onFilterButtonClick(view: View) {
            findViewById<DrawerLayout>(ResourceIds.ViewIds.drawerLayout).K(Gravity.RIGHT)
        }

        private fun FeeChargeRecordV2Activity.onFilterConfirm(view: View) {
            // A null value counts as empty: null gives true, which negates to false. A non-empty
            // body gives !false, which is true.
            val isFilterApplied = !(viewModel.recordV2Body().value?.isEmpty() ?: true)
            setFilterApplied(isFilterApplied)
            findViewById<DrawerLayout>(ResourceIds.ViewIds.drawerLayout).d(Gravity.RIGHT)
            search(mEtSearch.textString())
        }

        private fun FeeChargeRecordV2Activity.onSearchInputChanged(query: String) {

            // Work is skipped only when both the new query and the stored keyword are empty, such
            // as an empty first value. Clearing "A" to "" still runs, because keyword is "A", so
            // it becomes "" and the lists refresh.
            if (!TextUtils.isEmpty(query) || !TextUtils.isEmpty(viewModel.recordV2Body().value?.keyword)) {
                // keyword is written only when recordV2Body holds a value, but the refresh below
                // runs either way.
                viewModel.recordV2Body().value?.apply {
                    this.keyword = query
                }
                // Unlike search, this refreshes every tab's list at once.
                recordFragments.forEach {
                    it.refreshList()
                }
            }
        }

    }

    /**
     * Koin resolves the view model once, on first access. NONE does no locking.
     */
    private val viewModelLazy: FeeChargeRecordV2ViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<FeeChargeRecordV2ViewModel>() }

    var recordFragments: MutableList<FeeChargeRecordV2Fragment> = mutableListOf()

    private lateinit var mTvRight: TextView

    private var filterFragment: FeeFilterFragment? = null

    private fun obtainViewModel(): FeeChargeRecordV2ViewModel {
        return viewModelLazy
    }

    override val viewModel: FeeChargeRecordV2ViewModel
        get() = obtainViewModel()

    /**
     * Tab positions come from this list: position 0 uses defaultType(), then "0", then "1". The
     * list must line up with fee_charge_record_tabs2, and each call appends to it.
     */
    override fun createFragments(): List<Fragment> {

        recordFragments.add(FeeChargeRecordV2Fragment.newInstance(FeeChargeRecordV2Fragment.defaultType()))
        recordFragments.add(
            FeeChargeRecordV2Fragment.newInstance(
                "0"
            )
        )
        recordFragments.add(
            FeeChargeRecordV2Fragment.newInstance(
                "1"
            )
        )
        return recordFragments
    }

    override fun getTitles(): Array<String> {
        return resources.getStringArray(R.array.fee_charge_record_tabs2)
    }

    override fun setupViews() {
        setHideSoftWhenTouchOutside(true)
        mEtSearch.hint = "搜索房间号、业户姓名或业户手机号"

        mEtSearch.addTextChangedListener(object : TextWatcher {
            // Unlike FeeChargeRecordActivity, nothing is written into a request body here. Only
            // onSearchInputChanged sets keyword.
            override fun afterTextChanged(s: Editable?) {

                val query = mEtSearch.textString()
                viewModel.searchChange(query)
            }


            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        tabLayout.d(object : TabLayout.f_2 {
            override fun b(i_: TabLayout.i_2?) {
                i_?.let {
                    // The fragment flagged here is found by the tab's position, which relies on
                    // the order from createFragments.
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

        // The filter fragment is built once and kept, so its confirm callback stays the same
        // across repeated setup.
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
     * This returns true, while FeeChargeRecordActivity returns false.
     */
    override fun isFilterEnabled(): Boolean {
        return true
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

    override fun search(query: String) {
        // This returns before createFragments has filled the list, so the index below is never
        // read from an empty list.
        if (recordFragments.isEmpty()) {
            return
        }
        recordFragments.forEach {
            it.setPageNeedRefresh()
        }

        // Only the visible page reloads its list now. The others stay flagged by
        // setPageNeedRefresh.
        val fragment = recordFragments[viewPager.currentItem]
        fragment.refreshList()
    }

    override fun subscribe() {
        super.subscribe()

        // The activity is the lifecycle owner for this observer, and each value goes to
        // onSearchInputChanged.
        viewModel.searchInputResultValue.observe(this) { onSearchInputChanged(it) }
    }

}
