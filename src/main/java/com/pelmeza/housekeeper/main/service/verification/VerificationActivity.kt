/*
 * Shows the verification screen as three list tabs in a view pager, plus a floating button that
 * opens a QR scanner. initView builds the pager from getFragments and the tab title array, binds
 * the tab layout to it and hides the search bar. Tapping the button starts a scan through
 * IntentIntegrator; the result comes back through onActivityResult, which passes any scanned
 * contents to ScanOrderHelper together with the shared CommonViewModel.
 */
package com.pelmeza.housekeeper.main.service.verification

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import app.list.base.BindingActivity
import app.base.viewmodel.BaseViewModel
import com.taltatix.guanjia.R
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.pelmeza.housekeeper.databinding.FragmentBsBinding
import com.pelmeza.housekeeper.floatview.ScanOrderHelper
import com.pelmeza.housekeeper.fragment.TabPageProvider
import com.journeyapps.barcodescanner.CaptureActivity
import com.google.zxing.integration.android.IntentIntegrator
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.taltatix.baseui.comm.CommonViewModel

/**
 * desc   : 扫码核销
 */
class VerificationActivity : BindingActivity<FragmentBsBinding>(),TabPageProvider {
    private val viewModel: VerificationViewModel by viewModel()
    /**
     * Used only to hand to ScanOrderHelper when a scan returns contents.
     */
    private val commonViewModel: CommonViewModel by viewModel()

    override fun getTitle2(): String = "核销"

    override fun isScrollable(): Boolean = false

    override fun initView() {
        setupViewPager()
        mDataBind.floatingBtn.setBackgroundResource(R.mipmap.img_verification_float_btn)
        mDataBind.floatingBtn.setOnClickListener(this::startQrScan)
        mDataBind.searchLayout.visibility = View.GONE
    }

    /**
     * Tab order must match the title array; all three lists use "hx", the first with no second
     * argument and the others with 1 and 2.
     */
    override fun getFragments(): List<Fragment> {
        return arrayListOf(
            VerificationListFragment.newInstance("hx"),
            VerificationListFragment.newInstance("hx", 1),
            VerificationListFragment.newInstance("hx", 2)
        )
    }

    override fun getTabTitles() = resources.getStringArray(R.array.service_list_type3)

    private fun setupViewPager() {
        // getFragments builds new fragment instances on every call, so the pager is set up once
        // here from initView.
        mDataBind.viewPager.adapter = TabPagerAdapter(supportFragmentManager, getFragments(), getTabTitles())
        mDataBind.tabLayout.setupWithViewPager(mDataBind.viewPager)
    }

    private fun startQrScan(view: View){
        // The beep is off and the scanner stays in a fixed orientation; the result arrives in
        // onActivityResult.
        IntentIntegrator(this).setCaptureActivity(CaptureActivity::class.java).setBeepEnabled(false).setOrientationLocked(true).initiateScan()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The scan started by startQrScan comes back here; other request codes and cancelled scans
        // give no contents and are ignored.
        IntentIntegrator.parseActivityResult(requestCode, resultCode, data)?.contents?.let {
            ScanOrderHelper.handleScanResult(this, supportFragmentManager, it, commonViewModel = commonViewModel)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_bs

    override fun getViewModel(): BaseViewModel  = viewModel
}
