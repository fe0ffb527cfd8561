package com.pelmeza.basecore.entity.response

/**
 * Every field may be null. fileType uses the numeric codes listed beside it.
 */
class ModelFileBean(
    val fileUrl: String?,
    val fileType: Int?, //文件类型,0未知 1图片； 2视频 3音频 4压缩包 5表格 6PPT 7word 8pdf 9文档 10软件包 11模型文件夹
    val fileSize: String?, // 文件大小
    val fileName: String?,// 文件名称
    val fileMd5: String?,// 文件md5
)
