/*
 * Named selectable option; id is null unless given, and check starts false.
 */
package com.pelmeza.housekeeper.entity.datasource

class SimpleSelectListData(val name: String) {

    var id: String? = null

    var check = false

    constructor(name: String, id: String) : this(name) {
        this.id = id
    }
}
