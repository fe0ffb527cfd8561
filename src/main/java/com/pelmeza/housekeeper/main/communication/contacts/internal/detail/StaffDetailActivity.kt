/*
 * Shows one contact's details. The staff record passed in the launching intent supplies the
 * department row text and the staff id. The view model then fetches the full record, and its live
 * data drives bindStaff to fill the name, gender, masked phone, post, account type and a colored
 * work-state badge. initData depends on initView having already read the bean from the intent.
 * Tapping the department row posts its id on an event bus channel and closes the screen, while the
 * phone handler works only from the fetched record.
 */
package com.pelmeza.housekeeper.main.communication.contacts.internal.detail

import app.ui.setClickListener
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import app.list.base.BindingActivity
import app.ui.StringUtils
import com.blankj.utilcode.util.SizeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.widget.dialog.PhoneCallDialog
import com.taltatix.guanjia.R
import com.pelmeza.basecore.entity.GenderEnum
import com.pelmeza.basecore.entity.response.ContactListBean
import com.pelmeza.basecore.ext.getResColor
import com.pelmeza.basecore.utils.watermark.WaterMarkAuthRefreshUtils
import com.pelmeza.housekeeper.databinding.ActivityStaffDetailBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 【通讯录】联系人信息详情
 */
class StaffDetailActivity : BindingActivity<ActivityStaffDetailBinding>(), View.OnClickListener {
    private val mViewModel by viewModel<StaffDetailViewModel>()
    /**
     * Set only from the intent extra in initView. If the extra is missing it stays null, and
     * initData then skips both the fetch and the department text.
     */
    private var staffBean: ContactListBean.StaffBean? = null

    companion object {
        /**
         * Passes the bean as a Serializable extra under "key_bean", the same key initView reads
         * back.
         */
        fun start(act: Activity, staffBean: ContactListBean.StaffBean) {
            val intent = Intent(act, StaffDetailActivity::class.java)
            intent.putExtra("key_bean", staffBean)
            act.startActivity(intent)
        }
    }

    override fun initView() {
        //给页面字体加水印
        WaterMarkAuthRefreshUtils(this, null).run {
            // The helper is started and then registered as a lifecycle observer, so it receives
            // this screen's lifecycle events from here on.
            startRefreshTimer()
            lifecycle.addObserver(this)
        }

        intent?.run {
            if (hasExtra("key_bean")) {
                // The cast is to a nullable type, so a null extra gives null instead of throwing,
                // but an extra of another type would throw ClassCastException.
                staffBean = getSerializableExtra("key_bean") as ContactListBean.StaffBean?
            }
        }

        mDataBind.deptNameLayout.setClickListener{
            onDeptNameClick(it)
        }

    }

