/*
 * Empty subclass of JCommonService; all service behavior comes from the JPush base class.
 */
package com.pelmeza.im_uikit.service;

import cn.jpush.android.service.JCommonService;

public class IMService extends JCommonService {


}
