/*
 * Immutable record of one user's staff identity, login name, phones, enabled and leave flags, and
 * an optional name-value work status.
 */
package com.pelmeza.basecore.entity.response

import com.pelmeza.basecore.entity.NameAndValueBean

data class ProjectWorkUserBean(
    val enabled: Boolean,
    val leaved: Boolean,
    val remark: String,
    val staffId: String,
    val staffName: String,
    val staffPhone: String,
    val userId: String,
    val username: String,
    val workPhone: Any?,
    val workStatus: NameAndValueBean?
)
