/*
 * Hosts the list of received fee-collection assistance requests. On initView it sets the title bar
 * text and places an AssistReceiveListFragment in the content frame; the fragment then does all
 * loading and item handling. The activity gets its view model from Koin and hands it to the base
 * class through getViewModel.
 */
package com.taltatix.feecollection.feature.task.assistant.receive

import app.list.base.BindingActivity
import com.taltatix.feecollection.R
import com.taltatix.feecollection.feature.task.assistant.FeeCollectionAssistantCreateViewModel
import com.taltatix.feecollection.feature.task.assistant.receive.fragment.AssistReceiveListFragment
import com.pelmeza.baseui.binding.TitleFrameBinding
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

@RouterAnno(path = "FeeCollectionAssistantReceiveListActivity")
class FeeCollectionAssistantReceiveListActivity :
    BindingActivity<TitleFrameBinding>() {

    /**
     * JvmName renames the delegated property's getter so that it does not clash on the JVM with
     * the overridden getViewModel() below.
     */
    @get:JvmName("viewModelValue") private val viewModel by viewModel<FeeCollectionAssistantCreateViewModel>()

    override fun getLayoutId(): Int = R.layout.activity_title_and_fragment

    override fun initView() {
        mDataBind.commTitle.setTitle("催收协助")

        // Using replace rather than add keeps at most one fragment in titleContentFrame, even if
        // one is already attached there.
        supportFragmentManager.beginTransaction()
            .replace(R.id.titleContentFrame, AssistReceiveListFragment())
            .commit()
    }


    override fun getViewModel(): FeeCollectionAssistantCreateViewModel {
        return viewModel
    }
}
