/*
 * Holds a nullable check flag and a nullable list of house members.
 */
package com.pelmeza.housekeeper.entity.response

class AbnormalHouseCheckResultBean(val check: Boolean?, val houseUserVos: List<AbnormalHouseMemberBean>?)
