package com.pelmeza.im_uikit.widget

/** One entry of a PopupMenu: the text shown, which is also what the listener gets back. */
class PopupMenuItem(val text: String)
