// Stand-in for Alibaba NUI's com.alibaba.idst.nui.KwsResult: a keyword-spotting result (the
// stand-in spots no keywords, so it is always null in callbacks).
package com.alibaba.idst.nui;

public class KwsResult {
    public String kws;
}
