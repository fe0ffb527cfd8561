/*
 * Shows the arrears lookup screen, with a search field and confirm button, a list of three amount
 * rows, and two tabbed OweFeeListFragment pages. initView wires the click listener, fills the
 * amount adapter, and then builds the tabs. Each tab gets a custom view. Its background is chosen
 * by position, and a selection listener bolds the selected tab's text and moves the pager to it.
 * Tapping confirm reads the search field and closes the keyboard.
 */
package com.pelmeza.housekeeper.main.service.workorder.ownfee

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.taltatix.guanjia.R
import com.pelmeza.basecore.utils.EditTextUtils
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.OweFeeSearchBinding
import com.pelmeza.housekeeper.ext.setClickListener
import com.pelmeza.housekeeper.utils.KeyboardUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * description 欠费查询界面
 */
class OweFeeSearchActivity :
    BaseVmActivity<OweFeeSearchBinding>(),
    View.OnClickListener {

    private val oweFeeViewModel by viewModel<OweFeeSearchViewModel>()
    private lateinit var mFeeAmountAdapter: OweFeeAmountAdapter
    private lateinit var fragments: List<OweFeeListFragment>
    private lateinit var mFeeAmountList: List<String>
    private var searchText: String = ""

    override fun getViewModel() = oweFeeViewModel

    override fun getLayoutId() = R.layout.activity_owe_fee_search

    override fun initView() {
        mDataBind.mTvConfirm.setClickListener(this)
        mDataBind.mtvTel.setClickListener(this)
        mDataBind.mRecyclerView.run {
            layoutManager = LinearLayoutManager(this@OweFeeSearchActivity)
            // Three empty strings give the adapter three rows to show.
            mFeeAmountList = listOf("", "", "")
            mFeeAmountAdapter = OweFeeAmountAdapter(mFeeAmountList)
            adapter = mFeeAmountAdapter
        }
        initTabs()
    }

    private fun initTabs() = mDataBind.run {
        fragments =
            listOf(OweFeeListFragment.newInstance(""), OweFeeListFragment.newInstance(""))
        val tabTitles = listOf("物业费欠费", "电费欠费")

        mViewPager.adapter = TabPagerAdapter(supportFragmentManager, fragments)
        // With two pages this gives a limit of 1, so the page that is not shown stays alive.
        mViewPager.offscreenPageLimit = fragments.size - 1
        // setupWithViewPager creates one tab per page, so getTabAt(index) below finds a tab for
        // each fragment index.
        mTabLayout.setupWithViewPager(mViewPager)
        // tabTitles is indexed by the fragment index, so the two lists must keep the same length.
        for (index in fragments.indices) {
            val tabItem = mTabLayout.getTabAt(index)
            tabItem?.setCustomView(R.layout.item_owe_fee_tab)
            val tvTabText = tabItem?.customView?.findViewById<TextView>(R.id.mTvTabText)
            val rootView = tabItem?.customView?.findViewById<LinearLayout>(R.id.mLlRootView)
            tvTabText?.text = tabTitles[index]
            // The listener is only added after this loop, so the first tab's selected state is set
            // here by hand.
            if (index == 0) {
                tvTabText?.isSelected = true
            }
            when {
                tabTitles.size == 1 -> {
                    rootView?.setBackgroundResource(R.drawable.bg_owe_fee_tab_item_only_one)
                }
                index == 0 -> {
                    rootView?.setBackgroundResource(R.drawable.bg_owe_fee_tab_item_left)
                }
                index == tabTitles.size - 1 -> {
                    rootView?.setBackgroundResource(R.drawable.bg_owe_fee_tab_item_right)
                }
                else -> {
                    rootView?.setBackgroundResource(R.drawable.bg_owe_fee_tab_item)
                }
            }
        }
        mTabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tvTabText = tab?.customView?.findViewById<TextView>(R.id.mTvTabText)
                tvTabText?.isSelected = true
                tvTabText?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                // If the tab is null, the pager falls back to page 0.
                mViewPager.currentItem = tab?.position ?: 0
            }

            // Undoes the selected state and bold text set in onTabSelected, so only one tab looks
            // active.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tvTabText = tab?.customView?.findViewById<TextView>(R.id.mTvTabText)
                tvTabText?.isSelected = false
                tvTabText?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Only the confirm button is handled here. Any other id falls through to the empty
            // branch.
            R.id.mTvConfirm -> {
                val keyword = EditTextUtils.getContent(mDataBind.mEtSearchContent)
                hideSoftInput(keyword)
            }
            else -> {
            }
        }
    }

    private fun hideSoftInput(keyword: String) {
        // Only the search field's keyboard is closed; the keyword argument is not read.
        KeyboardUtils.hideKeyboard(mDataBind.mEtSearchContent)
    }


    companion object {
        /**
         * Starts the screen from the given activity with no extras.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, OweFeeSearchActivity::class.java))
        }
    }

}
