/*
 * Builds styled text through chained calls. text, subscript, superscript and image each append
 * characters and open a new segment, and every styling call adds a span to the most recent segment
 * only. Spans wait in the segment list and are put on the text only when build runs, each covering
 * its segment's range. A shared application context, set by init or its aliases, serves colors,
 * drawables and dp conversion, so init must have run before any of those calls.
 */
package app.common.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.MaskFilter
import android.os.Parcel
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.AlignmentSpan
import android.text.style.BackgroundColorSpan
import android.text.style.BulletSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.LeadingMarginSpan
import android.text.style.MaskFilterSpan
import android.text.style.QuoteSpan
import android.text.style.RelativeSizeSpan
import android.text.style.ScaleXSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**SpannableStringBuilder的链式调用*/
class SpanBuilder {

    /**
     * Holds all appended text; build returns this same instance, not a copy.
     */
    private var builder = SpannableStringBuilder()
    /**
     * One entry per appended piece, in append order; the last one is the target of every styling
     * call.
     */
    private val spanSegments = mutableListOf<SpanSegment>()


    fun text(string: String): SpanBuilder {
        builder.append(string)
        spanSegments.add(SpanSegment())
        currentSegment().let {
            // The segment covers just the new characters: with "ab" already present, text("cde")
            // gives start 2 and end 5. An empty string gives a segment whose start equals its end.
            it.start = builder.length - string.length
            it.end = builder.length
        }
        return this
    }

    /**
     * Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28. It reads the
     * companion context, so init must have run first.
     */
    private fun dpToPx(dp: Float): Int {
        val density = context.resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }

    /**
     * A range in the built text plus the span objects to put on it; start and end are set right
     * after the segment is added.
     */
    private class SpanSegment() {
        var start = 0
        var end = 0
        var spans = mutableListOf<Any>()
    }

    /**
     * Throws IndexOutOfBoundsException if no text, subscript, superscript or image call has opened
     * a segment yet.
     */
    private fun currentSegment(): SpanSegment = spanSegments[spanSegments.lastIndex]


