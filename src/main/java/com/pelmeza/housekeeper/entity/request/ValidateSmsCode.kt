package com.pelmeza.housekeeper.entity.request

/**
 * <p>
 *      @Description : 验证短信验证码入参
 * </p>
 */
data class ValidateSmsCode(val phone: String, val smsCode: String, val smsId: String)
