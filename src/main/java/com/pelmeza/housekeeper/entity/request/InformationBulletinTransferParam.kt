/*
 * Holds two staff ids, both null until set.
 */
package com.pelmeza.housekeeper.entity.request

class InformationBulletinTransferParam() {
    /**
     * 接收人id
     */
    var transferStaffId: String? = null
    /**
     * 报事人
     */
    var reportStaffId: String? = null
}
