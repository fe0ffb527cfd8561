/*
 * Name and code pair with a mutable check state for selection.
 */
package com.pelmeza.basecore.entity

import java.io.Serializable

class NameAndCodeBean(val name: String?, val code: String): Serializable {
    var checkState = false
}
