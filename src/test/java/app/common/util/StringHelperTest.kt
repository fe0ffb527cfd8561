/*
 * Checks that highlightKeyword colours exactly the typed keyword, opening bracket included, with
 * one ForegroundColorSpan, so bracket characters in a keyword are matched as plain text.
 */
package app.common.util

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The search-keyword highlight of the search lists and the bulletin's event name. */
@RunWith(RobolectricTestRunner::class)
class StringHelperTest {

    @Test
    fun highlightColoursAKeywordWithBracketsAsTypedText() {
        val shown = StringHelper.highlightKeyword("Block 3 (East) lobby", "(East", Color.RED)
        val span = shown.getSpans(0, shown.length, ForegroundColorSpan::class.java).single()
        assertEquals("(East", shown.subSequence(shown.getSpanStart(span), shown.getSpanEnd(span)).toString())
    }
}
