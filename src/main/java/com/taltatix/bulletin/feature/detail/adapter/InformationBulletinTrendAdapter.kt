/*
 * Binds the nodes of the bulletin's status timeline, each with a dot, a top and a bottom line
 * segment, a title, a date, remark text and an attachment grid. Styling depends on the row's
 * position against data.size. The last node gets highlighted text, an enabled dot and a
 * highlighted top line. The node before it highlights its bottom line, so the segment leading into
 * the last node is lit from both sides. The first row hides its top line and the last row hides
 * its bottom line. Rejected items show a prefixed remark in the reject color, and a copy control
 * puts the shown text on the clipboard.
 */
package com.taltatix.bulletin.feature.detail.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import app.common.util.StringHelper
import app.ui.setClickListener
import com.taltatix.bulletin.BulletinIds
import com.taltatix.bulletin.databinding.BulletinNodeItemBinding
import com.taltatix.bulletin.entity.response.InformationBulletinTrendBean
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.basecore.ext.textString
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.im_uikit.widget.emotion.EmotionSpanner
import com.fondesa.recyclerviewdivider.dividerBuilder

//通知详情状态时间轴列表适配器
class InformationBulletinTrendAdapter(private val activity: FragmentActivity) :
    BaseQuickAdapter<InformationBulletinTrendBean, BaseDataBindingHolder<BulletinNodeItemBinding>>(
        BulletinIds.Layout2.bulletin_node_item
    ) {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<BulletinNodeItemBinding>,
        item: InformationBulletinTrendBean
    ) {
        val binding = holder.dataBinding ?: return
        //判断当前View是否是时间轴中的最后一个View
        val flag = holder.layoutPosition == data.size - 1
        //对最后一条时间轴节点高亮处理
        if (flag) {
            //让时间轴节点的文字
            binding.node.setTextColor(ContextCompat.getColor(context, BulletinIds.Colors.timeline_highlight))
            //让时间轴节点的点大些
            binding.dot.isEnabled = true
            //让最后一个节点的线也高亮
            binding.topLine.setBackgroundColor(
                ContextCompat.getColor(context, BulletinIds.Colors.timeline_highlight)
            )
        } else {
            // Rows are recycled, so non-last rows must reset text color, dot state and top line,
            // or old highlighting would remain.
            binding.node.setTextColor(ContextCompat.getColor(context, BulletinIds.Colors.text_secondary))
            binding.dot.isEnabled = false
            binding.topLine.setBackgroundColor(ContextCompat.getColor(context, BulletinIds.Colors.timeline_line))
        }
        //对最后一条时间轴节点下面的线高亮处理
        if (holder.layoutPosition == data.size - 2) {
            // E.g. with five items, row 3 lights its bottom line and row 4 its top line, forming
            // one highlighted segment.
            binding.bottomLine.setBackgroundColor(
                ContextCompat.getColor(context, BulletinIds.Colors.timeline_highlight)
            )
        } else {
            // Resetting to the plain line color here matters for the same reason: a recycled row
            // may have been second to last before.
            binding.bottomLine.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    BulletinIds.Colors.timeline_line
                )
            )
        }
        //头尾点处理
        binding.topLine.visibility =
            if (holder.layoutPosition == 0) View.GONE else View.VISIBLE
        // Visibility is set on every bind, so a recycled first or last row does not keep a hidden
        // or visible line by mistake.
        binding.bottomLine.visibility =
            if (holder.layoutPosition == data.size - 1) View.GONE else View.VISIBLE
        if (data.size == 1) {
            binding.topLine.visibility = View.GONE
            binding.bottomLine.visibility = View.GONE
        }

        binding.copy.setClickListener {
            // Copies the text the content view currently shows, so for rejected items the prefix
            // is copied too.
            StringHelper.copyToClipboard(context, binding.content.textString())
        }
        binding.node.text = item.title
        binding.date.text = item.createdAt
        // Both branches set a text color, so a row reused after showing a rejected item returns to
        // the secondary color.
        if (item.isReject()) {
            binding.content.text =
                EmotionSpanner.toEmotionSpannable(context, "说明：" + item.remark)
            binding.content.setTextColor(ContextCompat.getColor(context, BulletinIds.Colors.text_reject))
        } else {
            binding.content.text =
                EmotionSpanner.toEmotionSpannable(context, item.remark)
            binding.content.setTextColor(ContextCompat.getColor(context, BulletinIds.Colors.text_secondary))
        }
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
        // gives 60.
        val cellSize: Int = (SizeUtils.px2dp(ScreenUtils.getScreenWidth().toFloat()) - 120) / 4
        val picAdapter =
            WorkOrderPicAdapter(activity, picVideoDataList, 9, 1, false, cellSize, cellSize)
        binding.picList.layoutManager = GridLayoutManager(activity, 4)
        // The spacing decoration is added only once per recycled grid, to avoid stacking gaps.
        if (binding.picList.itemDecorationCount == 0) {
            activity.dividerBuilder()
                .size(10, 1)
                .asSpace()
                .build().addTo(binding.picList)
        }
        binding.picList.adapter = picAdapter

    }

}
