/*
 * Binds each ProcessVoEntity step into the same timeline row layout as the activity-bound adapter,
 * but leaves the wording of the description to subclasses through bindStateText. convert fills the
 * time, date, title and handler, then passes the state and a non-null description to bindStateText
 * when the step has a state. After that it sets the appraisal visibility and calls bindAppraise,
 * which wires the arrow to toggleAppraise; the block's open or shut state lives in the arrow's
 * tag. Picture taps open a preview from the adapter's context.
 */
package com.pelmeza.housekeeper.main.service.report

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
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

/**
 * 报事详情适配器
 *  界面分为：
 * 1、timeline
 * 2、timeline 数据
 *  */
abstract class ReportTimelineAdapter(data: MutableList<ProcessVoEntity>) :
    BaseQuickAdapter<ProcessVoEntity, BaseViewHolder>(
        R.layout.item_report_timeline,
        data
    ) {

    init {
        // Taps on the phone icon are routed to the adapter's child-click listener by the library;
        // nothing here handles them.
        addChildClickViewIds(R.id.phoneIv)
    }

    /**
     * 显示评价
     */
    private fun bindAppraise(holder: BaseViewHolder, vo: ProcessVoEntity.AppraiseVo) {
        val expand = holder.getView<ImageView>(R.id.expand)
        val appraiseLl = holder.getView<LinearLayout>(R.id.ll_appraise)

        val baseRatingBar1 = holder.getView<BaseRatingBar>(R.id.baseRatingBar1)
        val baseRatingBar2 = holder.getView<BaseRatingBar>(R.id.baseRatingBar2)
        val baseRatingBar3 = holder.getView<BaseRatingBar>(R.id.baseRatingBar3)
        val baseRatingBar4 = holder.getView<BaseRatingBar>(R.id.baseRatingBar4)

        // A row disappears when its value is null or empty, and its bar below follows the same
        // test.
        holder.setGone(R.id.ll_appraise_1, TextUtils.isEmpty(vo.result))
        holder.setGone(R.id.ll_appraise_2, TextUtils.isEmpty(vo.resultSpeed))
        holder.setGone(R.id.ll_appraise_3, TextUtils.isEmpty(vo.resultAttitude))
        holder.setGone(R.id.ll_appraise_4, TextUtils.isEmpty(vo.resultCapability))

        // Each rating string must parse as a float, such as "5" or "2.5"; non-numeric text makes
        // toFloat throw NumberFormatException during the bind.
        if (!TextUtils.isEmpty(vo.result)) {
            baseRatingBar1.setRating(vo.result!!.toFloat())
            baseRatingBar1.visibility = View.VISIBLE
        } else baseRatingBar1.visibility = View.GONE

        if (!TextUtils.isEmpty(vo.resultSpeed)) {
            baseRatingBar2.setRating(vo.resultSpeed!!.toFloat())
            baseRatingBar2.visibility = View.VISIBLE
        } else baseRatingBar2.visibility = View.GONE

        if (!TextUtils.isEmpty(vo.resultAttitude)) {
            baseRatingBar3.setRating(vo.resultAttitude!!.toFloat())
            baseRatingBar3.visibility = View.VISIBLE
        } else baseRatingBar3.visibility = View.GONE

        if (!TextUtils.isEmpty(vo.resultCapability)) {
            baseRatingBar4.setRating(vo.resultCapability!!.toFloat())
            baseRatingBar4.visibility = View.VISIBLE
        } else baseRatingBar4.visibility = View.GONE


        // A null resultSpeed, not an empty one, hides the arrow; this call comes after convert's
        // own visibility calls, so it decides the arrow's final state.
        holder.setGone(R.id.expand, vo.resultSpeed == null)
        // Tag, rotation and height are not reset here, so a recycled row keeps the tag and arrow
        // angle its view last had; only the listener is replaced.
        expand.setOnClickListener {
            toggleAppraise(expand, appraiseLl, this, it)
        }
    }

    private fun toggleAppraise(
        expand: ImageView,
        appraiseLl: LinearLayout,
        adapter: ReportTimelineAdapter,
        view: View
    ) {
        // The tag records the next action. With no tag yet, a tap shrinks the block from 154dp to
        // 46dp and stores "expand"; the next tap grows it back to 154dp, turns the arrow 180° and
        // stores "collapse".
        val tag = expand.tag
        if (tag == "expand") {
            expand.rotation = 180f
            expand.tag = "collapse"
            val heightAnimator = AnimationUtils2.createHeightAnimator(
                appraiseLl,
                DensityUtil.dpToPx(adapter.context, 46f),
                DensityUtil.dpToPx(adapter.context, 154f)
            )
            heightAnimator?.start()

        } else {
            expand.rotation = 0f
            expand.tag = "expand"
            val heightAnimator = AnimationUtils2.createHeightAnimator(
                appraiseLl,
                DensityUtil.dpToPx(adapter.context, 154f),
                DensityUtil.dpToPx(adapter.context, 46f)
            )
            // If no animator is returned the height stays put, though the tag and rotation have
            // already changed.
            heightAnimator?.start()
        }
    }

    /**
     * Called from convert only when the step's state is non-null. describe is never null but may
     * be empty, and the implementation sets the evaluate text for that state.
     */
    abstract fun bindStateText(holder: BaseViewHolder, state: String, describe: String)

    override fun convert(holder: BaseViewHolder, item: ProcessVoEntity) {
        holder.setText(R.id.time, item.time)
        holder.setText(R.id.date, item.date)
        holder.setText(R.id.state, item.title)

        holder.setVisible(R.id.time, !TextUtils.isEmpty(item.time))
        holder.setVisible(R.id.date, !TextUtils.isEmpty(item.date))
        holder.setVisible(R.id.state, !TextUtils.isEmpty(item.title))

        // A present mobile is appended after a space, so "N" and "M" show as "N M" and the phone
        // icon is shown; otherwise the name stands alone and the icon is gone.
        val name = if (TextUtils.isEmpty(item.mobile)) {
            item.name
        } else {
            "${item.name} ${item.mobile}"
        }
        holder.setGone(R.id.phoneIv, TextUtils.isEmpty(item.mobile))

        holder.setGone(R.id.deal, TextUtils.isEmpty(name))
        holder.setText(R.id.deal, String.format(context.getString(R.string.report_timeline_deal_people), name))

        // A null content becomes "", so bindStateText always receives a String and the evaluate
        // line hides.
        val describe = item.content ?: ""

        holder.setGone(R.id.evaluate, TextUtils.isEmpty(describe))

        // A null state skips bindStateText, so the evaluate text is left as it was.
        item.state?.let {
            bindStateText(holder, it, describe)
        }

        // The later call of each pair wins. The block shows only when result is non-null and the
        // arrow only when resultSpeed is non-null, and a null appraiseVo yields null for both.
        holder.setGone(R.id.ll_appraise, item.appraiseVo == null)
        holder.setGone(R.id.ll_appraise, item.appraiseVo?.result == null)

        holder.setGone(R.id.expand, item.appraiseVo == null)
        holder.setGone(R.id.expand, item.appraiseVo?.resultSpeed == null)

        // bindAppraise runs after the visibility calls above, so its per-row and arrow settings
        // are the final ones.
        item.appraiseVo?.let {
            bindAppraise(holder, it)
        }

        // The item at index 0 of data gets the highlighted dot and title colour; all later rows
        // are drawn gray.
        if (getItemPosition(item) != 0) {
            holder.setBackgroundResource(R.id.dian, R.drawable.report_list_item_view_dot_gray)
            holder.setTextColor(R.id.state, ContextCompat.getColor(context, R.color.color_BD));
        } else {
            holder.setBackgroundResource(R.id.dian, R.drawable.report_list_item_view_dot)
            holder.setTextColor(R.id.state, ContextCompat.getColor(context, R.color.color_FF7B7B));
        }

        // For a list of three, only the row at index 2 loses its connecting line and trailing
        // spacer.
        holder.setVisible(R.id.line, getItemPosition(item) != data.size - 1)
        holder.setGone(R.id.space, getItemPosition(item) == data.size - 1)

        holder.setGone(R.id.profile_group, item.picUrls.isNullOrEmpty())
        // Even an empty non-null list gets a fresh horizontal layout manager and an adapter over a
        // copy of the URLs on each bind.
        item.picUrls?.let {
            val imgRv = holder.getView<RecyclerView>(R.id.timeline_img_list)
            imgRv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            val adapter = ImageListAdapter(
                it.toMutableList()
            )
            imgRv.adapter = adapter
            adapter.setOnItemClickListener { baseAdapter, view, position ->
                onPictureClick(this, item, baseAdapter, view, position)
            }
        }
    }

    private fun onPictureClick(
        adapter: ReportTimelineAdapter,
        item: ProcessVoEntity,
        baseAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The preview opens from the adapter's context; position indexes picUrls, and a null list
        // is passed as an empty one.
        PictureHelper.previewImages(adapter.context, item.picUrls ?: emptyList(), position)
    }
}
