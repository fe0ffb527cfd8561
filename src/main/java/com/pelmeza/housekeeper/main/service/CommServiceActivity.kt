/*
 * Shows one fragment per launch, picked by the "pageType" string extra. start() puts that extra,
 * initView() reads it and showFragment() maps it to a fragment that is added to the container. A
 * missing, empty or unknown type shows a notice and closes the activity. Activity results and
 * permission results are passed on to the hosted fragment after the base handling.
 */
package com.pelmeza.housekeeper.main.service

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import com.taltatix.baseui.comm.CommonViewModel
import com.pelmeza.housekeeper.main.service.commission.CommissionDetailFragment
import com.pelmeza.housekeeper.main.service.commission.IncomeDetailFragment
import com.pelmeza.housekeeper.main.service.commservice.CommServiceViewModel
import com.pelmeza.housekeeper.main.service.expediting.ExpeditingPayFragment
import com.pelmeza.housekeeper.main.service.expediting.ExpeditingViewModel
import com.pelmeza.housekeeper.main.service.rental.bargain.TrackListFragment
import com.pelmeza.housekeeper.main.service.rental.customer.RentalCustomerFragment
import com.pelmeza.housekeeper.main.service.rental.housesource.MyHouseSourceFragment
import com.pelmeza.housekeeper.main.service.repair.RepairListFragment
import com.pelmeza.housekeeper.main.service.verification.VerificationFragment
import com.mobile.auth.R
import app.list.base.BaseActivity
import app.ui.ToastUtils2

class CommServiceActivity : BaseActivity() {

    /**
     * Filled from the intent in initView; null or empty makes the activity finish without showing
     * anything.
     */
    var pageType: String? = null

    companion object {
        /**
         * Writes the extra under the same "pageType" key that initView reads, so the two key
         * strings must stay identical.
         */
        fun start(activity: Activity, pageType: String) {
            val intent = Intent(activity, CommServiceActivity::class.java)
            intent.putExtra("pageType", pageType)
            activity.startActivity(intent)
        }
    }

    private val commServiceViewModel: CommServiceViewModel by viewModels()

    private val commonViewModel: CommonViewModel by viewModels()

    private val expeditingViewModel: ExpeditingViewModel by viewModels()

    /**
     * Holds the fragment added by showFragment; it stays null only on the path where the activity
     * finishes.
     */
    var currentFragment: Fragment? = null

    override fun getLayoutId(): Int = com.taltatix.guanjia.R.layout.include_content

    /**
     * Several types share a fragment class. "REPAIR", "REPORT" and "COMPLAIN" all build
     * RepairListFragment with the type passed through. "PAY" and "ALL_COMPANY" differ only in the
     * flag, so "PAY" gives ExpeditingPayFragment.newInstance(true).
     */
    private fun showFragment(pageType: String) {
        when (pageType) {
            "REPAIR" -> {
                currentFragment = RepairListFragment.newInstance(pageType)
            }

            "REPORT" -> {
                currentFragment = RepairListFragment.newInstance(pageType)
            }

            "ZUSHOU_DEAL" -> {
                currentFragment = TrackListFragment()
            }

            "ORDER_VERIFICATION" -> {
                currentFragment = VerificationFragment()
            }

            "PAY" -> {
                currentFragment = ExpeditingPayFragment.newInstance(true)
            }

            "COMPLAIN" -> {
                currentFragment = RepairListFragment.newInstance(pageType)
            }

            "ALL_COMPANY" -> {
                currentFragment = ExpeditingPayFragment.newInstance(false)
            }

            "ZUSHOU_HOUSE" -> {
                currentFragment = MyHouseSourceFragment()
            }

            "COMMISSION" -> {
                currentFragment = CommissionDetailFragment()
            }

            "INCOME_DETAIL" -> {
                currentFragment = IncomeDetailFragment()
            }

            "ZUSHOU_CUSTOMER" -> {
                currentFragment = RentalCustomerFragment()
            }
            // 自己不存在的类型
            else -> {
                currentFragment = null
            }
        }
        // The fragment is added rather than replaced, and its lifecycle is capped at RESUMED so it
        // can run up to the resumed state.
        currentFragment?.also {
            supportFragmentManager.commit {
                add(R.id.container, it)
                setMaxLifecycle(it, Lifecycle.State.RESUMED)
            }
        } ?: let {
            ToastUtils2.showNotice(getString(com.taltatix.guanjia.R.string.string_please_update_app))
            finish()
        }

    }

    override fun initView() {
        // Yields null when there are no extras or the key is absent.
        pageType = intent.extras?.getString("pageType")
        // TextUtils.isEmpty is true for both null and "", so the !! on the next line cannot throw.
        if (!TextUtils.isEmpty(pageType)) {
            showFragment(pageType!!)
        } else {
            ToastUtils2.showNotice(getString(com.taltatix.guanjia.R.string.string_params_error))
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result reaches the fragment only after the activity's own handling; with no fragment
        // nothing more happens.
        currentFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Same forwarding as for activity results, applied to permission answers.
        currentFragment?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


}
