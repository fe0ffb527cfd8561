/*
 * Binds a chat list of ChatBean items for a RecyclerView, with one inflated layout per item view
 * type and a bind routine chosen by that type. The init block registers the layouts and the
 * clickable child views, then asks ImMessageManager.messageClient for the profiles of the peer and
 * of the local account. Each full bind runs the same steps: it shows or hides the timestamp,
 * updates the send status, loads the avatar, and then fills in the content for the view type. The
 * add, replace, remove, refresh and update methods find a row with KMessage.isSameMessage, change
 * the data list, and notify the matching position. refreshMessage and markVoiceRead pass a
 * payload, so the payload overload updates only the status views.
 */
package com.pelmeza.im_uikit

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmeza.basecore.config.Settings
import com.pelmeza.im_uikit.bean.ChatBean
import com.pelmeza.im_uikit.bean.message.KMessage
import com.pelmeza.im_uikit.bean.message.KUserInfo
import com.pelmeza.im_uikit.bean.message.content.KImageMessageContent
import com.pelmeza.im_uikit.bean.message.content.KPromptMessageContent
import com.pelmeza.im_uikit.bean.message.content.KTextMessageContent
import com.pelmeza.im_uikit.bean.message.content.KVideoMessageContent
import com.pelmeza.im_uikit.bean.message.content.KVoiceMessageContent
import com.pelmeza.im_uikit.callback.UserInfoCallback
import com.pelmeza.im_uikit.image.ImageSizes
import com.pelmeza.im_uikit.util.MessageTimeFormatter
import com.pelmeza.im_uikit.widget.emotion.EmotionSpanner

/**
 * 聊天消息列表适配器
 */
