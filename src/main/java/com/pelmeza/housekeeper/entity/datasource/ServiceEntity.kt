/*
 * Section list item for the chad adapter library; isHeader is fixed by the constructor flag, and
 * childList starts null.
 */
package com.pelmeza.housekeeper.entity.datasource

import com.chad.library.adapter.base.entity.SectionEntity

class ServiceEntity(
    var id: String,
    var name: String,
    private val header: Boolean = false
) : SectionEntity {
    override val isHeader: Boolean get() = header

    var childList: MutableList<ServiceEntity>? = null
}
