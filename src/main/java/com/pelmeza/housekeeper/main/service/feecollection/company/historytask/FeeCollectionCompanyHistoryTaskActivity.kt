/*
 * Shows the history task screen. It sets the title bar text, puts a HistoryTaskFragment into the
 * frame layout, and gives the base class the HistoryTaskViewModel that Koin supplies.
 */
package com.pelmeza.housekeeper.main.service.feecollection.company.historytask

import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.FeeCollectionTaskLevelBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 历史回款任务
 */
class FeeCollectionCompanyHistoryTaskActivity : BaseVmActivity<FeeCollectionTaskLevelBinding>() {

    private val historyTaskViewModel: HistoryTaskViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.activity_fee_collection_company_title_task_level_fragment

    override fun initView() {
        mDataBind.mTitleBar.setTitle("历史回款任务")

        val fragment = HistoryTaskFragment()

        // replace removes any fragment already in mFrameLayout, such as one restored after
        // recreation, before adding the new one. The container therefore holds a single fragment.
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.mFrameLayout, fragment)
            commit()
        }
    }

    override fun getViewModel(): HistoryTaskViewModel = historyTaskViewModel

}
