/*
 * Gives typed access to the camera-and-edit layout: a ConstraintLayout root holding a
 * CustomCameraViewV2, an IMGView canvas, a preview layout, an edit frame, two tool images, marker
 * views and a ViewSwitcher. inflate loads the layout resource without attaching it, optionally
 * adds it to the parent, and hands the root to bind. bind finds the ten children by id in a fixed
 * order and stores them in public final fields. If it cannot find one, it throws a
 * NullPointerException that names the first missing id.
 */
package com.pelmeza.im_uikit.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmeza.im_uikit.ui.widget.CustomCameraViewV2;

import me.alnerix.imaging.view.IMGView;

public final class CameraEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomCameraViewV2 flowCamera;

  @NonNull
  public final IMGView imageCanvas;

  @NonNull
  public final ConstraintLayout preLayout;

  @NonNull
  public final FrameLayout editLayout;

  @NonNull
  public final ImageView addTextImage;

  @NonNull
  public final ImageView drawImage;

  @NonNull
  public final LinearLayout markerView;

  @NonNull
  public final LinearLayout showEditLayout;

  @NonNull
  public final TextView markerText;

  @NonNull
  public final ViewSwitcher operationSwitcher;

  /**
   * Private, so instances come only from bind. The parameter order must match the call in bind:
   * two ImageViews and two LinearLayouts sit side by side, and a swap would still compile but
   * would wire the wrong view to a field.
   */
  private CameraEditBinding(@NonNull ConstraintLayout rootView, @NonNull CustomCameraViewV2 flowCamera,
      @NonNull IMGView imageCanvas, @NonNull ConstraintLayout mClPreLayout, @NonNull FrameLayout mFlEditLayout,
      @NonNull ImageView mIvAddText, @NonNull ImageView mIvDraw, @NonNull LinearLayout mLLMarkerView,
      @NonNull LinearLayout mLLShowEditLayout, @NonNull TextView mTvMarkerView,
      @NonNull ViewSwitcher vsOp) {
    this.rootView = rootView;
    this.flowCamera = flowCamera;
    this.imageCanvas = imageCanvas;
    this.preLayout = mClPreLayout;
    this.editLayout = mFlEditLayout;
    this.addTextImage = mIvAddText;
    this.drawImage = mIvDraw;
    this.markerView = mLLMarkerView;
    this.showEditLayout = mLLShowEditLayout;
    this.markerText = mTvMarkerView;
    this.operationSwitcher = vsOp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraEditBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so breaking out of this labeled block leaves id at
    // the first missing child; children after it are never searched.
    missingId: {
      id = com.pelmeza.im_uikit.AppResources.IdResources.flowCamera;
      // findViewById is generic, so if a view with this id exists but is not a CustomCameraViewV2,
      // the assignment throws ClassCastException and the null check is never reached.
      CustomCameraViewV2 flowCamera = rootView.findViewById(id);
      if (flowCamera == null) {
        break missingId;
      }

      id = com.pelmeza.im_uikit.AppResources.IdResources.imageCanvas;
      IMGView imageCanvas = rootView.findViewById(id);
      if (imageCanvas == null) {
        break missingId;
      }

      id = com.pelmeza.im_uikit.AppResources.IdResources.mClPreLayout;
      ConstraintLayout mClPreLayout = rootView.findViewById(id);
      if (mClPreLayout == null) {
        break missingId;
      }

      id = com.pelmeza.im_uikit.AppResources.IdResources.mFlEditLayout;
      FrameLayout mFlEditLayout = rootView.findViewById(id);
      if (mFlEditLayout == null) {
        break missingId;
      }

      id = com.pelmeza.im_uikit.AppResources.IdResources.mIvAddText;
      ImageView mIvAddText = rootView.findViewById(id);
      if (mIvAddText == null) {
        break missingId;
      }

      id = com.pelmeza.im_uikit.AppResources.IdResources.mIvDraw;
      ImageView mIvDraw = rootView.findViewById(id);
      if (mIvDraw == null) {
        break missingId;
      }

      id = com.pelmeza.im_uikit.AppResources.IdResources.mLLMarkerView;
      LinearLayout mLLMarkerView = rootView.findViewById(id);
      if (mLLMarkerView == null) {
        break missingId;
      }

      id = com.pelmeza.im_uikit.AppResources.IdResources.mLLShowEditLayout;
      LinearLayout mLLShowEditLayout = rootView.findViewById(id);
      if (mLLShowEditLayout == null) {
        break missingId;
      }

      id = com.pelmeza.im_uikit.AppResources.IdResources.mTvMarkerView;
      TextView mTvMarkerView = rootView.findViewById(id);
      if (mTvMarkerView == null) {
        break missingId;
      }

      id = com.pelmeza.im_uikit.AppResources.IdResources.vsOp;
      ViewSwitcher vsOp = rootView.findViewById(id);
      if (vsOp == null) {
        break missingId;
      }

      return new CameraEditBinding((ConstraintLayout) rootView, flowCamera, imageCanvas, mClPreLayout,
          mFlEditLayout, mIvAddText, mIvDraw, mLLMarkerView, mLLShowEditLayout, mTvMarkerView,
          vsOp);
    }
    // getResourceName turns the numeric id into its package, type and entry name, so the message
    // says which layout child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CameraEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so a non-null parent only supplies
   * layout parameters for the root. When attachToParent is true, addView then attaches the root,
   * and bind runs on the same root either way.
   */
  @NonNull
  public static CameraEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(com.pelmeza.im_uikit.AppResources.LayoutIds.camera_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
