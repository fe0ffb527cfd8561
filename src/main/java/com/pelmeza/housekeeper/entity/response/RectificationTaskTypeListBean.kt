/*
 * Holds four mutable lists of name/value pairs: check types, lines, projects and business.
 */
package com.pelmeza.housekeeper.entity.response

import com.pelmeza.basecore.entity.NameAndValueBean

class RectificationTaskTypeListBean(
   val checkTypes: MutableList<NameAndValueBean>,
   val lines: MutableList<NameAndValueBean>,
   val projects: MutableList<NameAndValueBean>,
   val business: MutableList<NameAndValueBean>
)