open class MessageListAdapter(data: MutableList<ChatBean>?, targetUserId: String) :
    BaseMultiItemQuickAdapter<ChatBean, BaseViewHolder>(data), UpFetchModule {

    /**
     * The values are item view types, grouped as self/other pairs. The numbering has gaps: 9 to 12
     * and 15 to 19 are not declared here.
     */
    companion object {
        // 消息类型常量定义
        const val VIEW_TYPE_TEXT_OTHER = 1
        const val VIEW_TYPE_TEXT_SELF = 2
        const val VIEW_TYPE_IMAGE_SELF = 3
        const val VIEW_TYPE_IMAGE_OTHER = 4
        const val VIEW_TYPE_VOICE_OTHER = 5
        const val VIEW_TYPE_VOICE_SELF = 6
        const val VIEW_TYPE_CARD_SELF = 7
        const val VIEW_TYPE_CARD_OTHER = 8
        const val VIEW_TYPE_VIDEO_OTHER = 13
        const val VIEW_TYPE_VIDEO_SELF = 14

        const val VIEW_TYPE_REQ_JOIN_GROUP = 20

        const val VIEW_TYPE_NOTIFY_CREATE_GROUP = 99

        const val VIEW_TYPE_NOTIFY_ADD_GROUP = 100

        const val VIEW_TYPE_NOTIFY_KICKED_GROUP = 1000
    }

    /**
     * Starts as null and is set only from the requestUserInfo callback in init. Until then,
     * convert skips loading avatars for incoming rows. Setting it does not notify the adapter, so
     * rows that are already bound pick it up only when they are next bound.
     */
    private var targetUserInfo: KUserInfo? = null
    /**
     * Is set the same way as targetUserInfo, from the callback for Settings.Account.marsUserId,
     * and is read for outgoing rows (direction 0).
     */
    private var selfUserInfo: KUserInfo? = null
    /**
     * It is read once, in init, to request the peer profile. Assigning a new value later sends no
     * new request and leaves targetUserInfo as it is.
     */
    var targetUserId: String = targetUserId

    init {
        addItemType(VIEW_TYPE_TEXT_SELF, AppResources.LayoutIds.ITEM_TEXT_SELF)
        addItemType(VIEW_TYPE_TEXT_OTHER, AppResources.LayoutIds.ITEM_TEXT_OTHER)
        addItemType(VIEW_TYPE_IMAGE_OTHER, AppResources.LayoutIds.ITEM_IMAGE_OTHER)
        addItemType(VIEW_TYPE_IMAGE_SELF, AppResources.LayoutIds.ITEM_IMAGE_SELF)
        addItemType(VIEW_TYPE_VOICE_SELF, AppResources.LayoutIds.ITEM_VOICE_SELF)
        addItemType(VIEW_TYPE_VOICE_OTHER, AppResources.LayoutIds.ITEM_VOICE_OTHER)
        addItemType(VIEW_TYPE_VIDEO_OTHER, AppResources.LayoutIds.ITEM_VIDEO_OTHER)
        addItemType(VIEW_TYPE_VIDEO_SELF, AppResources.LayoutIds.ITEM_VIDEO_SELF)
        addItemType(VIEW_TYPE_CARD_SELF, AppResources.LayoutIds.ITEM_IMAGE_SELF)
        addItemType(VIEW_TYPE_CARD_OTHER, AppResources.LayoutIds.ITEM_IMAGE_SELF)
        addItemType(VIEW_TYPE_NOTIFY_CREATE_GROUP, AppResources.LayoutIds.ITEM_PROMPT)
        addItemType(VIEW_TYPE_NOTIFY_ADD_GROUP, AppResources.LayoutIds.ITEM_PROMPT)
        addItemType(VIEW_TYPE_NOTIFY_KICKED_GROUP, AppResources.LayoutIds.ITEM_PROMPT)
        addItemType(VIEW_TYPE_REQ_JOIN_GROUP, AppResources.LayoutIds.ITEM_PROMPT)
        // Types 9 and 10 (custom cards) and 15 to 19 have no constant. They get the prompt layout
        // and, like VIEW_TYPE_NOTIFY_KICKED_GROUP, fall to the else branch of convert, so they show
        // the unsupported-type text.
        addItemType(9, AppResources.LayoutIds.ITEM_PROMPT)
        addItemType(10, AppResources.LayoutIds.ITEM_PROMPT)
        addItemType(15, AppResources.LayoutIds.ITEM_PROMPT)
        addItemType(16, AppResources.LayoutIds.ITEM_PROMPT)
        addItemType(17, AppResources.LayoutIds.ITEM_PROMPT)
        addItemType(18, AppResources.LayoutIds.ITEM_PROMPT)
        addItemType(19, AppResources.LayoutIds.ITEM_PROMPT)
        // A long press on any of these child ids goes to the adapter's child long-click listener.
        // A row layout that lacks an id just has nothing to attach it to.
        addChildLongClickViewIds(
            AppResources.IdResources.MESSAGE_TEXT,
            AppResources.IdResources.MESSAGE_IMAGE,
            AppResources.IdResources.MESSAGE_CONTENT,
            AppResources.IdResources.MESSAGE_BUBBLE
        )
        // SEND_SUCCESS is clickable here. updateSendStatus makes that view visible only when the
        // status is 2.
        addChildClickViewIds(
            AppResources.IdResources.AVATAR,
            AppResources.IdResources.MESSAGE_IMAGE,
            AppResources.IdResources.SEND_SUCCESS,
            AppResources.IdResources.MESSAGE_CONTENT,
            AppResources.IdResources.MESSAGE_BUBBLE
        )

        ImMessageManager.messageClient.requestUserInfo(targetUserId, object : UserInfoCallback {
            override fun onUserInfo(userInfo: KUserInfo) {
                targetUserInfo = userInfo
            }
        })

        ImMessageManager.messageClient.requestUserInfo(
            Settings.Account.marsUserId,
            object : UserInfoCallback {
                override fun onUserInfo(userInfo: KUserInfo) {
                    selfUserInfo = userInfo
                }
            })
    }

    /**
     * Handles the full bind. The timestamp and status are decided first, then the avatar, then the
     * content by view type. Because every row goes through this method, a recycled holder has all
     * of these views reset each time.
     */
    override fun convert(holder: BaseViewHolder, item: ChatBean) {
        val message = item.message ?: return
        //判断时间
        if (holder.absoluteAdapterPosition == 0) {
            holder.setGone(AppResources.IdResources.TIME_TEXT, false)
            holder.setText(
                AppResources.IdResources.TIME_TEXT,
                MessageTimeFormatter(context, message.messageTime).format()
            )
        } else {
            // Reads the previous row from data by adapter position. This assumes that data indices
            // and adapter positions line up.
            val preMessageTime = data[holder.absoluteAdapterPosition - 1].message.messageTime
            if (message.messageTime - preMessageTime > 5 * 60 * 1000) {
                //时间相差5分钟
                holder.setGone(AppResources.IdResources.TIME_TEXT, false)
                holder.setText(
                    AppResources.IdResources.TIME_TEXT,
                    MessageTimeFormatter(context, message.messageTime).format()
                )
            } else {
                holder.setGone(AppResources.IdResources.TIME_TEXT, true)
            }
        }
        updateSendStatus(holder, message)
        val ivTimeAvatar = holder.itemView.findViewById<ImageView>(AppResources.IdResources.AVATAR)
        if (ivTimeAvatar != null) {
            // Direction 0 takes the local account's profile and any other value takes the peer's.
            // A gender of 2 selects the female default image and every other value the male one.
            // The same resource is passed as both the placeholder and the error image.
            val userInfo = if (message.direction == 0) {
                selfUserInfo
            } else {
                targetUserInfo
            }
            if (userInfo != null) {
                val defaultIcon = if (userInfo.gender == 2) {
                    AppResources.DimenIds.FEMALE_AVATAR
                } else {
                    AppResources.DimenIds.MALE_AVATAR
                }
                loadAvatar(ivTimeAvatar, userInfo.portrait, defaultIcon, defaultIcon)
            }
        }
        // The card types and the types 11 and 12 are matched but bind nothing, so those rows keep
        // whatever their inflated layout shows. Type 20 gets the recall text, worded by direction.
        when (holder.itemViewType) {
            VIEW_TYPE_TEXT_OTHER, VIEW_TYPE_TEXT_SELF -> {
                bindTextMessage(message, holder)
            }
            VIEW_TYPE_IMAGE_OTHER, VIEW_TYPE_IMAGE_SELF -> {
                bindImageMessage(message, holder)
            }
            VIEW_TYPE_VOICE_OTHER, VIEW_TYPE_VOICE_SELF -> {
                bindVoiceMessage(message, holder)
            }
            VIEW_TYPE_VIDEO_OTHER, VIEW_TYPE_VIDEO_SELF -> {
                bindVideoMessage(message, holder)
            }
            VIEW_TYPE_CARD_OTHER, VIEW_TYPE_CARD_SELF -> {

            }
            11, 12 -> {

            }
            VIEW_TYPE_NOTIFY_CREATE_GROUP, VIEW_TYPE_NOTIFY_ADD_GROUP -> {
                bindPromptMessage(message, holder)
            }
            VIEW_TYPE_REQ_JOIN_GROUP -> bindRecalledMessage(message, holder)
            else -> bindUnsupportedMessage(holder)
        }
    }

    /**
     * Handles partial binds. Any non-empty payload hides the voice unread marker on incoming rows,
     * whatever the payload value is. On outgoing rows it only reruns updateSendStatus, and the
     * content, avatar and timestamp stay untouched.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: ChatBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        if (payloads.isEmpty()) {
            convert(holder, item)
        } else {
            val message = item.message
            if (message.direction == 1) {
                //通知已读
                holder.setGone(AppResources.IdResources.VOICE_UNREAD, true)
            } else {
                updateSendStatus(holder, message)
            }
        }

    }

    /**
     * Returns for null. A message that is already present, by isSameMessage, replaces its row
     * through updateMessage instead of being added twice. Otherwise the message is appended, for
     * example as index 3 when the list holds 3 items.
     */
    open fun addMessage(bean: ChatBean?) {
        bean ?: return
        if (containsMessage(bean)) {
            //重复消息，更新本地消息
            updateMessage(bean)
            return
        }
        data.add(bean)
        notifyItemInserted(data.size - 1)
    }

    /**
     * Scans from the start and stops at the first match. The content must be a
     * KVoiceMessageContent or the cast throws. It notifies with payload true, so only the payload
     * overload runs and the unread marker is hidden.
     */
    fun markVoiceRead(kMessage: KMessage) {
        for (index in data.indices) {
            if (data[index].message.isSameMessage(kMessage)) {
                val imMessage = data[index].message
                (imMessage.content as KVoiceMessageContent).readStatus = 1
                notifyItemChanged(index, true)
                break
            }
        }
    }

    /**
     * Swaps the first matching row in place and triggers a full rebind through notifyItemChanged
     * without a payload. If nothing matches, nothing changes.
     */
    fun replaceMessage(msg: ChatBean) {
        for (index in data.indices) {
            if (msg.message.isSameMessage(data[index].message)) {
                data.removeAt(index)
                data.add(index, msg)
                notifyItemChanged(index)
                break
            }
        }
    }

    /**
     * The loop range is fixed before the loop starts, so breaking right after removeAt stops
     * iteration past the new end of the list. Only the first match is removed.
     */
    fun removeMessage(msg: ChatBean) {
        for (index in data.indices) {
            if (msg.message.isSameMessage(data[index].message)) {
                data.removeAt(index)
                notifyItemRemoved(index)
                break
            }
        }
    }

    /**
     * Searches from the end of the list and replaces the entry. It notifies with payload 1, so
     * only the status views are refreshed, not the content.
     */
    open fun refreshMessage(message: ChatBean) {
        var position = -1
        for (i in data.indices.reversed()) {
            if (data[i].message.isSameMessage(message.message)) {
                data[i] = message
                position = i
                break
            }
        }
        if (position > -1) {
            notifyItemChanged(position, 1)
        }
    }

    /**
     * Matches the same way as refreshMessage, but notifies without a payload, so convert rebinds
     * the whole row.
     */
    open fun updateMessage(message: ChatBean) {
        var position = -1
        for (i in data.indices.reversed()) {
            if (data[i].message.isSameMessage(message.message)) {
                data[i] = message
                position = i
                break
            }
        }
        if (position > -1) {
            notifyItemChanged(position)
        }
    }

    /**
     * Handles outgoing rows only. Layouts that lack any of the three status views, such as prompt
     * rows, return early. A status other than 0, 1 or 2 leaves the progress view as the previous
     * bind left it.
     */
    private fun updateSendStatus(holder: BaseViewHolder, message: KMessage) {
        if (message.direction == 0) {
            val itemView = holder.itemView
            val sendingStatusView: View? =
                itemView.findViewById(AppResources.IdResources.SEND_PROGRESS)
            val failStatusView: View? =
                itemView.findViewById(AppResources.IdResources.SEND_FAILED)
            val successStatusView: View? =
                itemView.findViewById(AppResources.IdResources.SEND_SUCCESS)

            if (failStatusView == null || successStatusView == null || sendingStatusView == null) {
                return
            }

            // The animation is loaded again on every call. Only status 0 starts it. Statuses 1 and
            // 2 clear it, so a recycled holder does not keep spinning.
            val loadingAnimation =
                AnimationUtils.loadAnimation(context, AppResources.AnimIds.LOADING_ROTATE)

            when (message.status) {
                //发送消息的状态
                //0: 正在发送, 1: 发送成功, 2: 发送失败
                0 -> {
                    holder.setGone(AppResources.IdResources.SEND_FAILED, true)
                    holder.setGone(AppResources.IdResources.SEND_SUCCESS, true)
                    sendingStatusView.visibility = View.VISIBLE
                    sendingStatusView.startAnimation(loadingAnimation)
                }
                1 -> {
                    holder.setGone(AppResources.IdResources.SEND_FAILED, true)
                    holder.setGone(AppResources.IdResources.SEND_SUCCESS, true)
                    sendingStatusView.clearAnimation()
                    sendingStatusView.visibility = View.GONE
                }
                2 -> {
                    holder.setGone(AppResources.IdResources.SEND_FAILED, true)
                    holder.setGone(AppResources.IdResources.SEND_SUCCESS, false)
                    sendingStatusView.clearAnimation()
                    sendingStatusView.visibility = View.GONE
                }
                else -> {

                }
            }
            // This runs after the branch, so SEND_FAILED ends up hidden for every status.
            holder.setGone(AppResources.IdResources.SEND_FAILED, true)
        }
    }

    /**
     * The content must be a KTextMessageContent. The text is passed through
     * EmotionSpanner.toEmotionSpannable before it is set, so the view receives a CharSequence
     * rather than a plain string.
     */
    private fun bindTextMessage(message: KMessage, holder: BaseViewHolder) {
        val textContent = message.content as KTextMessageContent
        val content = textContent.content
        val emotionContent: CharSequence =
            EmotionSpanner.toEmotionSpannable(context, content)
        holder.setText(AppResources.IdResources.MESSAGE_TEXT, emotionContent)
    }

    private fun bindVoiceMessage(message: KMessage, holder: BaseViewHolder) {
        val voiceBean = message.content as KVoiceMessageContent
        val duration = voiceBean.duration
        // For example, a duration of 10 is shown as 10''.
        holder.setText(AppResources.IdResources.VOICE_DURATION, "$duration''")
        val d = duration.toDouble()
        val messageVoiceView =
            holder.getView<TextView>(AppResources.IdResources.VOICE_BUBBLE)
        // The width is -0.04d² + 4.526d + 75.214, truncated to whole units and then multiplied by
        // the display density. For example, d = 10 gives 116.474, which becomes 116, or 232 px at
        // density 2. d = 0 gives 75. The curve peaks near d = 56.6, so longer durations get
        // slightly narrower bubbles.
        messageVoiceView.width =
            ((-0.04 * d * d + 4.526 * d + 75.214).toInt() * messageVoiceView.context.resources.displayMetrics.density).toInt()
        if (message.direction == 1) {
            holder.setGone(AppResources.IdResources.VOICE_UNREAD, voiceBean.isRead)
        }
    }

    private fun bindVideoMessage(message: KMessage, holder: BaseViewHolder) {
        val videoMessageContent = message.content as KVideoMessageContent
        val thumbnail = videoMessageContent.getThumbnail()
        val videoThumbnailView =
            holder.getView<ImageView>(AppResources.IdResources.VIDEO_THUMBNAIL)

        // The fallback is 200 by 200 in layout-parameter pixels. Each dimension falls back
        // separately when fitSize returns a value of 0 or less for it, or when there is no
        // thumbnail bitmap.
        var width = 200
        var height = 200
        if (thumbnail != null) {
            val size = ImageSizes.fitSize(thumbnail.width, thumbnail.height)
            width = if (size[0] > 0) size[0] else width
            height = if (size[1] > 0) size[1] else height
        }
        videoThumbnailView.layoutParams.width = width
        videoThumbnailView.layoutParams.height = height

        // localPath is chosen when the file exists; otherwise remoteUrl.
        val displayUrl = if (FileUtils.isFileExists(videoMessageContent.localPath)) videoMessageContent.localPath
        else videoMessageContent.remoteUrl
        loadThumbnail(context, thumbnail, displayUrl, videoThumbnailView)
    }

    /**
     * Calls on RequestOptions change that same object, which is why their return values can be
     * ignored. A bitmap thumbnail, or else the placeholder at half size, is shown until the main
     * load of url finishes. The disk cache, centerCrop and placeholder apply only to the main
     * request.
     */
    @SuppressLint("CheckResult")
    private fun loadThumbnail(context: Context, bitmap: Bitmap?, url: String?, target: ImageView) {
        val options = RequestOptions()
        options.diskCacheStrategy(DiskCacheStrategy.ALL)
        options.centerCrop()
        options.placeholder(AppResources.DimenIds.PLACEHOLDER_IMAGE)
        val requestBuilder: RequestBuilder<Drawable> = if (bitmap != null) {
            Glide.with(context)
                .load(bitmap)
        } else {
            Glide.with(context)
                .load(AppResources.DimenIds.PLACEHOLDER_IMAGE)
                .sizeMultiplier(0.5f)
        }
        Glide.with(context)
            .load(url)
            .thumbnail(requestBuilder)
            .apply(options)
            .into(target)
    }

    private fun bindImageMessage(message: KMessage, holder: BaseViewHolder) {
        val messageImageContent = message.content as KImageMessageContent
        val imageView =
            holder.getView<AppCompatImageView>(AppResources.IdResources.MESSAGE_IMAGE)
        val thumbnail = messageImageContent.getThumbnail()
        // Unlike the video path, the frame size here comes from the message's recorded image
        // dimensions rather than from the thumbnail bitmap. It uses the same per-dimension
        // fallback to 200.
        val size = ImageSizes.fitSize(
            messageImageContent.imageWidth.toInt(),
            messageImageContent.imageHeight.toInt()
        )
        val width = if (size[0] > 0) size[0] else 200
        val height = if (size[1] > 0) size[1] else 200
        imageView.layoutParams.width = width
        imageView.layoutParams.height = height
        // A local file that exists is preferred over remoteUrl. This means a locally sent image
        // can show before any upload is reflected in remoteUrl.
        val displayUrl = if (FileUtils.isFileExists(messageImageContent.localPath))
            messageImageContent.localPath
        else
            messageImageContent.remoteUrl
        loadThumbnail(imageView.context, thumbnail, displayUrl, imageView)
    }

    /*绑定通知消息*/
    private fun bindPromptMessage(message: KMessage, holder: BaseViewHolder) {
        // The content must be a KPromptMessageContent, and its text is shown unchanged in the
        // prompt view.
        val kNotifyMessageContent = message.content as KPromptMessageContent
        holder.setText(
            AppResources.IdResources.PROMPT_TEXT,
            kNotifyMessageContent.content
        )
    }

    /*绑定撤回消息*/
    private fun bindRecalledMessage(message: KMessage, holder: BaseViewHolder) {
        // The message content is not read. Only the direction picks the wording: 0 for the local
        // user, and anything else for the peer.
        if (message.direction == 0) {
            holder.setText(
                AppResources.IdResources.PROMPT_TEXT,
                "您撤回了一条消息"
            )
        } else {
            holder.setText(
                AppResources.IdResources.PROMPT_TEXT,
                "对方撤回了一条消息"
            )
        }
    }


    /*绑定不支持的消息*/
    private fun bindUnsupportedMessage(holder: BaseViewHolder) {
        // Type 1000 and every type that convert does not match end up here. So do the registered
        // types 9, 10 and 15 to 19.
        holder.setText(
            AppResources.IdResources.PROMPT_TEXT,
            "[暂不支持该消息类型]"
        )
    }

    /**
     * Makes a linear scan with isSameMessage, so each addMessage costs time in proportion to the
     * list size.
     */
    private fun containsMessage(bean: ChatBean): Boolean {
        for (chatBean in data) {
            if (chatBean.message.isSameMessage(bean.message)) {
                return true
            }
        }
        return false
    }

    /**
     * It is public, and convert uses it for avatars. The placeholder is shown while loading and
     * the error image if the load fails.
     */
    fun loadAvatar(imageView: ImageView, url: String?, placeholder: Int, error: Int) {
        Glide.with(imageView.context)
            .load(url)
            .error(error)
            .placeholder(placeholder)
            .into(imageView)
    }
}
