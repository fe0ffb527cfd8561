/*
 * Shows cancel records as three tabbed pages in a ViewPager. Each CancelRecordFragment gets the
 * status string "0", "1" or "2", which it passes to loadList. The titles come from a string array
 * and are matched to the fragments by position.
 */
package com.taltatix.birthday_wish.feature.cancel.list

import app.list.base.BindingActivity
import com.taltatix.birthday_wish.R
import com.taltatix.birthday_wish.databinding.TitleTabPagerBinding
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.taltatix.birthday_wish.constant.BirthdayWishConstants

@RouterAnno(path = BirthdayWishConstants.ActivityName.CANCEL_RECORD_LIST_ACTIVITY)
class BirthdayWishCancelRecordListActivity : BindingActivity<TitleTabPagerBinding>() {

    private val listViewModel: BirthdayWishCancelRecordListViewModel by viewModel()
    private val fragments = mutableListOf<CancelRecordFragment>()

    override fun getLayoutId(): Int = R.layout.title_tab_pager

    override fun initView() {
        // Clearing first keeps a repeated initView from adding duplicate pages.
        fragments.clear()
        fragments.add(CancelRecordFragment.newInstance("0"))
        fragments.add(CancelRecordFragment.newInstance("1"))
        fragments.add(CancelRecordFragment.newInstance("2"))
        val adapter = TabPagerAdapter(
            supportFragmentManager,
            fragments,
            resources.getStringArray(R.array.birthday_wish_cancel_record_tabs)
        )
        mDataBind.viewPager.adapter = adapter
        // With 3 pages this gives a limit of 2, so every page stays alive once it has been
        // created.
        mDataBind.viewPager.offscreenPageLimit = fragments.size - 1
        mDataBind.tabLayout.setupWithViewPager(mDataBind.viewPager)
    }

    override fun getViewModel(): BirthdayWishCancelRecordListViewModel = listViewModel
}
