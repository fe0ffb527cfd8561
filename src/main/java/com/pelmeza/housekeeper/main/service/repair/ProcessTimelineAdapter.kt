/*
 * Builds each row of a timeline of process steps: time, date, title, the person who handled it
 * with an optional phone number, a description whose prefix depends on the step's state, an
 * optional strip of photos and an optional block of ratings. convert fills one row from one
 * ProcessVoEntity. When the item has an appraiseVo, convert calls bindAppraise, which fills up to
 * four rating bars and wires the arrow to toggleAppraise. The arrow's tag holds the block's open
 * or closed state, and bindAppraise resets tag, rotation and height on each bind.
 */
package com.pelmeza.housekeeper.main.service.repair

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.guanjia.R
import com.pelmeza.basecore.DensityUtil
import com.pelmeza.basecore.ext.AnimationUtils2
import com.pelmeza.basecore.ext.PictureHelper
import com.pelmeza.housekeeper.entity.response.ProcessVoEntity
import com.willy.ratingbar.BaseRatingBar

/**
 * The list is copied with toMutableList, so later changes to the caller's list do not reach the
 * adapter.
 */
class ProcessTimelineAdapter(
    val activity: FragmentActivity,
    data: List<ProcessVoEntity>
) : BaseQuickAdapter<ProcessVoEntity, BaseViewHolder>(R.layout.item_report_timeline, data.toMutableList()) {

    init {
        // Taps on phoneIv reach an item-child click listener set from outside; convert hides the
        // icon when the item has no mobile number.
        addChildClickViewIds(R.id.phoneIv)

    }

    override fun convert(holder: BaseViewHolder, item: ProcessVoEntity) {
        holder.setText(R.id.time, item.time)
        holder.setText(R.id.date, item.date)
        holder.setText(R.id.state, item.title)

        holder.setVisible(R.id.time, !TextUtils.isEmpty(item.time))
        holder.setVisible(R.id.date, !TextUtils.isEmpty(item.date))
        holder.setVisible(R.id.state, !TextUtils.isEmpty(item.title))

        // With name A and mobile B the line reads "A B"; with an empty mobile it reads just A.
        var name = if (TextUtils.isEmpty(item.mobile)) {
            item.name
        } else {
            "${item.name} ${item.mobile}"
        }
        val i = TextUtils.isEmpty(item.mobile)
        holder.setGone(R.id.phoneIv, i)
        holder.setGone(R.id.deal, TextUtils.isEmpty(name))
        holder.setText(R.id.deal, String.format(context.getString(R.string.report_timeline_deal_people), name))

        val content = item.content
        holder.setGone(R.id.evaluate, TextUtils.isEmpty(content))

        // State codes pick the prefix: "1" describe, "3", "4" and "7" work describe, "5" and "6"
        // comment, and "2" remark. Any other state shows the content bare; empty content leaves
        // the view gone and its text unset.
        if (!TextUtils.isEmpty(content)) {
            if (item.state == "1") {
                holder.setText(R.id.evaluate, String.format(context.getString(R.string.report_timeline_describe), content))
            } else if (item.state == "3" || item.state == "4" || item.state == "7") {
                holder.setText(R.id.evaluate, String.format(context.getString(R.string.report_timeline_work_describe), content))
            } else if (item.state == "5" || item.state == "6") {
                holder.setText(R.id.evaluate, String.format(context.getString(R.string.report_timeline_comment), content))
            } else if (item.state == "2") {
                holder.setText(R.id.evaluate, String.format(context.getString(R.string.report_timeline_remark), content))
            } else {
                holder.setText(R.id.evaluate, content)
            }
        }

        // This tests result for null, not for emptiness, so an empty-string result keeps the block
        // visible while bindAppraise hides its first row.
        if (item.appraiseVo == null) {
            //如果评分为null，不可见
            holder.setGone(R.id.ll_appraise, true)
        } else {
            holder.setGone(R.id.ll_appraise, item.appraiseVo?.result == null)
        }

        if (item.appraiseVo == null) {
            //如果评分为null，不可见
            holder.setGone(R.id.expand, true)
        } else {
            holder.setGone(R.id.expand, item.appraiseVo?.resultSpeed == null)
        }

        item.appraiseVo?.let { vo ->
            bindAppraise(holder, vo)
        }

        // Only the row at index 0 gets the coloured dot and title; every later row is gray.
        if (getItemPosition(item) != 0) {
            holder.setBackgroundResource(R.id.dian, R.drawable.report_list_item_view_dot_gray)
            holder.setTextColor(R.id.state, ContextCompat.getColor(context, R.color.color_BD))
        } else {
            holder.setBackgroundResource(R.id.dian, R.drawable.report_list_item_view_dot)
            holder.setTextColor(R.id.state, ContextCompat.getColor(context, R.color.color_FF7B7B))
        }

        // With 3 items only index 2 hides the connecting line (invisible, so it keeps its space)
        // and drops the bottom spacer.
        holder.setVisible(R.id.line, getItemPosition(item) != (data.size - 1))
        holder.setGone(R.id.space, getItemPosition(item) == (data.size - 1))

        // 检查 picUrls 是否为空或无图片
        val picUrls = item.picUrls
        // A non-null but empty list hides the group, yet the nested adapter below is still built
        // for it.
        val shouldHidePictureLayout = picUrls == null || picUrls.isEmpty()
        holder.setGone(R.id.profile_group, shouldHidePictureLayout)
        
        // picUrls 不为 null 时设置图片列表
        picUrls?.let {
            val imgList = holder.getView<RecyclerView>(R.id.timeline_img_list)
            // A new layout manager and adapter are set on every bind and replace whatever a
            // recycled row held.
            imgList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val adapter = ImageListAdapter(picUrls.toMutableList())
            imgList.adapter = adapter
            // A tap opens a preview of all this item's pictures, starting at the tapped one.
            adapter.setOnItemClickListener { adapter, view, position ->
                PictureHelper.previewImages(activity, item.picUrls, position)
            }
        }
    }

    /**
     * Each of the four scores is a string and goes to its bar through toFloat, so any non-empty
     * score must parse as a number. A null or empty score hides both its row and its bar.
     */
    private fun bindAppraise(holder: BaseViewHolder, vo: ProcessVoEntity.AppraiseVo) {
        val expand = holder.getView<ImageView>(R.id.expand)
        val linearLayout = holder.getView<LinearLayout>(R.id.ll_appraise)
        val baseRatingBar1 = holder.getView<BaseRatingBar>(R.id.baseRatingBar1)
        val baseRatingBar2 = holder.getView<BaseRatingBar>(R.id.baseRatingBar2)
        val baseRatingBar3 = holder.getView<BaseRatingBar>(R.id.baseRatingBar3)
        val baseRatingBar4 = holder.getView<BaseRatingBar>(R.id.baseRatingBar4)
        holder.setGone(R.id.ll_appraise_1, TextUtils.isEmpty(vo.result))
        holder.setGone(R.id.ll_appraise_2, TextUtils.isEmpty(vo.resultSpeed))
        holder.setGone(R.id.ll_appraise_3, TextUtils.isEmpty(vo.resultAttitude))
        holder.setGone(R.id.ll_appraise_4, TextUtils.isEmpty(vo.resultCapability))

        if (TextUtils.isEmpty(vo.result).not()) {
            // A result of "4.5" sets the first bar to 4.5.
            baseRatingBar1.rating = vo.result!!.toFloat()
            baseRatingBar1.visibility = View.VISIBLE
        } else {
            baseRatingBar1.visibility = View.GONE
        }
        if (TextUtils.isEmpty(vo.resultSpeed).not()) {

            baseRatingBar2.rating = vo.resultSpeed!!.toFloat()

            baseRatingBar2.visibility = View.VISIBLE
        } else {
            baseRatingBar2.visibility = View.GONE
        }
        if (TextUtils.isEmpty(vo.resultAttitude).not()) {

            baseRatingBar3.rating = vo.resultAttitude!!.toFloat()

            baseRatingBar3.visibility = View.VISIBLE
        } else {
            baseRatingBar3.visibility = View.GONE
        }
        if (TextUtils.isEmpty(vo.resultCapability).not()) {

            baseRatingBar4.rating = vo.resultCapability!!.toFloat()

            baseRatingBar4.visibility = View.VISIBLE
        } else {
            baseRatingBar4.visibility = View.GONE
        }

        // This repeats the resultSpeed null test from convert, so the arrow's visibility is
        // settled here as well.
        holder.setGone(R.id.expand, vo.resultSpeed == null)
        // A recycled holder starts as a new one: no tag, the arrow unturned, the block at its
        // laid-out height.
        expand.tag = null
        expand.rotation = 0F
        linearLayout.layoutParams =
            linearLayout.layoutParams.apply { height = LinearLayout.LayoutParams.WRAP_CONTENT }

        expand.setOnClickListener {
            toggleAppraise(expand, linearLayout, this, it)
        }
    }

    /**
     * A tag that is null or "collapse" counts as not "expand". So the first tap after a bind turns
     * the arrow to 180, stores "expand" and shrinks the block from 154dp to 46dp. The next tap
     * turns it back to 0, stores "collapse" and grows it from 46dp to 154dp.
     */
    private fun toggleAppraise(expand: ImageView, linearLayout: LinearLayout, adapter: ProcessTimelineAdapter, it: View?) {
        // The rotation is read from the tag before the tag is changed below.
        expand.rotation = if (expand.tag == "expand") 0F else 180F
        if (expand.tag == "expand") {
            expand.tag = "collapse"
            // If the animator comes back null, nothing animates, but the tag and arrow have
            // already flipped.
            AnimationUtils2.createHeightAnimator(
                linearLayout,
                DensityUtil.dp2px(adapter.context, 46F),
                DensityUtil.dp2px(adapter.context, 154F)
            )?.start()
        } else {
            expand.tag = "expand"
            AnimationUtils2.createHeightAnimator(
                linearLayout,
                DensityUtil.dp2px(adapter.context, 154F),
                DensityUtil.dp2px(adapter.context, 46F)
            )?.start()
        }
    }
}
