/*
 * Holds one camera device row from the paged list response, with its identifiers, project and
 * community, stream and picture links, status flags and viewing duration. It implements
 * Serializable so a whole instance can be put into a Bundle or Intent extra.
 */
package com.taltatix.camera.entity.response

import java.io.Serializable

/**
 * Every property is nullable, so readers must handle null for any field.
 */
class LiveEquipmentListBean(val deviceId: String?,
                            val cameraId: String?,
                            val projectId: String?,
                            val projectCode: String?,
                            val projectName: String?,
                            val communityId: String?,
                            val communityName: String?,
                            val categoryId: String?,
                            val deviceName: String?,
                            val cameraNo: String?,
                            val serialNumber: String?,
                            val ipcSerialNumber: String?,
                            val channelNumber: String?,
                            val platform: String?,
                            val relatedIpc: Boolean?,
                            val picUrl: String?,
                            val liveUrl: String?,
                            val replayUrl: String?,
                            val remark: String?,
                            val status: Boolean?,
                            val enabled: Boolean?,
                            val binding: Boolean?,
                            val createdAt: String?,
                            val viewDuration: String?) : Serializable {

    /**
     * Only an exact true counts as online, so a false or null status, such as from a missing
     * field, reads as offline.
     */
    fun isOnline(): Boolean {
        return status == true
    }
}
