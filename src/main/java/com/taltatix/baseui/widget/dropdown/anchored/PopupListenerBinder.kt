/*
 * Exposes bindListener as a static JVM method that takes an item listener and returns without
 * using it.
 */
package com.taltatix.baseui.widget.dropdown.anchored

object PopupListenerBinder {

    // 空实现，不做任何处理
    @JvmStatic
    fun bindListener(listener: AnchoredListPopup.ItemClickListener) {
    }
}
