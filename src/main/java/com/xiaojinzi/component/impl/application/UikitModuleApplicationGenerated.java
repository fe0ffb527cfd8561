/*
 * Module application for the uikit host in the Component routing library. initList adds
 * UikitApplication to the module's application list. onCreate registers the host with the router,
 * service, interceptor, degrade and fragment centers, and onDestroy unregisters it from the same
 * five. Calls to super come first, so base-class setup happens before registration.
 */
package com.xiaojinzi.component.impl.application;

import android.app.Application;

import androidx.annotation.Keep;

import com.pelmeza.im_uikit.UikitApplication;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.cache.ClassCache;
import com.xiaojinzi.component.impl.RouterCenter;
import com.xiaojinzi.component.impl.RouterDegradeCenter;
import com.xiaojinzi.component.impl.fragment.FragmentCenter;
import com.xiaojinzi.component.impl.interceptor.InterceptorCenter;
import com.xiaojinzi.component.impl.service.ServiceCenter;

@Keep
@ComponentGeneratedAnno
public final class UikitModuleApplicationGenerated extends ModuleApplicationImpl {

  @Override
  public void initList() {
    super.initList();
    this.moduleAppList.add(new UikitApplication());
  }

  @Override
  public void onCreate(Application application) {
    super.onCreate(application);
    // Each center is keyed by the host string from getHost, so unregistering must use the same
    // host.
    RouterCenter.getInstance().register(getHost());
    ServiceCenter.getInstance().register(getHost());
    InterceptorCenter.getInstance().register(getHost());
    RouterDegradeCenter.getInstance().register(getHost());
    FragmentCenter.getInstance().register(getHost());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    RouterCenter.getInstance().unregister(getHost());
    ServiceCenter.getInstance().unregister(getHost());
    InterceptorCenter.getInstance().unregister(getHost());
    RouterDegradeCenter.getInstance().unregister(getHost());
    FragmentCenter.getInstance().unregister(getHost());
    // Cached classes are dropped only after all five centers have unregistered the host.
    ClassCache.clear();
  }

  @Override
  public String getHost() {
    // This host is the first segment of uikit route paths such as uikit/conversation.
    return "uikit";
  }

}
