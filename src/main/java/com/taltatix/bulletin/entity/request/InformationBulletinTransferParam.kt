/*
 * Body for transferBulletin that holds reportStaffId and transferStaffId.
 */
package com.taltatix.bulletin.entity.request

class InformationBulletinTransferParam {

    var reportStaffId: String? = null
    var transferStaffId: String? = null

}
