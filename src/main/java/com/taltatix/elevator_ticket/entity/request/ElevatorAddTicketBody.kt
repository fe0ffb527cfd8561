package com.taltatix.elevator_ticket.entity.request

import com.pelmeza.basecore.entity.WorkOrderHandle

class ElevatorAddTicketBody {
    var projectId: String? = null //项目id
    var communityId: String? = null //小区id
    var houseId: String? = null //房屋id
    var address: String? = null //地址标签
    var subjectId: String? = null //标签id
    var phone: String? = null //业主联系电话
    var informant: String? = null //业主姓名
    var informantBy: String? = null //业主id
    /**
     * Unlike the other fields this one starts as "0", not null.
     */
    var informantSubject: String? = "0" //是否是租客
    var equipmentId: String? = null //电梯id
    var ownerOrderTypeValue: String? = null //工单类型
    var ownerOrderTypeName: String? = null //工单类型
    var orderTypeValue: String? = null //工单类型
    var orderTypeName: String? = null //工单类型
    var remark: String? = null //备注
    /**
     * The source name and value are non-null and preset as a pair, so change them together.
     */
    var sourceName: String = "管家APP" //来源名称
    var sourceValue: String = "4" //来源
    var priorityValue: String? = null //优先级
    var priorityName: String? = null //优先级
    var departmentId: String? = null //部门id
    var owner: Boolean? = null //真业主假业主
    var customerAuth: Boolean? = null //是否需要认证
    var complaintType: String? = null //投诉类型
    /**
     * This is separate from the priorityValue/priorityName strings; setting one does not fill the
     * other.
     */
    var priority: Int? = null
    var files: List<WorkOrderFile>? = null //附件
    var handlers: List<WorkOrderHandle>? = null //处理人
    var lineName: String? = null
    var lineValue: String? = null
    var sendRemark:String? = null
}
