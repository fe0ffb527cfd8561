/*
 * Describes an organization whose details may all be null.
 */
package com.pelmeza.housekeeper.entity.response

data class OrganizationBean(
    val organizationId: String?,
    val name: String?,
    val dingtalkAppKey: String?,
    val logo: String?,
){
    /**
     * Being outside the constructor, it is left out of equality and reset to false by copy.
     */
    var chooseFlag = false
}
