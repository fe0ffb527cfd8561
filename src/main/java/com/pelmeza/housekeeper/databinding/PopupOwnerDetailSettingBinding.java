/*
 * Wraps the popup_owner_detatil_setting layout, whose root is a TransformersTipLinearLayout
 * holding three TextViews. Both inflate overloads end in bind. bind looks up each child by id,
 * builds the holder only when all three are found, and otherwise throws with the resource name of
 * the first missing view. It uses plain ViewBinding rather than ViewDataBinding, so there are no
 * observed fields, no dirty flags and no pending bindings.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.transformerstip.view.TransformersTipLinearLayout;

import com.taltatix.guanjia.R;

public final class PopupOwnerDetailSettingBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final TransformersTipLinearLayout rootView;

  @androidx.annotation.NonNull
  public final TextView mTvEditInfo;

  @androidx.annotation.NonNull
  public final TextView mTvEditLabel;

  @androidx.annotation.NonNull
  public final TextView mTvLog;

  private PopupOwnerDetailSettingBinding(@androidx.annotation.NonNull TransformersTipLinearLayout rootView,
      @androidx.annotation.NonNull TextView mTvEditInfo, @androidx.annotation.NonNull TextView mTvEditLabel,
      @androidx.annotation.NonNull TextView mTvLog) {
    this.rootView = rootView;
    this.mTvEditInfo = mTvEditInfo;
    this.mTvEditLabel = mTvEditLabel;
    this.mTvLog = mTvLog;
  }

  @Override
  @androidx.annotation.NonNull
  public TransformersTipLinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static PopupOwnerDetailSettingBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PopupOwnerDetailSettingBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent without attaching still lets the parent supply layout params
    // for the root. The root is then added by hand only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.popup_owner_detatil_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static PopupOwnerDetailSettingBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mTvEditInfo;
      TextView mTvEditInfo = rootView.findViewById(id);
      if (mTvEditInfo == null) {
        break missingId;
      }
      id = R.id.mTvEditLabel;
      TextView mTvEditLabel = rootView.findViewById(id);
      if (mTvEditLabel == null) {
        break missingId;
      }
      id = R.id.mTvLog;
      TextView mTvLog = rootView.findViewById(id);
      if (mTvLog == null) {
        break missingId;
      }

      // The cast of the root throws ClassCastException if the layout's top view is not a
      // TransformersTipLinearLayout.
      return new PopupOwnerDetailSettingBinding((TransformersTipLinearLayout) rootView, mTvEditInfo,
          mTvEditLabel, mTvLog);
    }
    // For example, if mTvEditInfo is found but mTvEditLabel is not, id still holds
    // R.id.mTvEditLabel. getResourceName then returns a name of the form package:id/mTvEditLabel,
    // which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
