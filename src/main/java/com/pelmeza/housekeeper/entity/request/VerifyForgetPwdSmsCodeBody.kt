package com.pelmeza.housekeeper.entity.request

/**
 * <p>
 *      @Description :短信验证提交Body
 * </p>
 */
class VerifyForgetPwdSmsCodeBody(val smsCode: String, val smsId: String)
