/*
 * Finds the thirteen child views of the item_house_detail_member_list row and keeps them with the
 * ConstraintLayout root, with no data-binding expressions involved. inflate creates the layout and
 * then calls bind. bind looks each view up by id in a fixed order and builds the binding only when
 * all of them are present.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taltatix.baseui.widget.KQUserPortraitWidget;
import com.taltatix.guanjia.R;

public final class HouseDetailMemberItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accountIcon;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final ImageView idArrowRight;

  @NonNull
  public final KQUserPortraitWidget portrait;

  @NonNull
  public final LinearLayout userTypeLayout;

  @NonNull
  public final TextView expiredFlag;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final ImageView mobileIcon;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userState;

  @NonNull
  public final ImageView weixinIcon;

  /**
   * Private, so instances come only from bind, which has already checked that every view exists.
   */
  private HouseDetailMemberItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView accountIcon,
      @NonNull ImageView deleteIcon, @NonNull ImageView genderIcon, @NonNull ImageView idArrowRight,
      @NonNull KQUserPortraitWidget portrait, @NonNull LinearLayout userTypeLayout,
      @NonNull TextView expiredFlag, @NonNull ImageView messageIcon, @NonNull LinearLayout messageLayout,
      @NonNull ImageView mobileIcon, @NonNull TextView userName, @NonNull TextView userState,
      @NonNull ImageView weixinIcon) {
    this.rootView = rootView;
    this.accountIcon = accountIcon;
    this.deleteIcon = deleteIcon;
    this.genderIcon = genderIcon;
    this.idArrowRight = idArrowRight;
    this.portrait = portrait;
    this.userTypeLayout = userTypeLayout;
    this.expiredFlag = expiredFlag;
    this.messageIcon = messageIcon;
    this.messageLayout = messageLayout;
    this.mobileIcon = mobileIcon;
    this.userName = userName;
    this.userState = userState;
    this.weixinIcon = weixinIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseDetailMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseDetailMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards only when attachToParent is true; in
    // that case parent must be non-null, or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.item_house_detail_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseDetailMemberItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the first view that was
    // not found.
    int id;
    // Each lookup that returns null breaks out of this block to the error after it; getting past
    // all thirteen checks returns the binding.
    missingId: {
      id = R.id.accout;
      ImageView accountIcon = rootView.findViewById(R.id.accout);
      if (accountIcon == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView deleteIcon = rootView.findViewById(R.id.delete);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.gender;
      ImageView genderIcon = rootView.findViewById(R.id.gender);
      if (genderIcon == null) {
        break missingId;
      }

      id = R.id.id_arrow_right;
      ImageView idArrowRight = rootView.findViewById(R.id.id_arrow_right);
      if (idArrowRight == null) {
        break missingId;
      }

      id = R.id.mKQPortrait;
      KQUserPortraitWidget portrait = rootView.findViewById(R.id.mKQPortrait);
      if (portrait == null) {
        break missingId;
      }

      id = R.id.mLLUserType;
      LinearLayout userTypeLayout = rootView.findViewById(R.id.mLLUserType);
      if (userTypeLayout == null) {
        break missingId;
      }

      id = R.id.mTvExpiredFlag;
      TextView expiredFlag = rootView.findViewById(R.id.mTvExpiredFlag);
      if (expiredFlag == null) {
        break missingId;
      }

      // This id comes from the com.mobile.auth R class rather than the app's own R, so the lookup
      // succeeds only if the layout's view carries that id.
      id = com.mobile.auth.R.id.message;
      ImageView messageIcon = rootView.findViewById(com.mobile.auth.R.id.message);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      LinearLayout messageLayout = rootView.findViewById(R.id.messageLayout);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.mobile;
      ImageView mobileIcon = rootView.findViewById(R.id.mobile);
      if (mobileIcon == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(R.id.userName);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userState;
      TextView userState = rootView.findViewById(R.id.userState);
      if (userState == null) {
        break missingId;
      }

      id = R.id.weixin;
      ImageView weixinIcon = rootView.findViewById(R.id.weixin);
      if (weixinIcon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException here.
      return new HouseDetailMemberItemBinding((ConstraintLayout) rootView, accountIcon, deleteIcon,
          genderIcon, idArrowRight, portrait, userTypeLayout, expiredFlag, messageIcon,
          messageLayout, mobileIcon, userName, userState, weixinIcon);
    }
    // Turns the id into its resource name for the message; for example, a missing userName view
    // reports the full resource name of R.id.userName.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends in a NullPointerException instead of a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
