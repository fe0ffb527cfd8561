/*
 * Bundles seven nullable lists of NameAndValueBean options into one response; any list may be
 * absent, so callers must check for null before reading entries.
 */
package com.pelmeza.housekeeper.entity.response

import com.pelmeza.basecore.entity.NameAndValueBean

class CheckTaskTypeListBean(
    val business: List<NameAndValueBean>?,
    val checkTypes: List<NameAndValueBean>?,
    val checkUsers: List<NameAndValueBean>?,
    val lines: List<NameAndValueBean>?,
    val plans: List<NameAndValueBean>?,
    val projects: List<NameAndValueBean>?,
    val responsibleUsers: List<NameAndValueBean>?
)
