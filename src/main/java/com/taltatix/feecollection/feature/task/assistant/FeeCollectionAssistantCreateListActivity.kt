/*
 * Hosts the assist list screen, which the router opens by its registered path. It sets a fixed
 * title in the shared title-and-fragment layout and puts an AssistListFragment in the content
 * frame, while the Koin view model reaches the base class through getViewModel.
 */
package com.taltatix.feecollection.feature.task.assistant

import app.list.base.BindingActivity
import com.taltatix.feecollection.R
import com.taltatix.feecollection.feature.task.assistant.fragment.AssistListFragment
import com.pelmeza.baseui.binding.TitleFrameBinding
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

@RouterAnno(path = "FeeCollectionAssistantCreateListActivity")
class FeeCollectionAssistantCreateListActivity : BindingActivity<TitleFrameBinding>() {
    private val mViewModel by viewModel<FeeCollectionAssistantCreateViewModel>()

    override fun getViewModel(): FeeCollectionAssistantCreateViewModel {
        return mViewModel
    }

    override fun getLayoutId(): Int {
        return  R.layout.activity_title_and_fragment
    }

    override fun initView() {
        mDataBind.commTitle.setTitle("任务升级记录")
        // Replace, not add, so a fragment already in titleContentFrame is swapped out rather than
        // stacked.
        supportFragmentManager.beginTransaction()
            .replace(R.id.titleContentFrame, AssistListFragment())
            .commit()
    }
}
