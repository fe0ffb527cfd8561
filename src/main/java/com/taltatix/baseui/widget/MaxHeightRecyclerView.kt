package com.taltatix.baseui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.pelmeza.baseui.R

/**
 * A RecyclerView whose measured height is capped at maxHeight, read from the maxHeight attribute.
 */
class MaxHeightRecyclerView : RecyclerView {

    /**
     * This stays 0 with the one-argument constructor, because only the attribute-reading
     * constructors set it. 0 means no cap. Kotlin callers may also assign it as a property.
     */
    var maxHeight = 0
        @JvmName("maxHeightValue") get
        @JvmName("updateMaxHeight") set(value) {
            field = value
            invalidate()
        }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        readAttributes(context, attrs)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val arr =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.MaxHeightRecyclerView
            )
        // getLayoutDimension also accepts match_parent and wrap_content, which come back as -1 and
        // -2.
        maxHeight = arr.getLayoutDimension(
            R.styleable.MaxHeightRecyclerView_maxHeight,
            maxHeight
        )
        arr.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        // Cap the measured height at maxHeight
        if (maxHeight > 0 && measuredHeight > maxHeight) setMeasuredDimension(measuredWidth, maxHeight)
    }

    fun setMaxHeight(maxHeight: Int) {
        this.maxHeight = maxHeight
        invalidate()
    }
}
