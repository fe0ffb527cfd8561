package com.taltatix.fee_called.feature.provisional

/**
 * Callbacks from the temporary-charge rows (ProvisionalChargeFeeAdapter and its text watchers) to
 * the screen that hosts them.
 */
interface FeeItemCallback {
    interface Listener {
        /** A row's amount changed at [pos]; the host recomputes the total. */
        fun refreshTotal(pos: Int)

        /** Some field of the row at [position] changed; anything built from the rows is stale. */
        fun onPositionChanged(position: Int)
    }
}
