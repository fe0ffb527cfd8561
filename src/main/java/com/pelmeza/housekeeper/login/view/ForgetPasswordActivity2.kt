/*
 * Second step of password recovery: the phone and edit-password id passed in are sent with the
 * typed passwords to ResetPasswordViewModel.resetPassword. The two entries must match and pass
 * PasswordUtils.isValid first. A true result returns to LoginActivity; otherwise the returned
 * message is shown.
 */
package com.pelmeza.housekeeper.login.view

import android.content.Intent
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.ViewId
import com.pelmeza.housekeeper.base.activity.BaseActivity2
import com.pelmeza.housekeeper.base.viewmodel.BaseViewModel
import com.pelmeza.housekeeper.utils.PasswordUtils
import com.pelmeza.housekeeper.utils.ToastUtils
import com.pelmeza.housekeeper.viewmodel.login.ResetPasswordViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgetPasswordActivity2 : BaseActivity2() {

    private var phone: String = ""
    private var editPasswordId: String = ""

    override fun getLayoutId(): Int {
        return R.layout.act_find_password2
    }

    override fun setupListeners() {
        findViewById<ImageView>(ViewId.next).setOnClickListener {
            val passwordOld = findViewById<EditText>(ViewId.editTextTextPersonName).text.toString()
            val passwordNew = findViewById<EditText>(ViewId.editTextPassword).text.toString()
            // The checks run only when both fields are non-empty; if either is empty, a prompt
            // toast appears and nothing is sent.
            if (!TextUtils.isEmpty(passwordOld) && !TextUtils.isEmpty(passwordNew)) {
                if (passwordOld != passwordNew) {
                    ToastUtils.showToast(getString(R.string.login_password_not_equal))
                    return@setOnClickListener
                }
                if (!PasswordUtils.isValid(passwordNew)) {
                    ToastUtils.showToast(getString(R.string.login_password_too_short))
                    return@setOnClickListener
                }
                // Each click calls resetPassword again and observes the newly returned result,
                // tied to this activity's lifecycle.
                obtainViewModel().resetPassword(passwordOld, passwordNew, phone, editPasswordId)
                    .observe(this, Observer {
                        if (it.result) {
                            startActivity(Intent(this,LoginActivity::class.java).apply {
                                // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing
                                // LoginActivity in the task rather than stacking another one.
                                setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            })
                        } else {
                            ToastUtils.showErrorToast(it.message)
                        }
                    })
            }else{
                ToastUtils.showToast("请输入新密码")
            }
        }
    }

    override fun readIntentExtras() {
        // Both extras are required: !! throws if the starting intent lacks either key.
        phone = intent.getStringExtra("phone")!!
        editPasswordId = intent.getStringExtra("edit_password_id")!!
    }

    override fun createPresenter(): BaseViewModel? {
        return obtainViewModel()
    }

    /**
     * Resolved lazily through Koin on first access, shared by createPresenter and the click
     * handler.
     */
    private val resetPasswordViewModel: ResetPasswordViewModel by viewModel()
    private fun obtainViewModel() = resetPasswordViewModel
}
