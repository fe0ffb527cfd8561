/*
 * Hosts three AbnormalUserTaskFragment pages, one per AbnormalDealType option, in a tabbed view
 * pager whose titles come from a string array. initView builds the fragments before calling
 * setupViewPager, because fragments is lateinit and reading it earlier throws.
 */
package com.pelmeza.housekeeper.main.service.abnormal

import com.taltatix.guanjia.R
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.pelmeza.housekeeper.databinding.AbnormalUserTaskListBinding
import com.pelmeza.housekeeper.main.service.abnormal.constant.AbnormalDealType
import com.pelmeza.housekeeper.main.service.abnormal.usertask.AbnormalUserTaskFragment
import app.list.base.BindingActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class AbnormalUserTaskListActivity : BindingActivity<AbnormalUserTaskListBinding>() {

    private lateinit var fragments: List<AbnormalUserTaskFragment>
    /**
     * The JVM getter name is changed so the property's getter does not clash with the getViewModel
     * override below.
     */
    @get:JvmName("viewModelValue") private val viewModel by viewModel<AbnormalUserTaskViewModel>()

    /**
     * Titles match the fragments by position, so the array's order must follow the fragment order
     * built in initView.
     */
    private fun getTabTitles() = resources.getStringArray(R.array.house_abnormal_status_items)

    override fun getLayoutId(): Int = R.layout.activity_abnormal_user_task_list

    override fun getViewModel(): AbnormalUserTaskViewModel {
        return viewModel
    }

    override fun initView() {
        val fragmentArr = arrayOf(
            AbnormalUserTaskFragment.newInstance(AbnormalDealType.getOptionOneType()),
            AbnormalUserTaskFragment.newInstance(AbnormalDealType.getOptionTwoType()),
            AbnormalUserTaskFragment.newInstance(AbnormalDealType.getUnspecifiedType())
        )
        fragments = fragmentArr.toList()
        setupViewPager()
    }

    fun setupViewPager() {
        val viewPag = mDataBind.includeLayout.viewPager
        if (fragments.isNotEmpty()) {
            viewPag.adapter = TabPagerAdapter(supportFragmentManager, fragments, getTabTitles())
            // With three pages this gives a limit of 2, so every page stays alive and switching
            // tabs does not rebuild them.
            viewPag.offscreenPageLimit = fragments.size - 1
            mDataBind.includeLayout.tabLayout.setupWithViewPager(viewPag)
        }
    }

}
