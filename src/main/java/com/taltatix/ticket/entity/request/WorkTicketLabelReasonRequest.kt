/*
 * Mutable body for a label reason: its name, visit type, label category, id and name, and
 * dictionary item id, all nullable.
 */
package com.taltatix.ticket.entity.request

class WorkTicketLabelReasonRequest {
    var reasonName:String?=null
    var visitTypeValue:String?=null
    var labelCategory:String?=null
    var labelId:String?=null
    var labelName:String?=null
    var dictionaryItemId:String?=null
}
