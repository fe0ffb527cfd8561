package com.taltatix.task_supervision.api

import com.taltatix.task_supervision.entity.request.TaskSupervisionAddCommentParam
import com.taltatix.task_supervision.entity.request.TaskSupervisionAddTaskRemindParam
import com.taltatix.task_supervision.entity.request.TaskSupervisionCloseTaskParam
import com.taltatix.task_supervision.entity.request.TaskSupervisionCollectAddDataParamWrapper
import com.taltatix.task_supervision.entity.request.TaskSupervisionTaskListParam
import com.taltatix.task_supervision.entity.request.TaskSupervisionTurnOtherParam
import com.taltatix.task_supervision.entity.response.TaskOperatorRecordBean
import com.taltatix.task_supervision.entity.response.TaskSupervisionCollectDateBean
import com.taltatix.task_supervision.entity.response.TaskSupervisionCollectTaskTemplateDetailBean
import com.taltatix.task_supervision.entity.response.TaskSupervisionTaskListBean
import com.pelmeza.basecore.entity.response.BaseListMoreResponse
import com.pelmeza.basecore.entity.response.BaseListResponse
import com.pelmeza.basecore.entity.response.ProjectWorkUserBean
import com.pelmeza.basecore.response.BaseResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 任务督办模块API接口
 */
