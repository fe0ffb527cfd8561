/*
 * Binds each BirthdayWishTaskBean into a task card. The shared user-info block is filled through
 * BirthdayWishFormatter, then taskStatus decides which footer shows. Status "0" shows the
 * countdown and both action buttons, "1" the sent notice, "2" the cancel reason, and "3" hides the
 * divider. Taps on the two buttons reach the adapter's item-child click mechanism through the ids
 * registered in init.
 */
package com.taltatix.birthday_wish.feature.list

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.birthday_wish.AppResources
import com.taltatix.birthday_wish.databinding.BirthdayWishBaseBinding
import com.taltatix.birthday_wish.entity.response.BirthdayWishTaskBean
import com.taltatix.birthday_wish.util.BirthdayWishFormatter

/**
 * 祝福任务列表适配器。
 */
class BirthdayWishTaskAdapter : BaseQuickAdapter<BirthdayWishTaskBean, BaseDataBindingHolder<BirthdayWishBaseBinding>>(
    AppResources.Layout2.item_birthday_wish_task) {


    /**
     * Only views listed here forward taps to the item-child click listener; here those are the
     * cancel and go-wish buttons.
     */
    init {
        // 注册需要响应子项点击的视图 id。
        addChildClickViewIds(AppResources.Id.mTvCancelRequest, AppResources.Id.mTvGoWish)
    }

    /**
     * 按祝福状态切换卡片底部显示，并填充公共基础信息。
     */
    override fun convert(holder: BaseDataBindingHolder<BirthdayWishBaseBinding>, item: BirthdayWishTaskBean) {
        val binding = holder.dataBinding
        // With no data binding on the holder, there is nothing to fill.
        if (binding == null) return
        // A null status becomes empty, which matches no case: all footers are hidden and the
        // divider is shown.
        val status = item.taskStatus.orEmpty()
        // Every visibility below is set on each bind, not only when shown, because holders are
        // recycled and would otherwise keep the previous item's state.
        binding.mUserBaseInfoLayout.mTvPhone.visibility = View.GONE
        binding.mUserBaseInfoLayout.mTvSimpleName.text = BirthdayWishFormatter.cleanText(item.userName)
        binding.mUserBaseInfoLayout.tvUserName.text = item.userName.orEmpty()
        binding.mUserBaseInfoLayout.tvStatus.text = BirthdayWishFormatter.taskStatusText(status)
        binding.mUserBaseInfoLayout.tvStatus.setBackgroundResource(BirthdayWishFormatter.typeLabelRes(status))
        binding.mUserBaseInfoLayout.tvStatus.setTextColor(ContextCompat.getColor(context, BirthdayWishFormatter.taskStatusColorRes(status)))
        binding.mUserBaseInfoLayout.tvHouseName.text = BirthdayWishFormatter.formatHouseName(item)
        binding.mUserBaseInfoLayout.tvBirthday.text = BirthdayWishFormatter.formatBirthday(item)
        BirthdayWishFormatter.applyStatusStyle(item.gender, binding.mUserBaseInfoLayout.mIvGender, binding.mUserBaseInfoLayout.mTvSimpleName, context)

        val isPending = "0" == status
        binding.mDivideView.visibility = if ("3" == status) View.GONE else View.VISIBLE
        binding.mFooterPending.visibility = if (isPending) View.VISIBLE else View.GONE
        binding.mTvCountdown.visibility = if (isPending) View.VISIBLE else View.GONE
        // Texts are filled even when the view is hidden; null formatter results show as empty.
        binding.mTvCountdown.text = BirthdayWishFormatter.formatCountdown(item.taskDeadlineTime).orEmpty()
        binding.mTvCancelRequest.visibility = if (isPending) View.VISIBLE else View.GONE
        binding.mTvGoWish.visibility = if (isPending) View.VISIBLE else View.GONE

        binding.mTvFooterCompleted.visibility = if ("1" == status) View.VISIBLE else View.GONE
        binding.mTvFooterCompleted.text = BirthdayWishFormatter.formatSentNotice(item.sendTime).orEmpty()

        binding.mTvFooterCancelled.visibility = if ("2" == status) View.VISIBLE else View.GONE
        binding.mTvFooterCancelled.text = BirthdayWishFormatter.formatCancelReason(item.cancelReason).orEmpty()
    }
}
