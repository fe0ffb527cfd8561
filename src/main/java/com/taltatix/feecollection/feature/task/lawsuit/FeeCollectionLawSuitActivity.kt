/*
 * Records how a fee-collection task's lawsuit is handled, on either a self-filed path or a
 * third-party path, each with its own radio groups. A case-number row appears only for certain
 * choices. initView reads the house bean and the path flag from the intent, embeds the house user
 * fragment and wires the radio listeners. initData restores a saved record whose lawType is
 * non-empty and not "3", then blocks editing. On save, submitLawsuit turns the three flags into
 * lawType and lawsuitType codes on the view model's body and sends it; on success the screen posts
 * refresh events and closes.
 */
package com.taltatix.feecollection.feature.task.lawsuit

import app.ui.ToastUtils2
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.LawsuitFeeBinding
import com.taltatix.feecollection.entity.FeeCollectionTaskHouseInfoBean
import com.taltatix.feecollection.entity.response.FeeCollectionTaskDetailBean
import com.taltatix.feecollection.feature.house.user.HouseUserFragment
import com.taltatix.feecollection.feature.task.detail.FeeCollectionTaskCalledHistoryActivity
import com.pelmeza.basecore.ext.getTextString
import com.pelmeza.basecore.ext.setDrawablesRes

import app.list.base.BindingActivity
import app.ui.setClickListener

import org.koin.androidx.viewmodel.ext.android.viewModel

class FeeCollectionLawSuitActivity : BindingActivity<LawsuitFeeBinding>(), View.OnClickListener {
    private var houseInfo: FeeCollectionTaskHouseInfoBean? = null
    private lateinit var mHouseUserInfoFragment: HouseUserFragment
    /**
     * Picks the active path. It starts from the intent extra and can be overwritten by the saved
     * lawType in initData or by the two header taps in onClick.
     */
    private var isSelfCall: Boolean = true

    // 诉讼方式
    private var hasLawsuitTypeSelected = false // 是否起诉
    /**
     * Used on the third-party path: true unless the 'no lawsuit' option of rgThreeCalledType is
     * checked.
     */
    private var hasLawSuitTypeSelected = false // 是否诉讼
    /**
     * Read only when the third-party path has chosen a lawsuit: true for filing, false for
     * mediation before the lawsuit.
     */
    private var hasSuitTypeSelected = false // 是否提交起诉

    override fun getLayoutId(): Int = R.layout.lawsuit_fee

    private val viewModelLazy by viewModel<FeeCollectionLawSuitViewModel>()
    override fun getViewModel(): FeeCollectionLawSuitViewModel = viewModelLazy

    override fun initData() {
        super.initData()
        houseInfo?.taskDetailBean?.let { taskDetailBean: FeeCollectionTaskDetailBean ->
            // 渲染页面信息
            //起诉类型
            if (!TextUtils.isEmpty(taskDetailBean.lawType) && !TextUtils.equals(
                    taskDetailBean.lawType,
                    "3"
                )
            ) {
                // lawType "1" restores the self path and any other accepted value restores the
                // third-party path. On the self path, lawsuitType "2" checks filing and anything
                // else the pre-suit option. On the third-party path, "3" checks no lawsuit, "2"
                // checks filing and anything else mediation.
                isSelfCall = TextUtils.equals(taskDetailBean.lawType, "1")
                if (isSelfCall) {
                    hasLawsuitTypeSelected =
                        TextUtils.equals(taskDetailBean.lawsuitType, "2")
                    if (hasLawsuitTypeSelected) {//提起诉讼
                        mDataBind.rbSelfFileSuit.isChecked = true
                    } else {
                        mDataBind.rbTjBeforeSuit.isChecked = true
                    }
                } else {
                    hasLawSuitTypeSelected =
                        TextUtils.equals(taskDetailBean.lawsuitType, "3")
                    if (hasLawSuitTypeSelected) {//不诉讼催缴
                        mDataBind.rbNotSuitCallFee.isChecked = true
                    } else {//诉讼催缴
                        mDataBind.rbSuitCallFee.isChecked = true

                        hasSuitTypeSelected =
                            TextUtils.equals(taskDetailBean.lawsuitType, "2")
                        if (hasSuitTypeSelected) {//提起诉讼
                            mDataBind.rbFileLawSuit.isChecked = true
                        } else {
                            mDataBind.rbMediationBeforeLawSuit.isChecked = true
                        }
                    }
                }
                //案号
                mDataBind.etLawsuitCode.setText(taskDetailBean.caseNumber)

                //提交按钮提交后不能再点击
                mDataBind.llRootView.setNoClick(true)
                // Cleared so that onClick ignores path switches and saves on a record that has
                // already been submitted.
                canEdit = false
                mDataBind.tvSave.visibility = View.GONE
                // Re-run because the saved lawType may have changed isSelfCall from the value
                // initView used.
                updateSuitViews()
            }

        }
    }

