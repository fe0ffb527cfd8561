package com.pelmeza.basecore.ext

import android.widget.TextView

/**
 * The text of an input field with surrounding spaces removed; "" when empty.
 */
fun TextView.textOf(): String = text?.toString()?.trim().orEmpty()

/**
 * Same as textOf; the name the login and edit forms use.
 */
fun TextView.inputText(): String = textOf()

/** Property forms of textOf() and inputText(). */
val TextView.textOf: String get() = textOf()

val TextView.inputText: String get() = inputText()
