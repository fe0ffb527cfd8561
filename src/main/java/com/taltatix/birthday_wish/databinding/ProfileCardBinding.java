/*
 * Holds typed references to the views of the profile-card layout: portrait area, name, gender
 * icon, status, address, birthday, phone and lunar tip. It also provides static ways to inflate
 * that layout or bind an existing view of it. Several views are reachable under two field names,
 * because the constructor writes one argument into two fields. Each inflate and bind path is keyed
 * by AppResources.Layout2.profileCard, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.taltatix.birthday_wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltatix.birthday_wish.AppResources;

public abstract class ProfileCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPortraitView;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final LinearLayout llLunarTip;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvLunarTipText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSimpleName;

  @NonNull
  public final TextView tvStatus;

  /** The same views under the names the task card and tip fragment use. */
  @NonNull
  public final ImageView mIvGender;

  @NonNull
  public final LinearLayout mLlLunarTip;

  @NonNull
  public final TextView mTvPhone;

  @NonNull
  public final TextView mTvSimpleName;

  /**
   * Points to the same TextView as tvName.
   */
  @NonNull
  public final TextView tvUserName;

  /**
   * Points to the same TextView as tvAddress.
   */
  @NonNull
  public final TextView tvHouseName;

  /**
   * Parameter order must match the casts in ProfileCardBindingImpl; for example the fourth view
   * parameter, mTvAddress, receives slot 6.
   */
  protected ProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mClPortraitView, ImageView mIvGender, LinearLayout mLlLunarTip,
      TextView mTvAddress, TextView mTvBirthday, TextView mTvLunarTipText, TextView mTvName,
      TextView mTvPhone, TextView mTvSimpleName, TextView mTvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPortraitView = mClPortraitView;
    this.ivGender = mIvGender;
    this.llLunarTip = mLlLunarTip;
    this.tvAddress = mTvAddress;
    this.tvBirthday = mTvBirthday;
    this.tvLunarTipText = mTvLunarTipText;
    this.tvName = mTvName;
    this.tvPhone = mTvPhone;
    this.tvSimpleName = mTvSimpleName;
    this.tvStatus = mTvStatus;
    // These four fields reuse the gender, lunar-tip, phone and short-name arguments, so each pair
    // names a single view and a change made through either name shows through the other.
    this.mIvGender = mIvGender;
    this.mLlLunarTip = mLlLunarTip;
    this.mTvPhone = mTvPhone;
    this.mTvSimpleName = mTvSimpleName;
    // tvUserName and tvHouseName take the name and address views, adding a third and fourth alias
    // on top of the four above.
    this.tvUserName = mTvName;
    this.tvHouseName = mTvAddress;
  }

  @NonNull
  public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must place the returned root.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root only supplies layout parameters when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The profileCard layout id selects the binding class that inflateInternal creates.
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.profileCard, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root.
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.profileCard, null, false, component);
  }

  public static ProfileCardBinding bind(@NonNull View view) {
    // For a view that was already inflated from profileCard.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was built from the profileCard layout.
    return (ProfileCardBinding)ViewDataBinding.bind(component, view, AppResources.Layout2.profileCard);
  }
}