    override fun initView() {
        // The cast is to a nullable type, so a missing extra yields null and both the user
        // fragment and the history link are skipped.
        houseInfo =
            intent?.getSerializableExtra("key_bean") as FeeCollectionTaskHouseInfoBean?
        //是否是自己提起诉讼
        isSelfCall = intent?.getBooleanExtra(KEY_IS_SELF_CALL, true) ?: true
        houseInfo?.let {
            if (!TextUtils.isEmpty(it.houseId)) {
                // Created only when houseId is non-empty; otherwise the lateinit stays unset and
                // submitLawsuit stops at its isInitialized check.
                mHouseUserInfoFragment = HouseUserFragment.newInstance(it.houseId ?: "")
                supportFragmentManager.beginTransaction().replace(
                    R.id.frameLayout, mHouseUserInfoFragment
                ).commit()
            }
        }

        mDataBind.commTitleLayout.getTvRight().setClickListener {
            houseInfo?.let { house ->
                FeeCollectionTaskCalledHistoryActivity.start(
                    this,
                    house
                )
            }
        }
        //--------------诉讼状态相关--------------
        // 监听诉讼状态变化
        mDataBind.rgSelfCalledType.setOnCheckedChangeListener { _, checkedId ->
            hasLawsuitTypeSelected = checkedId != R.id.rb_not_self_file_suit
            // Any checked id other than the 'not self file suit' option counts as filing, which is
            // what shows the case number on the self path.
            updateLawsuitCaseVisibility()
        }

        mDataBind.rgThreeCalledType.setOnCheckedChangeListener { _, checkedId ->
            hasLawSuitTypeSelected = checkedId != R.id.rb_not_suit_call_fee
            // The filing-or-mediation group is shown only while a lawsuit is chosen.
            mDataBind.rgLawSuitType.visibility =
                if (hasLawSuitTypeSelected) View.VISIBLE else View.GONE
            updateLawsuitCaseVisibility()
        }

        mDataBind.rgLawSuitType.setOnCheckedChangeListener { _, checkedId ->
            hasSuitTypeSelected = checkedId != R.id.rb_mediation_before_law_suit
            updateLawsuitCaseVisibility()
        }
        // Applies the intent's path before any tap, so the correct section and header style appear
        // from the start.
        updateSuitViews()

    }

    /**
     * 更新诉讼状态View
     */
    private fun updateSuitViews() {
        setSuitTextStyle(mDataBind.tvSuitBySelf, isSelfCall)
        setSuitTextStyle(mDataBind.tvSuitByThree, !isSelfCall)
        // Exactly one of the two sections is visible; the case-number row is recomputed because it
        // depends on which path is active.
        mDataBind.rgSelfCalledType.visibility = if (isSelfCall) View.VISIBLE else View.GONE
        mDataBind.clSuitByThree.visibility = if (isSelfCall) View.GONE else View.VISIBLE
        updateLawsuitCaseVisibility()
    }

    /**
     * 设置诉讼状态文字样式
     */
    private fun setSuitTextStyle(textView: TextView, isSelected: Boolean) {
        if (isSelected) {
            textView.setTextColor(ContextCompat.getColor(this, R.color.c_508CEE))
            textView.setDrawablesRes(null, null, null, R.drawable.lib_fee_arrow_up3)
            textView.setTypeface(Typeface.MONOSPACE, Typeface.BOLD)
        } else {
            textView.setTextColor(Color.parseColor("#99000000"))
            // Removes the arrow drawable set in the selected state, so only the active header
            // shows it.
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            textView.setTypeface(Typeface.MONOSPACE, Typeface.NORMAL)
        }
    }

