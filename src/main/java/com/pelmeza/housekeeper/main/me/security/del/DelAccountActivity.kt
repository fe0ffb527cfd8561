/*
 * Lets the user ask for account deletion. It shows the account phone, requires a non-empty
 * password and passes it to DelAccountViewModel. When that view model's result emits, the password
 * form is replaced by a pending-review tip.
 */
package com.pelmeza.housekeeper.main.me.security.del

import android.text.TextUtils
import android.view.View
import com.taltatix.guanjia.R
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.ext.getTextString
import com.pelmeza.housekeeper.databinding.DelAccountBinding
import app.list.base.BindingActivity
import app.ui.StringUtils
import app.ui.ToastUtils2
import org.koin.androidx.viewmodel.ext.android.viewModel

class DelAccountActivity : BindingActivity<DelAccountBinding>(), View.OnClickListener {

    private val delAccountViewModel: DelAccountViewModel by viewModel()

    override fun getViewModel(): DelAccountViewModel {
        return delAccountViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_del_account
    }

    override fun initView() {
        // The phone shown comes from stored account settings and is masked before display.
        mDataBind.phoneTv.text = StringUtils.maskMobileNumber(Settings.Account.phoneValue())
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.mTvConfirm -> {
                confirmDelete()
            }
        }
    }

    private fun confirmDelete() {
        val pwd = mDataBind.pwdEt.getTextString()
        // An empty password stops here with a prompt, so no request is sent.
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils2.showInfo("请输入密码")
            return
        }
        delAccountViewModel.deleteAccount(pwd = pwd)
    }

    override fun subscribe() {
        super.subscribe()
        // The activity is the lifecycle owner, so results are delivered only while it is started.
        delAccountViewModel.result.observe(this) {
            onDeleteResult(it)
        }
    }

    /**
     * The emitted value is not read, so any emission hides the form, shows the success tip and
     * sets the status text to under review.
     */
    private fun onDeleteResult(it: Boolean) {
        ToastUtils2.showInfo("提交成功")
        mDataBind.apply {
            editGroup.visibility = View.GONE
            delSuccessTip.visibility = View.VISIBLE
            secondaryTv.text = "审核中"
        }
    }
}
