/*
 * Shows a profile card for one birthday-wish task, taken from the EditRecordViewModel shared with
 * the hosting activity. newInstance stores the bottom-tip flag in the arguments, and initView
 * reads it back. Whenever the observed taskDetail emits a non-null task, bindTask fills in the
 * name, status, address, birthday, age and phone. It styles the status and gender views through
 * BirthdayWishFormatter and builds a tip saying whether the birthday is lunar or solar. bindTask
 * reads the flag, so initView must run before the first emission.
 */
package com.taltatix.birthday_wish.ui.tip

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.base.fragment.BaseDataBindingFragment
import app.common.util.SpanBuilder
import com.taltatix.birthday_wish.R
import com.taltatix.birthday_wish.databinding.ProfileCardBinding
import com.taltatix.birthday_wish.entity.response.BirthdayWishTaskBean
import com.taltatix.birthday_wish.feature.edit.EditRecordViewModel
import com.taltatix.birthday_wish.util.BirthdayWishFormatter

class BirthdayWishTipFragment : BaseDataBindingFragment<ProfileCardBinding>() {

    companion object {
        const val SHOW_BOTTOM_TIP_KEY = "KEY_SHOW_BOTTOM_TIP"

        fun newInstance(showBottomTip: Boolean): BirthdayWishTipFragment {
            return BirthdayWishTipFragment().apply {
                // Keeping the flag in the arguments bundle lets it survive fragment recreation.
                arguments = Bundle().apply { putBoolean(SHOW_BOTTOM_TIP_KEY, showBottomTip) }
            }
        }
    }

    private var showBottomTip = false

    // Shared with the hosting activity
    private val editRecordViewModel: EditRecordViewModel by activityViewModels()

    override fun getLayoutRes(): Int = R.layout.profile_card

    override fun initView() {
        // Falls back to false when there are no arguments or the key is missing, for example when
        // the fragment is built with the plain constructor.
        showBottomTip = arguments?.getBoolean(SHOW_BOTTOM_TIP_KEY, false) ?: false
    }

    override fun getViewModel(): EditRecordViewModel = editRecordViewModel

    override fun initData() {
        super.initData()
        // Null emissions are skipped, so the card keeps showing the last bound task.
        editRecordViewModel.taskDetail.observe(this) { task ->
            if (task != null) bindTask(task)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindTask(task: BirthdayWishTaskBean) {
        mDataBind.mTvSimpleName.text = BirthdayWishFormatter.cleanText(task.userName)
        mDataBind.tvName.text = task.userName ?: ""

        // A null status becomes an empty string in all three formatter calls, so the text,
        // background and color are always worked out from the same value.
        mDataBind.tvStatus.text = BirthdayWishFormatter.taskStatusText(task.taskStatus ?: "")
        mDataBind.tvStatus.setBackgroundResource(BirthdayWishFormatter.typeLabelRes(task.taskStatus ?: ""))
        mDataBind.tvStatus.setTextColor(
            ContextCompat.getColor(requireContext(), BirthdayWishFormatter.taskStatusColorRes(task.taskStatus ?: ""))
        )

        mDataBind.tvAddress.text = task.houseDisplayName ?: ""
        // With an ageValue of 30, the text ends in "| 30岁" after the birthdayShow result.
        mDataBind.tvBirthday.text = "${task.birthdayShow()} | ${task.ageValue}岁"
        mDataBind.tvPhone.text = task.userPhone ?: ""

        BirthdayWishFormatter.applyStatusStyle(
            task.gender,
            mDataBind.mIvGender,
            mDataBind.mTvSimpleName,
            requireContext()
        )

        mDataBind.mLlLunarTip.visibility = if (showBottomTip) View.VISIBLE else View.GONE

        val tipSpan = SpanBuilder.init(requireContext())
        tipSpan.text("该业主为")
        tipSpan.style(Typeface.NORMAL)
        tipSpan.foregroundColor(R.color.Y3)
        tipSpan.absoluteSize(13)
        // lunarBirth is nullable, so a null value is treated like false and picks the solar label.
        if (task.lunarBirth == true) {
            tipSpan.text("农历生日")
        } else {
            tipSpan.text("阳历生日")
        }
        // The style and size calls are interleaved with the text segments in a fixed order, so
        // moving one changes which segment it applies to.
        tipSpan.style(Typeface.BOLD)
        tipSpan.absoluteSize(15)
        tipSpan.text("，请确认祝福内容是否合适。今日中午 12:00 前未发送将自动过期。")
        tipSpan.absoluteSize(13)
        tipSpan.style(Typeface.NORMAL)
        mDataBind.tvLunarTipText.text = tipSpan.build()
    }
}
