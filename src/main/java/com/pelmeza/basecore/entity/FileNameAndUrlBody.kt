package com.pelmeza.basecore.entity

/**
 * DESC：文件的名字以及文件的url
 */
class FileNameAndUrlBody(var fileName: String, val fileUrl: String)
