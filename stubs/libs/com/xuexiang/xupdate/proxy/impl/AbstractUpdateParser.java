// Stand-in for XUpdate's com.xuexiang.xupdate.proxy.impl.AbstractUpdateParser: base of app parsers.
package com.xuexiang.xupdate.proxy.impl;

import com.xuexiang.xupdate.proxy.IUpdateParser;

public abstract class AbstractUpdateParser implements IUpdateParser {
}
