/*
 * Reuses the payment-request record screen for provisional charges. It retitles the page and,
 * instead of a pager, places a single ProvisionalRecordFragment in the record container.
 */
package com.taltatix.fee_called.feature.provisional.record

import com.taltatix.fee_called.R
import com.taltatix.fee_called.feature.advance.record.PropertyAskForPaymentRecordActivity
import com.xiaojinzi.component.anno.RouterAnno

@RouterAnno(path = "PropertyProvisionalChargeRecordActivity")
class PropertyProvisionalChargeRecordActivity : PropertyAskForPaymentRecordActivity() {
    
    private lateinit var mRecordFragment:ProvisionalRecordFragment

    /**
     * mRecordFragment is assigned only in setupViewPager; calling refreshRecords before that
     * throws UninitializedPropertyAccessException.
     */
    override fun refreshRecords() {
        mRecordFragment.reloadFirstPage()
    }

    override fun initView() {
        super.initView()
        mDataBind.commTitleLayout.setTitle("临时缴款记录")
    }

    override fun setupViewPager() {
        mRecordFragment = ProvisionalRecordFragment()
        supportFragmentManager.beginTransaction().replace(R.id.fl_record_container, mRecordFragment).commit()

    }
}
