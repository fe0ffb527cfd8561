/*
 * Pairs a name with a value and a mutable chooseStatus flag that starts false.
 */
package com.pelmeza.housekeeper.entity

class WorkOrderStatusBean(val name: String, val value: String) {

    var chooseStatus = false //是否选中，默认为false

}
