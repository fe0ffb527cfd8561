/*
 * Binds a layout whose root is a SmartRefreshLayout wrapping a scroll-listening web view. bind
 * uses the root itself as refreshLayout, so refreshLayout and the private rootView are the same
 * object. Only the web view is looked up by id. inflate creates the tree, attaches it if asked and
 * then calls bind.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltatix.baseui.comm.web.MyScrollListenerWebView;
import com.pelmeza.baseui.AppResources;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class WebViewRefreshBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MyScrollListenerWebView webView;

  private WebViewRefreshBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull MyScrollListenerWebView webView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent still gives layout params; a null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(AppResources.Layout2.webViewRefresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewRefreshBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // This cast runs before id is set and cannot reach the missing-view path; a root of another
      // type throws ClassCastException instead.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // The web view is the only child looked up, so any missing-view error names the webView id.
      id = AppResources.Id.webView;
      MyScrollListenerWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new WebViewRefreshBinding((SmartRefreshLayout) rootView, refreshLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
