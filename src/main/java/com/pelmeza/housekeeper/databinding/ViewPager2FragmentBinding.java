/*
 * Inflates or wraps the fragment_viewpager2 layout and holds its LinearLayout root, a Button and a
 * MyFlexboxLayout. The inflate overloads hand the root to bind, which returns a binding only when
 * both views are found. Otherwise it throws a NullPointerException naming the missing ID.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltatix.baseui.widget.flowlayout.MyFlexboxLayout;
import com.taltatix.guanjia.R;

public final class ViewPager2FragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final MyFlexboxLayout flexboxLayout;

  private ViewPager2FragmentBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull MyFlexboxLayout flexboxLayout) {
    this.rootView = rootView;
    this.button = button;
    this.flexboxLayout = flexboxLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPager2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPager2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root, not the parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.fragment_viewpager2, parent, false);
    // attachToParent true needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPager2FragmentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // The button field uses the ID btn, and flexboxLayout below uses flexbox.
      id = R.id.btn;
      Button button = rootView.findViewById(R.id.btn);
      if (button == null) {
        break missingId;
      }

      id = R.id.flexbox;
      MyFlexboxLayout flexboxLayout = rootView.findViewById(R.id.flexbox);
      if (flexboxLayout == null) {
        break missingId;
      }

      // Cast to LinearLayout; any other root type throws ClassCastException.
      return new ViewPager2FragmentBinding((LinearLayout) rootView, button, flexboxLayout);
    }
    // id holds btn or flexbox, whichever lookup failed first, and getResourceName turns it into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
