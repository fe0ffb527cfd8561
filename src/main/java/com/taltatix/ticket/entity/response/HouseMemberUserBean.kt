/*
 * Holds a house member's user id, real name and phone, all non-null.
 */
package com.taltatix.ticket.entity.response

class HouseMemberUserBean(val userId: String, val realName: String, val phone: String) {

}
