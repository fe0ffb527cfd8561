/*
 * A menu screen for account security. It shows or hides the organization selector using the login
 * response stored as JSON in Settings.Account. It also shows the stored company name and sends
 * taps to the staff info, company choice, account deletion and password reset screens.
 */
package com.pelmeza.housekeeper.main.me.security

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.taltatix.guanjia.R
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.response.LoginBean
import com.pelmeza.housekeeper.databinding.ActivityAccountSecurityBinding
import com.pelmeza.housekeeper.login.view.ForgetPasswordActivity
import com.pelmeza.housekeeper.main.me.info.StaffInfoActivity
import com.pelmeza.housekeeper.main.me.security.del.DelAccountActivity
import com.pelmeza.housekeeper.main.me.setting.ChooseCompanyActivity
import app.base.viewmodel.BaseViewModel
import app.list.base.BindingActivity

class AccountSecurityActivity : BindingActivity<ActivityAccountSecurityBinding>(),
    View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.activity_account_security
    }

    /**
     * Returns a new BaseViewModel on each call; this screen keeps no state of its own.
     */
    override fun getViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun initData() {
        super.initData()
        try {
            // If the stored JSON does not parse, the exception is printed and the selector keeps
            // the visibility set in the layout; a null parse result also leaves it unchanged.
            GsonUtils.fromJson(Settings.Account.userResponseInfo, LoginBean::class.java)?.let {
                // The organization selector is hidden for WB staff
                mDataBind.selCurrentOrg.visibility = if (!it.isWbStaff()) View.VISIBLE else View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initView() {
        val account = Settings.Account
        // A null or empty company name leaves the row's text as the layout set it.
        if (!TextUtils.isEmpty(account.companyName)) {
            mDataBind.selCurrentOrg.setSecondText(account.companyName)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mItemStaffInfo -> {
                startActivity(
                    Intent(
                        this,
                        StaffInfoActivity::class.java
                    )
                )
            }

            R.id.mSelCurrentOrg -> {
                ChooseCompanyActivity.start(this, true)
            }

            R.id.mSrlDelAccount -> {
                startActivity(
                    Intent(
                        this,
                        DelAccountActivity::class.java
                    )
                )
            }
            R.id.mSrlResetPwd -> {
                startActivity(Intent(this, ForgetPasswordActivity::class.java).apply {
                    // Passes the value "reset" under the key "KEY"; how it is used is up to
                    // ForgetPasswordActivity.
                    putExtra("KEY", "reset")
                })
            }
        }
    }

}
