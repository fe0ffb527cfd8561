/*
 * Request naming a customer source type, with optional brainPower and keyWord.
 */
package com.pelmeza.housekeeper.entity.request

data class CustomerSourceRequest(
    val type:String,        //获客类型：
    val brainPower:String?= null,
    val keyWord:String?= null,
)
