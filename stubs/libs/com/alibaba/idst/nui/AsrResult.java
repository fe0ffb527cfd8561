// Stand-in for Alibaba NUI's com.alibaba.idst.nui.AsrResult: a recognition result (text and the
// service's JSON response).
package com.alibaba.idst.nui;

public class AsrResult {
    public boolean finish;
    public int resultCode;
    public String asrResult;
    public String allResponse;
}
