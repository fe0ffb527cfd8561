/*
 * Binds each `User` to a house-member row: masked name, portrait, relation badge, gender icon, and
 * verified and WeChat markers. Permission flags are read once, at construction, from
 * `AuthMenuTree`. The `editable` flag switches a row between a delete button and the
 * message/mobile actions, and the matching views are registered as child-click ids. The hosting
 * fragment handles those clicks.
 */
package com.pelmeza.housekeeper.main.communication.contacts.house

import android.widget.TextView
import app.common.util.AuthMenuTree
import app.ui.StringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.baseui.widget.KQUserPortraitWidget
import com.taltatix.guanjia.R
import com.pelmeza.basecore.entity.GenderEnum
import com.pelmeza.basecore.entity.response.User
import com.chad.library.adapter.base.BaseQuickAdapter

class MemberListAdapter(
    data: MutableList<User>,
    val editable: Boolean = false,
    val isShowUseRole: Boolean = true
) : BaseQuickAdapter<User, BaseViewHolder>(R.layout.item_house_detail_member_list, data) {

    /**
     * Both flags stay true when `AuthMenuTree.getInstance()` returns null, so without a menu tree
     * every action is shown.
     */
    var canSendMessage = true
    var canSendMobile = true

    init {
        AuthMenuTree.getInstance()?.let {
            canSendMessage = it.hasAuthCode("MD_USER_SEND_MSG")
            canSendMobile = it.hasAuthCode("MD_USER_SEND_MOBILE")
        }

        // Only the views registered here raise child-click callbacks, so the editable and
        // read-only modes never fire each other's buttons.
        if (editable) {
            addChildClickViewIds(R.id.delete)
        } else {
            addChildClickViewIds(R.id.mobile, R.id.message)
        }
    }

    override fun convert(holder: BaseViewHolder, item: User) {
        holder.setGone(R.id.userState, !isShowUseRole)
        // A null `expired` counts as not expired, which hides the flag.
        val expired = item.expired ?: false
        holder.setGone(R.id.mTvExpiredFlag, !expired)
        val name = item.realName
        holder.setText(R.id.userName, StringUtils.maskName(name))
        holder.setGone(R.id.userState, !isShowUseRole)
        val avatar = item.avatar
        val portrait = holder.getView<KQUserPortraitWidget>(R.id.mKQPortrait)
        portrait.loadPortrait(avatar, name, item.gender?.value)

        val relationType = item.relationType
        holder.setText(R.id.userState, relationType?.name)
        // The badge background's drawable level is the relation value times ten. A value of 1.5
        // gives level 15, and a null relation gives level 0.
        holder.getView<TextView>(R.id.userState).background.level =
            ((relationType?.value?.toFloat() ?: 0f) * 10).toInt()

        // `.let` rather than `?.let` lets a null gender reach the `when` and fall to `else`; -1
        // means "no icon".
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
        // Editable rows hide the whole message layout and show delete. Read-only rows do the
        // reverse.
        holder.setGone(R.id.messageLayout, editable)
        holder.setGone(R.id.delete, !editable)
        // The message button also needs a non-null `userId`, the same id the fragment requires to
        // open a conversation.
        holder.setGone(R.id.message, item.userId == null || !canSendMessage)
        holder.setGone(R.id.mobile, !canSendMobile)
    }

}
