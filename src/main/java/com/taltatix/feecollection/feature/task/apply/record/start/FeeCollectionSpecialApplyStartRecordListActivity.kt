/*
 * Builds the application-record list screen. It makes three record fragments, one each for status
 * "0", "1" and "2", and shows them in a view pager whose tab titles come from a parallel title
 * array, so the order of the two arrays must match.
 */
package com.taltatix.feecollection.feature.task.apply.record.start

import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.FeeCollectionMainBinding
import com.taltatix.feecollection.feature.task.reserve.FeeCollectionCalledReserveViewModel
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.xiaojinzi.component.anno.RouterAnno
import app.list.base.BindingActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

@RouterAnno(
    path = "FeeCollectionSpecialApplyStartRecordListActivity"
)
class FeeCollectionSpecialApplyStartRecordListActivity :
    BindingActivity<FeeCollectionMainBinding>() {
    override fun getLayoutId(): Int  = R.layout.fee_collection_main

    private val fragments: MutableList<FeeCollectionSpecialApplyStartRecordFragment> = ArrayList()

    private val mViewModel: FeeCollectionCalledReserveViewModel by viewModel()

    override fun getViewModel(): FeeCollectionCalledReserveViewModel = mViewModel

    override fun initView() {
        //标题
        mDataBind.commTitleLayout.setTitle("申请记录")

        // Clearing first keeps a repeated initView from adding a second set of three fragments.
        fragments.clear()
        fragments.run {
            val type = arrayOf("0","1","2")
            add(FeeCollectionSpecialApplyStartRecordFragment.newInstance(type[0]))
            add(FeeCollectionSpecialApplyStartRecordFragment.newInstance(type[1]))
            add(FeeCollectionSpecialApplyStartRecordFragment.newInstance(type[2]))
        }
        mDataBind.viewPager.adapter = TabPagerAdapter(
            supportFragmentManager, fragments,
            arrayOf("待审核","审核通过","审核驳回")
        )
        // With three fragments this is 2, so every page stays alive while the user switches tabs.
        mDataBind.viewPager.offscreenPageLimit = fragments.size - 1
        mDataBind.tabLayout.setupWithViewPager(mDataBind.viewPager)

    }
}
