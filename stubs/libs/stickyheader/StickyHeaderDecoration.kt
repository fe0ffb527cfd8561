// Stands in for an outside sticky-header RecyclerView library (known in the app only by the
// obfuscated names e.g.a.c.b_2 = builder, e.g.a.c.a_2 = ItemDecoration). Rows whose view type is
// registered get a pinned copy of a header layout drawn over the top of the list; the header is
// bound through a callback and taps on it go to a click callback.
package stickyheader

import android.graphics.Canvas
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class StickyHeaderBuilder private constructor(val recyclerView: RecyclerView) {
    internal val layouts = HashMap<Int, Int>()
    internal var onBind: ((View, Int) -> Unit)? = null
    internal var onClick: ((View, Int) -> Unit)? = null

    /** Rows of [viewType] get a pinned header inflated from [layoutRes]. */
    fun setHeaderLayout(viewType: Int, layoutRes: Int): StickyHeaderBuilder = apply { layouts[viewType] = layoutRes }

    fun setOnBindListener(listener: (View, Int) -> Unit): StickyHeaderBuilder = apply { onBind = listener }

    fun setOnHeaderClickListener(listener: (View, Int) -> Unit): StickyHeaderBuilder = apply { onClick = listener }

    companion object {
        @JvmStatic
        fun with(recyclerView: RecyclerView): StickyHeaderBuilder = StickyHeaderBuilder(recyclerView)
    }
}

class StickyHeaderDecoration(
    private val adapter: RecyclerView.Adapter<*>,
    private val builder: StickyHeaderBuilder?,
) : RecyclerView.ItemDecoration() {
    private val views = HashMap<Int, View>()
    private var header: View? = null
    private var headerPosition = RecyclerView.NO_POSITION
    private var headerTop = 0

    init {
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                headerPosition = RecyclerView.NO_POSITION
            }
        })
        val b = builder
        if (b != null) {
            val rv = b.recyclerView
            val detector = GestureDetector(rv.context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onDown(e: MotionEvent): Boolean = true

                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    val v = header ?: return false
                    if (!hit(v, e)) return false
                    b.onClick?.invoke(v, headerPosition)
                    return true
                }
            })
            rv.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    val v = header ?: return false
                    if (!hit(v, e)) return false
                    detector.onTouchEvent(e)
                    return e.actionMasked != MotionEvent.ACTION_MOVE
                }
            })
        }
    }

    private fun hit(v: View, e: MotionEvent): Boolean =
        headerPosition != RecyclerView.NO_POSITION && e.y >= headerTop && e.y < headerTop + v.height && e.x < v.width + (builder?.recyclerView?.paddingLeft ?: 0)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val b = builder
        val first = if (parent.childCount > 0) parent.getChildAdapterPosition(parent.getChildAt(0)) else RecyclerView.NO_POSITION
        if (b == null || first == RecyclerView.NO_POSITION) {
            header = null
            return
        }
        var pos = first
        while (pos >= 0 && !b.layouts.containsKey(adapter.getItemViewType(pos))) pos--
        if (pos < 0) {
            header = null
            headerPosition = RecyclerView.NO_POSITION
            return
        }
        val type = adapter.getItemViewType(pos)
        val view = views.getOrPut(type) { LayoutInflater.from(parent.context).inflate(b.layouts[type]!!, parent, false) }
        if (pos != headerPosition || view !== header) {
            header = view
            headerPosition = pos
            b.onBind?.invoke(view, pos)
        }
        val width = parent.width - parent.paddingLeft - parent.paddingRight
        val lp = view.layoutParams
        val heightSpec = if (lp != null && lp.height > 0) {
            View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
        } else {
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        }
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // The next header row pushes the pinned one up as it scrolls in.
        var top = parent.paddingTop
        for (i in 1 until parent.childCount) {
            val child = parent.getChildAt(i)
            val p = parent.getChildAdapterPosition(child)
            if (p == RecyclerView.NO_POSITION || !b.layouts.containsKey(adapter.getItemViewType(p))) continue
            if (child.top < top + view.measuredHeight) top = minOf(top, child.top - view.measuredHeight)
            break
        }
        headerTop = top
        c.save()
        c.translate(parent.paddingLeft.toFloat(), top.toFloat())
        view.draw(c)
        c.restore()
    }
}