    override fun initData() {
        super.initData()
        // The department name is taken from the intent bean at once, while the other fields wait
        // for the fetched record.
        staffBean?.let {
            loadStaffDetail()
            mDataBind.deptNameLayout.setSecondText(it.departmentName)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_staff_detail

    override fun getViewModel(): StaffDetailViewModel = mViewModel

    override fun subscribe() {
        super.subscribe()
        // Each value the view model publishes rebinds every field, and a null value leaves the
        // view unchanged.
        mViewModel.staffLiveData.observe(this) {
            bindStaff(it)
        }
    }


    private fun bindStaff(bean: ContactListBean.StaffBean?) {
        bean?.let {
            mDataBind.run {
                kqPortrait.loadPortrait(it.avatar, it.staffName, "")
                nameLayout.setSecondText(it.staffName)
                // Gender is matched against each enum's stored value, so a null gender or one
                // matching none of the three leaves the gender row as it was.
                it.gender?.let { gender ->
                    when (gender) {
                        GenderEnum.MAN.genderValue -> {
                            genderLayout.setSecondText(GenderEnum.MAN.genderName)
                        }
                        GenderEnum.WOMAN.genderValue -> {
                            genderLayout.setSecondText(GenderEnum.WOMAN.genderName)
                        }
                        GenderEnum.UN_KNOWN.genderValue -> {
                            genderLayout.setSecondText(GenderEnum.UN_KNOWN.genderName)
                        }
                    }
                }
                workNoLayout.setSecondText(it.staffNumber)
                // Only the masked form is displayed, and the call dialog reads the unmasked number
                // from the fetched record.
                phone.text = StringUtils.maskMobileNumber(it.staffPhone)
                postLayout.setSecondText(it.positionNames)
                accountTypeLayout.setSecondText(it.staffTypeStr())
                workState.text = it.workStatus?.name
                // Status code "1" selects the highlighted badge: light text, a pale fill, a 0.5dp
                // light border and 4dp corners. Any other code, or a null status, gets the grey
                // badge.
                if (TextUtils.equals(it.workStatus?.code, "1")) {
                    workState.setTextColor(this@StaffDetailActivity.getResColor(R.color.global_light_color))
                    workState.background = GradientDrawable().apply {
                        setColor(
                            this@StaffDetailActivity.getResColor(R.color.color_EBEDFF)
                        )
                        setStroke(
                            SizeUtils.dp2px(0.5f), this@StaffDetailActivity.getResColor(R.color.global_light_color)
                        )
                        cornerRadius = SizeUtils.dp2px(4.0f).toFloat()
                    }
                } else {
                    workState.setTextColor(this@StaffDetailActivity.getResColor(R.color.color_BD))
                    workState.background = GradientDrawable().apply {
                        setColor(
                            this@StaffDetailActivity.getResColor(R.color.color_f8)
                        )
                        setStroke(
                            SizeUtils.dp2px(0.5f), this@StaffDetailActivity.getResColor(R.color.color_BD)
                        )
                        cornerRadius = SizeUtils.dp2px(4.0f).toFloat()
                    }
                }
            }
        }
    }


    private fun onDeptNameClick(view: View) {
        //回退
        staffBean?.run {
            // When the bean or its department id is null, nothing is posted and the screen stays
            // open.
            departmentId?.let { deptId ->
                LiveEventBus.get("channel_internal_contract_jump_dept", String::class.java).post(deptId)
                finish()
            }
        }
    }

    private fun loadStaffDetail() {
        // A null staff id skips the request, so staffLiveData never gets a value and bindStaff
        // never runs.
        staffBean?.staffId?.let {
            mViewModel.getStaffDetailById(it)
        }
    }

    override fun onClick(v: View) {
        // Only the view with id mClPhone is handled, and the dialog appears only once a fetched
        // record with a non-empty phone exists.
        if (v.id == R.id.mClPhone) {
            mViewModel.staffLiveData.value?.run {
                if (!TextUtils.isEmpty(this.staffPhone)) {
                    PhoneCallDialog.newInstance(this.staffPhone).show(
                        this@StaffDetailActivity.supportFragmentManager, "CallPhoneDialog"
                    )
                }
            }
        }
    }

    /**
     * Builds the same two badge styles as bindStaff, but with fixed label text and 10dp corners
     * instead of 4dp.
     */
    private fun updateWorkStatus(isWork: Boolean) {
        when (isWork) {
            true -> {
                mDataBind.workState.run {
                    text = "工作中"
                    setTextColor(this@StaffDetailActivity.getResColor(R.color.global_light_color))
                    background = GradientDrawable().also { gd ->
                        //设置背景色
                        gd.setColor(this@StaffDetailActivity.getResColor(R.color.color_EBEDFF))
                        //设置边框
                        gd.setStroke(SizeUtils.dp2px(0.5f), this@StaffDetailActivity.getResColor(R.color.global_light_color))
                        //设置圆角
                        gd.cornerRadius = SizeUtils.dp2px(10.0f).toFloat()
                    }
                }
            }
            else -> {
                mDataBind.workState.run {
                    text = "休息中"
                    setTextColor(this@StaffDetailActivity.getResColor(R.color.color_BD))
                    background = GradientDrawable().also { gd ->
                        //设置背景色
                        gd.setColor(this@StaffDetailActivity.getResColor(R.color.color_f8))
                        //设置边框
                        //setStroke：第一个参数为描边的宽度，第二个参数为描边的颜色。
                        gd.setStroke(SizeUtils.dp2px(0.5f), this@StaffDetailActivity.getResColor(R.color.color_BD))
                        //设置圆角
                        gd.cornerRadius = SizeUtils.dp2px(10.0f).toFloat()
                    }
                }

            }
        }
    }


}
