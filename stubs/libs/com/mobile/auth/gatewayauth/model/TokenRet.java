// Stand-in for the carrier one-key login SDK's com.mobile.auth.gatewayauth.model.TokenRet: a result
// of the SDK (code, message, token) and its JSON form.
package com.mobile.auth.gatewayauth.model;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenRet {
    private String vendorName;
    private String code;
    private String msg;
    private String requestId;
    private String token;
    private String carrierFailedResultData;

    /** Parses a result string; null when it is not a JSON object. */
    public static TokenRet fromJson(String json) {
        if (json == null) return null;
        try {
            JSONObject o = new JSONObject(json);
            TokenRet ret = new TokenRet();
            ret.vendorName = o.optString("vendorName", null);
            ret.code = o.optString("code", null);
            ret.msg = o.optString("msg", null);
            ret.requestId = o.optString("requestId", null);
            ret.token = o.optString("token", null);
            ret.carrierFailedResultData = o.optString("carrierFailedResultData", null);
            return ret;
        } catch (JSONException e) {
            return null;
        }
    }

    public String toJsonString() {
        JSONObject o = new JSONObject();
        try {
            o.putOpt("vendorName", vendorName);
            o.putOpt("code", code);
            o.putOpt("msg", msg);
            o.putOpt("requestId", requestId);
            o.putOpt("token", token);
            o.putOpt("carrierFailedResultData", carrierFailedResultData);
        } catch (JSONException ignored) {
            // keys are constant and values strings
        }
        return o.toString();
    }

    public String getVendorName() { return vendorName; }
    public void setVendorName(String vendorName) { this.vendorName = vendorName; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public String getRequestId() { return requestId; }
    public void setRequestId(String requestId) { this.requestId = requestId; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public String getCarrierFailedResultData() { return carrierFailedResultData; }
    public void setCarrierFailedResultData(String data) { this.carrierFailedResultData = data; }
}
