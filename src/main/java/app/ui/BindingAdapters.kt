/*
 * Connects layout attributes to view changes through data binding: each @BindingAdapter method
 * runs when its bound value changes, and the methods without the annotation are plain static
 * calls. bindSelectedStyle sets isSelected first and then lets applyTextIconTint pick the icon
 * color from that flag. Background adapters change the view's existing GradientDrawable in place
 * and leave other background types alone. The exception is setViewRound, which builds a rounded
 * background through setViewRoundBg when the view has none. Images go through Glide with the
 * application context, and gender codes choose the fallback drawables.
 */
package app.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.taltatix.baseui.widget.CheckInputReasonWithCountLayout
import com.taltatix.baseui.widget.CommLeftAndRightTextLayout
import com.taltatix.baseui.widget.SettingRelativeLayout
import com.pelmeza.basecore.AppContextHolder
import com.pelmeza.basecore.ext.setRoundBackground
import com.pelmeza.basecore.util.ViewTouchEffect
import com.pelmeza.baseui.AppResources

import com.fondesa.recyclerviewdivider.dividerBuilder

object BindingAdapters {
@JvmStatic fun bindSelectedStyle(mTvRight: TextView, isSelected: Boolean) {
    // The flag is the inverse of the argument: passing false marks the view selected and gives it
    // selectedColor, and passing true gives unselectedColor.
    mTvRight.isSelected = !isSelected
    if (mTvRight.isSelected) {
        mTvRight.setTextColor(
            ContextCompat.getColor(
                mTvRight.context,
                AppResources.BaseUiColorRes.selectedColor
            )
        )
    } else {
        mTvRight.setTextColor(
            ContextCompat.getColor(
                mTvRight.context,
                AppResources.BaseUiColorRes.unselectedColor
            )
        )
    }
    // Runs after isSelected is set because applyTextIconTint chooses its tint from that flag, so
    // the left icon matches the text color.
    applyTextIconTint(mTvRight)
}

@BindingAdapter("viewSelected")
@JvmStatic fun bindViewSelected(view: View, isSelected: Boolean) {
    view.isSelected = isSelected
}

@BindingAdapter("android:background")
@JvmStatic fun setBackgroundRes(imageView: ImageView, backgroundRes: Int) {
    imageView.setBackgroundResource(backgroundRes)
}

@BindingAdapter("android:src")
@JvmStatic fun setImageRes(imageView: ImageView, srcRes: Int) {
    imageView.setImageResource(srcRes)
}

@BindingAdapter(value = ["divider"])
@JvmStatic fun setDivider(mRecyclerView: RecyclerView, color: Int) {
    // asSpace turns the divider into a gap that is not painted, and the built decoration is then
    // added to the list.
    val builder = mRecyclerView.context.dividerBuilder().size(
        color,
        1
    ).asSpace()
    builder.build().addTo(mRecyclerView)
}

@JvmStatic fun tintIconByState(imageView: ImageView, isSelected: Boolean) {
    // Same inversion as bindSelectedStyle: false gives selectedColor and true gives
    // unselectedColor.
    val color = if (!isSelected) {
        ContextCompat.getColor(
            imageView.context,
            AppResources.BaseUiColorRes.selectedColor
        )
    } else {
        ContextCompat.getColor(
            imageView.context,
            AppResources.BaseUiColorRes.unselectedColor
        )
    }

    // mutate gives this drawable its own state, so the color filter does not tint other drawables
    // loaded from the same resource.
    val drawable = ContextCompat.getDrawable(
        imageView.context,
        AppResources.BaseUiDrawableRes.tintIcon
    )?.mutate()
    drawable?.apply {
        setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        imageView.setImageDrawable(drawable)
    }
}

@BindingAdapter(value = ["bindInputText"], requireAll = false)
@JvmStatic fun setCheckInputText(layout: CheckInputReasonWithCountLayout, inputText: String?) {
    layout.setInputText(inputText)
}

@BindingAdapter(value = ["isGone"])
@JvmStatic fun setGoneState(view: View, isGone: Boolean) {
    // GONE frees the view's space in the layout, unlike isVisible below, which uses INVISIBLE and
    // keeps it.
    view.visibility = if (isGone) {
        View.GONE
    } else {
        View.VISIBLE
    }
}


@BindingAdapter(value = ["bindLeftText"])
@JvmStatic fun setLeftText(
    layout: CommLeftAndRightTextLayout,
    text: String?
) {
    // Null becomes an empty string here, while bindRightText passes null on to the layout.
    layout.setLeftText(if (text == null) {
        ""
    } else {
        text
    })
}

@BindingAdapter(value = ["bindRightText"])
@JvmStatic fun setRightText(
    layout: CommLeftAndRightTextLayout,
    text: String?
) {
    layout.setRightText(text)
}

@BindingAdapter("bindSettingItemLeftText")
@JvmStatic fun setSettingLeftText(layout: SettingRelativeLayout, text: String?) {
    layout.setLeftText(text ?: "")
}

@BindingAdapter("bindSettingItemSecondRightText")
@JvmStatic fun setSettingSecondRightText(layout: SettingRelativeLayout, text: String?) {
    layout.setSecondText(text)
}

@JvmStatic fun applyTextIconTint(textView: TextView) {
    val color = if (textView.isSelected) {
        ContextCompat.getColor(textView.context, AppResources.BaseUiColorRes.selectedColor)
    } else {
        ContextCompat.getColor(textView.context, AppResources.BaseUiColorRes.unselectedColor)
    }

    val icon = ContextCompat.getDrawable(textView.context, AppResources.BaseUiDrawableRes.tintIcon)?.mutate()
    if (icon != null) {
        icon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        textView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
    }
}

@SuppressLint(value = ["ResourceType"])
@BindingAdapter(value = ["bindTextColor"])
@JvmStatic fun setTextColorRes(textView: TextView, @ColorRes textColor: Int) {
    // Only positive ids are applied, so 0, the value when nothing was bound, leaves the color as
    // it is. An id that cannot be resolved throws, and the exception is printed with the color
    // unchanged.
    if (textColor > 0) {
        try {
            textView.setTextColor(ContextCompat.getColor(textView.context, textColor))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

@BindingAdapter(value = ["bindViewDrawableBgColor"], requireAll = false)
@JvmStatic fun setViewBackgroundColor(view: View, @ColorInt color: Int = Color.WHITE) {
    val drawable = view.background
    // Only a GradientDrawable background is recolored, and a missing or other background is left
    // alone.
    if (drawable != null && drawable is GradientDrawable) {
        drawable.setColor(color)
        view.background = drawable
    }
}

@BindingAdapter(
    value = ["leftTopCorner", "rightTopCorner", "rightBottomCorner", "leftBottomCorner"],
    requireAll = false
)
@JvmStatic fun setViewCornerRadii(
    view: View,
    leftTopCorner: Int = 0,
    rightTopCorner: Int = 0,
    rightBottomCorner: Int = 0,
    leftBottomCorner: Int = 0
) {
    val drawable = view.background
    if (drawable != null && drawable is GradientDrawable) {
        // Eight values, an x and a y radius for each corner, in GradientDrawable's order:
        // top-left, top-right, bottom-right, bottom-left. With a density of 2, leftTopCorner = 8
        // fills the first two entries with 16 px. Corners not given in the layout arrive as 0 and
        // stay square.
        val radiusArray = floatArrayOf(
            SizeUtils.dp2px(leftTopCorner.toFloat()).toFloat(), SizeUtils.dp2px(leftTopCorner.toFloat()).toFloat(),
            SizeUtils.dp2px(rightTopCorner.toFloat()).toFloat(), SizeUtils.dp2px(rightTopCorner.toFloat()).toFloat(),
            SizeUtils.dp2px(rightBottomCorner.toFloat()).toFloat(), SizeUtils.dp2px(rightBottomCorner.toFloat()).toFloat(),
            SizeUtils.dp2px(leftBottomCorner.toFloat()).toFloat(), SizeUtils.dp2px(leftBottomCorner.toFloat()).toFloat()
        )
        drawable.cornerRadii = radiusArray
        view.background = drawable
    }
}

@BindingAdapter(value = ["bindViewDrawableRound"])
@JvmStatic fun setViewRound(view: View, radius: Int = 0) {
    val drawable = view.background
    // A non-gradient background is left as it is, and only a view without any background gets a
    // new rounded one, filled white by setViewRoundBg's default color.
    if (drawable != null) {
        if (drawable is GradientDrawable) {
            drawable.cornerRadius = SizeUtils.dp2px(radius.toFloat()).toFloat()
            view.background = drawable
        }
    } else {
        setViewRoundBg(view, radius)
    }
}

@BindingAdapter(value = ["bindViewRoundBg", "roundBgColor"], requireAll = false)
@JvmStatic fun setViewRoundBg(view: View, radius: Int = 4, @ColorInt backgroundColor: Int = Color.WHITE) {
    // A color of 0, which is what arrives when roundBgColor is not bound, is replaced by white, so
    // a fully transparent fill cannot be chosen through this attribute.
    view.setRoundBackground(if (backgroundColor == 0) Color.WHITE else backgroundColor, radius)
}

@BindingAdapter(value = ["isVisible"])
@JvmStatic fun setViewVisible(view: View, isVisible: Boolean) {
    view.visibility = if (isVisible) {
        View.VISIBLE
    } else {
        View.INVISIBLE
    }
}

@BindingAdapter(value = ["textFlag"])
@JvmStatic fun setTextFlag(textView: TextView, isBold: Boolean) {
    // Bold through the paint flag, so the view's typeface stays as it is.
    textView.paint.isFakeBoldText = isBold
    // Changing the paint flag alone does not redraw, so the view is invalidated to show the new
    // weight.
    textView.invalidate()
}

@BindingAdapter(value = ["genderIcon"])
@JvmStatic fun setGenderIcon(imageView: ImageView, gender: String?) {
    // The codes "1" and "2" and their written forms pick the male or female icon. Any other value,
    // null included, maps to -1, which is passed to Glide as is.
    val icon = when (gender) {
        "1", "男", "男士" -> AppResources.BaseUiDrawableRes.maleIcon
        "2", "女", "女士" -> AppResources.BaseUiDrawableRes.femaleIcon
        else -> -1
    }
    // The application context ties the request to the app's lifetime rather than to the screen
    // showing the image.
    Glide.with(AppContextHolder.getAppContext()).load(icon).into(imageView)
}

@SuppressLint(value = ["CheckResult"])
@BindingAdapter(value = ["imageUrl", "placeholder", "errorholder"], requireAll = false)
@JvmStatic fun loadImage(imageView: ImageView, imageUrl: String?, placeholder: Drawable?, errorholder: Drawable?) {
    Glide.with(AppContextHolder.getAppContext()).load(imageUrl)
        .error(errorholder)//请求异常后的图片
        .placeholder(placeholder)//加载中图片
        .into(imageView)
}

@BindingAdapter(value = ["imageUrl", "gender"])
@JvmStatic fun loadAvatarByGender(imageView: ImageView, imageUrl: String?, gender: String?) {
    // Only "2" picks the female fallback, and every other value, null included, falls back to the
    // male avatar, shown when the URL fails to load.
    val errHolder = if (gender == "2") { //女
        AppResources.BaseUiDrawableRes.femaleAvatar
    } else {
        AppResources.BaseUiDrawableRes.maleAvatar
    }
    Glide
        .with(AppContextHolder.getAppContext())
        .load(imageUrl)
        .error(errHolder)
        .into(imageView)
}

@BindingAdapter(value = ["staffAvatar", "gender"])
@JvmStatic fun loadStaffAvatar(imageView: ImageView, imageUrl: String?, gender: String?) {
    // Same gender rule as loadAvatarByGender, with the staff avatar drawables as fallbacks.
    val errHolder = if (gender == "2") { //女
        AppResources.BaseUiDrawableRes.femaleStaffAvatar
    } else {
        AppResources.BaseUiDrawableRes.maleStaffAvatar
    }
    Glide
        .with(AppContextHolder.getAppContext())
        .load(imageUrl)
        .error(errHolder)
        .into(imageView)
}

@BindingAdapter(value = ["pressStyle"])
@JvmStatic fun setPressStyle(view: View, disabled: Boolean) {
    // The attribute means disabled, so true removes the press effect and false adds it.
    if (disabled) {
        ViewTouchEffect.instance.clearPressEffect(view)
    } else {
        ViewTouchEffect.instance.applyPressEffect(view)
    }
}
}
