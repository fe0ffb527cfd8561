/*
 * Hosts the three tabs of the user's own house sources and drives their search. Two tabs are
 * HouseSourceListFragment instances for "出售" and "出租", and the third is a
 * RentalHouseSourceFragment. The first onSearch creates the Koin scope "myHouseSource" that the
 * list fragments read their keyword from. It writes the current tab's type and the query into that
 * scope's SearchData, then posts a refreshing SearchEvent that makes the list fragments reload
 * page 1.
 */
package com.pelmeza.housekeeper.main.service.rental.housesource

import androidx.fragment.app.Fragment
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.event.SearchEvent
import com.pelmeza.basecore.search.SearchEventLiveData
import com.pelmeza.housekeeper.main.service.rental.filter.RentalHousingFilterDialog
import com.pelmeza.housekeeper.main.service.rental.housesource.add.AddHouseSourceActivity
import com.pelmeza.housekeeper.main.service.search2.BaseTabSearchFragment
import com.pelmeza.housekeeper.observable.SearchData
import app.base.viewmodel.BaseViewModel
import org.koin.android.ext.android.getKoin
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

/**
 * 我的房源
 */
class MyHouseSourceFragment : BaseTabSearchFragment() {

    private val houseSourceViewModel: HouseSourceViewModel by viewModel()

    /**
     * 创建共享对象的scope
     */
    private val searchData: SearchData by lazy {
        // This is the same scope id the list fragments look up; the lifecycle observer closes the
        // scope when this fragment is destroyed, so a later getOrCreateScope starts a new one.
        val scope = getKoin().getOrCreateScope("myHouseSource", named("search"))
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = scope.close()
        })
        scope.get<SearchData>()
    }

    override fun onSearch(query: String) {
        // The tab index maps to the type string; any index past 2 gives an empty type.
        val type = when (mDataBind.viewPager.currentItem) {
            0 -> "出售"
            1 -> "出租"
            2 -> "租售"
            else -> ""
        }
        searchData.type = type
        searchData.search = query
        SearchEventLiveData.value = SearchEvent(true)
    }

    override fun getFragments(): List<Fragment> {
        return arrayListOf(
            HouseSourceListFragment.newInstance("出售"),
            HouseSourceListFragment.newInstance("出租"),
            RentalHouseSourceFragment(),

        )
    }

    override fun getViewModel(): BaseViewModel = BaseViewModel()

    override fun initData() {
        mDataBind.includeSearch.searchView.hint = "搜索楼盘"
        // A limit of 2 keeps all three pages alive, so each list stays subscribed to search
        // events.
        mDataBind.viewPager.offscreenPageLimit = 2

        mDataBind.floatingButton.setOnClickListener {
            goActivity(AddHouseSourceActivity::class.java)
        }
        EventTracker.onEventNoParam("zs_source_list_visit")
    }

    override fun getTabTitles(): Array<String> = resources.getStringArray(R.array.rental_my_housing_source)

    override fun getTitle2(): String = getString(R.string.label_my_housing_source)

    /**
     * Besides returning false, each call sets the title bar's right text to open the filter
     * dialog.
     */
    override fun isScrollable(): Boolean {
        mDataBind.includeTitleBar.titleRightTextView.setOnClickListener {
            RentalHousingFilterDialog().show(
                parentFragmentManager,
                "MyHousingSourceFilterDialog"
            )
        }
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
