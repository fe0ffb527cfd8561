/*
 * Builds mutable login request bodies, one companion factory per login method. Each factory
 * creates a fresh body, attaches a new Device snapshot from Device.getBody, fills only the fields
 * its method needs and sets type to a fixed string that tells the methods apart. All other fields
 * stay null. Device.getBody reads its values through AppContextHolder.getContext(), so that
 * context must be available before any factory is called.
 */
package com.pelmeza.housekeeper.entity.request

import com.pelmeza.basecore.AppContextHolder
import com.pelmeza.basecore.util.device.AppConfigUtils
import com.pelmeza.basecore.util.device.DeviceIdHelper

class LoginRequestBody {
    /**
     * Every factory below fills this; it is null only when a body is built directly.
     */
    var device: Device? = null
    var username: String? = null
    var password: String? = null
    var tempAuthCode: String? = null
    var organizationId: String? = null
    var org: String? = null

    // 阿里一键登录提供的token
    var aliyunToken: String? = null

    // 每一种登录方式，这里的值都不同
    var type: String? = null

    // 短信验证码
    var phone: String? = null
    var smsId: String? = null
    var smsCode: String? = null

    // 换取的token
    var accessToken: String? = null

    /**
     * None of the factories here set org, accessToken or encryptedData, so callers must assign
     * them.
     */
    var encryptedData: String? = null

    class Device {
        var code: String? = null

        var ip: String? = null
        var model: String? = null
        var name: String? = null
        var os: String? = null
        var osVersion: String? = null

        companion object {
            /**
             * Reads each value fresh on every call, so two bodies never share one Device instance.
             */
            fun getBody(): Device {
                val device = Device()
                device.code = DeviceIdHelper(AppContextHolder.getContext()).getDeviceId().toString()
                device.ip = AppConfigUtils.getIpAddress(AppContextHolder.getContext())
                device.model = AppConfigUtils.getDeviceModel()
                device.name = AppConfigUtils.getDeviceName()
                // Fixed literal, unlike the other values, which come from the helpers.
                device.os = "android"
                device.osVersion = AppConfigUtils.getOsVersion()
                return device
            }
        }
    }

    companion object {
        fun loginByPwdBody(userName: String, pwd: String): LoginRequestBody {
            val loginRequestBody = LoginRequestBody()
            loginRequestBody.device = Device.getBody()
            loginRequestBody.username = userName
            loginRequestBody.password = pwd
            loginRequestBody.type = "PASSWORD"

            return loginRequestBody
        }

        fun loginByDDBody(tempAuthCode: String, organizationId: String): LoginRequestBody {
            val body = LoginRequestBody()
            body.device = Device.getBody()
            body.tempAuthCode = tempAuthCode
            body.organizationId = organizationId
            body.type = "DINGTALK_AUTHORIZED"
            return body
        }

        fun loginByAliyunOneKeyAuth(aliyunToken: String): LoginRequestBody {
            val body = LoginRequestBody()
            body.device = Device.getBody()
            body.aliyunToken = aliyunToken
            body.type = "ALIYUN_ONE_CLICK_AUTHORIZED"
            return body
        }

        /**
         * smsId is non-null here even though LoginBySmsCodeRequest allows null.
         */
        fun loginBySmsCodeBody(
            phone: String, smsId: String, smsCode: String
        ): LoginRequestBody {
            val body = LoginRequestBody()
            body.device = Device.getBody()
            body.phone = phone
            body.smsId = smsId
            body.smsCode = smsCode
            body.type = "SMS_CODE"
            return body
        }
    }

}
