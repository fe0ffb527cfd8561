/*
 * Hosts three tabs of VerificationListFragment with list types 0, 1 and 2, and passes search text
 * to them through VerificationSearchViewModel, which Koin shares at activity scope so every tab
 * sees the same keyword. The floating button starts an order scan through ScanOrderHelper. When
 * the camera permission is granted under request code 1, ScanUtil is launched with request code
 * 100, and a result with that code goes back to ScanOrderHelper. The title bar gets a link that
 * opens an explanation web page.
 */
package com.pelmeza.housekeeper.main.service.verification

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.huawei.hms.hmsscankit.ScanUtil
import com.taltatix.baseui.comm.web.AgentWebActivity
import com.taltatix.guanjia.R
import com.pelmeza.basecore.config.Configs
import com.pelmeza.housekeeper.floatview.ScanOrderHelper
import com.pelmeza.housekeeper.main.service.search2.BaseTabSearchFragment
import com.luck.picture.lib.utils.DoubleUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import com.taltatix.baseui.comm.CommonViewModel

class VerificationFragment : BaseTabSearchFragment() {

    private val listViewModel: VerificationListViewModel by viewModels()
    private val searchViewModel: VerificationSearchViewModel by sharedViewModel()
    private val commonViewModel: CommonViewModel by viewModel()

    /**
     * Setting the shared LiveData notifies each tab's observer, and each tab then reloads its own
     * list from page 1.
     */
    override fun onSearch(query: String) {
        searchViewModel.keywordLiveData.value = query
    }

    override fun getFragments(): List<Fragment> {
        return listOf(
            VerificationListFragment.newInstance("hx"),
            VerificationListFragment.newInstance("hx",1),
            VerificationListFragment.newInstance("hx",2))
    }

    /**
     * Besides reporting that the tabs are not scrollable, this wires up the floating button and
     * the title bar's right-hand link, so those views are set up whenever the base class calls it.
     */
    override fun isScrollable(): Boolean {
        mDataBind.floatingButton.setBackgroundResource(R.mipmap.img_verification_float_btn)
        mDataBind.floatingButton.setOnClickListener(this::onFloatButtonClick)
        mDataBind.includeTitleBar.titleRightTextView.setText("核销说明")
        mDataBind.includeTitleBar.titleRightTextView.visibility = View.VISIBLE
        mDataBind.includeTitleBar.titleRightTextView.setOnClickListener(this::onExplainClick)
        return false
    }

    override fun getViewModel(): BaseViewModel {
        return listViewModel
    }
    private fun onFloatButtonClick(listener: View) {
        ScanOrderHelper.startHomeScan(requireActivity(), childFragmentManager)
    }
    private fun onExplainClick(view: View?) {
        // A tap that follows the previous one too quickly is ignored, so a double tap opens only
        // one web page.
        if (!DoubleUtils.isFastDoubleClick()) {
            AgentWebActivity.goAgentWebActivity(requireActivity(), Configs.VERIFICATION_DESCRIPTION, "核销说明", true)
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result carrying the code passed to startScan below is handled, and a
        // null scan text is passed on as an empty string.
        if (resultCode == RESULT_OK && requestCode == 100) { // 成功处理结果
            ScanOrderHelper.handleScanResult(requireActivity(), childFragmentManager, ScanOrderHelper.getScanResultText(data).orEmpty(), commonViewModel = commonViewModel)
        }
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            // An empty grantResults, as on a cancelled request, matches neither branch, so nothing
            // happens.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) { // 无自定义view
                ScanUtil.startScan(requireActivity(), 100, null)
            } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                ToastUtils2.showInfo("为给您提供更好的服务，请允许示例助手获取相机权限")
            }

        }
    }

    override fun getTabTitles(): Array<String>? {
        return resources.getStringArray(R.array.service_list_type3)
    }

    override fun setupViewPager() {
        super.setupViewPager()
        // With three pages, a limit of 2 keeps both other tabs in memory from whichever tab is
        // selected, instead of destroying them on a switch.
        mDataBind.viewPager.offscreenPageLimit = 2
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun getTitle2(): String = "核销"
}