interface TaskSupervisionApi {

/**
 * 获取任务列表（分页）
 * @param param 请求参数
 * @param page 页码，默认1
 * @param limit 每页数量，默认10
 * @return 任务列表分页响应
 */
@POST("task/base_info/all/page")
suspend fun getStaffTaskList(
    @Body param: TaskSupervisionTaskListParam,
    @Query("page") page: Int = 1,
    @Query("limit") limit: Int = 10
): BaseListMoreResponse<TaskSupervisionTaskListBean>


/**
 * 获取任务详情
 * @param taskId 任务ID
 * @return 任务详情响应
 */
@GET("task/base_info/{taskId}/detail")
suspend fun getTaskDetail(
    @Path("taskId") taskId: String
): BaseResponse<TaskSupervisionTaskListBean>

/**
 * 接受任务
 * @param taskId 任务ID
 * @return 操作结果响应
 */
@POST("task/base_info/{taskId}/accept")
suspend fun acceptTask(
    @Path("taskId") taskId: String
): BaseResponse<Boolean>

/**
 * 拒绝任务
 * @param taskId 任务ID
 * @return 操作结果响应
 */
@POST("task/base_info/{taskId}/reject")
suspend fun rejectTask(
    @Path("taskId") taskId: String
): BaseResponse<Boolean>

/**
 * 关闭任务
 * @param taskId 任务ID
 * @param closeType 关闭类型
 * @param param 关闭参数
 * @return 操作结果响应
 */
@POST("task/base_info/{taskId}/close")
suspend fun closeTask(
    @Path("taskId") taskId: String,
    @Query("closeType") closeType: String,
    @Body param: TaskSupervisionCloseTaskParam
): BaseResponse<Boolean>

/**
 * 转交任务
 * @param taskId 任务ID
 * @param param 转交参数
 * @return 操作结果响应
 */
@POST("task/base_info/{taskId}/send")
suspend fun sendTaskToOther(
    @Path("taskId") taskId: String,
    @Body param: TaskSupervisionTurnOtherParam
): BaseResponse<Boolean>

/**
 * 获取评论列表
 * @param taskId 任务ID
 * @return 评论列表响应
 */
@GET("task/base_info/task/{taskId}/comment/list")
suspend fun getCommentList(
    @Path("taskId") taskId: String
): BaseListResponse<TaskOperatorRecordBean>

/**
 * 获取反馈列表
 * @param taskId 任务ID
 * @return 反馈列表响应
 */
@GET("task/base_info/task/{taskId}/feedback/list")
suspend fun getFeedbackList(
    @Path("taskId") taskId: String
): BaseListResponse<TaskOperatorRecordBean>

/**
 * 删除记录
 * @param taskId 任务ID
 * @param recordId 记录ID
 * @return 删除结果响应
 */
@DELETE("task/base_info/task/{taskId}/record/{recordId}")
suspend fun deleteRecord(
    @Path("taskId") taskId: String,
    @Path("recordId") recordId: String
): BaseResponse<Boolean>


/**
 * 获取操作记录列表
 * @param taskId 任务ID
 * @return 操作记录列表响应
 */
@GET("task/base_info/task/{taskId}/operate/record/list")
suspend fun getOperateRecordList(
    @Path("taskId") taskId: String
): BaseListResponse<TaskOperatorRecordBean>

/**
 * 添加评论
 * @param taskId 任务ID
 * @param param 评论参数
 * @return 添加结果响应
 */
@POST("task/base_info/{taskId}/comment")
suspend fun addComment(
    @Path("taskId") taskId: String,
    @Body param: TaskSupervisionAddCommentParam
): BaseResponse<Boolean>


/**
 * 添加反馈
 * @param taskId 任务ID
 * @param param 反馈参数
 * @return 添加结果响应
 */
@POST("task/base_info/{taskId}/feedback")
suspend fun addFeedback(
    @Path("taskId") taskId: String,
    @Body param: TaskSupervisionAddCommentParam
): BaseResponse<Boolean>

/**
 * 添加提醒
 * @param taskId 任务ID
 * @param param 提醒参数
 * @return 添加结果响应
 */
@POST("task/base_info/{taskId}/remind")
suspend fun addTaskRemind(
    @Path("taskId") taskId: String,
    @Body param: TaskSupervisionAddTaskRemindParam
): BaseResponse<Boolean>

/**
 * 获取合规人员列表
 * @return 合规人员列表响应
 */
@GET("task/staff/legal/list")
suspend fun getStaffLegalList(
): BaseListResponse<ProjectWorkUserBean>


/**
 * 获取任务模板信息详情
 *  @param templateId 模板ID
 *  @return 采集任务模板信息详情响应
 */
@GET("task/template/{templateId}/detail")
suspend fun getTemplateDetail(
    @Path("templateId") templateId: String
): BaseResponse<TaskSupervisionCollectTaskTemplateDetailBean>

/**
 * 新增采集数据
 * @param taskId 任务ID
 * @param param 新增采集数据参数
 * @return 新增结果响应
 */
@POST("task/base_info/task/{taskId}/collect/data")
suspend fun addCollectData(
    @Path("taskId") taskId: String,
    @Body param: TaskSupervisionCollectAddDataParamWrapper
): BaseResponse<Boolean>

/**
 * 编辑采集数据
 * @param taskId 任务ID
 * @param param 编辑采集数据参数
 * @return 编辑结果响应
 */
@PUT("task/base_info/task/{taskId}/collect/data")
suspend fun updateCollectData(
    @Path("taskId") taskId: String,
    @Body param: TaskSupervisionCollectAddDataParamWrapper
): BaseResponse<Boolean>

/**
 * 获取所有采集数据
 * @param taskId 任务ID
 * @return 采集数据列表响应
 */
@POST("task/base_info/task/{taskId}/all/collect/data")
suspend fun getAllCollectData(
    @Path("taskId") taskId: String
): BaseListResponse<TaskSupervisionCollectDateBean>

/**
 * 获取人员范围采集数据
 * @param taskId 任务ID
 * @return 采集数据列表响应
 */
@POST("task/base_info/task/{taskId}/staff_scope/collect/data")
suspend fun getStaffScopeCollectData(
    @Path("taskId") taskId: String
): BaseListResponse<TaskSupervisionCollectDateBean>

/**
 * 更新任务状态
 * @param taskId 任务ID
 * @param taskStatus 任务状态
 * @return 更新结果响应
 */
@POST("task/base_info/{taskId}/status/update")
suspend fun updateTaskStatus(
    @Path("taskId") taskId: String,
    @Query("taskStatus") taskStatus: String
): BaseResponse<Boolean>

}
