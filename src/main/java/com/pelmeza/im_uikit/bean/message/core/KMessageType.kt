package com.pelmeza.im_uikit.bean.message.core

class KMessageType {
    companion object {
        const val UnKnown = 0
        const val Text = 1
        const val Image = 2
        const val Voice = 3
        const val Video = 4
        const val File = 5
        const val Prompt = 6
        const val Recall = 7
        /**
         * Custom sits at 1001, well apart from the built-in types 0 to 7.
         */
        const val Custom = 1001
    }
}