    /**
     * 更新案号输入框显示状态
     */
    private fun updateLawsuitCaseVisibility() {
        // On the self path the row shows whenever filing is chosen; on the third-party path it
        // needs both a lawsuit and filing. Example: isSelfCall false, lawsuit chosen and mediation
        // checked gives false, so the row is hidden.
        val shouldShow = (isSelfCall && hasLawsuitTypeSelected) ||
                (!isSelfCall && hasLawSuitTypeSelected && hasSuitTypeSelected)
        mDataBind.llLawsuitCase.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    companion object {
        fun start(
            act: Activity,
            taskBean: FeeCollectionTaskHouseInfoBean,
            isSelfCall: Boolean = true
        ) {
            // The extras use the same keys that initView reads; isSelfCall defaults to the self
            // path.
            val intent = Intent(act, FeeCollectionLawSuitActivity::class.java)
            intent.putExtra("key_bean", taskBean)
            intent.putExtra(KEY_IS_SELF_CALL, isSelfCall)
            act.startActivity(intent)
        }

        const val KEY_IS_SELF_CALL = "key_is_self_call"
    }

    override fun subscribe() {
        super.subscribe()
        // On each successData emission, two LiveEventBus channels are posted as refresh signals
        // before the screen finishes.
        viewModelLazy.successData.observe(this) {
            ToastUtils2.showInfo("提交成功")
            LiveEventBus.get("channel_fee_collection_refresh_task", String::class.java).post("")
            LiveEventBus.get("channel_fee_collection_refresh_call_history", String::class.java).post("")
            finish()
        }
    }

    /**
     * Starts true; only initData clears it, when a saved lawsuit record is restored.
     */
    private var canEdit = true

    /**
     * Each editable action returns early when canEdit is false, so a restored record can be
     * neither switched nor resubmitted.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvSuitBySelf -> {// 自行起诉
                if (!canEdit) return
                isSelfCall = true
                updateSuitViews()
            }
            R.id.mTvSuitByThree -> {// 第三方起诉
                if (!canEdit) return
                isSelfCall = false
                updateSuitViews()
            }
            R.id.mLlContent -> {
            }
            R.id.mTvSave -> {// 提交
                if (!canEdit) return
                submitLawsuit()
            }
        }
    }

    private fun submitLawsuit() {
        // Requires at least one user in the house. The isInitialized check covers the case where
        // initView had no houseId and never created the fragment.
        if (!::mHouseUserInfoFragment.isInitialized || !mHouseUserInfoFragment.hasUsersInHouse()) {
            ToastUtils2.showInfo("请先维护房产业户信息")
            return
        }
        // 获取选中的诉讼类型
        if (isSelfCall) {
            // Code mapping: lawType "1" is the self path and "2" the third-party path; lawsuitType
            // "2" is filing, "1" the pre-suit option and "3" no lawsuit, matching what initData
            // restores. If bodyData holds no value, every ?. write is skipped and nothing is
            // submitted.
            viewModelLazy.bodyData.value?.lawType = "1"
            if (hasLawsuitTypeSelected) {//提起诉讼
                viewModelLazy.bodyData.value?.lawsuitType = "2"
            } else {
                viewModelLazy.bodyData.value?.lawsuitType = "1"
            }
        } else {
            viewModelLazy.bodyData.value?.lawType = "2"
            if (hasLawSuitTypeSelected) {//诉讼
                if (hasSuitTypeSelected) {//提起诉讼
                    viewModelLazy.bodyData.value?.lawsuitType = "2"
                } else {
                    viewModelLazy.bodyData.value?.lawsuitType = "1"
                }
            } else {//不诉讼
                viewModelLazy.bodyData.value?.lawsuitType = "3"
            }
        }
        val etLawsuitCase = mDataBind.etLawsuitCode.getTextString()
        // The row's visibility decides everything: the case number is required and sent only while
        // the row is shown, and is otherwise set to null.
        if (mDataBind.llLawsuitCase.visibility == View.VISIBLE) {
            if (TextUtils.isEmpty(etLawsuitCase)) {
                ToastUtils2.showInfo("请输入案号")
                return
            }
            viewModelLazy.bodyData.value?.caseNumber = etLawsuitCase
        } else {
            viewModelLazy.bodyData.value?.caseNumber = null
        }

        // taskId is set last, then the whole body is handed to the view model for submission.
        viewModelLazy.bodyData.value?.taskId = houseInfo?.taskId
        viewModelLazy.bodyData.value?.let {
            viewModelLazy.feeCollectionTaskAddLega(it)
        }
    }

}
