/*
 * A LinearLayoutManager whose scrolling can be switched off per direction. Each direction scrolls
 * only if its flag is true and the orientation allows it, so the horizontal flag does nothing
 * under the default vertical orientation.
 */
package com.taltatix.baseui.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class ScrollControlLinearLayoutManger(
    context: Context,
    val verticalScrollEnabled: Boolean = true,
    val horizontalScrollEnabled: Boolean = true,
) : LinearLayoutManager(context) {
    override fun canScrollHorizontally(): Boolean = horizontalScrollEnabled && super.canScrollHorizontally()

    override fun canScrollVertically(): Boolean = verticalScrollEnabled && super.canScrollVertically()
}
