/*
 * Binds each ProcessVoEntity into one row of a vertical process timeline: time, date and title, a
 * contact line, a content line whose prefix depends on the state code, an optional four-part
 * rating block, and a horizontal list of pictures. convert drives each row; it calls bindAppraise
 * when a rating object is present, and that method wires the arrow to toggleAppraise, which keeps
 * its open or closed state in the arrow's tag. Tapping a picture goes through previewPicture to
 * the full-screen preview. Row position picks the dot style and hides the connector after the last
 * row.
 */
package com.pelmeza.housekeeper.main.service.complain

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
import com.pelmeza.housekeeper.main.service.repair.ImageListAdapter
import com.willy.ratingbar.BaseRatingBar

class ProcessTimelineAdapter(val act: FragmentActivity, data: MutableList<ProcessVoEntity>) : BaseQuickAdapter<ProcessVoEntity, BaseViewHolder>(R.layout.item_report_timeline, data) {

    init {
        // Taps on the phone icon reach whatever child click listener is set on this adapter;
        // nothing here dials a number.
        addChildClickViewIds(R.id.phoneIv)
    }

    /**
     * Opens the preview over the item's own picture list, starting at the tapped index; a null
     * list is passed as empty.
     */
    private fun previewPicture(adapter: BaseQuickAdapter<*, *>, item: ProcessVoEntity, position: Int) {
        act.let {
            PictureHelper.previewImages(it, item.picUrls ?: emptyList(), position)
        }
    }

