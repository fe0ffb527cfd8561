/*
 * Implements RouterApi by turning each call into a Router navigation. The context is where
 * navigation starts, hostAndPath names the target screen, and each argument is put under a fixed
 * extra key before navigate() runs. These key strings are what the receiving screens must read.
 * Changing one here without changing the reader breaks that hand-off.
 */
package com.pelmeza.router;

import android.content.Context;

import androidx.annotation.Keep;

import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.impl.Router;

@Keep
@ComponentGeneratedAnno
public final class RouterApiRouterApiGenerated implements RouterApi {

  @Override
  	public void go2Conversation(Context context,String userId,String userName,String appKey,String targetHouseName) {
  	  // appKey travels under "targetAppKey", so the extra name differs from the parameter name.
  	  Router
        .with(context)
        .hostAndPath("uikit/conversation") 
        .putString("userId", userId) 
        .putString("userName", userName) 
        .putString("targetAppKey", appKey) 
        .putString("targetHouseName", targetHouseName) 
        .navigate();
  	}
  @Override
  	public void go2OwnerInfo(Context context,String userId,String houseCode,String kcloudUserId) {
  	  Router
        .with(context)
        .hostAndPath("main/OwnerInfoDetailActivity") 
        .putString("userId", userId) 
        .putString("houseCode", houseCode) 
        .putString("kcloudUserId", kcloudUserId) 
        .navigate();
  	}
  @Override
  	public void goH5Page(Context context,String url,String title,Boolean showTitle,Boolean canRefresh,Boolean setUserAgent,Boolean secureFlag,Boolean needAuthCode) {
  	  // The keys mix styles ("web_url", "show_title", "KEY_FLAG_SECURE"), so each must be copied
  	  // exactly as written. The Boolean wrappers go straight to putBoolean.
  	  Router
        .with(context)
        .hostAndPath("main/AgentWebActivity") 
        .putString("web_url", url) 
        .putString("web_title", title) 
        .putBoolean("show_title", showTitle) 
        .putBoolean("key_web_can_refresh", canRefresh) 
        .putBoolean("key_set_user_agent", setUserAgent) 
        .putBoolean("KEY_FLAG_SECURE", secureFlag) 
        .putBoolean("KEY_NEED_AUTHCODE", needAuthCode) 
        .navigate();
  	}
  @Override
  	public void goTicketOrderDetailPage(Context context,String orderId,boolean receiveOrderSuccess) {
  	  // The order id goes under the generic "key_id" key and the flag under "type", not under
  	  // names taken from the parameters.
  	  Router
        .with(context)
        .hostAndPath("ticket/WorkOrderDetailActivity") 
        .putString("key_id", orderId) 
        .putBoolean("type", receiveOrderSuccess) 
        .navigate();
  	}


}
