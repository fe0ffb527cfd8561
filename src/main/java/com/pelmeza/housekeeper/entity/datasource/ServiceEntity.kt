package com.pelmeza.housekeeper.entity.datasource

import e.e.a.c.a.x.d_2

class ServiceEntity(
    var id: String,
    var name: String,
    private val header: Boolean = false
) : d_2 {
    /**
     * header is fixed at construction, so isHeader never changes per instance.
     */
    override fun isHeader() = header

    var childList: MutableList<ServiceEntity>? = null
}
