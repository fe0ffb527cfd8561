package com.pelmeza.basecore.response

// {"result":true,"code":0,"message":"查询成功","data":{...}}
data class BaseResponse<T>(
    val result: Boolean,
    val code: Int,
    val message: String,
    val data: T
)
