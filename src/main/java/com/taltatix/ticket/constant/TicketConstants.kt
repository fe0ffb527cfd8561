/*
 * Groups string constants into nested objects, so callers write paths like
 * TicketConstants.PersonType.STAFF.
 */
package com.taltatix.ticket.constant

object TicketConstants {

    /**
     * Every value is a compile-time const, inlined at each use, so changing one needs callers
     * recompiled.
     */
    const val TYPE_ONE = "1"
    const val TYPE_TWO = "2"

    object CodeConstants{
        const val CODE_1 = "1"
        const val CODE_2 ="2"
        const val CODE_3 ="3"
        const val CODE_4 ="4"
        const val CODE_5 ="5"
        const val CODE_6 ="6"
    }

    object PersonType {
        const val STAFF = "员工"
        const val CUSTOMER = "顾客"
    }
}
