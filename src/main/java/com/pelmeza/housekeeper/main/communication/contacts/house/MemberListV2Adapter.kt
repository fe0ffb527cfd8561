/*
 * Binds each `User` to a member row that adds the house name and an optional completeness rate.
 * Mobile and message are always registered as child clicks, and no permission check is applied.
 * `showCompleteRate` chooses, per bind, between the message group and the rate text.
 */
package com.pelmeza.housekeeper.main.communication.contacts.house

import android.view.View
import android.widget.TextView
import app.ui.StringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.baseui.widget.KQUserPortraitWidget
import com.taltatix.guanjia.R
import com.pelmeza.basecore.entity.GenderEnum
import com.pelmeza.basecore.entity.response.User
import com.chad.library.adapter.base.BaseQuickAdapter

class MemberListV2Adapter(
    data: MutableList<User>,
    private var showCompleteRate: Boolean = false
) : BaseQuickAdapter<User, BaseViewHolder>(
    R.layout.item_house_detail_member_list_v2,
    data
) {
    fun getShowCompleteRate() = showCompleteRate

    /**
     * The setter does not notify the adapter, so rows already on screen change only after the
     * caller triggers a rebind.
     */
    fun setShowCompleteRate(showCompleteRate: Boolean) {
        this.showCompleteRate = showCompleteRate
    }

    init {
        addChildClickViewIds(R.id.mobile, R.id.message)
    }

    override fun convert(holder: BaseViewHolder, item: User) {
        val portrait = holder.getView<KQUserPortraitWidget>(R.id.mKQPortrait)
        // This visibility is provisional; the `relationType` branch below sets the final state.
        holder.setGone(R.id.userState, false)

        val expired = item.expired ?: false
        holder.setGone(R.id.mTvExpiredFlag, !expired)

        holder.setText(R.id.mTvHouseName, item.houseName)
        val name = item.realName
        holder.setText(R.id.userName, StringUtils.maskName(name))
        val avatar = item.avatar
        portrait.loadPortrait(avatar, name, item.gender?.value)

        val relationType = item.relationType
        holder.setText(R.id.userState, relationType?.name)
        val userState = holder.getView<TextView>(R.id.userState)
        // The badge is hidden when there is no relation. Otherwise its level is the value times
        // ten, for example 2 becomes 20, and a null value becomes 0.
        if (relationType != null) {
            userState.visibility = View.VISIBLE
            userState.background.level = ((relationType.value?.toFloat() ?: 0f) * 10).toInt()
        } else {
            userState.visibility = View.GONE
        }

        // A null gender falls through to `else`; -1 marks that no gender icon is shown.
        val genderResId = item.gender?.value.let {
            when (it) {
                GenderEnum.WOMAN.genderValue -> {
                    R.mipmap.ic_customer_female
                }
                GenderEnum.MAN.genderValue -> {
                    R.mipmap.ic_customer_male
                }
                else -> {
                    -1
                }
            }
        }
        holder.setGone(R.id.gender, genderResId == -1)
        if (genderResId != -1) {
            holder.setImageResource(R.id.gender, genderResId)
        }

        val hasVerified = item.hasVerified ?: false
        holder.setGone(R.id.accout, !hasVerified)
        val hasBindWechat = item.hasBindWechat ?: false
        holder.setGone(R.id.weixin, !hasBindWechat)

        // The message button depends only on `userId` being present.
        holder.setGone(R.id.message, item.userId == null)

        // Exactly one of the message group and the completeness text is visible, chosen by
        // `showCompleteRate`.
        holder.setGone(R.id.mGroupMessage, showCompleteRate)
        holder.setGone(R.id.mTvCompleteRate, !showCompleteRate)
        // The text is set even when it is hidden, so toggling the flag and rebinding shows a
        // current value.
        holder.setText(R.id.mTvCompleteRate, "完善度：${item.completeRateShow()}")
    }

}
