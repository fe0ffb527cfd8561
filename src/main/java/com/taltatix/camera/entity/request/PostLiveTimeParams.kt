/*
 * Request body for saving watch time against a device and a record.
 */
package com.taltatix.camera.entity.request

class PostLiveTimeParams {
    var deviceId: String? = null
    var recordId: String? = null
}
