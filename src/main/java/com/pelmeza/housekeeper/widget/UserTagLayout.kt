/*
 * Shows a user's tags in a FlowLayout that is collapsed to one row, with controls to expand and
 * collapse it. setTags stores the list and renderTags rebuilds the children. An empty list shows a
 * grey placeholder. After the row count is known, renderTags shows the spread control only when
 * there is more than one row. Tapping spread lifts the row limit and animates the height to fit
 * every row. Tapping close animates back to a fixed 54 dp.
 */
package com.pelmeza.housekeeper.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.taltatix.guanjia.R
import com.pelmeza.basecore.DensityUtil
import com.pelmeza.basecore.ext.createHeightAnimator
import com.nex3z.flowlayout.FlowLayout

class UserTagLayout @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet
) : RelativeLayout(context, attr), View.OnClickListener {

    /**
     * Assigned in initViews during init; every later method relies on that.
     */
    private lateinit var flowLayout: FlowLayout
    private lateinit var spread: TextView
    private lateinit var close: FrameLayout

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
     * renderTags must not be called from here, because tags is declared further down and has not
     * been initialised when this block runs.
     */
    init {
        initViews()
    }

    private fun renderTags() {
        val layoutInflater = LayoutInflater.from(context)

        // Removes the old children, so a repeated setTags replaces the tags instead of appending
        // to them.
        flowLayout.removeAllViews()
        if (tags?.isNotEmpty() == true) {
            for (tag in tags!!) {
                val tv = layoutInflater.inflate(R.layout.inflater_mine_tag_tv, null) as TextView
                tv.text = tag
                flowLayout.addView(tv)
            }
        } else {
            // The placeholder reuses the tag layout with no background, 14sp text and grey colour,
            // and hides spread since there is nothing to expand.
            val tv = layoutInflater.inflate(R.layout.inflater_mine_tag_tv, null) as TextView
            tv.background = null
            tv.text = "暂未添加标签"
            tv.textSize = 14f
            tv.setTextColor(ContextCompat.getColor(context, R.color.color_999))
            flowLayout.addView(tv)
            spread.visibility = View.GONE
        }
        // Every render returns to the collapsed state, with close hidden and one row.
        close.visibility = View.GONE
        // 固定展示只有一行
        flowLayout.maxRows = 1
        // rowsCount comes from the FlowLayout's measuring, so the check is posted rather than run
        // right after adding the views.
        flowLayout.post {
            updateSpreadVisibility()
        }
    }

    private fun updateSpreadVisibility() {
        spread.visibility = if (flowLayout.rowsCount > 1) View.VISIBLE else View.GONE
    }

    private var tags: List<String> = emptyList()

    private fun initViews() {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.inflate_flow_tag_layout, this, true)

        flowLayout = view.findViewById(R.id.flowLayout)
        spread = view.findViewById(com.mobile.auth.R.id.spread)
        close = view.findViewById(R.id.close)

        spread.setOnClickListener(this)
        close.setOnClickListener(this)
    }

    private fun expand() {
        // Read before maxRows is lifted. The target is 45 + 29 dp per row, so 3 rows give 132 dp
        // before DensityUtil converts it to px.
        val rowsCount = flowLayout.rowsCount
        flowLayout.maxRows = Int.MAX_VALUE
        val height = DensityUtil.dp2px(context, (45 + 29 * rowsCount).toFloat())

        // Starts from the current measuredHeight. The animator may be null, in which case the
        // buttons still swap but the height does not animate.
        val anim = createHeightAnimator(this, measuredHeight, height)

        spread.visibility = View.GONE
        close.visibility = View.VISIBLE
        anim?.start()

    }

    private fun noop() {

    }

    /**
     * Returns to a fixed 54 dp. maxRows stays unlimited until the next renderTags.
     */
    private fun collapse() {
        val anim = createHeightAnimator(
            this, measuredHeight, DensityUtil.dp2px(context, 54f)
        )
        spread.visibility = View.VISIBLE
        close.visibility = View.GONE
        // 还原
        anim?.start()
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Matches the same com.mobile.auth.R id that initViews used to find spread.
            com.mobile.auth.R.id.spread -> {
                expand()
            }
            R.id.close -> {
                collapse()
            }
        }
    }


    /**
     * Rebuilds straight away, which is possible because init has already created the views.
     */
    fun setTags(list: List<String>) {
        this.tags = list
        renderTags()
    }
}
