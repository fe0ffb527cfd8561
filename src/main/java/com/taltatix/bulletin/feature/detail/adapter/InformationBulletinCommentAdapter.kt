/*
 * Binds comment rows: sender and receiver names, remark text with emotion spans, creation time,
 * and a four-column grid of attached pictures and videos. When nested is true, each row builds a
 * non-nested adapter for item.children, so replies go only one level deep. Clicks on a child row,
 * its reply view, or a long press are reported to the listener with the parent row's layout
 * position and the child's position.
 */
package com.taltatix.bulletin.feature.detail.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import com.taltatix.bulletin.BulletinIds
import com.taltatix.bulletin.databinding.ReplyItemBinding
import com.taltatix.bulletin.entity.response.InformationBulletinCommentBean
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.im_uikit.widget.emotion.EmotionSpanner
import com.fondesa.recyclerviewdivider.dividerBuilder

/**
 * Child adapters are built without a listener; their events reach the outside only through this
 * adapter's listener.
 */
class InformationBulletinCommentAdapter(
    private val activity: FragmentActivity,
    private val nested: Boolean,
    val listener: OnCommentActionListener?=null
) :
    BaseQuickAdapter<InformationBulletinCommentBean, BaseDataBindingHolder<ReplyItemBinding>>(
        BulletinIds.Layout2.reply_item
    ) {

    /**
     * Registers the reply view for child-click callbacks; child adapters run this too, which lets
     * their reply taps be caught below.
     */
    init {
        addChildClickViewIds(BulletinIds.ViewIds.mTvReply)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ReplyItemBinding>,
        item: InformationBulletinCommentBean
    ) {
        val binding = holder.dataBinding ?: return
        // Children are built with nested false, which stops the recursion at one level.
        if (nested) {
            // A new child adapter is created on every bind, so earlier listeners and data do not
            // carry over to a reused row.
            val subAdapter = InformationBulletinCommentAdapter(activity, false)
            val rv = binding.subReplyList
            rv.layoutManager = LinearLayoutManager(rv.context)
            rv.adapter = subAdapter
            // Rows are recycled, so a divider is added only when none exists yet, to avoid
            // stacking several.
            if (rv.itemDecorationCount == 0) {
                rv.context.dividerBuilder()
                    .size(1, 0)
                    .colorRes(BulletinIds.Colors.divider)
                    .showFirstDivider()
                    .build()
                    .addTo(rv)
            }
            // Tapping the reply view and tapping the whole child row both report the same
            // onChildClick.
            subAdapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    BulletinIds.ViewIds.mTvReply -> {
                        listener?.onChildClick(holder.layoutPosition, position)
                    }
                }
            }
            subAdapter.setOnItemClickListener { _, _, position ->
                listener?.onChildClick(holder.layoutPosition, position)
            }
            subAdapter.setOnItemLongClickListener { _, _, position ->
                listener?.onChildLongClick(holder.layoutPosition,position)
                // Returning true consumes the long press so a normal click does not follow.
                true
            }
            subAdapter.setList(item.children)
        }
        //设置用户名
        binding.sendUserName.text = item.commentStaffName
        binding.replyUserName.text = item.receiveStaffName
        // An empty or null remark hides the content view.
        binding.content.visibility =
            if (TextUtils.isEmpty(item.remark)) View.GONE else View.VISIBLE
        binding.content.text = EmotionSpanner.toEmotionSpannable(context, item.remark)
        binding.date.text = item.createdAt

        val picVideoDataList = arrayListOf<WorkOrderPicVideoData>()
        // A missing fileUrl becomes an empty string, while the type is still worked out from the
        // original value.
        item.files?.forEach {
            picVideoDataList.add(
                WorkOrderPicVideoData(
                    it.fileUrl ?: "",
                    FileUtils.getFileType(it.fileUrl)
                )
            )
        }
        // Cell size in dp is the screen width minus 120, split into four, e.g. a 360 dp screen
        // gives (360 − 120) / 4 = 60.
        val cellSize: Int = (SizeUtils.px2dp(ScreenUtils.getScreenWidth().toFloat()) - 120) / 4
        val picAdapter =
            WorkOrderPicAdapter(activity, picVideoDataList, 9, 1, false, cellSize, cellSize)
        binding.picList.layoutManager = GridLayoutManager(activity, 4)
        if (binding.picList.itemDecorationCount == 0) {
            activity.dividerBuilder()
                .size(10, 1)
                .asSpace()
                .build()
                .addTo(binding.picList)
        }
        binding.picList.adapter = picAdapter
        binding.picList.visibility =
            if (picVideoDataList.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * position is the parent row's layout position; childPosition is the index in that row's
     * children list.
     */
    interface OnCommentActionListener {
        fun onChildClick(position: Int, childPosition: Int)
        fun onChildLongClick(position: Int, childPosition: Int)
    }

}
