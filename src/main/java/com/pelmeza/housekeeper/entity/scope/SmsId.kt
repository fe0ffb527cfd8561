/*
 * Holds an SMS id that Gson reads from "sms_id" or "smsId".
 */
package com.pelmeza.housekeeper.entity.scope

import com.google.gson.annotations.SerializedName

class SmsId  {
    @SerializedName(value = "sms_id", alternate = ["smsId"])
    var sms_id = ""
}
