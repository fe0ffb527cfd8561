/*
 * Holds the title bar, frame layout and scroll-listening web view of the web view layout, whose
 * root is a LinearLayout. inflate builds the layout and passes it to bind. bind looks up each
 * child by id in turn and either builds the binding or throws, naming the first id it could not
 * find.
 */
package com.taltatix.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltatix.baseui.comm.web.MyScrollListenerWebView;
import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.camera.R;

public final class WebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommTitleLayout commTitleLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final MyScrollListenerWebView webView;

  private WebViewBinding(@NonNull LinearLayout rootView,
      @NonNull CommTitleLayout mCommTitle, @NonNull FrameLayout mFrameLayout,
      @NonNull MyScrollListenerWebView webView) {
    this.rootView = rootView;
    this.commTitleLayout = mCommTitle;
    this.frameLayout = mFrameLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding the view afterwards still gives it layout params from
    // parent when one is passed. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.mCommTitle;
      CommTitleLayout commTitleLayout = rootView.findViewById(R.id.mCommTitle);
      if (commTitleLayout == null) {
        break missingId;
      }

      id = R.id.mFrameLayout;
      FrameLayout mFrameLayout = rootView.findViewById(R.id.mFrameLayout);
      if (mFrameLayout == null) {
        break missingId;
      }

      id = R.id.webView;
      MyScrollListenerWebView webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so the layout's top element must be one.
      return new WebViewBinding((LinearLayout) rootView, commTitleLayout, mFrameLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
