/*
 * Hosts statistic pages in a view pager and lets the user choose which fee item the statistics
 * use. On start, the task view model loads the fee items. A default item's id and name are written
 * into the view model's statisticRequest value, and every page is then refreshed. Picking another
 * item from the wheel dialog writes into the same request object and triggers the same refresh.
 * Pages not yet attached are flagged instead, so they reload later.
 */
package com.taltatix.feecollection.feature

import android.view.View
import androidx.core.view.isGone
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.FeeSubjectTabBinding
import com.taltatix.feecollection.feature.dialog.WheelSelectDialog
import com.taltatix.feecollection.feature.statistic.BaseFeeStatisticFragment
import com.taltatix.feecollection.feature.statistic.CommunityStatisticFragment
import com.taltatix.feecollection.feature.task.markreason.FeeCollectionMarkReasonViewModel
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.xiaojinzi.component.anno.RouterAnno
import app.list.base.BindingActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

@RouterAnno(path = "FeeCollectionTaskActivity")
class FeeCollectionTaskActivity : BindingActivity<FeeSubjectTabBinding>(), View.OnClickListener {

    /**
     * Exposed through getViewModel; holds both feeItemList and statisticRequest, which this
     * activity reads and mutates.
     */
    private val taskViewModel: FeeCollectionTaskViewModel by viewModel()

    override fun getViewModel(): FeeCollectionTaskViewModel = taskViewModel

    private val commonViewModel: CommonViewModel by viewModel()

    private val markReasonViewModel: FeeCollectionMarkReasonViewModel by viewModel()

    /**
     * Filled once in initView; the pager adapter and refreshFragments both iterate this same list.
     */
    private val fragments = mutableListOf<BaseFeeStatisticFragment>()


    private fun observeFeeItems() {
        // An empty or null result hides the switch text, sets the item id to "-1" and clears the
        // name, yet still refreshes the pages.
        taskViewModel.loadFeeItems { feeItemList ->
            mDataBind.switchSubjectText.visibility = if (feeItemList.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (feeItemList.isNullOrEmpty()) {
                taskViewModel.statisticRequest.value?.feeItemId = "-1"
                taskViewModel.statisticRequest.value?.localFeeItemName = null
                refreshFragments()
            } else {
                // Prefer the property fee item, otherwise fall back to the first one
                val defaultFeeItem = feeItemList.firstOrNull { it.feeItemName == "物业费" } ?: feeItemList.firstOrNull() ?: return@loadFeeItems
                taskViewModel.statisticRequest.value?.feeItemId = defaultFeeItem.feeItemId
                taskViewModel.statisticRequest.value?.localFeeItemName = defaultFeeItem.feeItemName
                mDataBind.switchSubjectText.setText(defaultFeeItem.feeItemName)
                refreshFragments()
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.t2_alias
    }

    override fun initData() {
        super.initData()
        observeFeeItems()
    }

    override fun initView() {
        fragments.add(CommunityStatisticFragment())
        // Hidden because only one page is added.
        mDataBind.tabLayout.isGone = true

        val viewPager = mDataBind.viewPager
        if (fragments.isNotEmpty()) {
            viewPager.adapter = TabPagerAdapter(supportFragmentManager, fragments, resources.getStringArray(R.array.fee_collection_task_tab_titles))
            // With the single fragment this gives a limit of 1 - 1 = 0.
            viewPager.offscreenPageLimit = fragments.size - 1
            mDataBind.tabLayout.setupWithViewPager(viewPager)
        }
    }

    private fun refreshFragments() {
        fragments.forEachIndexed { index, baseFeeStatisticFragment ->
            // A page the pager hasn't attached yet loads when it resumes.
            if (baseFeeStatisticFragment.isAdded) baseFeeStatisticFragment.requestData() else baseFeeStatisticFragment.needRefresh = true
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.mTvSwitchFeeSubject) {
            showFeeItemDialog()
        }
    }

    private fun showFeeItemDialog() {
        val feeItemList = taskViewModel.feeItemList.value
        // Without loaded items there is nothing to pick, so no dialog opens.
        if (feeItemList.isNullOrEmpty()) return
        val items = feeItemList.map {
            // A null item id becomes an empty value here, so it can only be checked if the request
            // id is also empty.
            NameAndValueBean(it.feeItemName, it.feeItemId ?: "").apply {
                checkState = taskViewModel.statisticRequest.value?.feeItemId == value
            }
        }.toMutableList()
        WheelSelectDialog(mList = items) { position ->
            val selectedItem = items[position]
            // Picking the already selected item returns early and skips a needless reload.
            if (selectedItem.value == taskViewModel.statisticRequest.value?.feeItemId) return@WheelSelectDialog
            taskViewModel.statisticRequest.value?.feeItemId = selectedItem.value
            taskViewModel.statisticRequest.value?.localFeeItemName = selectedItem.name
            // Keeps the visible label in step with the request before the pages reload.
            mDataBind.switchSubjectText.text = selectedItem.name
            refreshFragments()
        }.show(supportFragmentManager)
    }
}
