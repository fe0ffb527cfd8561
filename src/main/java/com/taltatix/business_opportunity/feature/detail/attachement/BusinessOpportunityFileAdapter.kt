/*
 * Binds each attachment record into a timeline row, after letting TimelineAdapter do its part of
 * the binding first. Each row shows the operator name, the formatted creation date and time, the
 * file name, a two-colour file size line and the remark. The preview and delete views are
 * registered as child click views, so the owner's item child click listener receives their taps.
 * The canEdit flag is read only while a row binds, so the owner must rebind rows after changing
 * it.
 */
package com.taltatix.business_opportunity.feature.detail.attachement

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import app.common.util.SpanBuilder
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.business_opportunity.R
import com.taltatix.business_opportunity.binding.DetailInfoBinding
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityFileBean
import com.taltatix.business_opportunity.feature.adapter.TimelineAdapter
import com.taltatix.business_opportunity.feature.helper.StatusHelper

class BusinessOpportunityFileAdapter : TimelineAdapter<BusinessOpportunityFileBean, BaseDataBindingHolder<DetailInfoBinding>>(R.layout.t0){
    /**
     * False hides every delete button; a new value only shows on rows that are bound afterwards.
     */
    var canEdit = false

    init {
        // Without this registration, taps on these two views would not reach the owner's
        // OnItemChildClickListener.
        addChildClickViewIds(R.id.tvPreview,R.id.tvDel)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<DetailInfoBinding>, item: BusinessOpportunityFileBean) {
        super.convert(holder, item)
        // A row with no data binding keeps only what super.convert set.
        val dataBinding = holder.dataBinding?:return
        dataBinding.tvDel.visibility = if (canEdit) View.VISIBLE else View.GONE

        //预览按钮的圆角描边背景
        val drawable = GradientDrawable()
        drawable.setColor(ContextCompat.getColor(context, R.color.color_fealff))
        // The radius is 15dp and the stroke is 0.5dp, both converted to pixels for the current
        // screen density.
        drawable.setCornerRadius(SizeUtils.dp2px(15f).toFloat())
        drawable.setStroke(SizeUtils.dp2px(0.5f), ContextCompat.getColor(context, R.color.color_blue_055))

        dataBinding.tvPreview.background = drawable

        // A null creator name leaves the label with nothing after the colon.
        dataBinding.tvDealPerson.text = "操作人：${item.createdName?:""}"
        dataBinding.tvDate.text = StatusHelper.formatCreateTime(item.createdAt)
        dataBinding.tvTime.text = StatusHelper.formatCreateDate(item.createdAt)
        dataBinding.tvNode.text = item.fileName

        val spanBuilder = SpanBuilder.of(context)
        spanBuilder.text("文件大小：").foregroundColor(R.color.color_text_gray).absoluteSize(14)

        // The unit is added here, so fileSizeShow() is expected to return a bare number.
        spanBuilder.text(item.fileSizeShow()+"M").foregroundColor(R.color.color_text_black).absoluteSize(14)
        val spannable = spanBuilder.build()
        dataBinding.idFileSize.text = spannable
        dataBinding.tvRemark.text = item.remark
    }


}
