/*
 * Holds a file URL and its mutable sort order.
 */
package com.pelmeza.basecore.entity

class KQFileBean(var sort: Int, var url: String)
