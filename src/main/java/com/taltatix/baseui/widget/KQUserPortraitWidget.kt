/*
 * Shows a user's portrait at one square size, either as a loaded image or, when there is no image
 * URL, as a text badge holding the first character of the name. The constructor reads the size and
 * circle attributes before inflating, so initViews and setCircle see those values. After that,
 * setCircle and loadPortrait may be called at any time, and each loadPortrait call switches which
 * of the two child views is visible.
 */
package com.taltatix.baseui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.pelmeza.basecore.NiceImageView
import com.pelmeza.basecore.entity.GenderEnum
import com.pelmeza.baseui.R
import app.ui.loadAvatar

class KQUserPortraitWidget(context: Context, attr: AttributeSet) : ConstraintLayout(context, attr) {
    private lateinit var mTvSimpleName: TextView
    private lateinit var mIvPortrait: NiceImageView
    /**
     * Always overwritten in init by the size attribute, which defaults to sp2px(44f). It is read
     * only in initViews, so assigning it later does not resize the views.
     */
    var mSize = 45

    private var circle = false

    init {
        context.obtainStyledAttributes(
            attr,
            R.styleable.KQUserPortraitWidget
        ).apply {
            mSize = getDimensionPixelSize(
                R.styleable.KQUserPortraitWidget_size,
                SizeUtils.sp2px(44f)
            )
            circle = getBoolean(
                R.styleable.KQUserPortraitWidget_circle,
                false
            )
        }.recycle()
        initViews()
    }

    private fun initViews() {
        val binding: View = LayoutInflater.from(context)
            .inflate(R.layout.layout_kq_user_portrait, this, true)
        mTvSimpleName = binding.findViewById(R.id.mTvSimpleName)
        mIvPortrait = binding.findViewById(R.id.mIvPortrait)
        // Must run after both findViewById calls, because setCircle touches these lateinit views.
        setCircle(circle)
        val simpleNameLayoutParams = mTvSimpleName.layoutParams
        simpleNameLayoutParams.height = mSize
        simpleNameLayoutParams.width = mSize
        mTvSimpleName.layoutParams = simpleNameLayoutParams
        val imgLayoutParams = mIvPortrait.layoutParams
        imgLayoutParams.height = mSize
        imgLayoutParams.width = mSize
        mIvPortrait.layoutParams = imgLayoutParams
    }

    // <editor-fold desc="setting">

    /**
     * 圆角 或圆形图片
     */
    fun setCircle(circle: Boolean) {
        this.circle = circle
        if (circle) {
            mTvSimpleName.setBackgroundResource(R.drawable.bg_simple_name_circle)
        } else {
            mTvSimpleName.setBackgroundResource(R.drawable.bg_simple_name_round)
        }
        mIvPortrait.isCircle(circle)
    }

    fun isCircle(): Boolean {
        return circle
    }

    /**
     * 加载图片
     */
    fun loadPortrait(imgUrl: String?, realName: String?, gender: String?) {
        // TextUtils.isEmpty treats null and "" alike, so either one shows the text badge. For
        // example, realName "abc" shows "a", and a null or empty realName shows an empty badge.
        if (TextUtils.isEmpty(imgUrl)) {
            mIvPortrait.visibility = View.GONE
            mTvSimpleName.visibility = View.VISIBLE
            mTvSimpleName.text = realName?.firstOrNull()?.toString() ?: ""
        } else {
            mIvPortrait.visibility = View.VISIBLE
            mTvSimpleName.visibility = View.GONE
            // The last argument is true only when gender exactly equals
            // GenderEnum.WOMAN.genderValue, so a null gender passes false.
            loadAvatar(context, imgUrl, mIvPortrait, gender == GenderEnum.WOMAN.genderValue)
        }
    }

    val simpleNameTv: TextView
        get() = mTvSimpleName
    // </editor-fold>
}
