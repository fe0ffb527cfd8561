/*
 * Wraps the LinearLayout root of include_pick_up_remind_tips. No child views are bound, so bind
 * only rejects null and casts the root. inflate creates the view unattached, adds it to the parent
 * when asked, and then calls bind.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltatix.guanjia.R;

import androidx.viewbinding.ViewBinding;

public final class PickUpRemindTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PickUpRemindTipsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickUpRemindTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickUpRemindTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the root itself; parent is used only for layout params, and it
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.include_pick_up_remind_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickUpRemindTipsBinding bind(@NonNull View rootView) {
    // An explicit check, because no findViewById call here would fail first, and @NonNull is not
    // enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not a LinearLayout throws ClassCastException here.
    return new PickUpRemindTipsBinding((LinearLayout) rootView);
  }
}
