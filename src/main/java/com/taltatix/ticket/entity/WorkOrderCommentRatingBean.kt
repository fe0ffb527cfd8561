/*
 * Pairs a fixed title with a mutable rating that starts at 5.
 */
package com.taltatix.ticket.entity

class WorkOrderCommentRatingBean(val title:String) {

    var rating:Int = 5

}
