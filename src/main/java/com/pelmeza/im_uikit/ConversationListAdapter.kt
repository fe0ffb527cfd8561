package com.pelmeza.im_uikit

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmeza.im_uikit.bean.message.KConversationInfo
import com.pelmeza.im_uikit.bean.message.KUserInfo
import com.pelmeza.im_uikit.bean.message.content.KPromptMessageContent
import com.pelmeza.im_uikit.bean.message.content.KTextMessageContent
import com.pelmeza.im_uikit.util.MessageTimeFormatter
import com.pelmeza.im_uikit.widget.emotion.EmotionSpanner

/**
 * 会话的适配器
 */
class ConversationListAdapter(data: MutableList<KConversationInfo>) :
    BaseQuickAdapter<KConversationInfo, BaseViewHolder>(
        AppResources.LayoutIds.CONVERSATION_ITEM, data
    ) {

    /**
     * Binds one conversation row: name, initial and avatar, then the unread badge, then the
     * last-message preview.
     */
    override fun convert(holder: BaseViewHolder, item: KConversationInfo) {
        // 只处理单聊会话
        if (item.conversation.conversationType != 0) {
            return
        }
        val userInfo: KUserInfo? = ImMessageManager.messageClient.getUserInfo(
            item.conversation.target, item.conversation
        )
        val ivAvatar =
            holder.getView<ImageView>(AppResources.IdResources.CONVERSATION_AVATAR)
        if (userInfo != null) {
            val name = userInfo.displayName
            holder.setText(AppResources.IdResources.CONVERSATION_NAME, name)
            // The initial is the first character of the display name, or empty text for an empty
            // name.
            holder.setText(
                AppResources.IdResources.AVATAR_INITIAL,
                if (name.isNotEmpty()) name[0].toString() else ""
            )
            // gender 2 gets the female default, and any other value gets the male one.
            val defaultRes = if (userInfo.gender == 2) {
                AppResources.DimenIds.FEMALE_AVATAR
            } else {
                AppResources.DimenIds.MALE_AVATAR
            }
            loadAvatar(ivAvatar, userInfo.portrait, defaultRes, defaultRes)
        }
        // A muted conversation never shows the badge, whatever its count.
        if (item.unReadCount > 0 && !item.silence) {
            holder.setVisible(AppResources.IdResources.UNREAD_COUNT, true)
            // Counts above 99 show "..." instead of the number; for example, 100 shows "...".
            if (item.unReadCount > 99) {
                holder.setText(AppResources.IdResources.UNREAD_COUNT, "...")
            } else {
                holder.setText(
                    AppResources.IdResources.UNREAD_COUNT,
                    item.unReadCount.toString()
                )
            }
        } else {
            holder.setVisible(AppResources.IdResources.UNREAD_COUNT, false)
        }
        val kMessage = item.lastMessage
        if (kMessage != null) {
            val formater = MessageTimeFormatter(context, kMessage.messageTime)
            holder.setText(AppResources.IdResources.TIME_TEXT, formater.formatConversationTime())
            // Preview by messageType. Types 1 and 6 cast their content, so the content class must
            // match the type or the cast throws.
            val lastMessage = when (kMessage.messageType) {
                1 -> {
                    (kMessage.content as KTextMessageContent).content
                }

                2 -> "[图片]"
                3 -> "[语音]"
                5 -> "[文件]"
                4 -> "[视频]"
                6 -> {
                    (kMessage.content as KPromptMessageContent).content
                }

                7 -> {
                    if (kMessage.direction == 0) {
                        "您撤回了一条消息"
                    } else {
                        "对方撤回了一条消息"
                    }
                }

                1001 -> "[自定义消息]"
                else -> "[暂不支持消息类型]"
            }
            // Every preview, the bracketed placeholders included, goes through the emotion
            // spanner.
            holder.setText(
                AppResources.IdResources.LAST_MESSAGE,
                EmotionSpanner.toEmotionSpannable(context, lastMessage)
            )
        } else {
            // Without a last message, both texts are cleared so a reused row does not keep another
            // conversation's values.
            holder.setText(AppResources.IdResources.TIME_TEXT, "")
            holder.setText(AppResources.IdResources.LAST_MESSAGE, "")
        }
    }

    fun loadAvatar(imageView: ImageView, url: String?, defaultRes: Int, errRes: Int) {
        com.bumptech.glide.Glide.with(imageView.context)
            .load(url)
            .error(errRes)
            .placeholder(defaultRes)
            .into(imageView)
    }

}
