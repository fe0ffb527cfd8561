package com.pelmeza.basecore.util

/** The string, or [default] when it is null, empty or the text "null". */
fun String?.valueOrDefault(default: String): String =
    if (this.isNullOrEmpty() || this == "null") default else this
