/*
 * Wraps one nullable login URL; equality is by identity, not value.
 */
package com.pelmeza.basecore.entity.response

class StaffEmailBean(
    val loginUrl: String?
)
