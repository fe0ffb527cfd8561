/*
 * Holds a tab label, a selection flag and a count that is shown with a cap.
 */
package com.taltatix.fee_called.entity.local

class PropertyFeeAskPayTabBean(
    val text: String,
    count: Int
) {

    var isSelect: Boolean = false

    var count: Int = 0

    /**
     * Example: 1000 gives "999+", 999 gives "999".
     */
    fun countShow(): String {
        return if (count > 999) {
            "999+"
        } else {
            count.toString()
        }
    }

    init {
        this.count = count
    }
}
