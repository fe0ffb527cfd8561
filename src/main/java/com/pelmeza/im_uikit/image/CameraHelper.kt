package com.pelmeza.im_uikit.image

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata

object CameraHelper {
    /**
     * setTorchMode can throw CameraAccessException, so callers must catch it.
     */
    @Throws(CameraAccessException::class)
    fun setTorchMode(context: Context, enable: Boolean) {
        val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        var cameraId: String? = null
        for (id in cameraManager.cameraIdList) {
            val characteristics = cameraManager.getCameraCharacteristics(id)
            // !! throws if a camera reports no flash info.
            val hasFlash = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)!!
            if (hasFlash) {
                val lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING)
                // Only a back-facing camera with a flash qualifies, and the first match wins.
                if (lensFacing != null && lensFacing == CameraMetadata.LENS_FACING_BACK) {
                    cameraId = id
                    break
                }
            }
        }
        // With no such camera the call quietly does nothing.
        if (cameraId != null) {
            if (enable) {
                cameraManager.setTorchMode(cameraId, true)
            } else {
                cameraManager.setTorchMode(cameraId, false)
            }
        }
    }
}
