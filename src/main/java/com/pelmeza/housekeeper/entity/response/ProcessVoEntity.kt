/*
 * Describes one process step: who acted and when, with optional text, pictures and state, plus an
 * optional appraisal.
 */
package com.pelmeza.housekeeper.entity.response

data class ProcessVoEntity(
    val appraiseVo: AppraiseVo?,
    val content: String?,
    val date: String?,
    val mobile: String,
    val name: String,
    val picUrls: List<String>?,
    val state: String?,
    val time: String,
    val title: String?
) {
    /**
     * Only isExpand is var, so it can change after construction; the rest split into result and
     * review groups, several nullable.
     */
    data class AppraiseVo(
        var isExpand: Boolean,
        val result: String?,
        val resultAttitude: String?,
        val resultCapability: String?,
        val resultSpeed: String?,
        val resultUpdatedContent: String,
        val resultUpdatedCount: String,
        val resultUpdatedTime: String,
        val reviewContent: String,
        val reviewResult: String?,
        val reviewResultAttitude: String?,
        val reviewResultCapability: String?,
        val reviewResultSpeed: String?,
        val reviewTime: String
    )
}
