/*
 * Shows a vertical list of titled star-rating rows inside a panel whose height animates between a
 * collapsed and an expanded size when the arrow is tapped. The constructor resolves defaults and
 * XML attributes before initViews inflates the panel, because initViews and every added row use
 * them. addRatingItem inflates rows into mRatingLayout: addRating and addTitles append rows, while
 * addRatings replaces all rows. getRatingList reads the rows back in the same order. setExpand
 * keeps the expanded flag, the arrow rotation and the height in step.
 */
package com.taltatix.baseui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pelmeza.basecore.ext.animateHeight
import com.pelmeza.baseui.R
import com.willy.ratingbar.BaseRatingBar
import app.ui.DialogUtils

class ReportRatingLayout : FrameLayout {
    /**
     * Fixed at 32dp and 128dp in the constructor. These are the start and end heights that
     * collapse and expand animate between.
     */
    private val collapsedHeight: Int
    private val expandedHeight: Int
    private var expanded = false
    private lateinit var mRootView: View
    private lateinit var mRatingLayout: LinearLayout
    private lateinit var mArrow: ImageView
    private var backgroundColor: Int
    private var starPadding: Int
    private var arrowVisible = false
    private var ratingIndicator = false

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        collapsedHeight = DialogUtils.dp2px(context, 32f)
        expandedHeight = DialogUtils.dp2px(context, 128f)
        backgroundColor = ContextCompat.getColor(context, R.color.report_rating_background)
        starPadding = DialogUtils.dp2px(context, 6f)
        val typedArray =
            context.obtainStyledAttributes(attributeSet, R.styleable.ReportRatingLayout)
        // Attribute values replace the defaults computed just above, and a missing attribute keeps
        // that same default.
        backgroundColor = typedArray.getColor(
            R.styleable.ReportRatingLayout_backgroundColor,
            ContextCompat.getColor(context, R.color.report_rating_background)
        )
        arrowVisible = typedArray.getBoolean(
            R.styleable.ReportRatingLayout_showArrow,
            false
        )
        ratingIndicator = typedArray.getBoolean(
            R.styleable.ReportRatingLayout_isIndicator,
            false
        )
        starPadding = typedArray.getDimensionPixelSize(
            R.styleable.ReportRatingLayout_starPadding,
            starPadding
        )
        typedArray.recycle()
        initViews()
    }

    private fun addRatingItem(title: String, rating: Float) {
        // This layout is passed as parent only for layout params. The row is then attached to
        // mRatingLayout, not to this layout.
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_report_rating, this, false)
        val textView = view.findViewById<TextView>(R.id.tvRatingTitle)
        val baseRatingBar = view.findViewById<BaseRatingBar>(R.id.ratingBar)
        baseRatingBar.setStarPadding(starPadding)
        baseRatingBar.setIsIndicator(ratingIndicator)
        textView.text = title
        baseRatingBar.rating = rating
        mRatingLayout.addView(view)
    }

    private fun collapse() {
        // animateHeight may return null, in which case nothing animates.
        animateHeight(mRatingLayout, expandedHeight, collapsedHeight)?.start()
    }

    private fun expand() {
        animateHeight(mRatingLayout, collapsedHeight, expandedHeight)?.start()
    }

    private fun initViews() {
        mRootView =
            LayoutInflater.from(context).inflate(R.layout.report_comment_layout, this, true)
        mRatingLayout = mRootView.findViewById<View>(R.id.ratingLayout) as LinearLayout
        mArrow = mRootView.findViewById<View>(R.id.mIvArrow) as ImageView
        // With the arrow hidden there is no click path, so expansion changes only through
        // setExpand.
        mArrow.visibility = if (arrowVisible) View.VISIBLE else View.GONE
        mRootView.setBackgroundColor(backgroundColor)
        mArrow.setOnClickListener { onArrowClick(this, it) }
    }

    private fun onArrowClick(reportRatingLayout: ReportRatingLayout, view: View) {
        // Rotation is 0 when expanded and 180 when collapsed. After the branch, setExpand receives
        // the flipped flag, so it runs the animation and rotation for the new state and stores
        // that state.
        if (reportRatingLayout.isExpand()) {
            reportRatingLayout.collapse()
            reportRatingLayout.mArrow.rotation = 180f
        } else {
            reportRatingLayout.expand()
            reportRatingLayout.mArrow.rotation = 0f
        }
        reportRatingLayout.setExpand(!reportRatingLayout.isExpand())
    }

    fun addRating(title: String, rating: Float) {
        addRatingItem(title, rating)
    }

    fun addTitles(titleArray: List<String>) {
        for (next in titleArray) {
            // Each title is appended with a full 5-star rating, and existing rows are kept.
            addRating(next, 5.0f)
        }
    }

    /**
     * ratingArray must be at least as long as titleArray, or indexing throws
     * ArrayIndexOutOfBoundsException. The ratings replace any shown before.
     */
    fun addRatings(titleArray: List<String>, ratingArray: FloatArray) {
        mRatingLayout.removeAllViews()
        for (i in titleArray.indices) {
            addRatingItem(titleArray[i], ratingArray[i])
        }
    }

    fun getRatingList(): List<String> {
        val arrayList: MutableList<String> = ArrayList()
        for (i in 0 until mRatingLayout.childCount) {
            val baseRatingBar =
                mRatingLayout.getChildAt(i)
                    .findViewById<BaseRatingBar>(R.id.ratingBar)
            // Ratings are truncated toward zero, so 3.5 becomes "3". They are listed in row order.
            arrayList.add(baseRatingBar.rating.toInt().toString())
        }
        return arrayList
    }

    fun isExpand(): Boolean {
        return expanded
    }

    fun setExpand(isExpanded: Boolean) {
        if (isExpanded) {
            expand()
            mArrow.rotation = 0f
        } else {
            collapse()
            mArrow.rotation = 180f
        }
        expanded = isExpanded
    }
}
