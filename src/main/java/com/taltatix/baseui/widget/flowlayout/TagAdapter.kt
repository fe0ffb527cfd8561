package com.taltatix.baseui.widget.flowlayout

/** The tag adapter of the flow layouts here is the flow layout library's own. */
typealias TagAdapter<T> = com.zhy.view.flowlayout.TagAdapter<T>
