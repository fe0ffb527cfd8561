/*
 * A view binding for a customer list row with a ConstraintLayout root and six required children:
 * an avatar, a department label, a frame layout, a member icon, and name and phone text. inflate
 * always inflates the row detached and then calls bind. bind checks the six ids one by one and
 * either builds the holder or throws a NullPointerException naming the first missing id.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.taltatix.guanjia.R;
import com.pelmeza.basecore.NiceImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemChooseCustomerListBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final NiceImageView avatar;

  @androidx.annotation.NonNull
  public final TextView departmentTitleTv;

  @androidx.annotation.NonNull
  public final FrameLayout frameLayout;

  @androidx.annotation.NonNull
  public final ImageView memberIv;

  @androidx.annotation.NonNull
  public final MaterialTextView userName;

  @androidx.annotation.NonNull
  public final MaterialTextView userPhone;

  /**
   * The lowercase parameter framelayout is stored as frameLayout. The layout id used in bind is
   * also R.id.framelayout.
   */
  private ItemChooseCustomerListBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull NiceImageView avatar,
      @androidx.annotation.NonNull TextView departmentTitleTv,
      @androidx.annotation.NonNull FrameLayout framelayout, @androidx.annotation.NonNull ImageView memberIv,
      @androidx.annotation.NonNull MaterialTextView userName,
      @androidx.annotation.NonNull MaterialTextView userPhone) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.departmentTitleTv = departmentTitleTv;
    this.frameLayout = framelayout;
    this.memberIv = memberIv;
    this.userName = userName;
    this.userPhone = userPhone;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemChooseCustomerListBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent is given, so the row is created detached and has no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemChooseCustomerListBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached keeps the returned view as the row root rather than the parent. This
    // matters when rows are later attached by a list adapter, which passes attachToParent false.
    View root = inflater.inflate(R.layout.item_choose_customer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemChooseCustomerListBinding bind(@androidx.annotation.NonNull View rootView) {
    // Lookups run in a fixed order. If both departmentTitleTv and userPhone are missing, only
    // departmentTitleTv is reported, because the first failed check breaks out.
    int id;
    missingId: {
      id = R.id.avatar;
      NiceImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.departmentTitleTv;
      TextView departmentTitleTv = rootView.findViewById(id);
      if (departmentTitleTv == null) {
        break missingId;
      }

      // The lookup uses the all-lowercase id framelayout, not frameLayout.
      id = R.id.framelayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.memberIv;
      ImageView memberIv = rootView.findViewById(id);
      if (memberIv == null) {
        break missingId;
      }

      id = R.id.userName;
      MaterialTextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userPhone;
      MaterialTextView userPhone = rootView.findViewById(id);
      if (userPhone == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, and the fields are never null after this. The
      // cast needs a ConstraintLayout root.
      return new ItemChooseCustomerListBinding((ConstraintLayout) rootView, avatar,
          departmentTitleTv, frameLayout, memberIv, userName, userPhone);
    }
    // The message is built from the last assigned id, which is the id of the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
