package com.taltatix.feecollection.feature.company.historytask

import app.list.base.BindingActivity
import com.taltatix.feecollection.R2
import com.taltatix.feecollection.binding.TaskLevelBinding
import l.e.b.d.i.a.c_2

/**
 * Hosts HistoryTaskFragment, which does the listing and paging for this screen.
 */
class FeeCollectionCompanyHistoryTaskActivity : BindingActivity<TaskLevelBinding>() {
    // view model bound to this activity, without qualifier or parameters
    private val mViewModel: HistoryTaskViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Built on first access without locking, so read mViewModel from one thread only.
        c_2.b(this, HistoryTaskViewModel::class, null, null)
    }

    override fun getLayoutId(): Int {
        return R2.LayoutIds.activity_history_task
    }

    override fun initView() {
        mDataBind.titleLayout.setTitle("历史回款任务")
        val historyTaskFragment = HistoryTaskFragment()
        // puts the history list fragment into the container
        supportFragmentManager.r().D(R2.ViewIds.fragment_container, historyTaskFragment).s()
    }

    override fun getViewModel(): HistoryTaskViewModel {
        return mViewModel
    }
}
