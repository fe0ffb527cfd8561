/*
 * Shows a user avatar as either a loaded portrait image or a one-character name badge, inflated
 * from R.layout.widget_user_portrait into this ConstraintLayout. Construction reads the shape flag
 * and the pixel size from styled attributes, applies the shape through setCircle and sizes both
 * views to the same square. Each call to bindUserInfo then decides which of the two views is
 * visible.
 */
package com.pelmeza.housekeeper.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.taltatix.guanjia.R
import com.pelmeza.basecore.NiceImageView
import com.pelmeza.housekeeper.Styleables
import com.pelmeza.basecore.entity.GenderEnum
import com.pelmeza.housekeeper.ext.loadPortrait

/**
 * <pre>
 *     desc   : 用户头像自定义View
 * </pre>
 */
class KQUserPortraitWidget @JvmOverloads constructor(
        context: Context,
        attr: AttributeSet
) : ConstraintLayout(context, attr) {

    private lateinit var simpleNameText: TextView
    private lateinit var portraitView: NiceImageView
    /**
     * Pixel edge length for both the badge and the portrait. The init block replaces it from
     * attribute index 1, and it is read only in initViews, so assigning it later does not resize
     * the views.
     */
    var mSize = 45
    private var circle = false



    init {
        val attributes = context.obtainStyledAttributes(attr, Styleables.Styleable.KQUserPortraitWidget)
        mSize =
                attributes.getDimensionPixelSize(1, SizeUtils.i(44f))
        circle =
                attributes.getBoolean(0, false)
        attributes.recycle()
        initViews()
    }

    private fun initViews() {
        val root = LayoutInflater.from(context).inflate(R.layout.widget_user_portrait,
                this, true)


        simpleNameText = root.findViewById(R.id.mTvSimpleName)
        portraitView = root.findViewById(R.id.mIvPortrait)

        // setCircle chooses the shape and background, here and on every later change.
        setCircle(circle)

        val simpleNameTextLayoutParams = simpleNameText.layoutParams
        simpleNameTextLayoutParams.height = mSize
        simpleNameTextLayoutParams.width = mSize
        simpleNameText.layoutParams = simpleNameTextLayoutParams

        val portraitLayoutParams = portraitView.layoutParams
        portraitLayoutParams.height = mSize
        portraitLayoutParams.width = mSize
        portraitView.layoutParams = portraitLayoutParams

    }

    /**
     * 是否为圆形
     */
    fun isCircle(): Boolean {
        return circle
    }

    /**
     * 设置是否为圆形
     * @param isCircle 是否为圆形
     */
    fun setCircle(isCircle: Boolean) {
        this.circle = isCircle
        simpleNameText.setBackgroundResource(if (isCircle) R.drawable.bg_contacts_list_avatar_circle else R.drawable.bg_contacts_list_avatar)
        portraitView.setCircle(isCircle)
    }

    /**
     * 根据用户信息绑定view显示
     * @param portraitUrl 头像url
     * @param simpleName 用户简称
     * @param gender 用户性别
     */
    fun bindUserInfo(portraitUrl: String?, simpleName: String?, gender: String?) {
        // A null or empty URL falls back to the badge, which shows the first character of
        // simpleName: "Li" gives "L", and a null or empty name gives an empty badge.
        if (portraitUrl.isNullOrEmpty()) {
            portraitView.visibility = View.GONE
            simpleNameText.visibility = View.VISIBLE
            simpleNameText.text = simpleName?.firstOrNull()?.toString()?:""

        }else {
            portraitView.visibility = View.VISIBLE
            simpleNameText.visibility = View.GONE
            // The last argument is true only when gender equals GenderEnum.WOMAN.genderValue; a
            // null gender passes false.
            loadPortrait(context, portraitUrl, portraitView, gender == GenderEnum.WOMAN.genderValue)
        }

    }

}
