/*
 * Base screen for a two-tab ViewPager; subclasses supply the tab fragments and decide what tapping
 * the second tab label does. initView takes the fragment list and then configures the pager. Tab
 * changes can come from swipes, the view model's tabIndex LiveData, the back key and the first tab
 * label. All of them go through selectTab, which moves the pager and recolors both labels.
 */
package com.taltatix.inventory.feature.asserts.instock.tabs

import androidx.viewpager.widget.ViewPager

import android.view.View
import app.list.base.BindingActivity
import app.base.fragment.BaseLifecycleFragment
import com.taltatix.inventory.AppResources
import com.taltatix.inventory.databinding.ViewPagerBinding
import com.pelmeza.basecore.widget.TabPagerAdapter

abstract class InStockTabActivity : BindingActivity<ViewPagerBinding>(),
    View.OnClickListener {

    /**
     * Stays empty until initView, so setupViewPager must run after getViewPager has filled it.
     */
    var tabList: MutableList<BaseLifecycleFragment> = arrayListOf()

    /**
     * 各页签对应的fragment列表
     */
    protected abstract fun getViewPager(): MutableList<BaseLifecycleFragment>

    override fun getLayoutId(): Int = AppResources.LayoutIds.view_pager

    override fun initView() {
        tabList = getViewPager()
        setupViewPager()
    }

    private fun setupViewPager() {
        val viewPager = mDataBind.viewPager
        // Keeps every page alive, so two fragments give a limit of 1. ViewPager raises any value
        // below 1, such as 0 for a single page, to 1.
        viewPager.offscreenPageLimit = tabList.size - 1
        // The two titles are blank because the visible tab names are the tvBaseInfo and
        // tvAssertInfo views.
        viewPager.adapter = TabPagerAdapter(
            supportFragmentManager,
            tabList,
            arrayOf("", "")
        )
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectTab(position)
            }
        })
    }

    override fun subscribe() {
        super.subscribe()
        // The observer is attached only when the view model is an InStockTabViewModel. tabIndex
        // starts at 0, so observing delivers 0 at once and colors the first tab as selected.
        getViewModel().let {
            if (it is InStockTabViewModel) {
                it.tabIndex.observe(this) { index -> selectTab(index) }
            }
        }
    }

    override fun onBackPressed() {
        // On the second tab, back returns to the first tab instead of leaving the screen.
        if (mDataBind.viewPager.currentItem == 1) {
            selectTab(0)
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            AppResources.Ids.tv_baseInfo -> {
                if (mDataBind.viewPager.currentItem == 1) {
                    selectTab(0)
                }
            }
            // The second tab label does not switch pages here; subclasses decide through
            // onActionClicked, for example after checking the first tab's input.
            AppResources.Ids.tv_assertInfo -> {
                onActionClicked()
            }
        }
    }

    /**
     * 点击资产信息页签时的处理
     */
    protected abstract fun onActionClicked()

    /**
     * 切换页签并更新页签文字颜色
     */
    private fun selectTab(position: Int) {
        // When the pager is already at the position, as when called from onPageSelected, the move
        // is skipped and only the label colors change.
        if (mDataBind.viewPager.currentItem != position) {
            mDataBind.viewPager.setCurrentItem(position, false)
        }
        // Any position other than 0 is colored as the second tab.
        if (position == 0) {
            mDataBind.tvBaseInfo.setTextColor(getColor(AppResources.ColorIds.tab_text_selected))
            mDataBind.tvAssertInfo.setTextColor(getColor(AppResources.ColorIds.tab_text_normal))
        } else {
            mDataBind.tvBaseInfo.setTextColor(getColor(AppResources.ColorIds.tab_text_normal))
            mDataBind.tvAssertInfo.setTextColor(getColor(AppResources.ColorIds.tab_text_selected))
        }
    }
}
