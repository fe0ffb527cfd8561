package com.pelmeza.housekeeper.entity.request

/**
 * Only status has a default ("0", the pending tasks); every other filter starts as null.
 */
class TodoTaskRequestParam{

      var status: String? = "0"// 状态，0：待完成的任务 / 1：以完成的任务 2（退回的任务）

      var moduleIds: List<String>? = null// 模块id，单选：
      var firstModuleIds: List<String>? = null// 一级模块id，单选：

      var startAt: String? = null// 开始时间，2022-12-02 11:00:12
      var endAt: String? = null// 结束时间，2024-12-02 11:00:12

      var chooseDateType: Int?=null// 快速筛选0 自定义 1:本周2：本月3：本季

      var rangeType: Int? = null// 时间范围，0：全部1：今天2：昨天3：近三天4：近七天。不传默认全部
}
