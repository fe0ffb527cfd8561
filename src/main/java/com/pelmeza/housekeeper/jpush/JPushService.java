/*
 * Subclass of JPush's JCommonService that adds no behavior of its own.
 */
package com.pelmeza.housekeeper.jpush;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {


}
