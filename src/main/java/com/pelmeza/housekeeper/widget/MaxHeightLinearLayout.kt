/*
 * LinearLayout whose measured height never exceeds maxHeight, which is half the screen height
 * unless setMaxHeight changes it. onMeasure rewrites the parent's height spec before LinearLayout
 * measures its children. findCachedViewById memoises child lookups.
 */
package com.pelmeza.housekeeper.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.common.util.ScreenUtils

class MaxHeightLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    val cachedViews = mutableMapOf<Int, View>()
    fun clearFindViewCache() {
        cachedViews.clear()
    }

    fun findCachedViewById(id: Int): View? {
        return when (val cachedView = cachedViews[id]) {
            null -> {
                val view = findViewById<View>(id)
                if (view != null) {
                    cachedViews[id] = view
                }
                return view
            }
            else -> {
                cachedView
            }
        }
    }

    /**
     * For example, a 2000 px screen gives 1000 px.
     */
    private var maxHeight = (ScreenUtils.screenHeight * 0.5f).toInt()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's height spec stands while it fits under maxHeight; otherwise the content may
        // take up to maxHeight.
        val height = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ||
            MeasureSpec.getSize(heightMeasureSpec) > maxHeight
        ) MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) else heightMeasureSpec
        // With maxHeight 1000, an EXACTLY 800 spec passes through unchanged, while AT_MOST 1500 or
        // UNSPECIFIED becomes AT_MOST 1000.
        super.onMeasure(widthMeasureSpec, height)
    }

    /**
     * invalidate() only redraws, so the new limit takes effect at the next measure pass.
     */
    fun setMaxHeight(maxHeight: Int) {
        this.maxHeight = maxHeight
        invalidate()
    }
}
