/*
 * Test screen for setting the account token by hand. An overlay covers the screen until the
 * entered manage password matches a fixed string. After that the token input can be saved straight
 * into Settings.Account.token.
 */
package com.pelmeza.housekeeper.login.view.test

import android.text.TextUtils
import android.view.View
import com.taltatix.guanjia.R
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.ext.textOf
import com.pelmeza.housekeeper.databinding.ActivityAppSetTokenBinding
import app.base.viewmodel.BaseViewModel
import app.list.base.PreBindingActivity
import app.ui.ToastUtils2
import app.ui.setClickListener as onClick

class AppSetTokenActivity : PreBindingActivity<ActivityAppSetTokenBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_app_set_token
    }

    override fun getViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun initView() {
        mDataBind.saveBtn.onClick {
            val token = mDataBind.pwdInput.textOf()
            // Empty input is rejected with a toast. Otherwise the value overwrites any existing
            // token with no format check.
            if(TextUtils.isEmpty(token)){
                ToastUtils2.showInfo("请输入token")
                return@onClick
            }
            Settings.Account.token = token
            ToastUtils2.showInfo("保存成功")
        }

        mDataBind.verifyTv.onClick {
            val pwd = mDataBind.managePwd.textOf()
            // TextUtils.equals is an exact, case-sensitive match; on mismatch the overlay stays
            // up.
            if(!TextUtils.equals(pwd, "MANAGE_PASSWORD_PLACEHOLDER")){
                ToastUtils2.showInfo("密码错误")
                return@onClick
            }
            // Nothing shows the overlay again, so it stays hidden for the rest of this activity
            // instance.
            mDataBind.pwdRootLayout.visibility = View.GONE
        }
        //拦截点击，防止操作下层内容
        mDataBind.pwdRootLayout.onClick {

        }
    }
}
