/*
 * Binds each ProcessVoEntity step of a report into one timeline row: time, date and title, the
 * handling person with an optional phone icon, a description whose template follows the step's
 * state, an optional block of up to four rating bars, and a horizontal strip of pictures. convert
 * fills the whole row and calls bindAppraise when an appraisal is present. bindAppraise wires the
 * arrow to toggleAppraise, which keeps the block's open or shut state in the arrow's tag and
 * animates its height. The first row gets the highlighted dot and title colour, and the last row
 * drops its connecting line and spacer. Picture taps go through onPictureClick to a preview opened
 * on the activity the adapter holds.
 */
package com.pelmeza.housekeeper.main.service.report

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

/**
 * 报事详情适配器
 *  界面分为：
 * 1、timeline
 * 2、timeline 数据
 *  */
class ReportTimelineActivityAdapter(
        val activity: FragmentActivity,
        data: MutableList<ProcessVoEntity>
) : BaseQuickAdapter<ProcessVoEntity, BaseViewHolder>(
        R.layout.item_report_timeline,
        data
) {

    /**
     * Registering phoneIv lets the library route taps on the phone icon to the adapter's
     * child-click listener; this class does not handle such a tap itself.
     */
    init {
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

        // Each of the four rows hides when its value is null or empty, and the matching bar below
        // is hidden by the same test.
        holder.setGone(R.id.ll_appraise_1, TextUtils.isEmpty(vo.result))
        holder.setGone(R.id.ll_appraise_2, TextUtils.isEmpty(vo.resultSpeed))
        holder.setGone(R.id.ll_appraise_3, TextUtils.isEmpty(vo.resultAttitude))
        holder.setGone(R.id.ll_appraise_4, TextUtils.isEmpty(vo.resultCapability))

        // Ratings arrive as text and must parse as a float: "4" gives 4 stars and "3.5" gives 3.5,
        // while text such as "good" makes toFloat throw NumberFormatException and ends the bind.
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


        // Only a null resultSpeed hides the arrow, so an empty string hides row 2 above yet keeps
        // the arrow; convert repeats this check after this method returns.
        holder.setGone(R.id.expand, vo.resultSpeed == null)
        // A recycled holder starts as a new one: no tag, the arrow unturned, the block at its
        // laid-out height.
        expand.tag = null
        expand.rotation = 0f
        appraiseLl.layoutParams =
            appraiseLl.layoutParams.apply { height = LinearLayout.LayoutParams.WRAP_CONTENT }
        // The listener is set again on every bind, so it always acts on the arrow and block of the
        // row being bound now.
        expand.setOnClickListener {
            toggleAppraise(expand, appraiseLl, this, it)
        }
    }

    private fun toggleAppraise(
            expand: ImageView,
            appraiseLl: LinearLayout,
            adapter: ReportTimelineActivityAdapter,
            view: View
    ) {
        // The tag names what the next tap does. From the reset null tag, the first tap shrinks the
        // block from 154dp to 46dp and stores "expand"; the second grows it from 46dp to 154dp,
        // turns the arrow 180° and stores "collapse".
        val tag = expand.tag
        if (tag == "expand") {
            expand.rotation = 180f
            expand.tag = "collapse"
            val heightAnimator = AnimationUtils2.createHeightAnimator(
                    appraiseLl,
                    DensityUtil.dpToPx(adapter.context, 46f),
                    DensityUtil.dpToPx(adapter.context, 154f)
            )
            // A null animator skips the height change, but the tag and arrow have already flipped.
            heightAnimator?.start()

        } else {
            expand.rotation = 0f
            expand.tag = "expand"
            val heightAnimator = AnimationUtils2.createHeightAnimator(
                    appraiseLl,
                    DensityUtil.dpToPx(adapter.context, 154f),
                    DensityUtil.dpToPx(adapter.context, 46f)
            )
            heightAnimator?.start()
        }
    }

    override fun convert(holder: BaseViewHolder, item: ProcessVoEntity) {
        holder.setText(R.id.time, item.time)
        holder.setText(R.id.date, item.date)
        holder.setText(R.id.state, item.title)

        holder.setVisible(R.id.time, !TextUtils.isEmpty(item.time))
        holder.setVisible(R.id.date, !TextUtils.isEmpty(item.date))
        holder.setVisible(R.id.state, !TextUtils.isEmpty(item.title))

        // With a mobile, the shown name is the name and mobile joined by a space, so "N" and "M"
        // give "N M", and the phone icon appears; without one, only the name is used and the icon
        // is gone.
        val name = if (TextUtils.isEmpty(item.mobile)) {
            item.name
        } else {
            "${item.name} ${item.mobile}"
        }
        holder.setGone(R.id.phoneIv, TextUtils.isEmpty(item.mobile))

        holder.setGone(R.id.deal, TextUtils.isEmpty(name))
        holder.setText(R.id.deal, String.format(context.getString(R.string.report_timeline_deal_people), name))

        val describe = item.content
        holder.setGone(R.id.evaluate, TextUtils.isEmpty(describe))
        if (!TextUtils.isEmpty(describe)) {
            // States "0", "1" or "2", and "3" pick the describe, work-describe and comment
            // templates; any other state sets no text here.
            if (item.state == "0") {
                holder.setText(R.id.evaluate, String.format(context.getString(R.string.report_timeline_describe), describe))
            } else if (item.state == "1" || item.state == "2") {
                holder.setText(R.id.evaluate, String.format(context.getString(R.string.report_timeline_work_describe), describe))
            } else if (item.state == "3") {
                holder.setText(R.id.evaluate, String.format(context.getString(R.string.report_timeline_comment), describe))
            }
        }

        // When an appraisal is present, the comment template is applied to describe, replacing
        // whatever the state branch set.
        if (item.appraiseVo != null) {
            holder.setText(R.id.evaluate, String.format(context.getString(R.string.report_timeline_comment), describe))
            item.appraiseVo?.let {
                bindAppraise(holder, it)
            }
        }

        // In each pair the second call decides. A null appraiseVo makes result and resultSpeed
        // null too, so the block shows only for a non-null result and the arrow only for a
        // non-null resultSpeed; these run after bindAppraise and so have the last word.
        holder.setGone(R.id.ll_appraise, item.appraiseVo == null)
        holder.setGone(R.id.ll_appraise, item.appraiseVo?.result == null)
        holder.setGone(R.id.expand, item.appraiseVo == null)
        holder.setGone(R.id.expand, item.appraiseVo?.resultSpeed == null)

        // getItemPosition gives the item's index in data; index 0 gets the highlighted dot and
        // title colour, and every other row gets the gray ones.
        if (getItemPosition(item) != 0) {
            holder.setBackgroundResource(R.id.dian, R.drawable.report_list_item_view_dot_gray)
            holder.setTextColor(R.id.state, ContextCompat.getColor(context, R.color.color_BD));
        } else {
            holder.setBackgroundResource(R.id.dian, R.drawable.report_list_item_view_dot)
            holder.setTextColor(R.id.state, ContextCompat.getColor(context, R.color.color_FF7B7B));
        }

        // With three items, rows 0 and 1 show the connecting line and keep the spacer, while row 2
        // hides both.
        holder.setVisible(R.id.line, getItemPosition(item) != data.size - 1)
        holder.setGone(R.id.space, getItemPosition(item) == data.size - 1)

        holder.setGone(R.id.profile_group, item.picUrls.isNullOrEmpty())
        // A non-null but empty list still gets a layout manager and adapter while its group is
        // hidden. Both are built anew on every bind from a copy of the URLs.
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
            adapter: ReportTimelineActivityAdapter,
            item: ProcessVoEntity,
            baseAdapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
    ) {
        // position is the tapped picture's index within picUrls; a null list is previewed as an
        // empty one.
        PictureHelper.previewImages(adapter.activity, item.picUrls ?: emptyList(), position)
    }
}
