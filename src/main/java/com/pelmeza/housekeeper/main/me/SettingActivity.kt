/*
 * Drives the settings screen, where a single onClick dispatcher routes each row tap by view id to
 * another screen, a web page, an upgrade check, the avatar flow or a logout confirmation. In the
 * avatar flow, one callback feeds a second callback object, and that object's success path passes
 * the resulting file to SettingViewModel.uploadImage. The shared StaffLiveData supplies the staff
 * shown through the data binding. The chosen company name comes back through onActivityResult
 * under request code 100.
 */
package com.pelmeza.housekeeper.main.me

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import cn.jpush.im.android.api.JMessageClient
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.taltatix.guanjia.R
import com.pelmeza.basecore.data.local.UserSession
import com.pelmeza.housekeeper.base.activity.BaseActivity
import com.pelmeza.housekeeper.databinding.ActivityBinding
import com.pelmeza.housekeeper.login.view.ForgetPasswordActivity
import com.pelmeza.housekeeper.login.view.LoginActivity
import com.pelmeza.housekeeper.observable.StaffLiveData
import com.pelmeza.housekeeper.utils.ImageLoader
import com.pelmeza.housekeeper.utils.ToastUtils
import com.pelmeza.housekeeper.web.AgentWebActivity
import com.pelmeza.housekeeper.widget.dialog.CommonDialog
import com.pelmeza.housekeeper.widget.picker.PhotoPickerConfig
import com.tencent.bugly.beta.Beta
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.act_setting.*
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.io.File

class SettingActivity : BaseActivity<ActivityBinding>(), View.OnClickListener {
    /**
     * Kept in a field so the positive-button listener, which is created before the dialog is
     * built, can dismiss that same dialog later.
     */
    private var dialog: CommonDialog? = null
    /**
     * Created on first access without synchronization, so it should only be touched from the main
     * thread; viewModel below returns this same instance.
     */
    private val settingViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<SettingViewModel>()
    }

    override val viewModel: SettingViewModel
        get() = settingViewModel

    override fun getLayoutId(): Int = R.layout.act_setting

    override fun initViews() {
        versionNo.text = "1.0.0"
        bindClickListeners()
    }

    private fun bindClickListeners() {
        avatar.setOnClickListener(this)
        password.setOnClickListener(this)
        notification.setOnClickListener(this)
        version.setOnClickListener(this)
        guide.setOnClickListener(this)
        feedback.setOnClickListener(this)
        loginOut.setOnClickListener(this)
        company.setOnClickListener(this)
    }

    override fun observeStaff() {
        StaffLiveData.observe(this, Observer {
            // Null values, such as the one posted on logout, are skipped, so the binding keeps the
            // last non-null staff.
            it?.also { staff ->
                binding.staff = staff
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.avatar -> {
                // The object is given an authority of the form "<package>.FileProvider" and the
                // value 1 before its callback is registered.
                val photoPicker = h.h.a.b.a(this, true, PhotoPickerConfig.getConfig())
                photoPicker.f(packageName + ".FileProvider")
                photoPicker.e(1)
                photoPicker.i(object : h.h.a.l.b {
                                override fun a(photos: ArrayList<Photo>, isOriginal: Boolean) {
                                    // Only the first photo is used; an empty list leaves the
                                    // avatar unchanged.
                                    if (photos.isNotEmpty()) {
                                        // The view shows the picked image before any upload
                                        // starts, so the avatar changes on screen even if a later
                                        // step fails.
                                        ImageLoader.load(this@SettingActivity, photos[0].path, avatar)

                                        // This object gets the value 200 and the photo path, and
                                        // g() runs it. Only a non-null File passed to a() is
                                        // uploaded, and onError only shows a toast.
                                        val compress = o.a.a.c.i(this@SettingActivity)
                                        compress.f(200)
                                        compress.h(photos[0].path)
                                        compress.j(object : o.a.a.d {
                                                    override fun onStart() {
                                                        println("原图大小：${photos[0].size}")
                                                    }

                                                    override fun a(file: File?) {
                                                        file?.also {
                                                            println("压缩成功：${it.name}")
                                                            settingViewModel.uploadImage(it)
                                                        }
                                                    }

                                                    override fun onError(e: Throwable?) {
                                                        ToastUtils.showToast("图片压缩失败！")
                                                    }

                                                })
                                        compress.g()
                                    }
                                }
                            })
            }
            R.id.company -> {
                // Request code 100 must match the check in onActivityResult, which reads the
                // chosen company name back.
                ChooseCompanyActivity.start(this, true, 100)
            }
            R.id.password -> {
                val intent = Intent(this, ForgetPasswordActivity::class.java)
                intent.putExtra("KEY", "reset")
                startActivity(intent)
            }
            R.id.notification -> {
                ToastUtils.showToastRes(R.string.setting_notification)
            }
            R.id.version -> {
                Beta.checkAppUpgrade(true, false)
            }
            R.id.guide -> {
                // The web guide opens only when this check returns false; otherwise the tap does
                // nothing.
                if (!com.luck.picture.lib.p1.f_2.a()) {
                    //向web跳转
                    AgentWebActivity.start(this, "https://guide.example/guide/index.html")
                }
            }
            R.id.feedback -> {
                openActivity(FeedBackActivity::class.java, false)
            }
            R.id.loginOut -> {
                val builder = CommonDialog.Builder(this)
                builder.setNegativeText("取消")
                builder.setPositiveText("确定")
                builder.setMessage("退出登录？")
                builder.setPositiveListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                // Teardown runs in this order: sign off the analytics profile, log
                                // out the IM client, clear the stored session, and null the shared
                                // staff. The login screen starts only after all four.
                                dialog?.dismiss()
                                MobclickAgent.onProfileSignOff()
                                JMessageClient.logout()
                                UserSession.clear()
                                StaffLiveData.value = null
                                val intent = Intent(this@SettingActivity, LoginActivity::class.java)
                                // CLEAR_TASK together with NEW_TASK removes every activity in the
                                // task, so Back from the login screen cannot return to signed-in
                                // screens.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(intent)
                            }
                        })
                dialog = builder.build()
                dialog?.setCanceledOnTouchOutside(true)
                dialog?.show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or any other request code leaves the company label as it was.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            val companyName = data?.getStringExtra("companyName")
            currentCompany.text = companyName
        }
    }
}
