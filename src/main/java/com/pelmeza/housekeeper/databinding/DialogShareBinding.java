/*
 * Looks up the cancel and wechat text views inside the LinearLayout-rooted dialog_share layout and
 * keeps them together with the root. If a view is absent, it fails fast with an exception naming
 * the first missing id. Both inflate overloads inflate detached, add the view to the parent
 * themselves if asked, and then go through bind.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.taltatix.guanjia.R;

public final class DialogShareBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final TextView cancelView;

  @androidx.annotation.NonNull
  public final TextView wechatView;

  private DialogShareBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView cancelView, @androidx.annotation.NonNull TextView wechatView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.wechatView = wechatView;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DialogShareBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogShareBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root itself, which bind needs;
    // attaching is done just below instead.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    // parent must be non-null here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogShareBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break leaves id set to the first view not
    // found, and the code after the block names that view.
    missingId: {
      id = R.id.cancel;
      TextView cancelView = (TextView) rootView.findViewById(id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.wechat;
      TextView wechatView = (TextView) rootView.findViewById(id);
      if (wechatView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogShareBinding((LinearLayout) rootView, cancelView, wechatView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
