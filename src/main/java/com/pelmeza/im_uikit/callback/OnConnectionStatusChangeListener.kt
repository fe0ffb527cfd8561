package com.pelmeza.im_uikit.callback

interface OnConnectionStatusChangeListener {
    fun onStart()

    /**
     * progress is a plain Int and its range is not checked here.
     */
    fun onProgress(progress: Int)
}
