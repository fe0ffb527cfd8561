/*
 * Records how a fee-collection task goes to law, either by the user or through a third party, and
 * submits it through LawsuitViewModel. initView reads the task bean and mode from the intent and
 * embeds the house-user fragment. It also wires three radio groups whose listeners set boolean
 * flags and recompute which sections are visible. initData checks the bean for a saved legal
 * record; when one exists, it restores the selections, hides saving and sets isSubmittable false.
 * submitLawsuit turns the flags into lawType and lawsuitType codes, and the subscribe observer
 * closes the screen after a result.
 */
package com.pelmeza.housekeeper.main.service.feecollection.task.lawsuit

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.pelmeza.basecore.ext.EditTextUtils
import com.pelmeza.housekeeper.entity.local.FeeCollectionTaskHouseInfoBean
import com.pelmeza.housekeeper.ext.ToastUtils
import com.pelmeza.housekeeper.ext.setBottomImage
import com.pelmeza.housekeeper.ext.setOnClick
import com.pelmeza.housekeeper.main.service.feecollection.house.userinfo.HouseUserInfoFragment
import com.pelmeza.housekeeper.main.service.feecollection.task.detail.FeeCollectionTaskCalledHistoryActivity
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.LawSuitBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeeCollectionLawSuitActivity : BaseVmActivity<LawSuitBinding>(), View.OnClickListener {

    //房源信息、任务 Id 相关的 bean
    private var houseInfo: FeeCollectionTaskHouseInfoBean? = null
    /**
     * This is assigned only when the bean has a non-empty houseId, so submitLawsuit checks
     * isInitialized before using it.
     */
    private lateinit var mHouseUserInfoFragment: HouseUserInfoFragment

    //自己 or 三方
    private var isSelfCall = true

    //自己诉讼， 诉讼前提交 or 立案后提交
    private var isBeforeSuitSelected = false

    //三方诉讼， 不诉讼仅提交电话费 or 三方诉讼
    private var isNotSuitCallFeeSelected = false

    //不诉讼仅提交电话费， 调解一次 or 多次
    private var isMediationBeforeSuit = false

    //当前 UI 状态是否可提交， 历史数据不可提交， 无历史数据可提交
    private var isSubmittable = true
    /**
     * submitLawsuit fills this model's body value field by field. If body holds no value, every
     * assignment is skipped and addLegal is never called.
     */
    private val viewModel: LawsuitViewModel by viewModel()


    companion object LawSuitLauncher {
        const val selfCallExtraKey = "key_is_self_call"
        fun start(act: Activity, taskBean: FeeCollectionTaskHouseInfoBean, selfCall: Boolean = true) {
            act.startActivity(
                Intent(act, FeeCollectionLawSuitActivity::class.java).apply {
                    putExtra("key_bean", taskBean)
                    putExtra(selfCallExtraKey, selfCall)
                }
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_fee_collection_lawsuit
    }



    override fun initView() {
        // A missing extra leaves houseInfo null. No user-info fragment is then added, and every
        // submit stops at the first check with a toast.
        houseInfo = intent?.getSerializableExtra("key_bean") as FeeCollectionTaskHouseInfoBean?
        isSelfCall = intent?.getBooleanExtra(selfCallExtraKey, true) ?: true

        if (houseInfo != null && !TextUtils.isEmpty(houseInfo?.houseId)) {
            mHouseUserInfoFragment = HouseUserInfoFragment.factory.create(houseInfo?.houseId ?: "")
            supportFragmentManager.beginTransaction()
                .replace(R.id.mFrameLayout, mHouseUserInfoFragment)
                .commit()
        }

        // The title's right button opens the called-history screen for the same bean, and does
        // nothing when the bean is null.
        mDataBind.mCommonTitle.tvRight.setOnClick {
            houseInfo?.let {
                FeeCollectionTaskCalledHistoryActivity.start(this, it)
            }
        }

        // The flag is true for any checked button other than mRbTjBeforeSuit. For example,
        // mRbTjAfterSuit sets it true, and submitLawsuit sends that as lawsuitType "2".
        mDataBind.mRGSelfCalledType.setOnCheckedChangeListener { _, checkedId ->
            isBeforeSuitSelected = checkedId != R.id.mRbTjBeforeSuit
            updateLawsuitCaseVisibility()
        }

        // The flag is true for any checked button other than mRbNotSuitCallFee, and only then is
        // the mediation group shown.
        mDataBind.mRGThreeCalledType.setOnCheckedChangeListener { _, checkedId ->
            isNotSuitCallFeeSelected = checkedId != R.id.mRbNotSuitCallFee
            mDataBind.mRgLawSuitType.visibility = if (isNotSuitCallFeeSelected) View.VISIBLE else View.GONE
            updateLawsuitCaseVisibility()
        }

        // The flag is true for any checked button other than mRbMediationBeforeLawSuit. In
        // third-party mode with isNotSuitCallFeeSelected true, it selects lawsuitType "2" instead
        // of "1".
        mDataBind.mRgLawSuitType.setOnCheckedChangeListener { _, checkedId ->
            isMediationBeforeSuit = checkedId != R.id.mRbMediationBeforeLawSuit
            updateLawsuitCaseVisibility()
        }

        // This applies the mode from the intent; initData may override it later.
        refreshSuitTypeViews()
    }

    //改变自己 or 三方时的样式
    private fun refreshSuitTypeViews() {
        // Exactly one of the two tabs gets the selected style.
        applySuitTextStyle(mDataBind.mTvSuitBySelf, isSelfCall)
        applySuitTextStyle(mDataBind.mTvSuitByThree, !isSelfCall)

        mDataBind.mRGSelfCalledType.visibility = if (isSelfCall) View.VISIBLE else View.GONE
        mDataBind.mClSuitByThree.visibility = if (isSelfCall) View.GONE else View.VISIBLE
        updateLawsuitCaseVisibility()
    }

    //案号状态
    private fun updateLawsuitCaseVisibility() {
        // && binds tighter than ||, so the case-number row shows for self mode with
        // isBeforeSuitSelected, or for third-party mode with both other flags true. Example:
        // third-party mode with isNotSuitCallFeeSelected true and mediation false hides the row,
        // and submitLawsuit then sends caseNumber null.
        mDataBind.mLLLawsuitCase.visibility =
            if (isSelfCall && isBeforeSuitSelected || !isSelfCall && isNotSuitCallFeeSelected && isMediationBeforeSuit) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * The selected tab gets black bold text with the indicator drawable below it; the other tab
     * gets a dimmer color, normal weight and no drawable.
     */
    private fun applySuitTextStyle(view: TextView, selected: Boolean) {
        if (selected) {
            view.setTextColor(ContextCompat.getColor(this, R.color.black))
            view.setBottomImage(null, null, null, R.drawable.bg_tab_indicator_customer)
            view.setTypeface(Typeface.MONOSPACE, Typeface.BOLD)
        } else {
            view.setTextColor(Color.parseColor("#99000000"))
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            view.setTypeface(Typeface.MONOSPACE, Typeface.NORMAL)
        }
    }

    //如果是查看的话不可编辑
    override fun initData() {
        super.initData()

        // An empty lawType or "3" counts as no saved record, so the screen stays editable with the
        // intent's mode.
        houseInfo?.taskDetailBean?.let { taskDetail ->
            if (!TextUtils.isEmpty(taskDetail.lawType) && !TextUtils.equals(taskDetail.lawType, "3")) {
                // Any lawType other than "1" switches to third-party mode.
                isSelfCall = TextUtils.equals(taskDetail.lawType, "1")

                if (isSelfCall) {
                    // lawsuitType "2" maps back to the after-suit button, the same code
                    // submitLawsuit writes for that button in self mode.
                    isBeforeSuitSelected = TextUtils.equals(taskDetail.lawsuitType, "2")
                    if (isBeforeSuitSelected) {
                        mDataBind.mRbTjAfterSuit.isChecked = true
                    } else {
                        mDataBind.mRbTjBeforeSuit.isChecked = true
                    }
                } else {
                    isNotSuitCallFeeSelected = TextUtils.equals(taskDetail.lawsuitType, "3")

                    if (isNotSuitCallFeeSelected) {
                        mDataBind.mRbNotSuitCallFee.isChecked = true
                    } else {
                        mDataBind.mRbThreeSuit.isChecked = true
                        isMediationBeforeSuit = TextUtils.equals(taskDetail.lawsuitType, "2")
                        if (isMediationBeforeSuit) {
                            mDataBind.mRbMediationAfterLawSuit.isChecked = true
                        } else {
                            mDataBind.mRbMediationBeforeLawSuit.isChecked = true
                        }
                    }
                }

                mDataBind.mEtLawsuitCode.setText(taskDetail.caseNumber)
                //禁止点击
                mDataBind.mLLSuitContent.setNoClick(true)

                //取消提交按钮
                isSubmittable = false
                mDataBind.mTvSave.visibility = View.GONE

                // Redrawing after the flags are restored makes the tabs and the case row match the
                // stored record.
                refreshSuitTypeViews()
            }
        }
    }

    override fun getViewModel(): LawsuitViewModel {
        return viewModel
    }

    /**
     * Each branch returns early while isSubmittable is false, so a restored record can't be
     * re-sent or have its mode switched from these views.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvSave -> {
                if (!isSubmittable) {
                    return
                }
                submitLawsuit()
            }
            R.id.mTvSuitBySelf -> {
                if (!isSubmittable) {
                    return
                }
                isSelfCall = true
                refreshSuitTypeViews()
            }
            R.id.mTvSuitByThree -> {
                if (!isSubmittable) {
                    return
                }
                isSelfCall = false
                refreshSuitTypeViews()
            }
        }
    }

    private fun submitLawsuit() {
        if (!::mHouseUserInfoFragment.isInitialized || !mHouseUserInfoFragment.hasValidUserInfo()) {
            ToastUtils.show("请先维护房产业户信息")
            return
        }

        // Codes written: self mode sends lawType "1", with lawsuitType "2" when
        // isBeforeSuitSelected and "1" otherwise. Third-party mode sends lawType "2", with
        // lawsuitType "3" when isNotSuitCallFeeSelected is false, and otherwise "2" or "1" by the
        // mediation flag.
        if (isSelfCall) {
            viewModel.body.value?.lawType = "1"
            if (isBeforeSuitSelected) {
                viewModel.body.value?.lawsuitType = "2"
            } else {
                viewModel.body.value?.lawsuitType = "1"
            }
        } else {
            viewModel.body.value?.lawType = "2"
            if (isNotSuitCallFeeSelected) {
                if (isMediationBeforeSuit) {
                    viewModel.body.value?.lawsuitType = "2"
                } else {
                    viewModel.body.value?.lawsuitType = "1"
                }
            } else {
                viewModel.body.value?.lawsuitType = "3"
            }
        }

        val caseNumber = EditTextUtils.getText(mDataBind.mEtLawsuitCode)
        // The row's visibility, set by updateLawsuitCaseVisibility, decides whether a case number
        // is required. When the row is hidden, caseNumber is cleared to null so text typed earlier
        // is not sent.
        if (mDataBind.mLLLawsuitCase.visibility == View.VISIBLE) {
            if (TextUtils.isEmpty(caseNumber)) {
                ToastUtils.show("请输入案号")
                return
            } else {
                viewModel.body.value?.caseNumber = caseNumber
            }
        } else {
            viewModel.body.value?.caseNumber = null
        }

        // 添加任务 id
        viewModel.body.value?.taskId = houseInfo?.taskId

        viewModel.body.value?.let {
            viewModel.addLegal(it)
        }
    }

    override fun subscribe() {
        super.subscribe()
        // On each result, the observer shows a toast and posts an empty string on the task-refresh
        // and call-history-refresh channels, so subscribers to those names can reload.
        viewModel.addLegalResult().observe(this) {
            ToastUtils.show("提交成功")
            //通知刷新任务
            LiveEventBus.get("channel_fee_collection_refresh_task", String::class.java).post("")

            //通知刷新拨打记录
            LiveEventBus.get("channel_fee_collection_refresh_call_history", String::class.java).post("")
            // The screen closes only after a result arrives, so a failed or missing response
            // leaves it open.
            finish()
        }
    }
}
