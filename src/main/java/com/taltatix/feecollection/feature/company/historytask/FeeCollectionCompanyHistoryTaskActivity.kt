/*
 * Hosts the history fee-collection task screen: it sets the title and places a HistoryTaskFragment
 * in the fragment container. The history view model is created lazily through Koin on first use.
 */
package com.taltatix.feecollection.feature.company.historytask

import app.list.base.BindingActivity
import com.taltatix.feecollection.R2
import com.taltatix.feecollection.binding.TaskLevelBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class FeeCollectionCompanyHistoryTaskActivity : BindingActivity<TaskLevelBinding>() {
    // view model bound to this activity, without qualifier or parameters
    private val mViewModel: HistoryTaskViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<HistoryTaskViewModel>()
    }

    override fun getLayoutId(): Int {
        return R2.LayoutIds.activity_history_task
    }

    override fun initView() {
        mDataBind.titleLayout.setTitle("历史回款任务")
        val historyTaskFragment = HistoryTaskFragment()
        // puts the history list fragment into the container
        supportFragmentManager.beginTransaction().replace(R2.ViewIds.fragment_container, historyTaskFragment).commit()
    }

    override fun getViewModel(): HistoryTaskViewModel {
        return mViewModel
    }
}
