/*
 * Hosts the free-delivery order screen: a search box, a row of status filters, and two tabs backed
 * by a non-swipeable ViewPager2 with one list fragment per type. The search keyword and the chosen
 * status code are written into FreeDeliverySearchViewModel, which is held in this activity's
 * ViewModelStore. initView must run before onStatusItemClick or getSelectedCode, because it
 * assigns mAdapter and fills it. Activity results are forwarded to the fragment on the current
 * page.
 */
package com.pelmeza.housekeeper.main.service.order.freedelivery

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.util.observeSearchEvent
import com.pelmeza.housekeeper.R.id as ViewIds
import com.pelmeza.housekeeper.entity.datasource.OrderStatusData
import app.base.viewmodel.BaseViewModel
import app.list.base.BaseViewModelActivity
import com.fondesa.recyclerviewdivider.dividerBuilder

/**
 * 无忧购订单
 *
 */
class FreeDeliveryActivity : BaseViewModelActivity() {

    /**
     * Built from the activity's own store and default factory, so it survives configuration
     * changes and is shared with anything reading the same store.
     */
    private val viewModelLazy = ViewModelLazy(
        FreeDeliverySearchViewModel::class,
        storeProducer = {
            viewModelStore
        },
        factoryProducer = {
            defaultViewModelProviderFactory
        }
    )

    private val searchViewModel: FreeDeliverySearchViewModel by viewModelLazy

    /**
     * Indexed by tab position, so the order must match tabFragments: type 1 first, then type 2.
     */
    private val tabTitles = arrayOf("京东无忧购", "社区团购")

    /**
     * Created once when the activity is constructed; createFragment hands out these same
     * instances.
     */
    private val tabFragments = listOf(
        FreeDeliveryListFragment.newInstance(1),
        FreeDeliveryListFragment.newInstance(2)
    )

    /**
     * The checked status is shown through the row view's selected state rather than through
     * separate styling code.
     */
    private class StatusAdapter :
        BaseQuickAdapter<OrderStatusData, BaseViewHolder>(R.layout.item_free_delivery_status, null) {
        override fun convert(holder: BaseViewHolder, item: OrderStatusData) {
            (holder.itemView as AppCompatTextView).text = item.name
            holder.itemView.isSelected = item.checked
        }
    }

    private lateinit var mAdapter: BaseQuickAdapter<OrderStatusData, BaseViewHolder>

    override fun getViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_free_delivery
    }

    /**
     * 搜索
     */
    private fun showSearchBox(view: View) {
        findViewById<AppCompatEditText>(ViewIds.searchView).visibility = View.VISIBLE
        findViewById<AppCompatTextView>(ViewIds.searchHint).visibility = View.GONE
        // Focus and the soft keyboard are requested 300 ms later, after the visibility change
        // above has been applied.
        findViewById<AppCompatEditText>(ViewIds.searchView).postDelayed({
            focusSearchInput()
        }, 300L)
    }

    private fun focusSearchInput() {
        findViewById<AppCompatEditText>(ViewIds.searchView).apply {
            requestFocus()
            KeyboardUtils.showSoftInput(this)
        }
    }

    /**
     * 订单状态
     */
    private fun onStatusItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Relies on exactly one status being checked; with none, the index is -1 and the list
        // access below throws.
        val currentPosition = mAdapter.data.indexOfFirst { it.checked }
        // Tapping the status that is already selected does nothing, so codeLiveData is not set
        // again.
        if (position != currentPosition) {
            mAdapter.data[currentPosition].checked = false
            mAdapter.notifyItemChanged(currentPosition)
            mAdapter.data[position].checked = true
            mAdapter.notifyItemChanged(position)
            searchViewModel.codeLiveData.value = mAdapter.data[position].code
        }
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = tabTitles[position]
    }

    /**
     * tab监听
     */
    class TabSelectedListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            println(tab?.customView is TextView)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {

        }

        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

    }

    override fun initView() {
        findViewById<FrameLayout>(ViewIds.searchLayout).setOnClickListener {
            showSearchBox(it)
        }
        findViewById<AppCompatEditText>(ViewIds.searchView).run {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Only clearing the text writes here, setting the keyword to null; non-empty text
                // reaches keywordLiveData only through observeSearchEvent.
                override fun afterTextChanged(s: Editable?) {
                    if (TextUtils.isEmpty(s.toString())) {
                        searchViewModel.keywordLiveData.value = null
                    }
                }

            })
            observeSearchEvent {
                searchViewModel.keywordLiveData.value = it
            }
        }
        val itemDecoration =
            this@FreeDeliveryActivity.dividerBuilder().size(10, 1).asSpace().build()
        val recyclerView = findViewById<RecyclerView>(ViewIds.recyclerView)
        itemDecoration.addTo(recyclerView)
        mAdapter = StatusAdapter()
        mAdapter.setOnItemClickListener { adapter, view, position ->
            onStatusItemClick(adapter, view, position)
        }
        recyclerView.adapter = mAdapter
        // The checked flags in this list decide the initial selection that onStatusItemClick and
        // getSelectedCode read.
        mAdapter.setList(OrderStatusData.getOrderStatusDataList())

        findViewById<ViewPager2>(ViewIds.viewPager).run {
            // Swiping is disabled, so pages change only through the tabs.
            isUserInputEnabled = false
            adapter = object : FragmentStateAdapter(this@FreeDeliveryActivity) {
                override fun getItemCount(): Int = tabFragments.size

                override fun createFragment(position: Int): Fragment {
                    return tabFragments[position]
                }

            }

        }
        findViewById<TabLayout>(ViewIds.tabLayout).apply {
            addOnTabSelectedListener(TabSelectedListener())
        }.also {
            // TabLayoutMediator.attach throws if the pager has no adapter, so this must follow the
            // block that sets the adapter; titles come from configureTab.
            TabLayoutMediator(it, findViewById<ViewPager2>(ViewIds.viewPager)) { tab, position ->
                configureTab(tab, position)
            }.attach()
        }
        // Logged on every initView call.
        EventTracker.onEventNoParam("yx_order_list_visit")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        findViewById<ViewPager2>(ViewIds.viewPager).let {
            // Only the fragment on the visible page receives the result; after the system
            // re-creates the screen, that is the page the pager restored under its tag.
            (supportFragmentManager.findFragmentByTag("f${it.currentItem}") ?: tabFragments[it.currentItem])
                .onActivityResult(requestCode, resultCode, data)
        }
    }

    fun getSelectedCode(): String {
        // first throws NoSuchElementException if no status is checked.
        return mAdapter.data.first {
            it.checked == true
        }.code
    }
}
