/*
 * Shows the temporary payment record list on the screen it inherits. It puts a
 * ProvisionalChargeRecordFragment into mFrameLayout and sets its own title.
 */
package com.pelmeza.housekeeper.main.service.pay.provisional.record

import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.ActivityCommonTitleBinding
import com.pelmeza.housekeeper.main.service.pay.advance.record.PropertyAskForPaymentRecordActivity
import com.xiaojinzi.component.anno.RouterAnno

/**
 * describe ： 临时缴费记录列表
 */
@RouterAnno(path = "PropertyProvisionalChargeRecordActivity")
class PropertyProvisionalChargeRecordActivity : PropertyAskForPaymentRecordActivity() {

    private lateinit var mRecordFragment: ProvisionalChargeRecordFragment

    /**
     * setupRecordFragment must run before this, because mRecordFragment is lateinit and reading it
     * earlier throws.
     */
    override fun loadRecordData() {
        mRecordFragment.refreshData()
    }

    override fun initView() {
        super.initView()
        (mDataBind as ActivityCommonTitleBinding).titleLayout.setTitle("临时缴款记录")
    }

    override fun setupRecordFragment() {
        mRecordFragment = ProvisionalChargeRecordFragment()
        supportFragmentManager.r()
            .D(R.id.mFrameLayout, mRecordFragment)
            .s()
    }
}
