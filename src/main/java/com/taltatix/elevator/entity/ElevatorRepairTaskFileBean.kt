/*
 * Request body describing one repair task file. newBody sets type to "1" for creation files and
 * "2" for completion files. It sets format to "2" when FileUtils.isVideo reports a video,
 * otherwise "1".
 */
package com.taltatix.elevator.entity

import com.pelmeza.basecore.util.FileUtils

class ElevatorRepairTaskFileBean {
    var url: String? = null

    /**
     * 1 创建文件    2 完成文件
     */
    var type: String? = null

    //1 文件(图片)    2 视频
    var format: String? = null

    companion object {
        fun newBody(url: String, isCreate: Boolean): ElevatorRepairTaskFileBean {
            return ElevatorRepairTaskFileBean().apply {
                this.url = url
                this.type = if (isCreate) "1" else "2"
                this.format = if (FileUtils.isVideo(url)) "2" else "1"
            }
        }
    }
}
