/*
 * Shows the house-source base info screen as four tabbed pages in a ViewPager2, with tab labels
 * read from a string array resource. The title bar's right text view is made visible, and a tap on
 * it opens AddHouseSourceInfoActivity with no extras.
 */
package com.pelmeza.housekeeper.main.service.rental.housesource.add

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.list.base.BindingActivity
import app.base.viewmodel.BaseViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.ViewIds
import com.pelmeza.housekeeper.databinding.ActHousingSourceAddBaseInfoBinding


class HouseSourceInfoActivity : BindingActivity<ActHousingSourceAddBaseInfoBinding>() {


    override fun getViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.act_housingsource_add_baseinfo
    }

    override fun initView() {
        mDataBind.includeTitleBar.titleRightTextView.run {
            visibility = View.VISIBLE
            text = "无效"
            setOnClickListener {
                goActivity(AddHouseSourceInfoActivity::class.java,false)
            }
        }
        setupTabs()
    }

    fun setupTabs() {
        var title = resources.getStringArray(R.array.housingsource_baseinfo_tablayout)
        var fragments = listOf(
            HouseBaseInfoFragment(),
            HouseSourceFurnitureFragment(),
            HouseBasePriceFragment(),
            HouseSourceOwnerFragment()
        )
        // The page count comes from the title array, not the fragment list. More than four titles
        // makes createFragment throw IndexOutOfBoundsException, and fewer hides the trailing
        // fragments.
        findViewById<ViewPager2>(R.id.viewPager).adapter =
            object : FragmentStateAdapter(this@HouseSourceInfoActivity) {
                override fun getItemCount(): Int {
                    return title.size
                }

                override fun createFragment(position: Int): Fragment {
                    return fragments.get(position)
                }
            }
        // attach must follow the adapter assignment, because TabLayoutMediator throws
        // IllegalStateException for a ViewPager2 with no adapter; each tab shows the title at its
        // position.
        TabLayoutMediator(
            findViewById<TabLayout>(R.id.tabLayout),
            findViewById<ViewPager2>(R.id.viewPager)
        ) { tab, position ->
            tab.text = title.get(position)
        }.attach()
    }

}
