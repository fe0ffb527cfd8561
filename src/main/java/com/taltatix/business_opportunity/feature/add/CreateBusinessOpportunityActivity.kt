/*
 * Hosts a business opportunity detail fragment in create mode and gives it the submit and back
 * actions. initView creates the fragment and places it in the base info frame. The submit button
 * then hands submission to that fragment. A back press goes to the fragment first and reaches the
 * default handling only when the fragment does not consume it. The visit is logged as an analytics
 * event.
 */
package com.taltatix.business_opportunity.feature.add

import android.app.Activity
import android.content.Intent
import android.view.View
import app.list.base.BindingActivity
import com.taltatix.business_opportunity.R
import com.taltatix.business_opportunity.binding.FrameSubmitBinding
import com.taltatix.business_opportunity.feature.detail.edit.BusinessOpportunityDetailFragment
import com.pelmeza.basecore.analytics.EventTracker
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Description: 创建工作台 商机
 */
class CreateBusinessOpportunityActivity: BindingActivity<FrameSubmitBinding>(), View.OnClickListener {

    @get:JvmName("vm") private val viewModel by viewModel<CreateBusinessOpportunityViewModel>()
    private lateinit var mFragment:BusinessOpportunityDetailFragment

    companion object Launcher {
        // 创建情况
        fun start(act:Activity,type:Boolean){
            val intent = Intent(act, CreateBusinessOpportunityActivity::class.java)
            intent.putExtra("type",type)
            act.startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.frame_submit

    override fun initView() {
        mFragment =  BusinessOpportunityDetailFragment.newInstance("",true)
        // A retained fragment instance survives configuration changes instead of being rebuilt, so
        // its in-progress form state is kept.
        mFragment.retainInstance = true
        supportFragmentManager.beginTransaction().replace(mDataBind.baseInfoFrameLayout.id,mFragment).commit()
        // The activity does no validation or saving itself; submit() on the fragment does all of
        // it.
        mDataBind.submitButton.setOnClickListener { mFragment.submit() }
        EventTracker.onEventNoParam("business_opportunity_add_visit")
    }

    override fun getViewModel() = viewModel

    override fun onBackPressed() {
        // A true result means the fragment handled the press, for example by closing something of
        // its own, so the activity stays open; only false falls through to super, which finishes
        // the activity.
        mFragment.onBackPressed().apply {
            if(this) return
        }
        super.onBackPressed()
    }

    override fun onClick(v: View) {
        mDataBind.apply {
            when(v.id){
                R.id.tv_submit ->{
                    mFragment.submit()
                }
            }
        }

    }
}
