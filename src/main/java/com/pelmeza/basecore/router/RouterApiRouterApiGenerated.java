/*
 * Implements RouterApi by turning each call into a Router request. Each request names a host/path,
 * attaches the arguments as string extras under keys of the same name, and navigates from the
 * given context.
 */
package com.pelmeza.basecore.router;

import android.content.Context;

import androidx.annotation.Keep;

import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.impl.Router;

@Keep
@ComponentGeneratedAnno
public final class RouterApiRouterApiGenerated implements RouterApi {
  @Override
  public void go2Conversation(Context context, String userId, String userName, String targetAppKey) {
        // The host segment uikit is the same host string that the uikit module application
        // registers with the router centers.
        Router.with(context)
              .hostAndPath("uikit/conversation")
              .putString("userId", userId)
              .putString("userName", userName)
              .putString("targetAppKey", targetAppKey)
              .navigate();
  }

  @Override
  public void go2OwnerInfo(Context context, String userId, String houseCode) {
        Router.with(context).hostAndPath("main/OwnerInfoDetailActivity")
              .putString("userId", userId)
              .putString("houseCode", houseCode)
              .navigate();
  }
}
