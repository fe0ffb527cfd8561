/*
 * Inflates or wraps the app_act_ocr_camera layout and holds its ConstraintLayout root, a
 * CustomCameraViewV2, a nested ConstraintLayout, a LinearLayout and a TextView. The inflate
 * overloads delegate to bind, which checks the four views in order and builds the binding only
 * when every one is present. Otherwise it throws a NullPointerException naming the first missing
 * ID.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taltatix.guanjia.R;
import com.pelmeza.im_uikit.ui.widget.CustomCameraViewV2;

/**
 * 用于ocr识别时使用
 */
public final class OcrCameraBinding implements ViewBinding {
  /**
   * The outer root; clPreLayout is a separate ConstraintLayout found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomCameraViewV2 flowCamera;

  @NonNull
  public final ConstraintLayout clPreLayout;

  @NonNull
  public final LinearLayout llMarkerView;

  @NonNull
  public final TextView tvMarkerView;

  private OcrCameraBinding(@NonNull ConstraintLayout rootView, @NonNull CustomCameraViewV2 flowCamera,
      @NonNull ConstraintLayout clPreLayout, @NonNull LinearLayout llMarkerView,
      @NonNull TextView tvMarkerView) {
    this.rootView = rootView;
    this.flowCamera = flowCamera;
    this.clPreLayout = clPreLayout;
    this.llMarkerView = llMarkerView;
    this.tvMarkerView = tvMarkerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OcrCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OcrCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is kept false so the inflater returns the layout root itself; attaching, if asked
    // for, happens in the next step.
    View root = inflater.inflate(R.layout.app_act_ocr_camera, parent, false);
    // Requires a non-null parent when true, since parent.addView is called unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OcrCameraBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each step sets id before its lookup, so breaking out leaves id on the view that was not
    // found. For example, if flowCamera exists but mClPreLayout does not, the message names
    // mClPreLayout and the remaining views are not checked.
    missingId: {
      id = R.id.flowCamera;
      CustomCameraViewV2 flowCamera = rootView.findViewById(R.id.flowCamera);
      if (flowCamera == null) {
        break missingId;
      }

      // The fields drop the m prefix of their IDs: clPreLayout comes from mClPreLayout,
      // llMarkerView from mLLMarkerView and tvMarkerView from mTvMarkerView.
      id = R.id.mClPreLayout;
      ConstraintLayout clPreLayout = rootView.findViewById(R.id.mClPreLayout);
      if (clPreLayout == null) {
        break missingId;
      }

      id = R.id.mLLMarkerView;
      LinearLayout llMarkerView = rootView.findViewById(R.id.mLLMarkerView);
      if (llMarkerView == null) {
        break missingId;
      }

      id = R.id.mTvMarkerView;
      TextView tvMarkerView = rootView.findViewById(R.id.mTvMarkerView);
      if (tvMarkerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new OcrCameraBinding((ConstraintLayout) rootView, flowCamera, clPreLayout,
          llMarkerView, tvMarkerView);
    }
    // getResourceName throws Resources.NotFoundException if id does not belong to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
