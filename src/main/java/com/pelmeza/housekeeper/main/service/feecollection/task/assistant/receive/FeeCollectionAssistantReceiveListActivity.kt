/*
 * Shows the list of received collection assistance requests by placing a ReceiveListFragment into
 * the frame layout of a shared title-and-fragment screen.
 */
package com.pelmeza.housekeeper.main.service.feecollection.task.assistant.receive

import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.TitleAndFragmentBinding
import com.pelmeza.housekeeper.main.service.feecollection.task.assistant.AssistantViewModel
import com.pelmeza.housekeeper.main.service.feecollection.task.assistant.receive.fragment.ReceiveListFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 费用催收-协助-我收到的协助
 */
class FeeCollectionAssistantReceiveListActivity: BaseVmActivity<TitleAndFragmentBinding>() {
    /**
     * Obtained through Koin and returned from getViewModel, so the base class works with the same
     * instance the activity holds.
     */
    private val mViewModel: AssistantViewModel by viewModel()

    override fun getViewModel(): AssistantViewModel {
        return mViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_title_and_fragment
    }

    override fun initView() {
        mDataBind.mTitleBar.title = "催收协助"
        supportFragmentManager.r()
            .D(R.id.mFrameLayout, ReceiveListFragment()).s()
    }
}
