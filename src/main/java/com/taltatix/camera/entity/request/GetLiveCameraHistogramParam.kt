/*
 * Request body for the histogram call, naming a device and a time window.
 */
package com.taltatix.camera.entity.request

class GetLiveCameraHistogramParam {
    var deviceId: String? = null
    var startAt: String? = null
    var endAt: String? = null
}
