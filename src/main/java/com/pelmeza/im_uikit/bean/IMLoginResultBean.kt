/*
 * Holds a user id and token together, both read-only after construction.
 */
package com.pelmeza.im_uikit.bean

class IMLoginResultBean(val userId: String, val token: String)
