/*
 * Keeps the camera route path as a single constant that callers share.
 */
package com.taltatix.camera.route

object CameraRoutes {
    const val livePath = "camera/live"
}
