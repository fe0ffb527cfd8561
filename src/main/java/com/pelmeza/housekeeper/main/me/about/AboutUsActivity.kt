package com.pelmeza.housekeeper.main.me.about

import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.taltatix.baseui.widget.dialog.PhoneCallDialog
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.AboutUsActivityBinding
import com.pelmeza.housekeeper.entity.response.AboutUsResponse
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import org.koin.androidx.viewmodel.ext.android.viewModel

class AboutUsActivity : BindingActivity<AboutUsActivityBinding>(), View.OnClickListener,
    View.OnLongClickListener {

    /**
     * The JvmName keeps the property's generated getter from clashing with the overridden
     * getViewModel() method on the JVM.
     */
    @get:JvmName("viewModelValue") private val viewModel by viewModel<AboutUsViewModel>()

    override fun getViewModel(): AboutUsViewModel {
        return viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_about_us
    }

    override fun initView() {
        mDataBind.run {
            itemVersion.setSecondText("3.23.1")
            itemServiceHotLine.setOnLongClickListener(this@AboutUsActivity)
            itemServiceEmail.setOnLongClickListener(this@AboutUsActivity)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.itemServiceHotLine -> {
                PhoneCallDialog.newInstance(mDataBind.itemServiceHotLine.getRightText())
                    .show(supportFragmentManager, "CallPhoneDialog")
            }
        }
    }

    override fun onLongClick(v: View?): Boolean {
        when (v?.id) {
            R.id.itemServiceHotLine -> {
                // This copies whatever text the item shows at the moment, so before any data is
                // bound it copies the layout's text.
                ClipboardUtils.copyText(mDataBind.itemServiceHotLine.getRightText())
                ToastUtils2.showResInfo(R.string.mine_about_us_has_copy)
            }
            R.id.itemServiceEmail -> {
                ClipboardUtils.copyText(mDataBind.itemServiceEmail.getRightText())
                ToastUtils2.showResInfo(R.string.mine_about_us_has_copy)
            }
            else -> {
                // Returning false leaves long presses on other views unconsumed.
                return false
            }
        }
        return true
    }

    override fun initData() {
        super.initData()
        viewModel.aboutUsData.observe(this) {
            bindAboutUs(it)
        }
        viewModel.loadAboutUsInfo()
    }

    private fun bindAboutUs(bean: AboutUsResponse) {
        mDataBind.run {
            itemServiceHotLine.setRightText(bean.hotline)
            itemServiceEmail.setRightText(bean.email)
            bean.copyright?.let {
                tvCopyRight.text = it
            }
        }

    }
}