    private fun bindAppraise(holder: BaseViewHolder, appraiseVo: ProcessVoEntity.AppraiseVo) {
        val expand = holder.getView<ImageView>(R.id.expand)
        val appraiseLl = holder.getView<LinearLayout>(R.id.ll_appraise)
        val rb1 = holder.getView<BaseRatingBar>(R.id.baseRatingBar1)
        val rb2 = holder.getView<BaseRatingBar>(R.id.baseRatingBar2)
        val rb3 = holder.getView<BaseRatingBar>(R.id.baseRatingBar3)
        val rb4 = holder.getView<BaseRatingBar>(R.id.baseRatingBar4)
        // Each rating row, and the bar inside it, is hidden when its string is null or empty; a
        // non-empty string that is not a number makes toFloat throw NumberFormatException.
        holder.setGone(R.id.ll_appraise_1, TextUtils.isEmpty(appraiseVo.result))
        holder.setGone(R.id.ll_appraise_2, TextUtils.isEmpty(appraiseVo.resultSpeed))
        holder.setGone(R.id.ll_appraise_3, TextUtils.isEmpty(appraiseVo.resultAttitude))
        holder.setGone(R.id.ll_appraise_4, TextUtils.isEmpty(appraiseVo.resultCapability))
        if (!TextUtils.isEmpty(appraiseVo.result)) {
            rb1.rating = appraiseVo.result!!.toFloat()
            rb1.visibility = View.VISIBLE
        } else {
            rb1.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(appraiseVo.resultSpeed)) {
            rb2.rating = appraiseVo.resultSpeed!!.toFloat()
            rb2.visibility = View.VISIBLE
        } else {
            rb2.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(appraiseVo.resultAttitude)) {
            rb3.rating = appraiseVo.resultAttitude!!.toFloat()
            rb3.visibility = View.VISIBLE
        } else {
            rb3.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(appraiseVo.resultCapability)) {
            rb4.rating = appraiseVo.resultCapability!!.toFloat()
            rb4.visibility = View.VISIBLE
        } else {
            rb4.visibility = View.GONE
        }
        // The arrow is shown only when a speed rating exists, even if it is an empty string.
        holder.setGone(R.id.expand, appraiseVo.resultSpeed == null)
        // A recycled holder starts as a new one: no tag, the arrow unturned, the block at its
        // laid-out height.
        expand.tag = null
        expand.rotation = 0f
        appraiseLl.layoutParams =
            appraiseLl.layoutParams.apply { height = LinearLayout.LayoutParams.WRAP_CONTENT }
        // The listener is replaced on every bind, so it always acts on this holder's current
        // views.
        expand.setOnClickListener {
            toggleAppraise(expand, appraiseLl,this,it)
        }

    }
    /**
     * Cycles on the tag. A fresh row has a null tag, so the first tap turns the arrow to 180, sets
     * "expand" and animates from 154dp down to 46dp. The next tap sees "expand", turns the arrow
     * back to 0, sets "collapse" and animates from 46dp up to 154dp. A third tap then collapses
     * again.
     */
    private fun toggleAppraise(expand:ImageView,appraiseLl:LinearLayout,adapter:ProcessTimelineAdapter,view:View){
        expand.rotation = if (expand.tag == "expand") 0f else 180f
        if (expand.tag == "expand") {
            expand.tag = "collapse"
            AnimationUtils2.heightAnimator(
                appraiseLl,
                DensityUtil.dpToPx(adapter.context, 46f),
                DensityUtil.dpToPx(adapter.context, 154f),
            ).let {
                // A null animator is skipped without starting anything.
                it?.start()
            }
        } else {
            expand.tag = "expand"
            AnimationUtils2.heightAnimator(
                appraiseLl,
                DensityUtil.dpToPx(adapter.context, 154f),
                DensityUtil.dpToPx(adapter.context, 46f),
            ).let {
                it?.start()
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: ProcessVoEntity) {
        holder.setText(R.id.time, item.time)
        holder.setText(R.id.date, if (TextUtils.isEmpty(item.date)) "" else item.date)
        holder.setText(R.id.state, item.title)
        holder.setVisible(R.id.time, !TextUtils.isEmpty(item.time))
        holder.setVisible(R.id.date, !TextUtils.isEmpty(item.date))
        holder.setVisible(R.id.state, !TextUtils.isEmpty(item.title))
        var contact: String? = null
        // With no mobile the contact is just the name; otherwise it is "name mobile", e.g. "Li
        // 138…".
        contact = if (TextUtils.isEmpty(item.mobile)) {
            item.name
        } else {
            "${item.name} ${item.mobile}"
        }
        holder.setGone(R.id.phoneIv, TextUtils.isEmpty(item.mobile))
        holder.setGone(R.id.deal, TextUtils.isEmpty(contact))
        // The formatted deal line is set even when hidden, so a null contact becomes the text
        // "null" inside it.
        var dealUserDescribe = context.getString(R.string.report_timeline_deal_people)
        dealUserDescribe = String.format(dealUserDescribe, contact)
        holder.setText(R.id.deal, dealUserDescribe)

        val evaluate = item.content
        holder.setGone(R.id.evaluate, TextUtils.isEmpty(evaluate))
        if (!TextUtils.isEmpty(evaluate)) {
            // The state code picks the prefix text. For any other state the content is shown
            // without a prefix.
            if (item.state == "10" || item.state == "20" || item.state == "30") {
                var describe = context.getString(R.string.report_timeline_describe)
                describe = String.format(describe, evaluate)
                holder.setText(R.id.evaluate, describe)
            } else if (item.state == "40") {
                var workDescribe = context.getString(R.string.report_timeline_work_describe)
                workDescribe = String.format(workDescribe, evaluate)
                holder.setText(R.id.evaluate, workDescribe)
            } else if (item.state == "45" || item.state == "50" || item.state == "60") {
                var comment = context.getString(R.string.report_timeline_comment)
                comment = String.format(comment, evaluate)
                holder.setText(R.id.evaluate, comment)
            } else {
                holder.setText(R.id.evaluate, evaluate)
            }
        }
        holder.setGone(
            R.id.ll_appraise,
            item.appraiseVo == null
        )
        // Only the later setGone on the same view counts; because `?.` yields null when appraiseVo
        // is null, hiding on a null result also covers a missing rating object.
        holder.setGone(
            R.id.ll_appraise,
            item.appraiseVo?.result == null
        )
        holder.setGone(
            R.id.expand,
            item.appraiseVo == null
        )
        // This call replaces the one above for the same reason, so the arrow shows only when a
        // speed rating exists.
        holder.setGone(
            R.id.expand,
            item.appraiseVo?.resultSpeed == null
        )
        item.appraiseVo?.let {
            bindAppraise(holder, it)
        }
        // Only the first row gets the highlighted dot and title color; every later row is grey.
        if (getItemPosition(item) != 0) {
            holder.setBackgroundResource(R.id.dian, R.drawable.report_list_item_view_dot_gray)
            holder.setTextColor(R.id.state, ContextCompat.getColor(context, R.color.color_BD))
        } else {
            holder.setBackgroundResource(R.id.dian, R.drawable.report_list_item_view_dot)
            holder.setTextColor(R.id.state, ContextCompat.getColor(context, R.color.color_FF7B7B))
        }
        // On the last row the connector line becomes invisible but still takes its space, while
        // the spacer is removed.
        holder.setVisible(R.id.line, getItemPosition(item) != data.size - 1)
        holder.setGone(R.id.space, getItemPosition(item) == data.size - 1)
        val picUrls = item.picUrls
        holder.setGone(R.id.profile_group, picUrls.isNullOrEmpty())
        // An empty list hides the picture group yet still falls through and binds an empty image
        // adapter; only null returns early.
        if (picUrls==null){
            return
        }

        holder.getView<RecyclerView>(R.id.timeline_img_list).let {
            // A new layout manager and ImageListAdapter are built on every bind, so a recycled row
            // never keeps the previous item's pictures.
            it.layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false

            )

            //注意这里界面上有RecyclerView嵌套
            val adapter = ImageListAdapter(picUrls.toMutableList())
            it.adapter = adapter
            adapter.setOnItemClickListener { adapter, view, position ->
                previewPicture(adapter, item, position)
            }
        }

    }


}
