/*
 * Base for file-backed content, pairing a local path with a remote URL; getRealRemoteUrl returns
 * remoteUrl unchanged.
 */
package com.pelmeza.im_uikit.bean.message.content

open class KMediaMessageContent(var localPath: String): KMessageContent(){

    var remoteUrl = ""

    fun getRealRemoteUrl(): String {
        return remoteUrl
    }

    override fun toString(): String {
        return "KMediaMessageContent(localPath='$localPath', remoteUrl='$remoteUrl')"
    }

}
