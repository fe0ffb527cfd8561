package app.ui

/** The name some screens use for ToastUtils2. */
typealias ToastUtils = ToastUtils2
