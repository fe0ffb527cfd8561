/*
 * Renders birthday-wish template cards with title, text, favorite badge and optional background
 * image. The card whose templateId matches selectedTemplateId gets the selected background.
 * Assigning a new id redraws every row.
 */
package com.taltatix.birthday_wish.feature.edit.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import app.ui.loadAnyImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.birthday_wish.AppResources
import com.taltatix.birthday_wish.databinding.BirthdayWishCardBaseBinding
import com.taltatix.birthday_wish.entity.response.BirthdayWishRemoteTemplateBean

class TemplateAdapter :
    BaseQuickAdapter<BirthdayWishRemoteTemplateBean, BaseDataBindingHolder<BirthdayWishCardBaseBinding>>(
        AppResources.Layout2.itemTemplateCard
    ) {

    var selectedTemplateId: String? = null
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            // Reassigning the same id skips the full redraw. Assigning null clears the highlight.
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    override fun convert(
        holder: BaseDataBindingHolder<BirthdayWishCardBaseBinding>,
        item: BirthdayWishRemoteTemplateBean
    ) {
        holder.dataBinding?.run {
            tvTitle.text = item.templateName
            // Text-only cards have no image, so they show up to 8 lines of text instead of 2.
            tvTextContent.maxLines = if (item.isOnlyText) 8 else 2
            tvTextContent.text = item.blessingContent
            tvFavoriteBadge.visibility = if (item.favorite == true) View.VISIBLE else View.GONE
            // The image view is hidden for text-only cards or an empty URL. The load below still
            // runs with an empty string, so the placeholder applies.
            ivBg.visibility = if (item.isOnlyText || TextUtils.isEmpty(item.backgroundImageUrl)) View.GONE else View.VISIBLE
            // TextUtils.equals treats two nulls as equal, so a null selection matches an item with
            // a null templateId.
            val isSelected = TextUtils.equals(selectedTemplateId, item.templateId)
            val ctx = context
            loadAnyImage(ctx, item.backgroundImageUrl.orEmpty(), ivBg, AppResources.DrawableRes.templateImagePlaceholder, AppResources.DrawableRes.templateImagePlaceholder)
            // The background is set on every bind, because recycled holders would otherwise keep
            // the previous card's state.
            llCard.background = ContextCompat.getDrawable(
                ctx,
                if (isSelected) AppResources.DrawableRes.cardBgSelected else AppResources.DrawableRes.cardBgNormal
            )
        }
    }
}
