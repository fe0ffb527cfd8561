/*
 * Binds a bottom input dialog whose root is a ConstraintLayout. The root holds an input row, an
 * emoji panel with a pager and a page indicator, an edit text, image buttons, a picture list and a
 * send text. Unlike the data binding classes beside it, this class keeps no dirty state. inflate
 * loads the layout, and bind looks up each child once and stores it in a final field. bind throws
 * if any view is missing, so a returned binding never holds a null view.
 */
package com.taltatix.bulletin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmeza.im_uikit.widget.emotion.EmotionPagerView;
import com.taltatix.bulletin.BulletinIds;
import com.rd.PageIndicatorView;

import androidx.viewbinding.ViewBinding;

public final class CircleInputDialogBinding implements ViewBinding {
  /**
   * This field holds the same object as circleBottomDialog, because bind casts the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout circleBottomDialog;

  @NonNull
  public final LinearLayout circleDialogInputView;

  @NonNull
  public final PageIndicatorView emojiPageIndicator;

  @NonNull
  public final LinearLayout emojiView;

  @NonNull
  public final EmotionPagerView emojiViewPager;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final AppCompatImageView ivAddPic;

  @NonNull
  public final AppCompatImageView ivEmoji;

  @NonNull
  public final ImageView ivInputIcon;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final AppCompatTextView tvSend;

  private CircleInputDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout circleBottomDialog, @NonNull LinearLayout circleDialogInputView,
      @NonNull PageIndicatorView emojiPageIndicator, @NonNull LinearLayout emojiView,
      @NonNull EmotionPagerView emojiViewPager, @NonNull AppCompatEditText etInput,
      @NonNull AppCompatImageView ivAddPic, @NonNull AppCompatImageView ivEmoji, @NonNull ImageView ivInputIcon,
      @NonNull RecyclerView rvPic, @NonNull AppCompatTextView tvSend) {
    this.rootView = rootView;
    this.circleBottomDialog = circleBottomDialog;
    this.circleDialogInputView = circleDialogInputView;
    this.emojiPageIndicator = emojiPageIndicator;
    this.emojiView = emojiView;
    this.emojiViewPager = emojiViewPager;
    this.etInput = etInput;
    this.ivAddPic = ivAddPic;
    this.ivEmoji = ivEmoji;
    this.ivInputIcon = ivInputIcon;
    this.rvPic = rvPic;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself, so the parent only supplies layout parameters,
   * and addView does the attaching afterward. With attachToParent true, parent must not be null,
   * or addView throws a NullPointerException.
   */
  @NonNull
  public static CircleInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(BulletinIds.Layouts.circleInputDialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleInputDialogBinding bind(@NonNull View rootView) {
    // The root is the dialog container itself. A root that is not a ConstraintLayout fails this
    // cast with ClassCastException before any lookup runs.
    ConstraintLayout circleBottomDialog = (ConstraintLayout) rootView;

    int id;
    // Each step stores the id before looking it up, so a break leaves id naming the view that is
    // missing. For example, if mIvEmoji is absent, the six checks before it pass and the message
    // carries that id's resource name.
    missingId: {
      id = BulletinIds.ViewIds.circleDialogInputView;
      LinearLayout circleDialogInputView = rootView.findViewById(id);
      if (circleDialogInputView == null) {
        break missingId;
      }

      id = BulletinIds.ViewIds.emojiPageIndicatorView;
      PageIndicatorView emojiPageIndicator = rootView.findViewById(id);
      if (emojiPageIndicator == null) {
        break missingId;
      }

      id = BulletinIds.ViewIds.emojiView;
      LinearLayout emojiView = rootView.findViewById(id);
      if (emojiView == null) {
        break missingId;
      }

      id = BulletinIds.ViewIds.emojiViewPager;
      EmotionPagerView emojiViewPager = rootView.findViewById(id);
      if (emojiViewPager == null) {
        break missingId;
      }

      id = BulletinIds.ViewIds.mEtInput;
      AppCompatEditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = BulletinIds.ViewIds.mIvAddPic;
      AppCompatImageView ivAddPic = rootView.findViewById(id);
      if (ivAddPic == null) {
        break missingId;
      }

      id = BulletinIds.ViewIds.mIvEmoji;
      AppCompatImageView ivEmoji = rootView.findViewById(id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = BulletinIds.ViewIds.mIvInputIcon;
      ImageView ivInputIcon = rootView.findViewById(id);
      if (ivInputIcon == null) {
        break missingId;
      }

      id = BulletinIds.ViewIds.mRvPic;
      RecyclerView rvPic = rootView.findViewById(id);
      if (rvPic == null) {
        break missingId;
      }

      id = BulletinIds.ViewIds.mTvSend;
      AppCompatTextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // All ten child lookups passed, so every field gets a non-null view.
      return new CircleInputDialogBinding((ConstraintLayout) rootView, circleBottomDialog,
          circleDialogInputView, emojiPageIndicator, emojiView, emojiViewPager, etInput, ivAddPic,
          ivEmoji, ivInputIcon, rvPic, tvSend);
    }
    // This line is reached only through a break. getResourceName turns the id into its
    // package:type/entry name for the message, and throws Resources.NotFoundException if the id is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
