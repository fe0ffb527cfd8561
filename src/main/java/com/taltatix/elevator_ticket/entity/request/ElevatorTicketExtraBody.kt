package com.taltatix.elevator_ticket.entity.request

class ElevatorTicketExtraBody {
    // operateValue	string	操作项值
    var operateValue: String? = null

    // operateType	integer($int32)	操作项类型：
    // 1选择 2确认 3备注 4数值 5小时 6图片 7视频 8地址
    var operateType: Int? = null

    // operateTitle	string	操作项名称
    var operateTitle: String? = null

    // operateConfigId	string	操作项id
    var operateConfigId: String? = null

    // optionValue	string	选择项值
    var optionValue: String? = null

    // option	boolean	是否选择项
    var option: Boolean? = null

    companion object {
        /**
         * Builds a picture item (operateType 6) whose value joins the URLs with commas; for
         * example, [a, b] gives "a,b", and an empty list gives "".
         */
        fun getPicData(picList: List<String>): ElevatorTicketExtraBody {
            var operateValue = ""
            if (!picList.isNullOrEmpty()) {
                picList.forEachIndexed { index, string ->
                    operateValue = if (index == 0) {
                        "$operateValue$string"
                    } else {
                        "$operateValue,$string"
                    }
                }
            }
            // Only the type and value are set here; the title, config id and option fields stay
            // null.
            return ElevatorTicketExtraBody().apply {
                operateType = 6
                this.operateValue = operateValue
            }
        }
    }

    override fun toString(): String {
        return "WorkOrderExtraBody(operateConfigId=$operateConfigId, operateTitle=$operateTitle, operateType=$operateType, operateValue=$operateValue, option=$option, optionValue=$optionValue)"
    }
}