    fun build(): SpannableStringBuilder {
        spanSegments.forEach { segment ->
            if (segment.spans.size > 0) {
                for (i in 0 until segment.spans.size) {
                    // Spans are placed only here, so styling calls made after build have no effect
                    // on what was already returned. SPAN_INCLUSIVE_EXCLUSIVE means text later
                    // inserted at a segment's start takes its spans, and text inserted at its end
                    // does not.
                    builder.setSpan(segment.spans[i], segment.start, segment.end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return builder
    }

    fun underline(): SpanBuilder {
        val span = UnderlineSpan()
        currentSegment().spans.add(span)
        return this
    }

    /**
     * style takes a Typeface style constant such as Typeface.BOLD.
     */
    fun style(style: Int): SpanBuilder {
        val span = StyleSpan(style)
        currentSegment().spans.add(span)
        return this
    }

    /**
     * Both color methods take a color resource id, not a color value, and resolve it through the
     * shared context.
     */
    fun foregroundColor(colorResId: Int): SpanBuilder {
        val color = ContextCompat.getColor(context, colorResId)
        val span = ForegroundColorSpan(color)
        currentSegment().spans.add(span)
        return this
    }

    fun backgroundColor(colorResId: Int): SpanBuilder {
        val color = ContextCompat.getColor(context, colorResId)
        val span = BackgroundColorSpan(color)
        currentSegment().spans.add(span)
        return this
    }

    @SuppressLint("NewApi")
    fun bullet(
        colorResId: Int,
        gapWidth: Int = 10,
        leadingMargin: Int = 10,
    ): SpanBuilder {
        val color = ContextCompat.getColor(context, colorResId)
        val span = BulletSpan(gapWidth, color)
        // A separate leading margin is added before the bullet. Both values are used as given in
        // pixels, unlike leadingMargin, which converts from dp.
        currentSegment().spans.add(LeadingMarginSpan.Standard(leadingMargin))
        currentSegment().spans.add(span)
        return this
    }

    @SuppressLint("NewApi")
    fun quote(
        colorResId: Int,
        stripeWidth: Int = 5,
        leadingMargin: Int = 20,
    ): SpanBuilder {
        val color = ContextCompat.getColor(context, colorResId)
        // stripeWidth and leadingMargin are passed through as pixels, with no dp conversion.
        val span = QuoteSpan(color, stripeWidth, leadingMargin)
        currentSegment().spans.add(span)
        return this
    }

    fun leadingMargin(
        firstLineLeadingMargin: Int,
        restLineLeadingMargin: Int = 0,
    ): SpanBuilder {
        // Both margins are given in dp and turned into pixels here. The first covers the
        // paragraph's first line and the second covers the lines after it.
        val span = LeadingMarginSpan.Standard(
            dpToPx(firstLineLeadingMargin.toFloat()),
            dpToPx(restLineLeadingMargin.toFloat())
        )
        currentSegment().spans.add(span)
        return this
    }

    fun relativeSize(proportion: Float): SpanBuilder {
        val span = RelativeSizeSpan(proportion)
        currentSegment().spans.add(span)
        return this
    }

    fun absoluteSize(textSize: Int): SpanBuilder {
        // The true flag makes textSize count in dp rather than pixels.
        val span = AbsoluteSizeSpan(textSize, true)
        currentSegment().spans.add(span)
        return this
    }

    fun scaleX(proportion: Float): SpanBuilder {
        val span = ScaleXSpan(proportion)
        currentSegment().spans.add(span)
        return this
    }

    fun strikethrough(): SpanBuilder {
        val span = StrikethroughSpan()
        currentSegment().spans.add(span)
        return this
    }

    fun subscript(intNum: Int): SpanBuilder {
        val parcel = Parcel.obtain()
        parcel.writeInt(intNum)
        val span = SubscriptSpan(parcel)
        // The number's digits become a new segment that the span covers: after "H", subscript(2)
        // gives start 1 and end 2.
        builder.append(intNum.toString())
        spanSegments.add(SpanSegment())
        currentSegment().let {
            it.start = builder.length - intNum.toString().length
            it.end = builder.length
        }
        currentSegment().spans.add(span)
        parcel.recycle()
        return this
    }

    fun superscript(intNum: Int): SpanBuilder {
        val parcel = Parcel.obtain()
        parcel.writeInt(intNum)
        val span = SuperscriptSpan(parcel)
        // Works like subscript: the digits are appended as their own segment, and only that
        // segment gets the span.
        builder.append(intNum.toString())
        spanSegments.add(SpanSegment())
        currentSegment().let {
            it.start = builder.length - intNum.toString().length
            it.end = builder.length
        }
        currentSegment().spans.add(span)
        parcel.recycle()
        return this
    }

    fun blurMask(
        radius: Float,
        style: BlurMaskFilter.Blur,
    ): SpanBuilder {
        val maskFilter: MaskFilter = BlurMaskFilter(radius, style)
        val span = MaskFilterSpan(maskFilter)
        currentSegment().spans.add(span)
        return this
    }

    /**
     * 对齐方式
     * */
    fun alignment(align: Layout.Alignment): SpanBuilder {
        val span = AlignmentSpan.Standard(align)
        currentSegment().spans.add(span)
        return this
    }

    fun image(
        @DrawableRes drawableId: Int,
        width: Int,
        height: Int
    ): SpanBuilder {
        // The !! throws if the drawable cannot be loaded. The bounds fix the image at width by
        // height pixels.
        val d = ContextCompat.getDrawable(context, drawableId)!!
        d.setBounds(0, 0, width, height)
        val span = ImageSpan(d)
        // One placeholder character is appended for the ImageSpan to draw over, so the segment is
        // exactly one character long.
        builder.append("0")
        spanSegments.add(SpanSegment())
        currentSegment().let {
            it.start = builder.length - 1
            it.end = builder.length
        }
        currentSegment().spans.add(span)
        return this
    }


    fun clickable(
        textView: TextView,
        listener: (String) -> Unit,
        lineStyle: Boolean = false,
    ): SpanBuilder {
        // LinkMovementMethod is what passes touches on to the ClickableSpan, and a highlight color
        // of 0 stops the pressed text from being tinted.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = 0
        // The segment is captured now, so the span stays with this segment even if more segments
        // are added later.
        val localSegment = currentSegment()
        val span = object : ClickableSpan() {
            override fun onClick(view: View) {
                // The listener gets the segment's own text: a segment holding "Terms" passes
                // "Terms".
                listener(
                    builder.subSequence(localSegment.start, localSegment.end).toString()
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The superclass draws link styling; unless lineStyle is true, the underline and
                // background are removed and the link color stays.
                if (!lineStyle) {
                    //去掉下划线
                    ds.isUnderlineText = false
                    //去掉背景色
                    ds.bgColor = 0
                }
            }
        }
        localSegment.spans.add(span)
        return this
    }


    companion object {

        /**
         * One context is shared by all builders; each init call replaces it, and only the
         * application context is kept.
         */
        private lateinit var context: Context

        fun init(mContext: Context): SpanBuilder {
            context = mContext.applicationContext
            return SpanBuilder()
        }

        /** Same as init; the names some screens use. */
        fun getBuilder(mContext: Context): SpanBuilder = init(mContext)
        fun of(mContext: Context): SpanBuilder = init(mContext)
        fun create(mContext: Context): SpanBuilder = init(mContext)
    }

}
