package com.taltatix.quality_internal.entity.response

import java.io.Serializable

/**
 * 内控项检查标准
 */
class QualityInternalTaskStandardBean(val extendDemand: String?,
                                      val optionId: String?,
                                      val optionNo: String?,
                                      val optionYes: String?,
                                      val organizationId: String?,
                                      val processName: String?,
                                      val processValue: String?,
                                      var result: Boolean?,
                                      val score: String?,
                                      val standardId: String?,
                                      val standardName: String?,
                                      val taskFormId: String?,
                                      val taskId: String?,
                                      val taskStandardId: String?) : Serializable
