package com.pelmeza.housekeeper.entity.response

/**
 * The response body of user verify auth-code.
 */
class ValidateSmsCodeResponse
    (val edit_password_id: String)
