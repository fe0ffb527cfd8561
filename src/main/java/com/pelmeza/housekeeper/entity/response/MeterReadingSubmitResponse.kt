/*
 * Holds the result of a meter-reading submission, and every field is nullable, so callers must
 * handle an absent failure list or message.
 */
package com.pelmeza.housekeeper.entity.response

class MeterReadingSubmitResponse(
    val failedList: List<String>?,
    val msg: String?,
    val projectId: String?,
    val taskId: String?
)
